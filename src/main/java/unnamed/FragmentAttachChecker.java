/*
 * Throws IllegalStateException naming the fragment, after the given prefix, as already attached to
 * a FragmentManager; it never returns normally.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentAttachChecker {
    public static void throwAlreadyAttached(String prefix, Fragment fragment) {
        throw new IllegalStateException(new StringBuilder(prefix).append(fragment.toString())
                .append(" is already attached to a FragmentManager.").toString());
    }
}
