/*
 * Declares a single no-argument action, perform, with no result.
 */
package unnamed;

public interface ThemeAction {
    void perform();
}
