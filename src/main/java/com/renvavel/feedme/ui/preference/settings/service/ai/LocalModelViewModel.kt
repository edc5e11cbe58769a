/*
 * Manages the on-device model files kept in an "llm" folder under the app's files directory and
 * publishes them to the settings UI as a ModelListState flow. refreshModels rescans that folder,
 * removes orphaned cache files and rebuilds the list; it runs at construction and after every
 * selection, backend change, delete and successful import. Selection and per-model backend choices
 * are saved to core.preferences before the rescan reads them back, and LocalAiApi.onModelChanged
 * is called before a model's files are replaced or deleted. Speed tests and imports run on the IO
 * dispatcher, each behind a state check that makes a repeat call return early, and report through
 * uiState and ProviderMessage events.
 */
package com.renvavel.feedme.ui.preference.settings.service.ai

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.viewModelScope
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ui.base.Base2ViewModel
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.DownloadProgress
import unnamed.LocalAiApi
import unnamed.LocalAiBackend
import unnamed.ModelInfo
import unnamed.ModelListState
import unnamed.ModelStatus
import unnamed.ModelTaskState
import unnamed.AiProvider
import unnamed.formatFileSize

class LocalModelViewModel(val core: Core) : Base2ViewModel<ProviderMessage>() {

    companion object {
        /**
         * Size of the copy buffer importModel reads into, 256 KB per read.
         */
        private const val BUFFER_SIZE = 256 * 1024
        // Minimum number of copied bytes between two progress updates (8 MB).
        private const val CHUNK_SIZE_BYTES = 8L * 1024 * 1024
    }

    /**
     * Models and their cache files sit directly in this folder; listFiles is not recursive, so
     * subfolders are never scanned.
     */
    private val modelDirectory: File by lazy {
        core.filesDir.resolve("llm")
    }

    /**
     * Single writable source of state; uiState exposes it read-only.
     */
    private val mutableState = MutableStateFlow(ModelListState())
    val uiState: StateFlow<ModelListState> = mutableState

    init {
        refreshModels()
    }

    // Drop cache files whose model is no longer present.
    private fun deleteStaleFiles(all: Array<File>, models: List<File>) {
        // A cache file survives if its name starts with a model file name plus an underscore:
        // "a.task_mldrift_weight_cache.bin" is kept while "a.task" exists. Files that are not
        // cache files are never touched.
        val keepers = models.map { it.name }
        val keeperPrefixes = keepers.map { "${it}_" }
        all.forEach { f ->
            if (!isCacheFile(f.name)) return@forEach
            if (keeperPrefixes.any { f.name.startsWith(it) }) return@forEach
            f.delete()
        }
    }

    private fun isCacheFile(name: String) =
        name.endsWith(".xnnpack_cache") ||
            name.contains("_mldrift_program_cache.bin") ||
            name.contains("_mldrift_weight_cache.bin")

    fun refreshModels() {
        // Creating the folder first keeps listFiles from returning null on first launch; the
        // emptyArray fallback still covers I/O failure.
        modelDirectory.mkdirs()
        // A missing preference becomes "", which matches no file name, so nothing is marked
        // selected.
        val selected = core.preferences.service_ai_local_model ?: ""
        val all = modelDirectory.listFiles() ?: emptyArray()
        // Extensions are compared case-insensitively, so "X.TASK" is listed as a model.
        val models = all.filter {
            it.extension.equals("task", ignoreCase = true) ||
                it.extension.equals("litertlm", ignoreCase = true)
        }
        deleteStaleFiles(all, models)
        val list = models.map {
            ModelInfo(
                name = it.name,
                size = formatFileSize(it.length()),
                isSelected = it.name == selected,
                backend = core.preferences.service_ai_local_backend?.get(it.name) ?: LocalAiBackend.AUTO.value,
            )
        }
        mutableState.update { it.copy(models = list, selectedModel = selected) }
    }

    /**
     * Besides choosing the model, this switches the provider to "local" and enables AI, and saves
     * before refreshing so the new selection is read back.
     */
    fun setDefaultModel(name: String) {
        val pref = core.preferences
        pref.service_ai_local_model = name
        pref.service_ai_provider = "local"
        pref.service_ai_enable = true
        core.savePreferences(pref)
        refreshModels()
        sendEvent(ProviderMessage.Text(core.getString(R.string.service_local_toast_default, name)))
    }

    fun setBackend(name: String, backend: String) {
        val pref = core.preferences
        val map = pref.service_ai_local_backend
            ?: HashMap<String, String>().also { pref.service_ai_local_backend = it }
        map[name] = backend
        core.savePreferences(pref)
        LocalAiApi.onModelChanged(name)
        refreshModels()
    }

