/*
 * Having no retention of its own, it is kept in class files but cannot be seen by reflection at
 * runtime.
 */
package unnamed;

import java.lang.annotation.Documented;

/**
 * Marks a member that stays for old callers; the message names its replacement.
 */
@Documented
public @interface DeprecatedApi {
    String message();
}
