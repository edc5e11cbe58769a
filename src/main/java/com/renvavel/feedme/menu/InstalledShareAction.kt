/*
 * A menu action that shares the current article with one installed app, named by extra as
 * "package/activity". At construction, findShareActivity resolves that component with a text/plain
 * ACTION_SEND intent and supplies the icon and label. If nothing resolves, the icon is null and
 * the label is empty. onActive reads the article fields from the fragment, which must be an
 * ArticleContent. It then sends an explicit intent to the same component from the host.
 */
package com.renvavel.feedme.menu

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import unnamed.ArticleContent
import unnamed.ArticleShareText
import kotlin.text.Regex as StringSplitter
import unnamed.StringUtils
import unnamed.TextUtils2
import unnamed.WindowHost

class InstalledShareAction(
    id: Int?,
    showAsAction: String?,
    host: WindowHost,
    fragment: Fragment?,
    isFixedColor: Boolean,
    extra: String?
) : BaseAction(id!!, showAsAction, host, fragment, isFixedColor, extra) {
    /**
     * Returning 0 makes BaseAction.update leave iconState and nameState unset. The icon and name
     * come from iconExtra and nameExtra instead.
     */
    override fun getIcon() = 0
    override fun getName() = 0
    /**
     * Both lookups run once, when the action is built, so the icon and label reflect the app as
     * installed at that moment.
     */
    private val iconExtra = loadIcon(host, extra!!)
    override val nameExtra: String = loadLabel(host, extra!!)

    override fun getIconExtra(): Drawable? {
        return iconExtra
    }

    override fun onActive() {
        val link = (fragment as ArticleContent?)!!.linkText
        val title = (fragment as ArticleContent?)!!.titleText
        // For example, "pkg/pkg.Share" splits into ["pkg", "pkg.Share"]. An extra with no slash
        // has no strs[1], and the next line throws.
        val strs = StringSplitter("/").split(extra!!, 0).toTypedArray()
        val intent = Intent(Intent.ACTION_SEND)
        intent.setClassName(strs[0], strs[1])
        intent.setType("text/plain")
        // Only this activity class receives a Markdown-style "[title](link)" text with no subject.
        // Every other target receives the trimmed ArticleShareText body, with the title as the
        // subject.
        if (StringUtils.areEqual("com.todoist.QuickAddItemAsTask", strs[1])) {
            intent.putExtra(Intent.EXTRA_TEXT, "[$title]($link)")
        } else {
            val text =
                TextUtils2.trim(
                    ArticleShareText.build(
                        activity!!,
                        link,
                        title,
                        (fragment as ArticleContent?)!!.publishTime,
                        (fragment as ArticleContent?)!!.authorText,
                        (fragment as ArticleContent?)!!.summaryText
                    )
                ).toString()
            intent.putExtra(Intent.EXTRA_TEXT, text)
            intent.putExtra(Intent.EXTRA_SUBJECT, title)
        }
        // The component is explicit, so if the app was removed after construction, startActivity
        // throws ActivityNotFoundException.
        activity!!.startActivity(intent)
    }

    companion object {
        fun loadIcon(context: Context, name: String): Drawable? {
            val pm = context.packageManager
            val info = findShareActivity(context, name)
            if (info == null) {
                return null
            } else {
                val icon = info.loadIcon(pm)
                return icon
            }
        }

        fun loadLabel(context: Context, name: String): String {
            val pm = context.packageManager
            val info = findShareActivity(context, name)
            if (info == null) {
                return ""
            } else {
                val label = info.loadLabel(pm).toString()
                return label
            }
        }

        /**
         * The explicit component limits the query to that single activity. The result is non-null
         * only if it accepts a text/plain send.
         */
        fun findShareActivity(context: Context, name: String): ResolveInfo? {
            val pm = context.packageManager
            val intent: Intent
            val strs = StringSplitter("/").split(name, 0).toTypedArray()

            intent = Intent(Intent.ACTION_SEND, null)
            intent.setClassName(strs[0], strs[1])
            intent.setType("text/plain")
            intent.putExtra(Intent.EXTRA_SUBJECT, " ")
            intent.putExtra(Intent.EXTRA_TEXT, " ")
            val riList: MutableList<ResolveInfo?> =
                pm.queryIntentActivities(
                    intent,
                    PackageManager.MATCH_ALL
                )
            // An empty result means the component is missing or does not accept this intent, and
            // loadIcon and loadLabel then fall back to null and "".
            if (riList.size == 0) {
                return null
            } else {
                return riList[0]!!
            }
        }
    }
}
