/*
 * Routes translation requests to a local model that runs in a bound Android service, and turns
 * each AIDL callback stream into a Kotlin Flow. init stores the app context, model path and
 * backend, then starts a background bind. ensureBound binds under a mutex and caches the service.
 * requestFlow binds, sends an LlmRequest and forwards chunks until onDone, onError or the
 * collector cancels, which calls cancel on the service. Each open flow's channel is kept in
 * activeRequests, so a binder death can end all of them with an error and clear the cached
 * service, and the next call rebinds.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.renvavel.feedme.ai.llm.ILocalLlmCallback
import com.renvavel.feedme.ai.llm.ILocalLlmService
import com.renvavel.feedme.ai.llm.LiteRtAiService
import com.renvavel.feedme.ai.llm.LlmRequest
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.fold
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

/**
 * Local LLM provider that delegates to the `:llm` process via AIDL, with streaming support.
 * Rebinds on demand.
 */
object LocalAiApi : TranslationProvider {

    const val BUFFER_SIZE = 4096
    /**
     * REQUEST_TIMEOUT_MS bounds only the wait for a bind in requestFlow, while RESPONSE_TIMEOUT_MS
     * bounds the whole collection in request.
     */
    const val REQUEST_TIMEOUT_MS = 300_000L
    const val RESPONSE_TIMEOUT_MS = 300_000L
    const val MAX_TOKENS = 4096

    /**
     * Mode codes travel to the service inside LlmRequest: requestStream and request use MODE_FAST,
     * and the test paths use MODE_TRANSLATE.
     */
    const val MODE_FAST = 1
    const val MODE_TRANSLATE = 2
    const val MODE_DEFAULT = 0

    /**
     * SupervisorJob keeps one failed background bind from cancelling the scope, so later rebinds
     * can still launch.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Guards service reference and bind operations */
    private val mutex = Mutex()

    /** In-flight service connection deferred — deduplicates concurrent bindService calls */
    @Volatile
    private var bindDeferred: CompletableDeferred<ILocalLlmService>? = null

    @Volatile
    internal var service: ILocalLlmService? = null

    private var appContext: Context? = null

    /**
     * Returns the model path if it has a supported extension, otherwise an empty string.
     */
    internal fun resolveModelPath(): String {
        // Example: "model.TASK" passes because of ignoreCase, while "model.bin" or a null path
        // yields the empty string that goes into LlmRequest.
        val path = modelPath
        return if (path != null && (path.endsWith(".litertlm", ignoreCase = true) || path.endsWith(".task", ignoreCase = true))) {
            path
        } else {
            ""
        }
    }

    /** Preferred backend passed to :llm */
    @Volatile
    internal var preferredBackend: String = LlmBackend.AUTO.value

    /**
     * Set only by init with a non-empty path; onModelChanged compares against it
     * case-insensitively.
     */
    private var modelPath: String? = null

    /** 跟踪活跃的 requestFlow，进程死亡时统一 close 所有 ProducerScope 防止协程泄漏 */
    internal val activeRequests = CopyOnWriteArrayList<SendChannel<String>>()

    fun init(context: android.content.Context, path: String? = null, backend: String = LlmBackend.AUTO.value) {
        // Only the first context is kept, as its application context.
        if (appContext == null) {
            appContext = context.applicationContext
        }
        // A null or empty path keeps the previous model path, but the backend is overwritten on
        // every call.
        if (!path.isNullOrEmpty()) modelPath = path
        preferredBackend = backend
        rebindService()
    }

    /**
     * Called when a model changes.
     * Only re-binds the service if the changed model is the currently configured one.
     */
    fun onModelChanged(path: String) {
        if (appContext == null) return
        // equals on a null modelPath returns false here, so nothing rebinds until a path is
        // configured.
        if (!modelPath.equals(path, ignoreCase = true)) return
        scope.launch { ensureBound() }
    }

