package unnamed

/**
 * By default every service is disabled and every form and panel is hidden.
 */
data class ServiceSettingsUiState(
    val listenNotesEnabled: Boolean = false,
    val karakeepEnabled: Boolean = false,
    val instapaperEnabled: Boolean = false,
    val evernoteEnabled: Boolean = false,
    val wizEnabled: Boolean = false,
    val wechatEnabled: Boolean = false,
    val wechatMomentEnabled: Boolean = false,
    val installedSet: Set<String> = emptySet(),
    val aiTypeResId: Int = 0,
    val showListenNotesForm: Boolean = false,
    val showKarakeepForm: Boolean = false,
    val showAiProvider: Boolean = false,
    val showAiPrompt: Boolean = false,
)
