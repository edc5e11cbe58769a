/*
 * Runs an on-device language model behind a bound Android service. Binder calls are dispatched
 * onto coroutines on a background scope. The methods here load a LiteRT-LM engine from a model
 * file under the app's files directory, open conversations on it, and return replies through the
 * caller's callback, either collected whole or streamed. One engine is cached together with the
 * resolved model name and backend key it was loaded with, and it is reused until another model or
 * backend is requested, a complete-level memory trim arrives, or the service is destroyed. Task
 * start and end calls keep a count that holds the service in the foreground while work runs and
 * demotes it two seconds after the last task ends.
 */
package com.renvavel.feedme.ai.llm

import android.Manifest
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentCallbacks2
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.ai.edge.litertlm.SamplerConfig
import com.google.ai.edge.litertlm.Backend as nu1
import com.google.ai.edge.litertlm.Content as a
import com.google.ai.edge.litertlm.Contents as b
import com.google.ai.edge.litertlm.Conversation as c
import com.google.ai.edge.litertlm.ConversationConfig as ko6
import com.google.ai.edge.litertlm.Engine as hs9
import com.google.ai.edge.litertlm.EngineConfig as is9
import com.renvavel.feedme.R
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.LlmBackend
import unnamed.Logger
import unnamed.NotificationHelper

class LiteRtAiService : Service() {

    companion object {

        /**
         * Delay between the active count reaching zero and leaving the foreground; a task that
         * starts within it cancels the pending demotion.
         */
        private const val IDLE_DELAY_MS = 2000L

        private const val CHANNEL_ID = "llm_foreground"
        private const val NOTIF_ID = 5000269

        /**
         * These three values go into the single samplerConfig below, so every conversation made by
         * ensureConversation samples the same way.
         */
        private const val DEFAULT_TEMPERATURE = 1.0
        private const val DEFAULT_TOPK = 40
        private const val DEFAULT_TOPP = 0.95

        const val MIN_MODEL_BYTES = 10L * 1024 * 1024 // reject obviously corrupt/incomplete files
        /**
         * Upper bound of loadModel's clamp and the default token limit for ensureEngineLoaded;
         * MIN_CONTEXT_SIZE is the clamp's lower bound, and FALLBACK_CONTEXT_SIZE is the smaller
         * limit tried after a larger attempt fails.
         */
        const val CONTEXT_SIZE = 2048
        const val MIN_CONTEXT_SIZE = 512
        const val FALLBACK_CONTEXT_SIZE = 1024
        const val PROMPT_OVERHEAD = 256
        const val MIN_INPUT_BUDGET = 256
    }

    /**
     * SupervisorJob keeps one failed load, generate or release coroutine from cancelling the
     * others; onDestroy cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * releaseUnderLock takes this before closing anything, so a release waits for any other holder
     * of the lock.
     */
    internal val mutex = Mutex()
    /**
     * Tasks between onTaskStart and onTaskEnd; zero lets the idle demotion proceed.
     */
    private val activeCount = AtomicInteger(0)
    @Volatile private var isForeground = false
    private var idleJob: Job? = null

    // Cached engine and the model/backend it was loaded with.
    @Volatile private var engine: hs9? = null
    /**
     * Reuse key: ensureEngineLoaded skips reloading only when engine is non-null and both of these
     * match the resolved name and requested backend key.
     */
    @Volatile private var loadedName: String? = null
    @Volatile private var loadedBackendKey: String? = null

    // Fixed sampler config.
    private val samplerConfig = SamplerConfig(
        topK = DEFAULT_TOPK,
        topP = DEFAULT_TOPP,
        temperature = DEFAULT_TEMPERATURE,
    )

