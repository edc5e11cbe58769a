/*
 * Wraps one string so it can travel in an Android Bundle under the key BundleKeys.keyFor(0);
 * fromBundle passes the stored string through StringCodec.decode, while toBundle writes value as
 * it stands.
 */
package unnamed;

import android.os.Bundle;

public final class BundledString {
    public static final String FIELD_STRING = BundleKeys.keyFor(0);

    public final String value;

    public BundledString(String value) {
        this.value = value;
    }

    public static BundledString fromBundle(Bundle bundle) {
        return new BundledString(StringCodec.decode(bundle.getString(FIELD_STRING)));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(FIELD_STRING, value);
        return bundle;
    }
}
