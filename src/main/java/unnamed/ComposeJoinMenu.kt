/*
 * Provides a one-line text prompt, the menu editor of a screen with its dialog frame, and a share
 * target that sends a link to another app. InputDialog only stores its arguments until show builds
 * an AlertDialog around a single-line field. The menu editor turns a screen's saved menu into one
 * flat list of section headers, each followed by its entries. MenuEditView then rearranges that
 * list. Save walks the list back, giving each entry the type of the header above it and a running
 * sort number before all menus are written. Reset refills the same state list from the default
 * menus, so nothing is stored until Save runs.
 */
package unnamed

import android.app.AlertDialog
import android.widget.EditText
import com.renvavel.feedme.R

/**
 * The dialog a menu action asks a line of text with (SearchAction: the word to search): a title,
 * the field with its hint, the positive button and cancel. The text typed goes to [Callback] when
 * the positive button is pressed.
 */
class InputDialog private constructor(
    private val title: Int,
    private val hint: Int,
    private val positive: Int,
    private val default: String?,
    private val callback: Callback,
) {
    /**
     * Called only when the positive button is pressed, with the field's text trimmed at both ends;
     * cancelling or dismissing the dialog calls nothing.
     */
    fun interface Callback {
        fun onInput(query: String)
    }

    /** The factory as the actions call it (InputDialog.companion.newInstance). */
    class Companion internal constructor() {
        /**
         * Only captures the arguments; nothing is shown until show is called on the returned
         * dialog, and a null default becomes an empty field there.
         */
        fun newInstance(title: Int, hint: Int, positive: Int, default: String?, callback: Callback): InputDialog =
            InputDialog(title, hint, positive, default, callback)
    }

    fun show(host: WindowHost) {
        // The field is single-line and starts with default, or with empty text when default is
        // null.
        val field = EditText(host).apply {
            id = android.R.id.edit
            setHint(hint)
            setSingleLine()
            setText(default.orEmpty())
        }
        // The positive listener reads the field when it is pressed, so the callback gets the text
        // as edited; the negative button has no listener and only closes the dialog.
        AlertDialog.Builder(host)
            .setTitle(title)
            .setView(field)
            .setPositiveButton(positive) { _, _ -> callback.onInput(field.text.toString().trim()) }
            .setNegativeButton(R.string.common_cancel, null)
            .show()
    }

    companion object Factory {
        /**
         * One shared Companion, exposed as a plain static field so Java callers reach the factory
         * as InputDialog.companion.
         */
        @JvmField
        val companion = Companion()
    }
}

/** The dialog frame the menu editor (MenuEditView) is drawn in: the app's dialog body (BaseDialogContent). */
@androidx.compose.runtime.Composable
fun ActionDialog(
    title: String,
    positiveText: String,
    onPositive: () -> Unit,
    neutralText: String? = null,
    onNeutral: () -> Unit = {},
    scrollable: Boolean = true,
    content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) = BaseDialogContent(title, positiveText, onPositive, neutralText, onNeutral, scrollable, content)

/**
 * The menu editor of one screen (a long press on its title): MenuEditView on the screen's saved
 * menu, one section header (category 1) per MenuConfig type with the entries of that type after
 * it; the floating button's entry is marked category 2, which keeps a second one out of its
 * section (MenuEditView's isMovable). Save gives each entry the type of the section it stands in
 * and its place as sort, and writes all menus (MenuConfigHelper); reset puts the default menu back.
 */
@androidx.compose.runtime.Composable
fun MenuEditDialog(core: com.renvavel.feedme.core.Core, activityId: Int, onSaved: () -> Unit, onDismiss: () -> Unit) {
    // remember keeps the edited list across recompositions and fills it once from the saved menu
    // of activityId. Changes to the saved menus made while the editor is open don't show in it.
    val list = androidx.compose.runtime.remember {
        androidx.compose.runtime.mutableStateListOf<com.renvavel.feedme.bo.MenuConfig>().also {
            it.addAll(menuEditList(com.renvavel.feedme.bo.MenuConfigHelper.INSTANCE.getMenuArray(core)[activityId]))
        }
    }
    androidx.compose.ui.window.Dialog(onDismissRequest = onDismiss) {
        androidx.compose.material3.Surface(shape = androidx.compose.material3.MaterialTheme.shapes.large) {
            MenuEditView(
                list = list,
                onSave = {
                    val menus = com.renvavel.feedme.bo.MenuConfigHelper.INSTANCE.getMenuArray(core)
                    val configs = ArrayList<com.renvavel.feedme.bo.MenuConfig>()
                    var type = 0
                    for (config in list) {
                        // Headers only set the type for the entries after them and are left out of
                        // what is saved. For example [header FAB, a, header SHOW, b, c] gives a
                        // the FAB type and sort 1, and b and c the SHOW type with sorts 2 and 3.
                        if (config.category == 1) {
                            type = config.type
                            continue
                        }
                        config.type = type
                        // Setting category back to 0 also clears the mark of 2 that menuEditList
                        // puts on the floating button's entries.
                        config.category = 0
                        // Sort counts from 1 in list order across all sections, not per section.
                        config.sort = configs.size + 1
                        configs.add(config)
                    }
                    menus[activityId] = configs
                    com.renvavel.feedme.bo.MenuConfigHelper.INSTANCE.saveMenuConfig(menus)
                    onDismiss()
                    onSaved()
                },
                onReset = {
                    list.clear()
                    list.addAll(menuEditList(com.renvavel.feedme.bo.MenuConfig.getDefaultMenuArray(core)[activityId]))
                },
            )
        }
    }
}

