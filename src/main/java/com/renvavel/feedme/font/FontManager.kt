/*
 * Holds the font family stored in core.mainPreferences.ui_artdtl_font as a FontBean and a
 * Typeface. Construction starts a background thread and asks the downloadable-fonts provider for
 * that family. On success, update refreshes both values; a failure is only logged. Until a
 * typeface arrives, getTypeface lazily falls back to plain sans-serif, and getFontBean lazily
 * builds the bean from the current preference.
 */
package com.renvavel.feedme.font

import android.graphics.Typeface
import android.os.Handler
import android.os.HandlerThread
import androidx.core.provider.FontsContractCompat
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.utils.LogUtils

class FontManager(private val core: Core) {
    private var fontBean: FontBean? = null
    private var typeface: Typeface? = null
    private var mHandler: Handler

    init {
        val handlerThread = HandlerThread("fonts")
        handlerThread.start()
        // This handler is passed to FontsContractCompat for the font fetch work.
        mHandler = Handler(handlerThread.looper)
        FontUtil.request(core, mHandler, core.mainPreferences.ui_artdtl_font, object : FontsContractCompat.FontRequestCallback() {
            override fun onTypefaceRetrieved(typeface: Typeface) {
                update(typeface)
            }

            override fun onTypefaceRequestFailed(reason: Int) {
                LogUtils.error("Font request failed, reason：$reason")
            }
        })
    }

    /**
     * Re-reads the preference instead of deriving the bean from the typeface, so a changed family
     * is picked up; a null typeface falls back to sans-serif.
     */
    fun update(typeface: Typeface?) {
        updateFontBean()
        resetTypeface(typeface)
    }

    fun getFontBean(): FontBean {
        if (fontBean == null) {
            updateFontBean()
        }
        return fontBean!!
    }

    fun getTypeface(): Typeface {
        if (typeface == null) {
            setDefault()
        }
        return typeface!!
    }

    private fun setDefault() {
        typeface = Typeface.create("sans-serif", Typeface.NORMAL)
    }

    private fun resetTypeface(typeface: Typeface?) {
        if (typeface == null) {
            setDefault()
        } else {
            this.typeface = typeface
        }
    }

    private fun updateFontBean() {
        val fontFamily = core.mainPreferences.ui_artdtl_font
        fontBean = FontBean.newInstance(fontFamily)
    }

    /**
     * 系统默认
     */
    fun getFonts(): Array<String> {
        // SYSTEM_FONT always comes first, so index 0 is the system entry and the resource names
        // follow from index 1.
        val fonts = mutableListOf<String>(FontUtil.SYSTEM_FONT)
        core.resources.getStringArray(R.array.family_names).toList().let {
            fonts.addAll(it)
        }
        return fonts.toTypedArray()
    }
}
