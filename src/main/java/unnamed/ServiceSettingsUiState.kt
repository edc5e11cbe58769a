/*
 * Holds the enabled and visibility flags of a service settings screen, together with installedSet
 * and an AI type resource id, as an immutable value. Besides the usual Kotlin constructor and
 * copy, it offers a mask-based constructor and copy for Java callers. Both of these go through one
 * private constructor, which picks each field either from the passed arguments or from a base
 * state.
 */
package unnamed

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
) {
    /** The constructor as the Java view model writes it: each set bit of [mask] takes that field's default. */
    constructor(
        listenNotes: Boolean, karakeep: Boolean, instapaper: Boolean, evernote: Boolean, wiz: Boolean, wechat: Boolean,
        wechatMoment: Boolean, installedSet: Set<String>?, aiTypeResId: Int, listenNotesForm: Boolean, karakeepForm: Boolean,
        aiProvider: Boolean, aiPrompt: Boolean, mask: Int, marker: Void?,
    ) : this(
        ServiceSettingsUiState(), listenNotes, karakeep, instapaper, evernote, wiz, wechat, wechatMoment, installedSet,
        aiTypeResId, listenNotesForm, karakeepForm, aiProvider, aiPrompt, mask,
    )

    /**
     * Bit values 1, 2, 4 … 4096 select the fields in declaration order, taking each selected field
     * from d instead of from the argument. Example: mask = 5 (1 + 4) takes listenNotesEnabled and
     * instapaperEnabled from d and every other field from the arguments. A null installedSet also
     * falls back to d, so the non-null property never receives null. Bits above 4096 are ignored.
     */
    private constructor(
        d: ServiceSettingsUiState, listenNotes: Boolean, karakeep: Boolean, instapaper: Boolean, evernote: Boolean, wiz: Boolean,
        wechat: Boolean, wechatMoment: Boolean, installedSet: Set<String>?, aiTypeResId: Int, listenNotesForm: Boolean,
        karakeepForm: Boolean, aiProvider: Boolean, aiPrompt: Boolean, mask: Int,
    ) : this(
        if (mask and 1 != 0) d.listenNotesEnabled else listenNotes,
        if (mask and 2 != 0) d.karakeepEnabled else karakeep,
        if (mask and 4 != 0) d.instapaperEnabled else instapaper,
        if (mask and 8 != 0) d.evernoteEnabled else evernote,
        if (mask and 16 != 0) d.wizEnabled else wiz,
        if (mask and 32 != 0) d.wechatEnabled else wechat,
        if (mask and 64 != 0) d.wechatMomentEnabled else wechatMoment,
        if (mask and 128 != 0 || installedSet == null) d.installedSet else installedSet,
        if (mask and 256 != 0) d.aiTypeResId else aiTypeResId,
        if (mask and 512 != 0) d.showListenNotesForm else listenNotesForm,
        if (mask and 1024 != 0) d.showKarakeepForm else karakeepForm,
        if (mask and 2048 != 0) d.showAiProvider else aiProvider,
        if (mask and 4096 != 0) d.showAiPrompt else aiPrompt,
    )

    /**
     * Passing the existing state as the base is what makes set bits keep the current values. With
     * mask = 0, every field is replaced by the arguments, except that a null installedSet still
     * keeps the current set.
     */
    companion object {
        /** copy() as the Java view model writes it: each set bit of [mask] keeps that field's value. */
        @JvmStatic
        fun `copy$default`(
            state: ServiceSettingsUiState, listenNotes: Boolean, karakeep: Boolean, instapaper: Boolean, evernote: Boolean, wiz: Boolean,
            wechat: Boolean, wechatMoment: Boolean, installedSet: Set<String>?, aiTypeResId: Int, listenNotesForm: Boolean,
            karakeepForm: Boolean, aiProvider: Boolean, aiPrompt: Boolean, mask: Int, marker: Void?,
        ): ServiceSettingsUiState = ServiceSettingsUiState(
            state, listenNotes, karakeep, instapaper, evernote, wiz, wechat, wechatMoment, installedSet, aiTypeResId,
            listenNotesForm, karakeepForm, aiProvider, aiPrompt, mask,
        )
    }
}
