/*
 * Static helpers for Android NumberPicker: a guarded value setter and a listener installer that
 * can chain an extra callback after the listener.
 */
package unnamed;

import android.widget.NumberPicker;

public class NumberPickerUtils {
    public static void setValueIfChanged(final NumberPicker numberPicker, final int value) {
        // Skips setValue when the picker already shows the value.
        if (numberPicker.getValue() != value) {
            numberPicker.setValue(value);
        }
    }

    public static void setValueChangedListener(final NumberPicker numberPicker, final NumberPicker.OnValueChangeListener onValueChangeListener, final ThemeAction callback) {
        // Without a callback, the given listener, possibly null, is installed as it is.
        if (callback == null){
            numberPicker.setOnValueChangedListener(onValueChangeListener);
        }
        else{
            numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // A null listener is tolerated; the callback still runs after it on every
                    // change.
                    if (onValueChangeListener != null){
                        onValueChangeListener.onValueChange(picker, oldVal, newVal);
                    }
                    callback.perform();
                }
            });
        }
    }

}
