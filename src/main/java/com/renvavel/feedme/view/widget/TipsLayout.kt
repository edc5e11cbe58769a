/*
 * A FrameLayout that can swap its normal children for an inflated tips panel made of an icon, a
 * title, a subtitle and a button. The panel is always child 0, so show and showAll leave index 0
 * alone and toggle every later child. show makes those children invisible, reveals the panel and
 * fills its views. showAll hides the panel again and makes the children visible. The private
 * setters only update the panel's views and are called only from show.
 */
package com.renvavel.feedme.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.utils.applyTheme

class TipsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * With attachToRoot set to true, inflate returns this layout itself, so getChildAt(0) is the
     * root of the inflated panel. It sits at index 0 because it is added in the constructor,
     * before any children declared in XML.
     */
    private val container =
        (LayoutInflater.from(context).inflate(R.layout.layout_tips_view, this, true) as ViewGroup).getChildAt(
            0
        )
    private val iconView: AppCompatImageView = container.findViewById(R.id.image)
    private val titleView: TextView = container.findViewById(R.id.title)
    private val subtitleView: TextView = container.findViewById(R.id.subtitle)
    private val buttonView: TextView = container.findViewById(R.id.button)

    /**
     * The panel starts hidden, so the layout's own children show until show is called.
     */
    init {
        hideContainer()

        // Bottom padding is taken from the container's current bottom edge
        container.setPadding(
            container.paddingLeft,
            container.paddingTop,
            container.paddingRight,
            container.bottom
        )
    }

    private fun hideContainer() {
        this.container.visibility = GONE
    }

    /**
     * The icon theme reads the application context as Core, so any other application class makes
     * this throw ClassCastException.
     */
    private fun setIcon(icon: Int?, hideIfNull: Boolean = false) {
        if (icon != null) {
            this.iconView.visibility = VISIBLE
            this.iconView.setImageResource(icon)
            this.iconView.applyTheme(this.context.applicationContext as Core)
        } else {
            this.iconView.visibility = GONE
        }
    }

    private fun setTitleText(title: String?) {
        if (title != null) {
            this.titleView.visibility = VISIBLE
            this.titleView.text = title
        } else {
            this.titleView.visibility = GONE
        }
    }

    /**
     * Unlike the title, a null subtitle or button label is not hidden; the view stays visible with
     * empty text.
     */
    private fun setSubtitleText(subtitle: String?) {
        this.subtitleView.text = subtitle
    }

    private fun setButtonText(buttonText: String?) {
        this.buttonView.text = buttonText
    }


    /**
     * The loop starts at index 1 so the panel is never touched. Children become INVISIBLE rather
     * than GONE, so they keep their space in the layout. With three children, indices 1 and 2 are
     * hidden.
     */
    fun hideChildren() {
        val count = childCount
        if (count > 1) {
            for (i in 1 until count) {
                val child: View = getChildAt(i)
                if (child.visibility != INVISIBLE) {
                    child.visibility = INVISIBLE
                }
            }
        }
    }

    fun showAll() {
        hideContainer()
        val count = childCount
        if (count > 1) {
            for (i in 1 until count) {
                val child: View = getChildAt(i)
                if (child.visibility != VISIBLE) {
                    child.visibility = VISIBLE
                }
            }
        }
    }

    fun show(
        icon: Int? = null,
        title: String? = null,
        subtitle: String? = null,
        buttonText: String? = null,
        adjustMarginTop: Boolean = false,
        hideIconIfIconNull: Boolean = false,
        onClickAction: (() -> Unit)? = null
    ) {
        hideChildren()
        container.visibility = VISIBLE
        setIcon(icon, adjustMarginTop)
        setTitleText(title)
        setSubtitleText(subtitle)
        setButtonText(buttonText)
        // The button is shown and gets a listener only when both a label and a callback are given.
        // Otherwise the old listener is cleared so a callback from an earlier show cannot fire,
        // and INVISIBLE keeps the button's space.
        if (onClickAction != null && buttonText != null) {
            buttonView.setOnClickListener {
                onClickAction.run {
                    this.invoke()
                }
            }
            buttonView.visibility = VISIBLE
        } else {
            buttonView.setOnClickListener(null)
            buttonView.visibility = INVISIBLE
        }
    }
}
