// Stand-in for the OnWheelChangedListener of the WheelView library
// (com.github.gzuliyujiang:WheelView), under the name i2.a_2 that TimePicker calls it by; the
// library is not served. a: the wheel finished a loop, b: it scrolled by an offset, c: its scroll
// state changed, d: an item was selected.
package i2;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface a_2 {
    void a(WheelView view);

    void b(WheelView view, int offset);

    void c(WheelView view, int state);

    void d(WheelView view, int position);
}
