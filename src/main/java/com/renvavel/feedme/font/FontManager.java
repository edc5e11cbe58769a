/*
 * Holds the typeface and font bean for article pages, both tied to the font name stored in
 * preferences. Construction starts a background thread and asks FontUtil for that font; a
 * successful reply rebuilds the bean and stores the typeface, while a failure is only logged.
 * Until a typeface arrives, getTypeface fills in sans-serif, and getFontBean builds the bean on
 * first use.
 */
package com.renvavel.feedme.font;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.core.provider.FontsContractCompat;

import com.renvavel.feedme.R;
import com.renvavel.feedme.core.Core;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import unnamed.Logger;

public final class FontManager {

    public final static int version = 8;
    public final Core core;
    public Handler handler;
    public Typeface typeface;
    public FontBean fontBean;

    public FontManager(Core core) {
        this.core = core;
        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive.
        HandlerThread handlerThread = new HandlerThread("fonts");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        // The preference is read once here; a later change to it needs update() or another request
        // to take effect.
        FontUtil.request(this.core,
                this.handler,
                this.core.getPreferences().getUi_artdtl_font(),
                new FontsContractCompat.FontRequestCallback() {

                    @Override
                    public void onTypefaceRetrieved(Typeface typeface) {
                        FontManager.this.onTypefaceRetrieved2(typeface);
                    }

                    @Override
                    public void onTypefaceRequestFailed(int reason) {
                        // On failure the typeface is left as it was (null at startup), so the next
                        // getTypeface falls back to sans-serif.
                        Logger.INSTANCE.e("Font request failed, reason：" + reason);
                    }
                });
    }

    /**
     * Lazy: the first call builds the bean from the current font preference, and later calls
     * return that same bean until loadFontBean runs again.
     */
    public final FontBean getFontBean() {
        if (fontBean == null) {
            loadFontBean();
        }
        return fontBean;
    }

    public final String[] getFamilyNames() {
        // "System" is always placed first, ahead of the resource names; with three names in
        // R.array.family_names the result holds four entries.
        List<String> familieNames = CollectionsKt.mutableListOf(new String[]{"System"});

        familieNames.addAll(ArraysKt.asList(core.getResources().getStringArray(R.array.family_names)));

        return familieNames.toArray(new String[0]);
    }

    public final Typeface getTypeface() {
        if (typeface == null) {
            useDefaultTypeface();
        }
        return typeface;
    }

    /**
     * A null argument is replaced by sans-serif, so after this call the field is never null.
     */
    public final void setTypeface(Typeface typeface) {
        if (typeface != null) {
            this.typeface = typeface;
        } else {
            useDefaultTypeface();
        }
    }

    public final void useDefaultTypeface() {
        this.typeface = Typeface.create("sans-serif", Typeface.NORMAL);
    }

    /**
     * The bean is rebuilt before the typeface is stored, so both reflect the same preference
     * value.
     */
    public final void onTypefaceRetrieved2(Typeface typeface) {
        loadFontBean();
        setTypeface(typeface);
    }

    public final void loadFontBean() {
        fontBean = FontBean.Companion.create(core.getPreferences().getUi_artdtl_font());
    }

    /** The font the article pages use now (its bean), as the newer screens name it. */
    public final FontBean getCurrentFont() {
        return getFontBean();
    }

    /** The names the font settings offer: "System", then the downloadable families. */
    public final String[] getFontFamilies() {
        return getFamilyNames();
    }

    /**
     * Same as getFamilyNames; each call builds a fresh array.
     */
    public final String[] getFontNames() {
        return getFamilyNames();
    }

    public final String[] getFonts() {
        return getFamilyNames();
    }

    /** A font was chosen: the bean is read again from the preferences and the typeface applied. */
    public final void update(Typeface typeface) {
        onTypefaceRetrieved2(typeface);
    }

    public static final class Companion {

        /** Only "System" is on the device; the other families are fetched as web fonts. */
        public static boolean isLocalFont(String name) {
            return FontUtil.SYSTEM_FONT.equals(name);
        }
    }
}
