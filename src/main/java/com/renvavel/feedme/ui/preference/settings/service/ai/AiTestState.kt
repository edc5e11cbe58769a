/*
 * Idle until a test starts, Testing while it runs, then Success with output or Failure with
 * message.
 */
package com.renvavel.feedme.ui.preference.settings.service.ai

/** The state of the provider test on the chooser screen. */
sealed class AiTestState {
    object Idle : AiTestState()
    object Testing : AiTestState()
    data class Success(val output: String) : AiTestState()
    data class Failure(val message: String) : AiTestState()
}
