package unnamed

/**
 * The service settings section's screen state: the share services' switches, the share targets
 * turned on ("package/activity" keys), the AI entry's summary (a string resource) and which
 * dialog or sheet is open.
 */
data class ServiceSettingsState(
    val listenNotesEnabled: Boolean = false,
    val karakeepEnabled: Boolean = false,
    val instapaperEnabled: Boolean = false,
    val evernoteEnabled: Boolean = false,
    val wizEnabled: Boolean = false,
    val wechatEnabled: Boolean = false,
    val wechatMomentEnabled: Boolean = false,
    val enabledKeys: Set<String> = emptySet(),
    val aiSummaryResId: Int = 0,
    val showListenNotesDialog: Boolean = false,
    val showKarakeepDialog: Boolean = false,
    val showAiProviderChooser: Boolean = false,
    val showAiPromptDialog: Boolean = false,
) {
    /** The constructor as the Java view model writes it: each set bit of [mask] takes that field's default. */
    constructor(
        listenNotes: Boolean, karakeep: Boolean, instapaper: Boolean, evernote: Boolean, wiz: Boolean, wechat: Boolean,
        wechatMoment: Boolean, enabledKeys: Set<String>?, aiSummaryResId: Int, listenNotesDialog: Boolean, karakeepDialog: Boolean,
        aiProviderChooser: Boolean, aiPromptDialog: Boolean, mask: Int, marker: Void?,
    ) : this(
        ServiceSettingsState(), listenNotes, karakeep, instapaper, evernote, wiz, wechat, wechatMoment, enabledKeys,
        aiSummaryResId, listenNotesDialog, karakeepDialog, aiProviderChooser, aiPromptDialog, mask,
    )

    private constructor(
        d: ServiceSettingsState, listenNotes: Boolean, karakeep: Boolean, instapaper: Boolean, evernote: Boolean, wiz: Boolean,
        wechat: Boolean, wechatMoment: Boolean, enabledKeys: Set<String>?, aiSummaryResId: Int, listenNotesDialog: Boolean,
        karakeepDialog: Boolean, aiProviderChooser: Boolean, aiPromptDialog: Boolean, mask: Int,
    ) : this(
        if (mask and 1 != 0) d.listenNotesEnabled else listenNotes,
        if (mask and 2 != 0) d.karakeepEnabled else karakeep,
        if (mask and 4 != 0) d.instapaperEnabled else instapaper,
        if (mask and 8 != 0) d.evernoteEnabled else evernote,
        if (mask and 16 != 0) d.wizEnabled else wiz,
        if (mask and 32 != 0) d.wechatEnabled else wechat,
        if (mask and 64 != 0) d.wechatMomentEnabled else wechatMoment,
        if (mask and 128 != 0 || enabledKeys == null) d.enabledKeys else enabledKeys,
        if (mask and 256 != 0) d.aiSummaryResId else aiSummaryResId,
        if (mask and 512 != 0) d.showListenNotesDialog else listenNotesDialog,
        if (mask and 1024 != 0) d.showKarakeepDialog else karakeepDialog,
        if (mask and 2048 != 0) d.showAiProviderChooser else aiProviderChooser,
        if (mask and 4096 != 0) d.showAiPromptDialog else aiPromptDialog,
    )

    companion object {
        /** copy() as the Java view model writes it: each set bit of [mask] keeps that field's value. */
        @JvmStatic
        fun `copy$default`(
            state: ServiceSettingsState, listenNotes: Boolean, karakeep: Boolean, instapaper: Boolean, evernote: Boolean, wiz: Boolean,
            wechat: Boolean, wechatMoment: Boolean, enabledKeys: Set<String>?, aiSummaryResId: Int, listenNotesDialog: Boolean,
            karakeepDialog: Boolean, aiProviderChooser: Boolean, aiPromptDialog: Boolean, mask: Int, marker: Void?,
        ): ServiceSettingsState = ServiceSettingsState(
            state, listenNotes, karakeep, instapaper, evernote, wiz, wechat, wechatMoment, enabledKeys, aiSummaryResId,
            listenNotesDialog, karakeepDialog, aiProviderChooser, aiPromptDialog, mask,
        )
    }
}
