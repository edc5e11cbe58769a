/*
 * Tracks file downloads by id and exposes each one's status and progress as a StateFlow.
 * getDownloadState creates and caches the flow for an id, while start, pause and toggle act only
 * on ids that already have one. start runs a FileDownloader in a coroutine on the IO dispatcher
 * and keeps the downloader and its job in maps keyed by id. The listener callbacks move the flow
 * through progress, completed and paused. init must run before the first start, because each
 * download uses the stored context.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.ConcurrentHashMap

object DownloadManager {
    private lateinit var appContext: Context

    /**
     * Keeps the application context, which every download receives; if this has not run, start
     * fails when the lateinit field is read.
     */
    fun init(context: Context) {
        appContext = context.applicationContext
    }
    private val states = ConcurrentHashMap<String, MutableStateFlow<DownloadState>>()
    /**
     * A flow already cached for id is returned unchanged, so name, url and path passed on later
     * calls for that id are ignored.
     */
    fun getDownloadState(id: String, name: String, url: String, path: String): StateFlow<DownloadState> {
        return states.getOrPut(id) {
            val f = File(path)
            // Status is derived once, when the flow is created: any existing file at path marks
            // the download completed, whatever its size.
            val status = if (f.exists()) DownloadStatus.COMPLETED else DownloadStatus.NOT_STARTED
            MutableStateFlow(DownloadState(
                id = id,
                name = name,
                url = url,
                path = path,
                status = status
            ))
        }
    }

    private val downloaders = ConcurrentHashMap<String, FileDownloader>()
    private val jobs = ConcurrentHashMap<String, Job>()

    fun start(id: String, name: String, url: String, path: String) {
        // Does nothing unless getDownloadState has already created a flow for id.
        states[id]?.let { flow ->
            val state = flow.value
            // A running or finished download is not started again, and an invalid url leaves the
            // state unchanged.
            if (state.status == DownloadStatus.DOWNLOADING || state.status == DownloadStatus.COMPLETED) return
            if (!UrlValidator.isValid(url)) return
            flow.update { it.copy(status = DownloadStatus.DOWNLOADING) }

            val downloader = FileDownloader()

            // Registered before the coroutine launches, so pause and onCancel can find this
            // downloader.
            downloaders[id] = downloader

            val job = CoroutineScope(Dispatchers.IO).launch {
                downloader.download(
                    appContext,
                    url,
                    path,
                    object : FileDownloader.DownloadListener() {
                        var totalBytes = 0L

                        override fun onLength(length: Long) {
                            totalBytes = length
                            flow.update { it.copy(progress = 0) }
                        }

                        override fun onProgress(bytes: Long) {
                            // Percentage of the length reported by onLength; for example, 512 of
                            // 2048 bytes gives 25. It is capped at 99, so only onComplete reports
                            // 100.
                            val percent = (bytes.toFloat() / totalBytes * 100).toInt()
                            flow.update { it.copy(progress = percent.coerceIn(0, 99)) }
                        }

                        override fun onComplete() {
                            flow.update {
                                it.copy(progress = 100, status = DownloadStatus.COMPLETED)
                            }
                            jobs.remove(id)
                            downloaders.remove(id)
                        }

                        override fun onCancel() {
                            // remove(id, downloader) succeeds only while this downloader is still
                            // the one registered for id; after pause has already removed it, the
                            // callback changes nothing.
                            if (!downloaders.remove(id, downloader)) return
                            flow.update { it.copy(status = DownloadStatus.PAUSED) }
                            jobs.remove(id)
                        }
                    }
                )
            }
            jobs[id] = job
        }
    }

    fun pause(id: String) {
        states[id]?.let { flow ->
            if (flow.value.status != DownloadStatus.DOWNLOADING) return
            // The entry is removed here, so a later onCancel from this downloader finds no match
            // and leaves the state to this method.
            downloaders[id]?.stop()
            downloaders.remove(id)

            jobs[id]?.cancel()
            jobs.remove(id)

            flow.update { it.copy(status = DownloadStatus.PAUSED) }
        }
    }
    fun clearAll() {
        // With the flows gone, the next getDownloadState for an id builds a new flow from the file
        // on disk.
        states.clear()
        jobs.values.forEach { it.cancel() }
        jobs.clear()
        downloaders.values.forEach { it.stop() }
        downloaders.clear()
    }

    fun toggle(id: String, name: String, url: String, path: String) {
        // Calling getDownloadState first creates the flow when none exists, so the lookup in start
        // succeeds even on the first toggle.
        val currentState = getDownloadState(id, name, url, path).value.status
        when (currentState) {
            DownloadStatus.NOT_STARTED,
            DownloadStatus.PAUSED -> start(id, name, url, path)
            DownloadStatus.DOWNLOADING -> pause(id)
            DownloadStatus.COMPLETED -> return
        }
    }
}
