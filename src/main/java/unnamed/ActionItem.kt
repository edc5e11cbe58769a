/*
 * Describes one menu action by resource ids plus optional run-time overrides. The default methods
 * take the override first and fall back to the resource.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * A menu entry as the bars and menus show it (menu/BaseAction): name and icon resources, a text
 * and an icon decided at run time, and what a tap does.
 */
interface ActionItem {

    fun getId(): Int

    fun getName(): Int

    fun getIcon(): Int

    val nameExtra: String?

    fun getIconExtra(): Drawable?

    fun onActive()

    /** Whether the bars tint the icon with the theme's colour. */
    fun isTintable(): Boolean = true

    /** The text to show: the run-time text when there is one, else the name resource. */
    fun getNameOne(context: Context): String {
        val extra = nameExtra
        if (extra != null) {
            return extra
        }
        // A name id of 0 means there is no resource, so the text is empty instead of a failed
        // string lookup.
        return if (getName() != 0) context.getString(getName()) else ""
    }

    /** Shows the run-time icon when there is one, else the icon resource. */
    fun setIconOne(view: ImageView) {
        val extra = getIconExtra()
        if (extra != null) {
            view.setImageDrawable(extra)
        } else {
            view.setImageResource(getIcon())
        }
    }
}
