/*
 * Holds one Uri in a final field and exposes it through getUri. toString prints the class name
 * with the Uri in quotes.
 */
package unnamed;

import android.net.Uri;

public final class UriImageProvider implements ImageProvider {
    public static final int STABILITY = 8;
    public final Uri uri;

    public UriImageProvider(Uri uri) {
        this.uri = uri;
    }

    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public String toString() {
        return "UriImageProvider(uri='" + this.uri + "')";
    }
}
