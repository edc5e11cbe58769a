/*
 * Gives indexed access to strings and entries, plus a name list and a count.
 */
package unnamed;

import java.util.List;

public interface StringTable extends hxi {
    String getStringAt(int i);

    List<String> getNames();

    int getCount();

    androidx.glance.appwidget.protobuf.k getEntryAt(int i);
}
