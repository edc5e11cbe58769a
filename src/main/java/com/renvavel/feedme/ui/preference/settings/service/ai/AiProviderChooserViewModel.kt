/*
 * Backs the AI provider chooser with three kinds of state: a provider configuration read from
 * core.preferences, an embedding-support check result, and a streaming test chat's status and
 * text. The configuration is read at construction and read again only when refreshConfig runs.
 * checkEmbedSupport and runTest each launch in viewModelScope and return their Job. runTest clears
 * both test flows, streams chunks into the output flow, then sets the result flow when the stream
 * ends or throws.
 */
package com.renvavel.feedme.ui.preference.settings.service.ai

import androidx.lifecycle.viewModelScope
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ui.base.Base2ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AiClient
import unnamed.AiProviderConfig
import unnamed.AiServiceFactory
import unnamed.PreferenceMapper

class AiProviderChooserViewModel(val core: Core) :
    Base2ViewModel<Any>() {

    private val client by lazy { AiClient(core) }

    private val _configState = MutableStateFlow(buildConfig())
    val configFlow: StateFlow<AiProviderConfig> = _configState.asStateFlow()

    // 嵌入支持检测结果，null 表示仍在检测中
    private val _embedSupportState = MutableStateFlow<Int?>(null)
    val embedSupportFlow: StateFlow<Int?> = _embedSupportState.asStateFlow()

    fun checkEmbedSupport(): Job {
        return viewModelScope.launch {
            // Replaces the null "checking" state with the result. A repeat call does not reset the
            // value to null, so the old result stays visible until the new one arrives.
            _embedSupportState.value = client.checkSupport()
        }
    }

    fun getEmbedSupportMessage(): String {
        // Reads the value at call time. Null gives the checking text, exactly 3 gives the
        // supported text, and every other value gives the not-supported text.
        return when (_embedSupportState.value) {
            null -> core.getString(R.string.service_embed_toast_checking)
            3 -> core.getString(R.string.service_embed_toast_supported)
            else -> core.getString(R.string.service_embed_toast_not_supported)
        }
    }

    private val _testResultState = MutableStateFlow<AiTestState>(AiTestState.Idle)
    val testResultFlow: StateFlow<AiTestState> = _testResultState.asStateFlow()

    private val _testOutputState = MutableStateFlow("")
    val testOutputFlow: StateFlow<String> = _testOutputState.asStateFlow()

    fun buildConfig(): AiProviderConfig {
        val prefs = core.preferences
        return AiProviderConfig(
            selectedName = prefs.service_ai_provider,
            providerSelectedName = PreferenceMapper.providerOf(prefs),
            localModel = prefs.service_ai_local_model ?: ""
        )
    }

    fun refreshConfig() {
        _configState.value = buildConfig()
    }

    fun runTest(): Job {
        return viewModelScope.launch {
            _testResultState.value = AiTestState.Testing
            _testOutputState.value = ""
            // Collects every chunk so that each emission publishes the whole text so far. For
            // example, the chunks "Hi" and " there" publish "Hi" and then "Hi there".
            val sb = StringBuilder()
            // Any exception from creating the service or collecting the stream becomes a Failure.
            // It carries the exception message, or the no-response text when that message is null
            // or empty, and partial output stays in the output flow.
            runCatching {
                val service = AiServiceFactory.create(core)
                val prefs = core.preferences
                service
                    .streamChat(
                        title = PreferenceMapper.titleOf(prefs),
                        engine = PreferenceMapper.engineOf(prefs),
                        cloudConfig = PreferenceMapper.cloudConfigOf(prefs),
                        provider = PreferenceMapper.providerOf(prefs)
                    )
                    .collect { chunk ->
                        sb.append(chunk)
                        _testOutputState.value = sb.toString()
                    }
            }.onFailure { e ->
                _testResultState.value = AiTestState.Failure(
                    e.message?.takeIf { it.isNotEmpty() }
                        ?: core.getString(R.string.connection_no_response)
                )
            }.onSuccess {
                val out = sb.toString()
                // A normally completed stream can still fail. No chunks means no response, and a
                // reply starting with "error:" is a failure: "error:  quota exceeded " yields
                // "quota exceeded", while a bare "error:" falls back to the no-response text.
                _testResultState.value = when {
                    out.isEmpty() -> AiTestState.Failure(
                        core.getString(R.string.connection_no_response)
                    )
                    out.startsWith("error:") -> {
                        val detail = out.substringAfter("error:").trim()
                        AiTestState.Failure(detail.ifEmpty {
                            core.getString(R.string.connection_no_response)
                        })
                    }
                    else -> AiTestState.Success(out)
                }
            }
        }
    }

}