    /**
     * Listens for platform memory-pressure trims and releases the engine when
     * memory runs critically low.
     */
    private val trimCallback = object : ComponentCallbacks2 {
        override fun onTrimMemory(level: Int) {
            releaseOnTrim(level)
        }

        override fun onLowMemory() {
            // Mapped to TRIM_MEMORY_COMPLETE so a low-memory signal always passes the threshold in
            // releaseOnTrim.
            releaseOnTrim(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
        }

        override fun onConfigurationChanged(newConfig: Configuration) = Unit
    }

    @Volatile internal var currentConversation: c? = null
    /**
     * Label of the backend that actually initialized, "GPU" or "CPU", which under AUTO can differ
     * from loadedBackendKey.
     */
    @Volatile internal var loadedBackendLabel: String? = null

    private val binder = object : ILocalLlmService.Stub() {
        override fun loadModel(modelName: String?, contextSize: Int, backend: String?) {
            val safeName = if (modelName.isNullOrBlank()) "" else modelName
            // Example: 4096 becomes 2048 and 100 becomes 512; a null backend becomes the AUTO key
            // on the next line.
            val safeSize = contextSize.coerceIn(MIN_CONTEXT_SIZE, CONTEXT_SIZE)
            val backendKey = backend ?: LlmBackend.AUTO.key
            // Returns to the binder caller at once; the work runs later on scope.
            scope.launch(
                block = LiteRtAiServiceBinderLoadModelClosure1x1(this@LiteRtAiService, safeName, backendKey, safeSize),
            )
        }

        override fun generate(request: LlmRequest?, callback: ILocalLlmCallback?) {
            // A null request or callback is dropped silently, with no error reported to anyone.
            if (request == null || callback == null) return
            scope.launch(
                block = LiteRtAiServiceBinderGenerateClosure1x1(this@LiteRtAiService, request, callback),
            )
        }

        override fun cancel() {
            // No-op.
        }

        override fun release() {
            scope.launch(
                block = LiteRtAiServiceBinderReleaseClosure1x1(this@LiteRtAiService),
            )
        }
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onCreate() {
        super.onCreate()
        // This may be skipped without notification permission; isForeground stays false either
        // way, so the first onTaskStart tries again.
        startForegroundSafe()
        registerComponentCallbacks(trimCallback)
    }

    override fun onDestroy() {
        idleJob?.cancel()
        idleJob = null
        // Cancels idle demotion and every coroutine on scope before the native objects are closed
        // below.
        scope.cancel()
        isForeground = false
        activeCount.set(0)
        stopForeground(STOP_FOREGROUND_REMOVE)
        unregisterComponentCallbacks(trimCallback)
        // Each close is wrapped so one failure doesn't skip the rest of teardown; the conversation
        // closes before the engine it came from.
        runCatching { currentConversation?.close() }
        runCatching { engine?.close() }
        engine = null
        loadedName = null
        loadedBackendKey = null
        loadedBackendLabel = null
        super.onDestroy()
    }

    /**
     * Called from onCreate and onTaskStart; it calls createChannel each time before posting the
     * ongoing notification under the fixed NOTIF_ID, so a repeat call replaces that notification
     * rather than adding one.
     */
    private fun startForegroundSafe() {
        // On API 33+ a foreground notification needs the POST_NOTIFICATIONS runtime
        // grant; without it the service is not promoted and stays a normal service.
        if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            Logger.w("[LocalAI:litertlm] POST_NOTIFICATIONS 未授予，跳过前台通知（降级为普通服务）")
            return
        }
        NotificationHelper.createChannel(
            this,
            CHANNEL_ID,
            getString(R.string.llm_notification_channel),
            NotificationManager.IMPORTANCE_LOW,
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.llm_notification_title))
            .setContentText(getString(R.string.llm_notification_text))
            .setSmallIcon(R.drawable.ic_notification)
            .setOngoing(true)
            .build()
        startForeground(NOTIF_ID, notification)
    }

    /**
     * Sends the prompt as one text item with no extra arguments, handing output, waiter and
     * errorRef to the callback object, then suspends until waiter completes. On success the caller
     * sees onGenerateTiming, then a single onChunk with everything in output, then onDone("").
     * Cancellation returns without an error; any other failure calls onError with errorRef's text
     * or "unknown error", and the finally block still reports timing after onError.
     */
    internal suspend fun generateComplete(conversation: c, prompt: String, callback: ILocalLlmCallback) {
        val output = StringBuilder()
        val waiter = CompletableDeferred<Unit>()
        val errorRef = AtomicReference<String?>()
        val start = System.currentTimeMillis()

        conversation.sendMessageAsync(
            b.of(listOf(a.Text(prompt))),
            LiteRtAiServiceGenerateCompleteClosure2(output, waiter, errorRef),
            emptyMap(),
        )

        try {
            waiter.await()
        } catch (e: Exception) {
            if (e is CancellationException) return
            callback.onError(errorRef.get() ?: "unknown error")
            return
        } finally {
            // Runs on success, error and cancellation alike, measuring from just before
            // sendMessageAsync.
            val cost = System.currentTimeMillis() - start
            callback.onGenerateTiming(cost)
        }

        callback.onChunk(output.toString())
        callback.onDone("")
    }

