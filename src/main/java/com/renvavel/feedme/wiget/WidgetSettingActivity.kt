/*
 * Shows this app's own widget providers as a list of buttons and adds the chosen widget after the
 * user grants the shortcut permissions. A click on a row goes from ProviderItemContent to
 * requestShortcutPermission, then to bindOrConfigureWidget. Providers that have a configure
 * activity get a new id from the shared AppWidgetHost and go through the system bind action for a
 * result. onActivityResult then passes that result to launchConfigureActivity, which opens the
 * provider's configure screen. Other providers are bound through AppWidgetBinder, and the activity
 * then finishes.
 */
package com.renvavel.feedme.wiget

import android.Manifest
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.renvavel.feedme.ui.base.BaseActivity
import com.renvavel.utils.CountUtils
import com.renvavel.utils.ErrorLogger
import permission.PermissionHelper

class WidgetSettingActivity : BaseActivity() {

    companion object {
        /**
         * Request code given to startActivityForResult in bindOrConfigureWidget; onActivityResult
         * checks for the same value, so the two must stay equal.
         */
        const val REQUEST_CONFIGURE_WIDGET = 1
        /**
         * Host id for the AppWidgetHost built in Content; the widget ids allocated in
         * bindOrConfigureWidget come from this host.
         */
        const val APP_WIDGET_HOST_ID = 1025
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful bind result leads to the configure step; a cancelled or unrelated
        // result goes straight to super.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CONFIGURE_WIDGET) {
            launchConfigureActivity(data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { Content() }
    }

    private fun launchConfigureActivity(data: Intent?) {
        // A null intent gives id 0, and an intent without the extra gives -1; either value is then
        // passed to getAppWidgetInfo.
        val appWidgetId = data?.getIntExtra("appWidgetId", -1) ?: 0
        val appWidgetManager = AppWidgetManager.getInstance(this)
        val appWidgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId)
        // Nothing is launched for a provider without a configure component.
        appWidgetInfo.configure?.let { config ->
            val configIntent = Intent("android.appwidget.action.APPWIDGET_CONFIGURE").apply {
                // The provider's configure component makes the intent explicit, and the id uses
                // the same extra key the bind intent sends.
                component = config
                putExtra("appWidgetId", appWidgetId)
            }
            startActivity(configIntent)
        }
    }

    @Composable
    fun Content() {
        val appWidgetManager = AppWidgetManager.getInstance(this)
        // Only the widget providers of this app are offered
        val appWidgetProviders = appWidgetManager.installedProviders.filter { it.provider.packageName == "com.renvavel.feedme" }
        // This host and manager are handed to every row through buildWidgetList, so every bind in
        // the list allocates from the same host id.
        val appWidgetHost = AppWidgetHost(this, APP_WIDGET_HOST_ID)
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(horizontal = 16.dp)
        ) {
            buildWidgetList(appWidgetProviders, appWidgetHost, appWidgetManager)
        }
    }

    private fun requestShortcutPermission(onResult: (Boolean) -> Unit) {
        // onResult receives allGranted only after the request flow ends; if any permission was
        // denied, a toast listing them is shown first.
        PermissionHelper.init(this)
            .b(Manifest.permission.INSTALL_SHORTCUT, Manifest.permission.UNINSTALL_SHORTCUT)
            .n { scope, deniedList ->
                scope.d(
                    deniedList,
                    "Core fundamental are based on these permissions",
                    "OK",
                    "Cancel"
                )
            }
            .r { allGranted, _, deniedList ->
                if (!allGranted) {
                    Toast.makeText(this, "permissions denied: $deniedList", Toast.LENGTH_LONG).show()
                }
                onResult(allGranted)
            }
    }

    private fun LazyListScope.buildWidgetList(
        appWidgetProviders: List<AppWidgetProviderInfo>,
        host: AppWidgetHost,
        appWidgetManager: AppWidgetManager
    ) {
        // Each index passed here is used to read appWidgetProviders[index] in renderItem, so the
        // count must not exceed the list size.
        items(CountUtils.safeCount(appWidgetProviders.size)) { index ->
            ProviderItemContent(
                activity = this@WidgetSettingActivity,
                appWidgetProviders = appWidgetProviders,
                host = host,
                appWidgetManager = appWidgetManager
            ).apply {
                renderItem(index)
            }
        }
    }

    @Composable
    private fun WidgetItem(label: String, onClickAction: () -> Unit) {
        Button(onClick = onClickAction) {
            WidgetLabelText(label).renderLabel(this)
        }
    }

    /**
     * Draws the label centred across the whole width of the button row.
     */
    private class WidgetLabelText(private val label: String) {
        @Composable
        fun renderLabel(scope: RowScope) {
            Text(
                text = label,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }

    @Preview
    @Composable
    private fun WidgetItemPreview() {
        WidgetItem("label") {}
    }

    /**
     * Groups each row's dependencies so renderItem can run as a LazyItemScope extension inside the
     * items block.
     */
    private class ProviderItemContent(
        private val activity: WidgetSettingActivity,
        private val appWidgetProviders: List<AppWidgetProviderInfo>,
        private val host: AppWidgetHost,
        private val appWidgetManager: AppWidgetManager
    ) {
        @Composable
        fun androidx.compose.foundation.lazy.LazyItemScope.renderItem(index: Int) {
            val provider = appWidgetProviders[index]
            activity.WidgetItem(provider.label) {
                onWidgetClicked(index)
            }
        }

        private fun onWidgetClicked(index: Int) {
            // The provider is looked up again at click time from the same list the row was built
            // with.
            val provider = appWidgetProviders[index]
            activity.requestShortcutPermission { permissionGranted ->
                bindOrConfigureWidget(provider, permissionGranted)
            }
        }

        private fun bindOrConfigureWidget(
            provider: AppWidgetProviderInfo,
            permissionGranted: Boolean
        ) {
            if (permissionGranted) {
                // Providers with a configure activity are bound through the system bind action
                // with a fresh id; on RESULT_OK the flow continues in onActivityResult.
                if (provider.configure != null) {
                    val appWidgetId = host.allocateAppWidgetId()
                    val intent = Intent("android.appwidget.action.APPWIDGET_BIND").apply {
                        putExtra("appWidgetId", appWidgetId)
                        // These extra keys are the string values of AppWidgetManager's widget id
                        // and provider extras.
                        putExtra("appWidgetProvider", provider.provider)
                    }
                    activity.startActivityForResult(
                        intent,
                        REQUEST_CONFIGURE_WIDGET
                    )
                    return
                } else {
                    try {
                        // Providers without a configure activity are bound directly; any exception
                        // is logged, and the screen still finishes below.
                        AppWidgetBinder.bind(appWidgetManager, activity, provider.provider)
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            }
            // Runs whether or not permission was granted, so a denied request still closes the
            // screen; the bind path returns earlier, so the activity stays open to receive the
            // result that onActivityResult chains to the configure step.
            activity.finish()
        }
    }
}
