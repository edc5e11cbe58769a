/*
 * An abstract dialog base that adds a font picker. The picker loads fonts on a background handler
 * thread that lives alongside the dialog. initFontSpinner fills a spinner from
 * core.fontManager.fonts and preselects the stored font. When the user picks a font, "System" is
 * applied at once. Any other font shows a progress indicator and is fetched through
 * FontUtil.request on mHandler, then applied. onFontReady saves the font name, updates the font
 * manager, and refreshes the host activity. Subclasses call initFontSpinner after their content
 * view containing R.id.fontSpinner exists.
 */
package com.renvavel.feedme.view.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.core.provider.FontsContractCompat
import androidx.fragment.app.FragmentActivity
import com.renvavel.feedme.R
import com.renvavel.feedme.font.FontUtil
import com.renvavel.feedme.view.activity.BaseActivity
import com.renvavel.feedme.view.activity.ListActivity
import com.renvavel.utils.LogUtils
import android.widget.Toast

abstract class BaseViewDialog(activity: FragmentActivity) : BaseDialog(activity) {
    /**
     * Assigned in onCreate, so touching it earlier throws. After onStop it still points at the
     * quit thread's handler until onStart replaces it.
     */
    lateinit var mHandler: Handler
    private var mHandlerThread: HandlerThread? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each dialog instance starts its own background thread for font requests; it is quit when
        // the dialog stops and started again when the dialog starts.
        val handlerThread = HandlerThread("fonts")
        handlerThread.start()
        mHandlerThread = handlerThread
        mHandler = Handler(handlerThread.looper)
    }

    override fun onStart() {
        super.onStart()
        // The thread is null here only after onStop cleared it. On the first start, onCreate has
        // already built one, so this branch is skipped.
        if (mHandlerThread == null) {
            val handlerThread = HandlerThread("fonts")
            handlerThread.start()
            mHandlerThread = handlerThread
            mHandler = Handler(handlerThread.looper)
        }
    }

    override fun onStop() {
        // quitSafely lets messages already due run before the looper ends. Clearing the field
        // tells the next onStart to build a fresh thread.
        mHandlerThread?.quitSafely()
        mHandlerThread = null
        super.onStop()
    }

    fun initFontSpinner() {
        val spinnerFont = findViewById(R.id.fontSpinner) as Spinner
        // The same list backs the adapter and the position lookup in the listener, so a spinner
        // position indexes straight into fonts.
        val fonts = core.fontManager.fonts
        val adapter = ArrayAdapter<String>(context, R.layout.spinner_item, fonts)
        spinnerFont.setAdapter(adapter)
        val mainPreferences = core.mainPreferences
        spinnerFont.setSelection(core.getSelection(fonts, mainPreferences.ui_artdtl_font))
        spinnerFont.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                val font = fonts[position]
                LogUtils.debug("font changed:${font}")
                // "System" needs no download and reaches onFontReady with a null typeface.
                if (font == "System") {
                    onFontReady(font)
                } else {
                    // The progress indicator is dismissed by whichever callback below fires.
                    showProgress()
                    FontUtil.request(activity, mHandler, font, object : FontsContractCompat.FontRequestCallback() {
                        override fun onTypefaceRetrieved(typeface: Typeface) {
                            dismissProgress()
                            onFontReady(font, typeface)
                        }

                        // On failure the stored font is left unchanged, and the numeric reason is
                        // shown in a toast.
                        override fun onTypefaceRequestFailed(reason: Int) {
                            dismissProgress()
                            Toast.makeText(
                                activity, activity.getString(R.string.ui_font_download_failed, reason), Toast.LENGTH_SHORT
                            ).show()
                        }
                    })
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
    }

    /**
     * This returns early when value equals the stored font, so reselecting the current font
     * neither saves nor refreshes. Otherwise it persists the name, passes the typeface (null for
     * "System") to the font manager, and then refreshes the activity.
     */
    protected fun onFontReady(value: String, typeface: Typeface? = null) {
        val mainPreferences = core.getMainPreferences()
        if (mainPreferences.ui_artdtl_font == value) {
            return
        }
        mainPreferences.ui_artdtl_font = value
        core.saveMainPreferences(mainPreferences)
        core.fontManager.update(typeface)
        // A ListActivity is fully recreated. Any other host only re-renders with render(true).
        if (activity is ListActivity) {
            (activity as BaseActivity).recreateActivity()
        } else {
            (activity as BaseActivity).render(true)
        }
    }
}