    fun deleteModel(name: String) {
        // Compared with the selection from the last refresh; only deleting the selected model
        // clears the preference.
        if (name == mutableState.value.selectedModel) {
            val pref = core.preferences
            pref.service_ai_local_model = ""
            core.savePreferences(pref)
        }
        LocalAiApi.onModelChanged(name)
        // A failed delete is reported but still followed by a refresh, so the list shows whatever
        // files remain.
        val ok = tryDeleteModelFiles(name)
        if (!ok) {
            sendEvent(ProviderMessage.Text(core.getString(R.string.service_local_toast_delete_failed, name)))
        }
        refreshModels()
    }

    // Returns true if the model file and its sidecars are gone (or never existed).
    private fun tryDeleteModelFiles(name: String): Boolean {
        // A file that is already missing counts as deleted.
        var ok = modelDirectory.resolve(name).let { !it.exists() || it.delete() }
        // The trailing underscore keeps "a.task" from matching another model's files such as
        // "a.task2_...".
        val sidecarPrefix = "${name}_"
        // Delete every file under the model's own prefix.
        modelDirectory.listFiles()
            ?.filter { it.name.startsWith(sidecarPrefix) }
            ?.forEach { if (!it.delete()) ok = false }
        return ok
    }

    fun runSpeedTest(name: String) {
        // Only one task slot exists, so while any model is Testing a new test for any model is
        // ignored.
        if (mutableState.value.task?.status == ModelStatus.Testing) {
            return
        }

        val backendName = core.preferences.service_ai_local_backend?.get(name) ?: LocalAiBackend.AUTO.value

        mutableState.update { state ->
            state.copy(
                task = ModelTaskState(
                    modelName = name,
                    status = ModelStatus.Testing
                )
            )
        }

        viewModelScope.launch(Dispatchers.IO) {
            var chunkCount = 0
            val outputBuilder = StringBuilder()
            val genStart = System.currentTimeMillis()

            val pref = core.preferences

            // Clears results from a previous run so a stale timing or backend detail cannot be
            // reported for this test.
            LocalAiApi.backendInfo = null
            LocalAiApi.lastGenerateTiming = 0L
            LocalAiApi.init(core.applicationContext, name, backendName)

            val result = runCatching {
                // The local model ignores the cloud settings; its test translates a sample text.
                LocalAiApi.testStream(AiProvider.Custom, "", "", "").collect { chunk ->
                    outputBuilder.append(chunk)
                    chunkCount++
                }
            }

            // genStart is taken before LocalAiApi.init, so wall time includes model loading as
            // well as streaming.
            val wallTime = System.currentTimeMillis() - genStart
            // Prefer the engine-reported generation time over wall time.
            val nativeTimeMs = LocalAiApi.lastGenerateTiming
            val output = outputBuilder.toString()
            // 120 chunks with an engine time of 3000 ms gives 40 chunks/s; if the engine reports
            // 0, a wall time of 4000 ms gives 30; if both are 0 the rate is 0.
            val chunksPerSec = when {
                nativeTimeMs > 0L -> chunkCount * 1000.0 / nativeTimeMs
                wallTime > 0L -> chunkCount * 1000.0 / wallTime
                else -> 0.0
            }
            val backendDetail = LocalAiApi.backendInfo.orEmpty()

            if (result.isFailure) {
                // An exception with no message or an empty one falls back to the generic
                // no-response text.
                val errMsg = result.exceptionOrNull()?.message?.takeIf { it.isNotEmpty() }
                    ?: core.getString(R.string.connection_no_response)
                mutableState.update { state ->
                    state.copy(
                        task = ModelTaskState(
                            modelName = name,
                            status = ModelStatus.Error,
                            errorMessage = errMsg
                        )
                    )
                }
                sendEvent(ProviderMessage.Text(errMsg))
                return@launch
            }

            // The stream can also report failure as text: "error:  timeout" becomes "timeout", and
            // a bare "error:" uses the no-response text.
            if (output.startsWith("error:")) {
                val errMsg = output.substringAfter("error:").trim()
                    .ifEmpty { core.getString(R.string.connection_no_response) }
                mutableState.update { state ->
                    state.copy(
                        task = ModelTaskState(
                            modelName = name,
                            status = ModelStatus.Error,
                            errorMessage = errMsg
                        )
                    )
                }
                sendEvent(ProviderMessage.Text(errMsg))
                return@launch
            }

            // tokensPerSecond receives the chunk rate computed above, not a token count.
            mutableState.update { state ->
                state.copy(
                    task = ModelTaskState(
                        modelName = name,
                        status = ModelStatus.Done,
                        chunkCount = chunkCount,
                        inferenceTimeMs = wallTime,
                        nativeTimeMs = nativeTimeMs,
                        tokensPerSecond = chunksPerSec,
                        detail = backendDetail,
                        generatedText = output
                    )
                )
            }

            // Argument order must match the placeholders in service_local_toast_speed.
            val toast = core.getString(
                R.string.service_local_toast_speed,
                name,
                chunksPerSec,
                nativeTimeMs,
                chunkCount,
                wallTime
            )
            sendEvent(ProviderMessage.Text(toast))
        }
    }