    private fun rebindService() {
        if (appContext == null) return
        scope.launch { ensureBound() }
    }

    /**
     * Ensures the :llm service is bound and returns it.
     * If already bound, returns cached reference.
     * If not, binds and suspends until connected.
     */
    internal suspend fun ensureBound(): ILocalLlmService? = mutex.withLock {
        // A cached service returns without binding; onServiceDisconnected and failPendingRequests
        // null it to force a rebind.
        service?.let { return@withLock it }

        // Join an in-flight bind instead of issuing a second bindService call.
        val existing = bindDeferred
        // The lock stays held through the await below, so this branch is reached only when an
        // earlier holder left before its bind completed, for example a caller cancelled by the
        // timeout in requestFlow.
        if (existing != null && existing.isActive) return@withLock existing.await()

        val ctx = appContext ?: return@withLock null
        val deferred = CompletableDeferred<ILocalLlmService>()
        bindDeferred = deferred
        val connection = object : android.content.ServiceConnection {
            override fun onServiceConnected(name: android.content.ComponentName?, binder: IBinder?) {
                val svc = ILocalLlmService.Stub.asInterface(binder)
                // Linking the death recipient lets failPendingRequests run when the service
                // process dies; if linking fails, the error is ignored and the service is still
                // used.
                try { binder?.linkToDeath(deathRecipient, 0) } catch (_: Exception) {}
                service = svc
                deferred.complete(svc)
            }
            override fun onServiceDisconnected(name: android.content.ComponentName?) {
                // Only the cached reference is cleared here; bindDeferred and the open flows are
                // left untouched.
                service = null
            }
        }
        val intent = Intent(ctx, serviceClass)
        val bound = ctx.bindService(intent, connection, android.content.Context.BIND_AUTO_CREATE)

        // A refused bind fails the deferred, so the await below rethrows the RuntimeException to
        // the caller instead of suspending forever.
        if (!bound) {
            bindDeferred = null
            deferred.completeExceptionally(RuntimeException("bindService to :llm failed"))
        }

        // Suspends, still holding the mutex, until onServiceConnected completes the deferred.
        deferred.await()
    }

    private val serviceClass: Class<*> = LiteRtAiService::class.java

    @Volatile
    var backendInfo: String? = null

    /** generate() latency in ms from the most recent call, or 0 if not available */
    @Volatile
    var lastGenerateTiming: Long = 0L

    // ── TranslationProvider implementation ──

    override fun requestStream(config: AiProvider, url: String, title: String, link: String, prompt: String, text: String, language: String, maxTokens: Int): Flow<String> {
        // Errors from binding or from the binder call reach the collector as a final "error: ..."
        // chunk, not as an exception.
        return requestFlow(prompt, text, language, maxTokens, MODE_FAST)
            .flowOn(Dispatchers.IO)
            .catch { ex -> emit("error: ${ex.message}") }
    }

    override suspend fun request(config: AiProvider, url: String, title: String, link: String, prompt: String, text: String, language: String, maxTokens: Int): String =
        withContext(Dispatchers.IO) {
            // Chunks are concatenated into result; if the timeout fires, withTimeoutOrNull returns
            // null and the text received so far is returned.
            val result = AtomicReference<String?>("")
            withTimeoutOrNull(RESPONSE_TIMEOUT_MS) {
                requestFlow(prompt, text, language, maxTokens, MODE_FAST).collect(StreamAccumulator(result))
            }
            result.get() ?: ""
        }

    override fun testStream(config: AiProvider, url: String, title: String, link: String): Flow<String> {
        val language = normalizeLanguageTag(Locale.getDefault().toLanguageTag())
        // first throws NoSuchElementException if no Translate prompt exists, and it does so when
        // testStream is called, before the flow's catch applies; test catches it.
        val translatePrompt = AiPrompt.all()
            .first { it.type == AiPromptType.Translate }
        return requestFlow(translatePrompt.prompt, sampleText(language), language, MAX_TOKENS, MODE_TRANSLATE)
            .flowOn(Dispatchers.IO)
            .catch { ex ->
                AppLogger.error(ex)
                emit("error: ${ex.message}")
            }
    }

