/*
 * Declares what a card view's backing implementation supplies: one-time setup in initStatic,
 * per-view setup with background color, corner radius, elevation and maximum elevation, getters
 * and setters for those, minimum width and height, and hooks that recompute shadow padding and
 * background. Every method except initialize's Context and clearStates takes the CardLayout it
 * acts on.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

public interface CardImpl {

    void initStatic(CardLayout view);

    void initialize(CardLayout view, Context c, ColorStateList backgroundColor, float radius, float elevation, float maxElevation);

    void setMaxElevation(CardLayout view, float v);

    float getMinWidth(CardLayout view);

    float getMinHeight(CardLayout view);

    void setBackgroundColor(CardLayout view, ColorStateList color);

    ColorStateList getBackgroundColor(CardLayout view);

    void setRadius(CardLayout view, float radius);

    float getRadius(CardLayout view);

    void setElevation(CardLayout view, float elevation);

    float getElevation(CardLayout view);

    float getMaxElevation(CardLayout view);

    void updateShadowPadding(CardLayout view);

    void updateBackground(CardLayout view);

    void clearStates();
}