    fun importModel(uri: Uri) {
        // A non-null progress marks an import as running; the empty DownloadProgress signals it
        // before the first byte is copied.
        if (mutableState.value.importProgress != null) return
        mutableState.update { it.copy(importProgress = DownloadProgress()) }

        viewModelScope.launch(Dispatchers.IO) {
            var target: File? = null
            var importedName: String? = null
            var error: String? = null
            try {
                val resolver = core.applicationContext.contentResolver
                val fileName = queryDisplayName(resolver, uri)
                target = modelDirectory.resolve(fileName)
                modelDirectory.mkdirs()
                // Importing a name that already exists replaces that model and its cache files.
                if (target.exists()) {
                    // Overwrite an existing model: remove it and its cache files first.
                    LocalAiApi.onModelChanged(fileName)
                    if (!tryDeleteModelFiles(fileName)) {
                        // If the old files cannot be removed, the copy is skipped and only this
                        // message is shown.
                        error = core.getString(R.string.service_local_toast_exists, fileName)
                    }
                }
                if (error == null) {
                    // Total is 0 when the provider cannot report a size.
                    val total = querySize(resolver, uri)
                    var done = 0L
                    // The next threshold is set from the actual count, so updates are at least 8
                    // MB apart: reaching 8.2 MB moves the next update to 16.2 MB.
                    var nextProgressAt = CHUNK_SIZE_BYTES
                    resolver.openInputStream(uri)?.use { stream ->
                        target.outputStream().buffered().use { output ->
                            val buffer = ByteArray(BUFFER_SIZE)
                            var read: Int
                            while (stream.read(buffer).also { read = it } >= 0) {
                                output.write(buffer, 0, read)
                                done += read
                                if (done >= nextProgressAt) {
                                    nextProgressAt = done + CHUNK_SIZE_BYTES
                                    mutableState.update {
                                        it.copy(
                                            importProgress = DownloadProgress(
                                                fileName = fileName,
                                                bytesCopied = done,
                                                totalBytes = total,
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    } ?: throw IllegalStateException("Cannot open the selected file")
                    // Set only after both streams closed without error, so a name here means the
                    // whole file was written.
                    importedName = fileName
                }
            } catch (e: CancellationException) {
                // The partial file is removed and cancellation is rethrown so the coroutine ends.
                target?.delete()
                throw e
            } catch (e: Exception) {
                target?.delete()
                // Any other failure also deletes the partial file; an exception without a message
                // leaves the placeholder empty.
                error = core.getString(R.string.service_local_toast_failed, e.message ?: "")
            }
            // Cleared on success and on failure so a later import can start.
            mutableState.update { it.copy(importProgress = null) }
            val toastMessage = importedName?.let {
                core.getString(R.string.service_local_toast_imported, it)
            }
            // Refresh only when nothing failed; an error leaves the list as it was.
            if (error == null) {
                refreshModels()
            }
            if (toastMessage != null) {
                sendEvent(ProviderMessage.Text(toastMessage))
            }
            // importedName is set only when no error occurred, so exactly one of the two messages
            // is sent.
            error?.let {
                sendEvent(ProviderMessage.Text(it))
            }
        }
    }

    /**
     * The provider's display name is tried first, then the URI's last path segment, then "model".
     */
    private fun queryDisplayName(resolver: ContentResolver, uri: Uri): String {
        val name = (
            try {
                resolver.query(uri, null, null, null, null)?.use { cursor ->
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (cursor.moveToFirst() && index >= 0) cursor.getString(index) else null
                }
            } catch (e: Exception) {
                null
            }
            ) ?: uri.lastPathSegment ?: "model"
        val baseName = name.substringAfterLast('/')
        // Keeping only the last path part stops a name like "dir/x.task" from leaving the model
        // folder; an empty name, "." or ".." becomes "model".
        return baseName.takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "model"
    }

    /**
     * Returns 0 when the size column is missing, the cursor is empty or the query throws.
     */
    private fun querySize(resolver: ContentResolver, uri: Uri): Long {
        return try {
            resolver.query(uri, null, null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (cursor.moveToFirst() && index >= 0) cursor.getLong(index) else 0L
            } ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

}