/**
 * Emits the sections in the map's insertion order: floating button, shown, hidden, disabled. Each
 * gets a header with category 1 and that section's type, followed by the given entries of that
 * type in their given order. A null configs yields just the four headers, and entries whose type
 * matches no section are dropped. The entries are the caller's own objects, so the category mark
 * changes them in place.
 */
private fun menuEditList(configs: List<com.renvavel.feedme.bo.MenuConfig>?): List<com.renvavel.feedme.bo.MenuConfig> {
    val list = ArrayList<com.renvavel.feedme.bo.MenuConfig>()
    val sections = mapOf(
        com.renvavel.feedme.bo.MenuConfig.TYPE_FAB to com.renvavel.feedme.R.string.menu_edit_fab,
        com.renvavel.feedme.bo.MenuConfig.TYPE_SHOW to com.renvavel.feedme.R.string.menu_edit_show,
        com.renvavel.feedme.bo.MenuConfig.TYPE_HIDE to com.renvavel.feedme.R.string.menu_edit_hide,
        com.renvavel.feedme.bo.MenuConfig.TYPE_DISABLE to com.renvavel.feedme.R.string.menu_edit_disable,
    )
    for ((type, name) in sections) {
        list.add(com.renvavel.feedme.bo.MenuConfig(1, name, 0).also { it.type = type })
        for (config in configs.orEmpty()) {
            if (config.type != type) continue
            // Marks floating-button entries with category 2, which MenuEditView uses to keep a
            // second one out of this section.
            if (type == com.renvavel.feedme.bo.MenuConfig.TYPE_FAB) config.category = 2
            list.add(config)
        }
    }
    return list
}

/**
 * The read-later service Readability (ReadabilityAction) on the current share layer
 * (ShareService): bookmark/readability/ReadabilityManager's app, settings key and launch.
 */
class ReadabilityService : ShareService(
    "setting_service_readability_enable", null, null, "com.readability",
    "com.readability.activities.sharing.ReadLaterActivity",
    "https://play.google.com/store/apps/details?id=com.readability", com.renvavel.feedme.R.string.service_readability,
    false, "503",
) {
    companion object {
        private var instance: ReadabilityService? = null
        /**
         * Creates the service on the first call and returns that same instance on every later
         * call.
         */
        fun getInstance(): ReadabilityService = instance ?: ReadabilityService().also { instance = it }
    }

    /**
     * title is taken for the callers' common signature; only the link is sent.
     */
    fun share(activity: android.app.Activity, core: com.renvavel.feedme.core.Core, link: String?, title: String?) {
        // A blank link has nothing to send, so the user gets a short toast and no intent is built.
        if (com.renvavel.feedme.Helper.isBlank(link)) {
            android.widget.Toast.makeText(activity, core.getString(com.renvavel.feedme.R.string.item_nolink), android.widget.Toast.LENGTH_SHORT).show()
            return
        }
        try {
            // An explicit ACTION_SEND intent to the service's package and activity carries the
            // link as text/plain. If that app is not installed, startActivity throws, and the
            // catch logs the error and offers the install dialog.
            val intent = android.content.Intent(android.content.Intent.ACTION_SEND)
            intent.setClassName(packageName, activityName)
            intent.type = "text/plain"
            intent.putExtra(android.content.Intent.EXTRA_TEXT, link)
            activity.startActivity(intent)
        } catch (e: Exception) {
            AppLogger.error(e)
            handleShareFailure(activity, core, null)
        }
    }
}
