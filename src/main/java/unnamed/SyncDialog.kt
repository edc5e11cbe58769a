/*
 * Lets the user pick which sync steps to run, seeded from a bit-packed integer in the main
 * preferences, and then starts a sync with the picked bits. A second refresh action instead starts
 * a sync of the one target passed in at creation. newInstance puts the refresh type, id and label
 * into the fragment arguments, and lazy properties read them back on first use. Content reads the
 * stored value once, splits it into one state per option and keeps the options consistent as they
 * are toggled. On confirm it packs them back, saves the result and hands it to SyncHelper.
 */
package unnamed

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renvavel.feedme.R
import com.renvavel.feedme.sync.work.SyncHelper
import com.renvavel.feedme.ui.MainActivity

class SyncDialog : BaseDialogFragment() {

    companion object {
        const val KEY_REFRESH_TYPE = "refresh_type"
        const val KEY_ID = "id"
        const val KEY_LABEL = "label"

        /**
         * The values go into the arguments Bundle rather than fields because arguments survive
         * fragment recreation; a null feedId or label is stored as null.
         */
        fun newInstance(
            refreshType: Int,
            feedId: String?, label: String?,
        ): SyncDialog {
            val fragment = SyncDialog()
            val args = Bundle()
            args.putInt(KEY_REFRESH_TYPE, refreshType)
            args.putString(KEY_ID, feedId)
            args.putString(KEY_LABEL, label)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * A missing argument yields 0, either from getInt's default or from the null fallback, and 0
     * means no refresh title is built in Content.
     */
    private val refreshTypeLazy = lazy { arguments?.getInt(KEY_REFRESH_TYPE) ?: 0 }
    val refreshType: Int by refreshTypeLazy
    private val feedIdLazy = lazy { arguments?.getString(KEY_ID) }
    private val feedId: String? by feedIdLazy
    private val labelLazy = lazy { arguments?.getString(KEY_LABEL) }
    private val label: String? by labelLazy


    @Composable
    override fun Content() {
        val syncValue = remember { core().mainPreferences.sync_value }
        val audioEnable = remember { core().mainPreferences.audio_enable }
        // Sync option flags packed into the stored sync value
        val syncToServer = remember { mutableStateOf((syncValue and 0x00000001) == 0x00000001) }
        // The masks overlap: 0x12, 0x14 and 0x30 all contain 0x10, so each option counts as set
        // only when all of its own bits are present. For a stored 0x13 (sync to server plus
        // unread), 0x13 and 0x14 gives 0x10, so starred reads as off.
        val fetchUnread = remember { mutableStateOf((syncValue and 0x00000012) == 0x00000012) }
        val fetchStarred = remember { mutableStateOf((syncValue and 0x00000014) == 0x00000014) }
        val downloadImageAndWeb = remember { mutableStateOf((syncValue and 0x00000030) == 0x00000030) }
        // With audio disabled this starts false whatever bit 0x100 holds, and because its toggle
        // is hidden below, confirm will not write that bit back.
        val downloadPodcast = remember { mutableStateOf(audioEnable && (syncValue and 0x00000100) == 0x00000100) }

        var title: String? = null
        // title stays null when refreshType is 0; otherwise the label, which may be null, is put
        // into the refresh format string.
        if (refreshType != 0) {
            title = String.format(
                core().getString(R.string.feedlist_sync_action_refresh),
                label,
            )
        }
        BaseDialogContent(
            title = stringResource(R.string.action_sync),
            confirmText = stringResource(R.string.feedlist_sync_action_sync),
            onConfirm = {
                var value = 0
                if (syncToServer.value) {
                    value = value or 0x00000001
                }
                if (fetchUnread.value) {
                    value = value or 0x00000012
                }
                if (fetchStarred.value) {
                    value = value or 0x00000014
                }
                if (downloadImageAndWeb.value) {
                    value = value or 0x00000030
                }
                if (downloadPodcast.value) {
                    value = value or 0x00000100
                }

                if (value != 0) {
                    // When no option is checked, value stays 0, so nothing is saved or started and
                    // the dialog stays open. Otherwise the value goes both into mainPreferences
                    // and into the int preference keyed setting_sync_value.
                    core().mainPreferences.sync_value = value
                    core().putIntPref("setting_sync_value", value)
                    // This sync gets the freshly packed options and a null id, unlike the refresh
                    // action, which passes refreshType and feedId.
                    SyncHelper.startSync(
                        core(),
                        activity as MainActivity?,
                        false,
                        value,
                        null
                    )
                    dismiss()
                }
            },
            onTitle = title,
            onRefresh = {
                SyncHelper.startSync(
                    core(),
                    activity as MainActivity?,
                    false,
                    refreshType,
                    feedId
                )
                dismiss()
            },
            scrollable = false,
        ) {
            // The dialog's own scrolling is off, so this column scrolls itself; weight with fill
            // false keeps it from taking more height than its content needs.
            Column(
                modifier = Modifier.weight(1f, false).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Turning sync to server off also clears both fetch options, and the two fetch
                // handlers below turn it back on, so a checked fetch option always comes with sync
                // to server checked.
                setItem(syncToServer.value, R.string.feedlist_sync_option_sync_to_server) {
                    syncToServer.value = it
                    if (it == false) {
                        fetchUnread.value = false
                        fetchStarred.value = false
                    }
                }
                setItem(fetchUnread.value, R.string.feedlist_sync_option_fetch_unread) {
                    fetchUnread.value = it
                    if (it == true) {
                        syncToServer.value = true
                    }
                }
                setItem(fetchStarred.value, R.string.feedlist_sync_option_fetch_starred) {
                    fetchStarred.value = it
                    if (it == true) {
                        syncToServer.value = true
                    }
                }
                // Image/web and podcast downloads toggle on their own, with no link to the other
                // options.
                setItem(downloadImageAndWeb.value, R.string.feedlist_sync_option_downlaod_image_and_web) {
                    downloadImageAndWeb.value = it
                }
                // The podcast row is shown only when audio is enabled, which matches the
                // forced-false start value above.
                if (audioEnable) {
                    setItem(downloadPodcast.value, R.string.feedlist_sync_option_downlaod_podcast) {
                        downloadPodcast.value = it
                    }
                }
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = stringResource(R.string.feedlist_sync_sync_tip),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
