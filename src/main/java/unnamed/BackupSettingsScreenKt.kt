/*
 * Builds the backup settings page: two entries save the app preferences into a user-chosen text
 * document and load them back, and three entries export starred articles as CSV, JSON or Markdown.
 * Each entry opens a system document picker, and the picker's result callback does the file work.
 * The starred exports share one helper that runs on Dispatchers.IO and feeds its progress into a
 * single state value. That value both disables the export entries and drives the progress bar
 * below them.
 */
package unnamed

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renvavel.feedme.FeedUtils
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Item
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

@Composable
fun BackupSettingsScreen() {
    // The hosting activity must be a SettingsHost and its application a Core, or these casts throw
    // ClassCastException when the screen composes.
    val context = LocalActivity.current as SettingsHost
    val app = context.application as Core
    SettingsScreenEffect()
    val scope = rememberCoroutineScope()
    // Null means no starred export is under way. The export entries are enabled only while it is
    // null, and the progress section is shown whenever it holds a value.
    var exportProgressState by remember { mutableStateOf<Float?>(null) }

    // The three export launchers differ only in MIME type and in the exporter, which receives the
    // item list and an (Int, Int) callback and returns the text to write.
    fun exportStarred(
        uri: Uri?,
        mimeType: String,
        exporter: (List<Item>, (Int, Int) -> Unit) -> String,
    ) {
        // The picker gives a null Uri when the user cancels, so nothing is started.
        if (uri == null) return
        // Each progress value the helper reports is stored directly in exportProgressState, so
        // recomposition updates the bar and the enabled state of the entries.
        scope.launch(Dispatchers.IO) {
            FeedBackupHelper.exportStarredArticles(context, uri.toString(), mimeType, app,
                build = exporter
            ) { progress ->
                exportProgressState = progress
            }
        }
    }

    // The preference backup is written synchronously inside the result callback, unlike the
    // starred exports. An exception from building or writing shows the failure toast instead of
    // propagating.
    val backupLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri ->
        if (uri == null) return@rememberLauncherForActivityResult
        try {
            FileStore.write(context, uri.toString(), "text/plain", FeedBackupHelper.buildPreference(app).toJsonString())
            Toast.makeText(context, R.string.common_success, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(context, R.string.common_failed, Toast.LENGTH_SHORT).show()
        }
    }
    // Only text/plain documents can be picked, which is the type the backup launcher creates. A
    // null read becomes an empty string for importPreference, and anything it throws ends in the
    // failure toast.
    val restoreLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri ?: return@rememberLauncherForActivityResult
        try {
            FeedBackupHelper.importPreference(app, FileStore.read(context, uri.toString()) ?: "")
            Toast.makeText(context, R.string.common_success, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(context, R.string.common_failed, Toast.LENGTH_SHORT).show()
        }
    }
    val exportCsvLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/csv")) { uri ->
        exportStarred(uri, "text/csv") { items, onProgress ->
            FeedBackupHelper.toCsv(items, onProgress)
        }
    }
    // Unlike the CSV exporter, the JSON and Markdown exporters also receive app.
    val exportJsonLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
        exportStarred(uri, "application/json") { items, onProgress ->
            FeedBackupHelper.toJson(items, app, onProgress)
        }
    }
    val exportMarkdownLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/markdown")) { uri ->
        exportStarred(uri, "text/markdown") { items, onProgress ->
            FeedBackupHelper.toMarkdown(items, app, onProgress)
        }
    }
    val account = app.token.accoutType
    // An account type of ABC gives the prefix abc_ followed by the formatted current time.
    // Locale.ROOT keeps the lowercasing independent of the device language. The export entries
    // append .csv, .json or .md to this name, while the settings backup uses it bare.
    val fileName = "${account?.lowercase(Locale.ROOT)}_${FeedUtils.DateFormatUtils.format(System.currentTimeMillis())}"

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle(stringResource(R.string.backup_section_app_settings))
        ClickSettingItem(
            title = stringResource(R.string.backup),
            onClick = { backupLauncher.launch(fileName) },
        )
        ClickSettingItem(
            title = stringResource(R.string.backup_restore),
            onClick = { restoreLauncher.launch(arrayOf("text/plain")) },
        )
        SectionTitle(stringResource(R.string.backup_section_starred))
        ClickSettingItem(
            title = stringResource(R.string.backup_export_starred_csv),
            enabled = exportProgressState == null,
            onClick = { exportCsvLauncher.launch("$fileName.csv") },
        )
        ClickSettingItem(
            title = stringResource(R.string.backup_export_starred_json),
            enabled = exportProgressState == null,
            onClick = { exportJsonLauncher.launch("$fileName.json") },
        )
        ClickSettingItem(
            title = stringResource(R.string.backup_export_starred_markdown),
            enabled = exportProgressState == null,
            onClick = { exportMarkdownLauncher.launch("$fileName.md") },
        )
        exportProgressState?.let { progress ->
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier.fillMaxWidth()
                )
                Text(
                    text = stringResource(R.string.backup_export_progress, (progress * 100f).toInt()),
                    modifier = Modifier.padding(top = 4.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
