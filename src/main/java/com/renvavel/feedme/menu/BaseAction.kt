package com.renvavel.feedme.menu

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import unnamed.ActionItem
import unnamed.SettingsReader
import unnamed.ToastDelegate
import unnamed.WindowHost

abstract class BaseAction(
    id: Int,
    showAsAction: String?,
    host: WindowHost,
    fragment: Fragment?,
    isFixedColor: Boolean = false,
    extra: String? = null,
) : ActionItem, ToastDelegate {
    var _id: Int
    var value = 0
    var showAsAction: String? // ifRoom,never
    private val _activity: WindowHost?
    private val _fragment: Fragment?
    var isFixedColor: Boolean
    var extra: String?

    @get:JvmName("coreOrNull")
    @set:JvmName("setCoreOrNull")
    var core: Core?

    /**
     * 默认false。为true时从主题属性中取图标。
     */
    private var inMore = false

    /** The view that shows this action on a View-based action bar (ActionBarActivity). */
    var imageView: ImageView? = null

    /**
     * Compose state, so menus recompose when update() changes the icon or name; stays null until
     * update() runs.
     */
    var iconState by mutableStateOf<Int?>(null)
        private set
    var nameState by mutableStateOf<Int?>(null)
        private set

    var context: Context?

    init {
        _id = id
        this.showAsAction = showAsAction
        this._activity = host
        this._fragment = fragment
        this.isFixedColor = isFixedColor
        this.extra = extra

        this.context = activity
        // Requires a non-null host whose application is a Core; the cast throws otherwise, so
        // every action must be built with a live host.
        core = activity!!.application as Core?
    }

    /**
     * The form the Java actions call (Kotlin's defaults form, from the bytecode): the bits of mask
     * left the flag and extra at their defaults, which the callers pass anyway.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        id: Int, showAsAction: String?, host: WindowHost, fragment: Fragment?, isFixedColor: Boolean,
        extra: String?, mask: Int, marker: Any?,
    ) : this(id, showAsAction, host, fragment, isFixedColor, extra)

    @get:JvmName("hostOrNull")
    val activity: WindowHost?
        get() = _activity

    @get:JvmName("fragmentOrNull")
    val fragment: Fragment? = fragment

    /** The accessors as the actions call them: the host (always given) and its Core. */
    fun getActivity(): WindowHost = _activity!!

    fun getFragment(): Fragment? = _fragment

    fun getCore(): Core = core!!

    override fun getId(): Int {
        return _id
    }

    override fun getIconExtra(): Drawable? {
        return null
    }

    override val nameExtra: String?
        get() = null

    /** A fixed-colour icon keeps its own colours. */
    override fun isTintable(): Boolean = !isFixedColor

    /**
     * Long press shows the action name as a toast.
     */
    open fun onLongClick() {
        toast(context!!, getNameOne(context!!))
    }

    /**
     * Only when inMore is true is the icon resolved from the theme attribute; otherwise the given
     * drawable is returned unchanged.
     */
    fun getBaseIcon(attr: Int, defaultIcon: Int): Int {
        if (inMore) {
            return SettingsReader.resolveResourceId(activity!!, R.styleable.MyView, attr)
        }
        return defaultIcon
    }

    /**
     * A zero id means no resource, so the previous state is kept instead of being overwritten with
     * 0.
     */
    /** Whether the action sits in the "more" list (themed icon) rather than on the bar. */
    fun setInMore(inMore: Boolean) {
        this.inMore = inMore
    }

    fun update() {
        val icon = getIcon()
        if (icon != 0) {
            this.iconState = icon
        }
        val name = getName()
        if (name != 0) {
            this.nameState = name
        }
    }

    companion object {
        const val BASEACTION_NEVER = "never"
        const val BASEACTION_IFROOM = "ifRoom"
    }
}