    /**
     * Same send-and-wait sequence as generateComplete but with no buffer: the caller's callback
     * goes to the callback object itself, and this method adds only the timing plus onDone("") on
     * success or onError on failure.
     */
    internal suspend fun generateStream(conversation: c, prompt: String, callback: ILocalLlmCallback) {
        val waiter = CompletableDeferred<Unit>()
        val errorRef = AtomicReference<String?>()
        val start = System.currentTimeMillis()

        conversation.sendMessageAsync(
            b.of(listOf(a.Text(prompt))),
            LiteRtAiServiceGenerateStreamClosure2(callback, waiter, errorRef),
            emptyMap(),
        )

        try {
            waiter.await()
        } catch (e: Exception) {
            if (e is CancellationException) return
            callback.onError(errorRef.get() ?: "unknown error")
            return
        } finally {
            val cost = System.currentTimeMillis() - start
            callback.onGenerateTiming(cost)
        }

        callback.onDone("")
    }

    /** Returns a conversation bound to the cached engine (creates/reuses the engine on demand). */
    internal fun ensureConversation(modelName: String, backendName: String = LlmBackend.AUTO.key): c {
        ensureEngineLoaded(modelName, backendName)
        val conversationConfig = ko6(
            samplerConfig = samplerConfig,
        )
        return engine!!.createConversation(conversationConfig)
    }

    // Counts active tasks and promotes the service to the foreground.
    internal fun onTaskStart() {
        // Cancel any pending demotion: as long as requests keep coming, stay in the foreground.
        idleJob?.cancel()
        idleJob = null
        activeCount.incrementAndGet()
        // isForeground is set even when permission made startForegroundSafe return early, so later
        // tasks don't retry until demotion resets it.
        if (!isForeground) {
            startForegroundSafe()
            isForeground = true
        }
    }

    // Counts active tasks and demotes the service once it has been idle.
    internal fun onTaskEnd() {
        // Example: with two tasks running the count is 2; the first end leaves 1 and returns, the
        // second reaches 0 and schedules demotion.
        if (activeCount.decrementAndGet() > 0) return
        // Resets a negative count caused by more ends than starts.
        activeCount.set(0)
        // No idle-release; demote out of the foreground after 2 seconds.
        idleJob?.cancel()
        idleJob = scope.launch {
            delay(IDLE_DELAY_MS)
            // Rechecked after the wait so a task counted during the delay keeps the service in the
            // foreground.
            if (activeCount.get() == 0) {
                stopForeground(STOP_FOREGROUND_REMOVE)
                isForeground = false
            }
        }
    }