    // ── Direct translation for testing ──

    override suspend fun test(config: AiProvider, url: String, title: String, link: String): String =
        withContext(Dispatchers.IO) {
            try {
                val flow = testStream(config, url, title, link)
                // Every chunk is concatenated, including an "error: ..." chunk from testStream's
                // catch, so failures come back as text.
                val result = flow.fold("") { acc, chunk -> acc + chunk }
                AppLogger.d("[LocalAI] test translation done (" + result.length + " chars)")
                result
            } catch (e: Exception) {
                AppLogger.error(e)
                "error: " + e.message
            }
        }

    internal fun requestFlow(
        prompt: String,
        text: String,
        language: String,
        maxTokens: Int,
        mode: Int
    ): Flow<String> = callbackFlow {
        // The channel is registered before binding, so failPendingRequests can close it even while
        // it waits for the service.
        activeRequests.add(this)
        try {
            // A timeout yields null and an error chunk, while a refused bind throws out of the
            // flow instead.
            val svc = withTimeoutOrNull(REQUEST_TIMEOUT_MS) { ensureBound() }

            if (svc == null) {
                trySend("error: local model service unavailable")
                close()
                return@callbackFlow
            }

            val request = LlmRequest(prompt, text, language, maxTokens, resolveModelPath(), mode, preferredBackend)

            val callback = object : ILocalLlmCallback.Stub() {
                override fun onChunk(text: String?) {
                    // trySend does not suspend, so a chunk is dropped, not blocking the binder
                    // thread, if the buffer is full or the channel is closed.
                    if (!text.isNullOrEmpty()) trySend(text)
                }
                override fun onDone(fullResponse: String?) {
                    close()
                }
                override fun onError(errorMessage: String?) {
                    trySend("error: ${errorMessage ?: "unknown"}")
                    close()
                }
                override fun onBackendInfo(info: String?) {
                    // These values live in shared fields, so with concurrent requests the last
                    // report wins.
                    backendInfo = info
                }
                override fun onGenerateTiming(ms: Long) {
                    lastGenerateTiming = ms
                }
            }

            try {
                svc.generate(request, callback)
            } catch (binderEx: Exception) {
                // Service 进程已死（Binder 连接断开）—— 清除失效引用，并以错误收尾流
                service = null
                // Rethrowing ends the flow with this exception, which requestStream and testStream
                // turn into an error chunk.
                throw binderEx
            }

            // Suspends until onDone, onError, failPendingRequests or the collector ends the
            // channel; cancel is then sent to the service even after a normal finish.
            awaitClose {
                try { svc.cancel() } catch (_: Throwable) { }
            }
        } finally {
            // Runs on every exit, including the early return and a thrown exception.
            activeRequests.remove(this)
        }
    }

    // ── Binder death recipient — clears state so the next call rebinds ──
    internal val deathRecipient = IBinder.DeathRecipient {
        AppLogger.warn("[LocalAI] :llm process died (native crash). Will rebind on next call.")
        // The recipient runs on a binder thread, outside scope.
        failPendingRequests()
    }

    /** Complete all in-flight requestFlow calls with error when :llm process dies */
    fun failPendingRequests() {
        service = null
        // Clearing both references makes the next ensureBound call bindService again.
        bindDeferred = null
        // Snapshot before clearing — close() triggers finally→remove() concurrently
        val snapshot = ArrayList(activeRequests)
        activeRequests.clear()
        for (pc in snapshot) {
            runCatching {
                // The error is sent before close so collectors still receive it, and runCatching
                // keeps one failing channel from stopping the loop.
                pc.trySend("error: local model process crashed, please retry")
                pc.close()
            }
        }
    }

}
