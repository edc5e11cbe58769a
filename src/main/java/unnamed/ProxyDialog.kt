/*
 * Shows a Compose dialog for editing the sync proxy host and port, and saves valid values into the
 * core preferences. The two fields live in saveable string states, seeded from the stored
 * preferences and overwritten on each edit. Confirm trims both fields and ignores the tap if
 * either is empty. It then calls saveProxy: a failure clears only the rejected field, while
 * success refreshes the proxy, reports true through onResult and dismisses. Cancel reports false
 * and dismisses.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.fragment.app.FragmentActivity
import com.renvavel.feedme.FeedUtils
import com.renvavel.feedme.core.Core
import com.renvavel.utils.DialogUtils
import java.net.URL
import java.util.Locale

class ProxyDialog(var onResult: ((Boolean) -> Unit)? = null) : ComposeDialog() {

    @Composable
    override fun Content() {
        val hostState = rememberSaveable { mutableStateOf(core.preferences.sync_proxy_host ?: "") }
        // The port is edited as text, so a stored number shows as its decimal string, and
        // rememberSaveable keeps half-typed input across recreation.
        val portState = rememberSaveable { mutableStateOf(core.preferences.sync_proxy_port.toString()) }

        val hostUpdate = { value: String -> hostState.updateHost(value) }
        val portUpdate = { value: String -> portState.updatePort(value) }
        val onConfirmAction = { hostState.onConfirm(portState) }
        val onCancelAction = { hostState.onCancel() }

        ProxyDialogContent(
            hostValue = hostState.getHostValue(),
            onHostChange = hostUpdate,
            portValue = portState.getPortValue(),
            onPortChange = portUpdate,
            onConfirm = onConfirmAction,
            onCancel = onCancelAction
        )
    }

    fun show(activity: FragmentActivity, onResult: ((Boolean) -> Unit)?) {
        this.onResult = onResult
        DialogUtils.show(activity, this)
    }

    // ============== 内部控制器 ==============

    private fun MutableState<String>.getHostValue(): String = this.value

    private fun MutableState<String>.setHostValue(value: String) {
        this.value = value
    }

    private fun MutableState<String>.getPortValue(): String = this.value

    private fun MutableState<String>.setPortValue(value: String) {
        this.value = value
    }

    private fun MutableState<String>.updateHost(value: String) {
        setHostValue(value)
    }

    private fun MutableState<String>.updatePort(value: String) {
        setPortValue(value)
    }

    private fun MutableState<String>.onCancel() {
        // The callback runs before dismissal, and a null onResult just skips the report.
        this@ProxyDialog.onResult?.invoke(false)
        this@ProxyDialog.dismiss()
    }

    private fun MutableState<String>.onConfirm(portState: MutableState<String>) {
        val hostRaw = getHostValue().trim()
        val portRaw = portState.getPortValue().trim()

        // With an empty field the dialog stays open and nothing is saved.
        if (FeedUtils.isEmpty(hostRaw) || FeedUtils.isEmpty(portRaw)) return

        // Clearing only the rejected field keeps the valid one for the user to resubmit.
        when (saveProxy(this@ProxyDialog.core, hostRaw, portRaw)) {
            -1 -> setHostValue("")
            -2 -> portState.setPortValue("")
            else -> {
                CoreUtils.refreshProxy(this@ProxyDialog.core)
                this@ProxyDialog.onResult?.invoke(true)
                this@ProxyDialog.dismiss()
            }
        }
    }

    // Returns -2 for an invalid port, -1 for an invalid host, 1 when the proxy was saved.
    fun saveProxy(core: Core, host: String, port: String): Int {
        var hostValue = host
        val portValue: Int
        try {
            portValue = port.toInt()
        } catch (e: NumberFormatException) {
            // Port text that is not a number, such as "80a", ends here before the host is checked.
            return -2
        }
        if (!FeedUtils.isHost(hostValue)) {
            var url = hostValue.lowercase(Locale.getDefault())
            if (!url.startsWith("http://")) {
                url = "http://$url"
            }
            try {
                hostValue = URL(url).host
            } catch (e: Exception) {
                return -1
            }
        }
        // The proxy is switched on only after both values pass, and savePreferences then persists
        // the changed preferences.
        core.preferences.sync_proxy = true
        core.preferences.sync_proxy_host = hostValue
        core.preferences.sync_proxy_port = portValue
        core.savePreferences(core.preferences)
        return 1
    }
}