    /** Reacts to memory-pressure trims: once pressure reaches ≥80, proactively releases the engine. */
    private fun releaseOnTrim(level: Int) {
        // Lower trim levels leave the engine loaded; the release runs on scope because it has to
        // wait for the mutex.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            scope.launch { releaseUnderLock() }
        }
    }

    /** Under the lock, closes the conversation and the engine. */
    internal suspend fun releaseUnderLock() {
        mutex.withLock {
            runCatching { currentConversation?.close() }
            // Clearing every field together makes the next ensureEngineLoaded fail its reuse check
            // and load from scratch.
            currentConversation = null
            runCatching { engine?.close() }
            engine = null
            loadedName = null
            loadedBackendKey = null
            loadedBackendLabel = null
            Logger.d("[LocalAI:litertlm] engine released")
        }
    }

    /**
     * Example: "model" with the llm directory holding "a.task" returns "a.task". If the directory
     * is missing or has no model file, the name comes back unchanged and validateModel rejects it.
     * listFiles has no defined order, so with several candidates any one may be picked.
     */
    private fun resolveModelName(modelName: String): String {
        if (!modelName.endsWith(".litertlm", ignoreCase = true) &&
            !modelName.endsWith(".task", ignoreCase = true)
        ) {
            // No extension hint → use the first model file found in the llm directory.
            val pick = filesDir.resolve("llm").listFiles { f ->
                f.extension.equals("litertlm", ignoreCase = true) ||
                    f.extension.equals("task", ignoreCase = true)
            }?.firstOrNull()
            if (pick != null) {
                return pick.name
            }
        }
        return modelName
    }

    /**
     * Make sure the engine is loaded:
     * - if already loaded with the same model+backend, reuse it directly
     * - otherwise release the old conversation/engine if one exists, then initialize the new one,
     *   trying the backends in order and falling back to a smaller context size.
     */
    internal fun ensureEngineLoaded(modelName: String, backendName: String = LlmBackend.AUTO.key, contextSize: Int = CONTEXT_SIZE) {
        val resolvedName = resolveModelName(modelName)
        val backendKind = LlmBackend.fromKey(backendName)

        // Context size is not part of this check, so asking for a different size with the same
        // model and backend keeps the engine already loaded.
        if (engine != null && loadedName == resolvedName && loadedBackendKey == backendKind.key) {
            return
        }

        // The old engine is dropped before the new file is validated, so a missing or invalid
        // model leaves no engine loaded.
        runCatching { currentConversation?.close() }
        runCatching { engine?.close() }
        engine = null
        loadedName = null
        loadedBackendKey = null
        loadedBackendLabel = null

        val modelFile = filesDir.resolve("llm/$resolvedName")
        validateModel(modelFile)

        // Example with AUTO and 2048: GPU at 2048, then CPU at 2048, then CPU at 1024. An explicit
        // CPU or GPU request never switches backend and only retries at 1024.
        val attempts: List<Triple<nu1, Int, String>> = when (backendKind) {
            LlmBackend.CPU -> listOf(
                Triple(nu1.CPU(), contextSize, "CPU"),
                Triple(nu1.CPU(), FALLBACK_CONTEXT_SIZE, "CPU"),
            )
            LlmBackend.GPU -> listOf(
                Triple(nu1.GPU(), contextSize, "GPU"),
                Triple(nu1.GPU(), FALLBACK_CONTEXT_SIZE, "GPU"),
            )
            else -> listOf(
                Triple(nu1.GPU(), contextSize, "GPU"),
                Triple(nu1.CPU(), contextSize, "CPU"),
                Triple(nu1.CPU(), FALLBACK_CONTEXT_SIZE, "CPU"),
            )
        }

        var lastError: Throwable? = null
        // The first attempt that constructs and initializes wins and returns; each failure is
        // logged and the next attempt tried.
        for ((backend, nTokens, label) in attempts) {
            val t = System.currentTimeMillis()
            Logger.d("[LocalAI:litertlm] 开始用 $label 初始化引擎: $resolvedName (maxNumTokens=$nTokens)")
            val result = runCatching {
                val eng = hs9(
                    is9(
                        modelFile.absolutePath,
                        backend,
                        maxNumTokens = nTokens,
                    ),
                )
                eng.initialize()
                eng
            }
            if (result.isSuccess) {
                Logger.d("[LocalAI:litertlm] $label 初始化成功: $resolvedName, cost=${System.currentTimeMillis() - t}ms")
                engine = result.getOrThrow()
                loadedName = resolvedName
                // Stores the requested kind rather than the label, so a later AUTO request matches
                // whichever backend actually ran.
                loadedBackendKey = backendKind.key
                loadedBackendLabel = label
                Logger.d("[LocalAI:litertlm] model loaded: $resolvedName (backend=$label)")
                return
            }
            lastError = result.exceptionOrNull()
            Logger.w("[LocalAI:litertlm] $label 初始化失败: ${lastError?.message}, cost=${System.currentTimeMillis() - t}ms")
        }
        Logger.w("[LocalAI:litertlm] 引擎初始化最终失败: $resolvedName, ${lastError?.message}")
        // Callers get the final attempt's error, with engine and the load fields still cleared.
        throw lastError ?: IllegalStateException("engine init failed: $resolvedName")
    }

    // CJK, kana and Hangul characters count as one token each, other characters as 0.3.
    private fun estimateTokens(text: String): Int {
        var cjk = 0
        var other = 0
        for (ch in text) {
            if (ch in '\u4e00'..'\u9fff' || ch in '\u3040'..'\u30ff' || ch in '\uac00'..'\ud7af') {
                cjk++
            } else {
                other++
            }
        }
        return (cjk + other * 0.3 + 0.999).toInt().coerceAtLeast(1)
    }

    // Drops 200 characters from the end until the estimate fits.
    internal fun truncateToTokens(text: String, maxTokens: Int): String {
        var result = text
        // Example: 1000 CJK characters with maxTokens 500 shrink to 800, 600, then 400 characters
        // and stop. Because the estimate is at least 1, maxTokens 0 keeps dropping until one
        // character or none is left.
        while (estimateTokens(result) > maxTokens && result.length > 1) {
            result = result.dropLast(200)
        }
        return result
    }

    /**
     * Checks run in order: existence, then size, then extension. MIN_MODEL_BYTES is 10 × 1024 ×
     * 1024 = 10,485,760 bytes, so a smaller file fails before its extension is looked at.
     */
    private fun validateModel(modelFile: File) {
        if (!modelFile.exists() || !modelFile.isFile) {
            throw IllegalStateException("LiteRT-LM model not found at ${modelFile.absolutePath}")
        }
        if (modelFile.length() < MIN_MODEL_BYTES) {
            throw IllegalStateException("LiteRT-LM model seems corrupt/incomplete (${modelFile.length()} bytes)")
        }
        if (!modelFile.name.endsWith(".litertlm", ignoreCase = true) &&
            !modelFile.name.endsWith(".task", ignoreCase = true)
        ) {
            throw IllegalStateException(
                "LiteRT-LM requires a .litertlm or .task model (found ${modelFile.name}); please import a compatible model for the litertlm engine in settings",
            )
        }
    }
}
