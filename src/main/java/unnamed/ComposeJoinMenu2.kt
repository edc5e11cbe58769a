/*
 * Supplies share services, the text an article is shared with, the tag editor and the parts of the
 * article's view-options sheet. It also holds thin objects that forward calls to the Kotlin
 * standard library and Compose, where a set bit in the trailing mask means the library default is
 * used for that argument. ShareService holds a target app's identity and offers to install the app
 * when a share fails. Its subclasses each keep one lazily created instance. TagManagerDialog loads
 * the article by the id in its arguments and lists every stored tag title. It then either saves
 * the chosen tags or adds a typed tag to the editor's state. Font loading shows a loading dialog
 * around a font request, and its callback moves to the UI thread to close that dialog and apply
 * the typeface.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import androidx.compose.runtime.currentComposer
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.utils.WXShare

/**
 * A share service that hands an article to another app (WeChat, Wiz, ...): its settings key, the
 * app's package and share activity, its store page and its name. When the app can't take the
 * share, the user is offered to install it (as the older bookmark/BaseSharer did).
 */
open class ShareService(
    val preferenceKey: String,
    val preferenceUsernameKey: String?,
    val preferencePasswordKey: String?,
    val packageName: String,
    val activityName: String,
    val playUrl: String,
    val serviceName: Int,
    val defaultEnabled: Boolean,
    val actionId: String,
) {
    /**
     * The message puts the service's display name into the not-installed text. Install opens
     * playUrl through BrowserLauncher, and Cancel only closes the dialog.
     */
    fun handleShareFailure(context: Context, core: Core, preference: Any?) {
        AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.service_not_installed, context.getString(serviceName)))
            .setPositiveButton(R.string.service_install) { _, _ -> BrowserLauncher.openDefault(context, playUrl) }
            .setNegativeButton(R.string.common_cancel, null)
            .show()
    }
}

