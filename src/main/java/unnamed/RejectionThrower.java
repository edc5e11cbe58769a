/*
 * Throws RejectedExecutionException with desc and task concatenated as its message.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

public final class RejectionThrower {
    public static void throwRejected(Object desc, Object task) {
        throw new RejectedExecutionException("" + desc + task);
    }
}
