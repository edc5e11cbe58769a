/*
 * Extends cz7 with a callback that receives an xwf schema.
 */
package unnamed;

public interface ThemeChangeListener extends cz7 {
    void onThemeChange(xwf schema);
}