/** Shares an article to WeChat Moments (the timeline), as WechatShareService does to a chat. */
class WeChatMomentShare : ShareService(
    "setting_service_wechat_moment_enable", null, null, WechatShareService.PACKAGE_NAME,
    WechatShareService.ACTIVITY_NAME, WechatShareService.MARKET_URL, R.string.service_wechat_moment,
    false, "506",
) {
    companion object {
        private var instance: WeChatMomentShare? = null
        /**
         * Creates the service on the first call and returns that same instance afterwards.
         */
        fun getInstance(): WeChatMomentShare = instance ?: WeChatMomentShare().also { instance = it }
    }

    /**
     * Only exceptions thrown while starting the image load are caught and logged; the user sees no
     * message for them.
     */
    fun share(core: Core, link: String?, title: String?, item: Item?) {
        try {
            // The article's visualOri image is requested with the notification logo resource. The
            // send happens inside the lambda, once a bitmap is handed over.
            WXShare.getBitmap(core, item?.visualOri, R.drawable.ic_notification_logo) { bitmap ->
                if (item != null && item.isPodcast) {
                    // Podcasts go as music pointing at podcastUrl. Everything else, including a
                    // null item, goes as a web page with the link. Both target the timeline scene,
                    // and null strings are sent as empty ones.
                    WeChatShare.getInstance().sendMusic(item.podcastUrl ?: "", bitmap, title ?: "", item.description ?: "", WeChatShare.SCENE_TIMELINE)
                } else {
                    WeChatShare.getInstance().sendWebpage(link ?: "", bitmap, title ?: "", item?.description ?: "", WeChatShare.SCENE_TIMELINE)
                }
            }
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }
}

/** The text an article is shared with: the share template of the settings, filled in. */
object ArticleShareText {
    @JvmStatic
    fun build(context: Context, link: String?, title: String?, publishTime: String?, author: String?, summary: String?): String {
        // The cast needs the application object to be Core; share_template is read from its main
        // preferences on every call, so a changed template applies at once.
        val template = (context.applicationContext as Core).mainPreferences.share_template
        // Placeholders are replaced one after another, and nulls become empty text. The title is
        // left out when it equals the link: with link and title both "x", the template "#title#
        // #url#" gives " x".
        return template.replace("#url#", link ?: "").replace("#title#", if (link == title) "" else title ?: "")
            .replace("#time#", publishTime ?: "").replace("#author#", author ?: "").replace("#summary#", summary ?: "")
    }
}

// --- the tag editor (TagEditDialogKt): the obfuscated library names it calls ---------------------

/** kotlin.text.StringsKt.contains(CharSequence, CharSequence, ignoreCase) with its default mask. */
object cis {
    /** isBlank (TrafficViewKt). */
    @JvmStatic fun Q3(text: CharSequence): Boolean = text.isBlank()
    /**
     * Bit 2 of mask forces ignoreCase to false, the library default; with mask 2 and ignoreCase
     * true the search is case-sensitive.
     */
    @JvmStatic fun p3(text: CharSequence, other: CharSequence, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean =
        text.contains(other, if (mask and 2 != 0) false else ignoreCase)
}

/** kotlin.text.StringsKt.replace(String, String, String, ignoreCase) with its default mask. */
object whs {
    /**
     * Bit 4 of mask forces ignoreCase to false, so every occurrence of old is matched by exact
     * case.
     */
    @JvmStatic fun B2(text: String, old: String, new: String, ignoreCase: Boolean, mask: Int, marker: Any?): String =
        text.replace(old, new, if (mask and 4 != 0) false else ignoreCase)
}

/** kotlin.collections: sortedWith (`E5`) and take (`T5`). */
object st4 {
    /**
     * Returns a new sorted list and leaves items as they were; the sort is stable, so equal
     * elements keep their order.
     */
    @JvmStatic fun <T> E5(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
    /**
     * Returns the first n elements, or all of them when there are fewer; take throws for a
     * negative n.
     */
    @JvmStatic fun <T> T5(items: Iterable<T>, n: Int): List<T> = items.take(n)
    /**
     * Returns null for an empty list instead of throwing.
     */
    @JvmStatic fun <T> L2(items: List<T>): T? = items.firstOrNull()
}

/** kotlin.collections.collectionSizeOrDefault. */
object jt4 {
    /**
     * A Collection reports its real size, and any other Iterable gives default. For example a
     * three-element list gives 3 whatever default is.
     */
    @JvmStatic fun d0(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

/** kotlin.collections.IntIterator. */
abstract class vme : IntIterator()

/** kotlin.ranges.IntRange (start..endInclusive). */
class ine(private val start: Int, private val endInclusive: Int) : Iterable<Int> {
    /**
     * Counts up by one from start to endInclusive, both included, and yields nothing when start is
     * greater. For example 2 and 4 give 2, 3, 4.
     */
    override fun iterator(): vme = object : vme() {
        private var next = start
        override fun hasNext() = next <= endInclusive
        override fun nextInt() = next++
    }
}

/** kotlin.text.Regex: `r` is split(input, limit). */
class g6o(pattern: String) {
    private val regex = Regex(pattern)
    /**
     * A limit of 0 splits at every match. A positive limit caps the number of parts, with the last
     * part keeping the rest: "," on "a,b,c" with limit 2 gives "a" and "b,c".
     */
    fun r(input: CharSequence, limit: Int): List<String> = regex.split(input, limit)
}

/** androidx.compose.foundation.ScrollKt: rememberScrollState (`f`), verticalScroll (`m`). */
object ylp {
    @JvmStatic fun f(initial: Int, composer: f56, changed: Int, mask: Int): androidx.compose.foundation.ScrollState =
        ScrollKt.rememberScrollState(initial, composer, changed, mask)
    /**
     * mask and marker go on to verticalScroll so the library fills in the defaults it marks, and
     * the resulting modifier is wrapped back with obf.
     */
    @JvmStatic fun m(modifier: d7j, state: androidx.compose.foundation.ScrollState, enabled: Boolean,
                     flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?, reverse: Boolean, mask: Int, marker: Any?): d7j =
        ScrollKt.verticalScroll(modifier, state, enabled, flingBehavior, reverse, mask, marker).obf()
}

/** androidx.compose.foundation.layout.FlowRowScope. */
open class mjb(real: androidx.compose.foundation.layout.FlowRowScope) : ixo(real)

/** androidx.compose.foundation.layout.FlowLayoutKt.FlowRow (modifier, arrangements, ..., content). */
object iib {
    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
    @JvmStatic fun n(modifier: d7j, horizontal: Arrangement.Horizontal, vertical: Arrangement.Vertical, itemVerticalAlignment: Any?,
                     maxItemsInEachRow: Int, maxLines: Int, content: kotlin.jvm.functions.Function3<*, *, *, *>, composer: f56,
                     changed: Int, mask: Int) = composer.compose {
        // Bits 16 and 32 of mask make the per-row item limit and the line limit Int.MAX_VALUE, so
        // there is no cap. content gets the row scope wrapped as mjb, the current composer and 0.
        androidx.compose.foundation.layout.FlowRow(
            modifier = modifier.real,
            horizontalArrangement = horizontal.h,
            verticalArrangement = vertical.v,
            maxItemsInEachRow = if (mask and 16 != 0) Int.MAX_VALUE else maxItemsInEachRow,
            maxLines = if (mask and 32 != 0) Int.MAX_VALUE else maxLines,
        ) {
            (content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(mjb(this), UiComposer(currentComposer), 0)
        }
    }
}

/** A tag of the tag editor, checked when the article carries it. */
class SelectableTag(val title: String, val isSelected: Boolean)

/** androidx.compose.ui.window.AndroidDialog_androidKt.Dialog; mask bit 2 leaves the properties at their default. */
object DialogKt {
    /** The settings' titled sheet under the name LayoutSettingBottomScreenKt gives it. */
    @JvmStatic fun SettingDialog(title: String?, onDismiss: kotlin.jvm.functions.Function0<*>, content: kotlin.jvm.functions.Function3<*, *, *, *>,
                                 composer: Composer, changed: Int, mask: Int) = BottomSheetScreen(title, onDismiss, content, composer, changed, mask)
    /** The settings sheets' bottom sheet (BottomSheetScreen), titled. */
    @JvmStatic fun BottomSheet(title: String?, onDismiss: kotlin.jvm.functions.Function0<*>, content: kotlin.jvm.functions.Function3<*, *, *, *>,
                               composer: Composer, changed: Int, mask: Int) = BottomSheetScreen(title, onDismiss, content, composer, changed, mask)

    @JvmStatic fun Dialog(onDismissRequest: kotlin.jvm.functions.Function0<*>, properties: Any?,
                          content: kotlin.jvm.functions.Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) = composer.compose {
        // Passed properties are used only when they are non-null and mask bit 2 is clear;
        // otherwise fresh default DialogProperties apply.
        androidx.compose.ui.window.Dialog({ onDismissRequest.invoke() },
            (properties as androidx.compose.ui.window.DialogProperties?)?.takeIf { !mask.on(2) } ?: androidx.compose.ui.window.DialogProperties()) {
            (content as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(UiComposer(currentComposer), 0)
        }
    }
}

/**
 * The tag editor of an article (TagManagerAction): the article's tags checked among all tags;
 * Save sets them on the article, New adds a tag typed in.
 */
class TagManagerDialog : ComposeDialog() {

    @androidx.compose.runtime.Composable
    override fun Content() {
        // The article is looked up once by the id that newInstance put into the arguments, and
        // nothing is drawn when no article is found. Without those arguments, requireArguments or
        // the non-null assertion throws.
        val item = androidx.compose.runtime.remember { ItemStore.getItem(requireArguments().getString(ARG_ID)!!, core) } ?: return
        // All tags are read from storage once, when this content first composes.
        val allTags = androidx.compose.runtime.remember { readTags() }
        TagEditDialogKt.TagEditContent(
            item.newTags, allTags, true,
            object : Function1<String, qnv> {
                // Save hands over the selected tags as one string; they are written through a new
                // TagEditViewModel and the dialog is closed.
                override fun invoke(tags: String): qnv {
                    com.renvavel.feedme.view.dialog.TagEditViewModel(core).saveTags(item, tags)
                    dismiss()
                    return qnv.a
                }
            },
            object : Function1<hqj<String>, qnv> {
                // Adding a tag opens a plain text prompt. A non-empty trimmed title is toggled in
                // the editor's state, and blank input changes nothing.
                override fun invoke(state: hqj<String>): qnv {
                    val input = android.widget.EditText(requireContext())
                    AlertDialog.Builder(requireContext()).setTitle(R.string.common_new).setView(input)
                        .setPositiveButton(R.string.common_save) { _, _ ->
                            val title = input.text.toString().trim()
                            if (title.isNotEmpty()) TagEditDialogKt.toggleTag(state, title)
                        }
                        .setNegativeButton(R.string.common_cancel, null)
                        .show()
                    return qnv.a
                }
            },
            UiComposer(currentComposer), 0, 0,
        )
    }

    private fun readTags(): List<com.renvavel.feedme.rss.bo.Tag> {
        val tags = ArrayList<com.renvavel.feedme.rss.bo.Tag>()
        // A null cursor leaves the list empty, and use closes the cursor after reading. Only each
        // tag's title is filled in, in the order the query returns the rows.
        TagRepository.getDao(core).queryAll()?.use {
            // column 1: the title
            if (it.moveToFirst()) do {
                tags.add(com.renvavel.feedme.rss.bo.Tag().also { tag -> tag.title = it.getString(1) })
            } while (it.moveToNext())
        }
        return tags
    }

    /**
     * The fragment is added under the tag "TagManagerDialog".
     */
    fun show(host: WindowHost) = show(host.supportFragmentManager, "TagManagerDialog")

    companion object {
        private const val ARG_ID = "item_id"

        // Stores the article's id under ARG_ID, which Content reads back to load the article.
        fun newInstance(item: Item) = TagManagerDialog().apply {
            arguments = android.os.Bundle().apply { putString(ARG_ID, item.id) }
        }
    }
}

/** A message dialog with an OK and a Cancel button (the play list's "add?" question). */
class DialogBuilder {
    /**
     * The setters return the builder so calls chain, and show reads the stored values when it is
     * called. Resource ids that were never set stay 0.
     */
    class Builder(private val context: Context) {
        private var message = 0
        private var positive = 0
        private var negative = 0
        /**
         * Defaults to doing nothing, so a positive button set without an action still just closes
         * the dialog.
         */
        private var onPositive: () -> kotlin.Unit = {}

        fun setMessage(resId: Int) = apply { message = resId }
        fun setPositiveButton(resId: Int, action: () -> kotlin.Unit) = apply { positive = resId; onPositive = action }
        fun setNegativeButton(resId: Int) = apply { negative = resId }

        fun show(host: android.app.Activity) {
            AlertDialog.Builder(host).setMessage(message)
                .setPositiveButton(positive) { _, _ -> onPositive() }
                .setNegativeButton(negative, null)
                .show()
        }
    }
}

/** An id with its value (a play list entry: the article's id and its play data). */
class IdValuePair<I, V>(val id: I?, val value: V?)

// --- the article's view options sheet (ViewForArticleBottomScreenKt) ---------------------------

/** The loading dialog shown while a web font is fetched for the article's page. */
class FontLoadState(activity: WindowHost, core: Core) {
    /**
     * A single loading dialog is made with the state; startLoading and finishLoading are meant to
     * pair around one font request.
     */
    private val dialog = LoadingDialog(activity, core)
    fun startLoading() = dialog.show()
    fun finishLoading() = dialog.dismiss()
}

/** Fonts of the article's page: "System" is on the device, other families are fetched (FontUtil). */
object FontLoader {
    fun isSystemFont(family: String): Boolean = com.renvavel.feedme.font.FontManager.Companion.isLocalFont(family)
    /**
     * The handler decides the thread the callback runs on, which is why FontRequestCallback posts
     * its UI work to the UI thread.
     */
    fun requestFont(activity: WindowHost, handler: android.os.Handler, family: String,
                    callback: androidx.core.provider.FontsContractCompat.FontRequestCallback) =
        com.renvavel.feedme.font.FontUtil.request(activity, handler, family, callback)
}

/** The fetched font is applied on the UI thread; on failure only the loading dialog closes. */
class FontRequestCallback(
    private val state: FontLoadState,
    private val applyFont: kotlin.jvm.functions.Function2<Any?, Any?, *>,
    private val family: String,
    private val activity: WindowHost,
) : androidx.core.provider.FontsContractCompat.FontRequestCallback() {
    override fun onTypefaceRetrieved(typeface: android.graphics.Typeface) {
        // The loading dialog closes first, then applyFont gets the family name and the typeface,
        // both on the UI thread.
        activity.runOnUiThread {
            state.finishLoading()
            applyFont.invoke(family, typeface)
        }
    }

    override fun onTypefaceRequestFailed(reason: Int) {
        // On failure the loading dialog only closes; no font is handed to applyFont.
        activity.runOnUiThread { state.finishLoading() }
    }
}

/** The sheet's font thread ends with the sheet. */
class HandlerThreadDisposable(private val thread: android.os.HandlerThread) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        // quit stops the thread's looper and discards messages still queued on it, once the sheet
        // leaves the composition.
        thread.quit()
    }
}

/** The stepper of the settings sheets (FmStepper); mask bit 1 leaves the modifier at its default. */
object StepperKt {
    @JvmStatic fun FmStepper(modifier: Modifier?, value: Int, min: Int, max: Int, step: Int, format: kotlin.jvm.functions.Function1<*, *>,
                             onChange: kotlin.jvm.functions.Function1<*, *>, composer: Composer, changed: Int, mask: Int) = composer.compose {
        // A null modifier or mask bit 1 gives the empty Modifier. Each value is turned into
        // display text through format and toString, and changes go to onChange as given.
        FmStepper(modifier?.real?.takeIf { !mask.on(1) } ?: androidx.compose.ui.Modifier, value, min, max, step,
            { (format as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(it).toString() },
            { (onChange as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(it) })
    }
}

/** The settings sheets' rows: a value chosen from a list, and a switch. */
object FmDropdownComponents {
    @JvmStatic fun DropdownRow(label: String, value: String, options: List<*>, onSelect: kotlin.jvm.functions.Function1<*, *>,
                               composer: Composer, changed: Int) = composer.compose {
        // Options are shown through their toString, and the value chosen in FmSelectItem is passed
        // on to onSelect unchanged.
        FmSelectItem(label, value, options.map { it.toString() }) { (onSelect as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(it) }
    }

    @JvmStatic fun SwitchRow(label: String, checked: Boolean, onCheckedChange: kotlin.jvm.functions.Function1<*, *>,
                             composer: Composer, changed: Int) = composer.compose {
        // Each switch change is passed on to onCheckedChange with the new checked state.
        FmSwitchItem(label, checked) { (onCheckedChange as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(it) }
    }
}
