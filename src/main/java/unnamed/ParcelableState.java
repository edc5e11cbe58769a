/*
 * Immutable holder of a code, type, text, index, nested extras bundle and flags that can be
 * written to an Android Bundle and read back. Each field has its own key from BundleKeys.keyFor, 0
 * through 5. toBundle and fromBundle use the same keys, so fromBundle reads what toBundle wrote.
 */
package unnamed;

import android.os.Bundle;

public class ParcelableState {
    public final Bundle extras;
    public final int index;
    public final int type;
    public final String text;
    public final int code;
    public final int flags;
    /**
     * Key map: 0 code, 1 text, 2 index, 3 extras, 4 type, 5 flags.
     */
    public static final String firstKey = BundleKeys.keyFor(0);
    public static final String stringKey = BundleKeys.keyFor(1);
    public static final String indexKey = BundleKeys.keyFor(2);
    public static final String bundleKey = BundleKeys.keyFor(3);
    public static final String secondKey = BundleKeys.keyFor(4);
    public static final String thirdKey = BundleKeys.keyFor(5);

    public ParcelableState(String text, int index, Bundle extras, int flags) {
        // Fills in a fixed code and type and copies the caller's extras into a new Bundle, so
        // later puts on the caller's bundle do not show up here.
        this(1011001300, 10, text, index, new Bundle(extras), flags);
    }

    public ParcelableState(int code, int type, String text, int index, Bundle extras, int flags) {
        this.code = code;
        this.type = type;
        this.text = text;
        this.index = index;
        this.extras = extras;
        this.flags = flags;
    }

    public static ParcelableState fromBundle(Bundle bundle) {
        Bundle nullToEmpty;
        int code = bundle.getInt(ParcelableState.firstKey, 0);
        int type = bundle.getInt(ParcelableState.secondKey, 0);
        String text = StringCodec.checkNotNull(bundle.getString(ParcelableState.stringKey));
        String index = ParcelableState.indexKey;
        // getInt returns 0 for a missing key, so the key's presence is checked before the index is
        // read.
        StringCodec.checkArgument(bundle.containsKey(index));
        int index2 = bundle.getInt(index);
        Bundle bundle2 = bundle.getBundle(ParcelableState.bundleKey);
        // Missing extras become Bundle.EMPTY; extras that are present are stored as read, not
        // copied, so the result shares them with the source bundle.
        if (bundle2 == null) {
            nullToEmpty = Bundle.EMPTY;
        } else {
            nullToEmpty = bundle2;
        }
        Bundle extras2 = nullToEmpty;
        int flags2 = bundle.getInt(ParcelableState.thirdKey, 0);
        return new ParcelableState(code, type, text, index2, extras2, flags2);
    }

    public Bundle toBundle() {
        Bundle result = new Bundle();
        result.putInt(firstKey, this.code);
        result.putString(stringKey, this.text);
        result.putInt(indexKey, this.index);
        result.putBundle(bundleKey, this.extras);
        result.putInt(secondKey, this.type);
        result.putInt(thirdKey, this.flags);
        return result;
    }
}
