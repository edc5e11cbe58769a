/*
 * Keeps a MatchState for the item currently matched in the host's item lists, driven by two
 * version counters. onSettled and setRequestStatus bump requestVersion, updateMatchedKey bumps
 * matchVersion, and resolveLayout calls refreshMatchState, which applies a pending status to
 * activeMatch once and then recomputes matchedKey. Each last*Version field records the version
 * already consumed, so refreshing again with nothing new changes nothing.
 */
package unnamed

class MatchController(
    private val host: fmq,
) {
    private val activeMatchHolder: hqj<MatchState> = wjr.l(zfk.b)
    var activeMatch: MatchState
        get() = activeMatchHolder.value
        set(value) {
            activeMatchHolder.value = value
        }

    private val requestVersionState = qir.b(0)
    var requestVersion: Int
        get() = requestVersionState.d()
        set(value) = requestVersionState.g(value)
    private var lastRequestVersion = 0

    private var requestStatus = l7s.NoRequest

    private val matchVersionState = qir.b(0)
    var matchVersion: Int
        get() = matchVersionState.d()
        set(value) = matchVersionState.g(value)
    private var lastMatchVersion = 0
    private var matchedKey: ev2? = null
    /**
     * Takes the key of the first item whose t() holds, from allItems when host.l().M() is true and
     * from visibleItems otherwise, or null when no item matches.
     */
    fun syncMatchedKey() {
        if (matchVersion == lastMatchVersion) return

        val newKey = if (host.l().M()) {
            allItems.firstOrNull { it.t() }?.f()
        } else {
            visibleItems.firstOrNull { it.t() }?.f()
        }
        if (newKey != matchedKey) {
            matchedKey = newKey
        }
        lastMatchVersion = matchVersion
    }

    fun refreshMatchState() {
        if (requestVersion != lastRequestVersion) {
            lastRequestVersion = requestVersion
            activeMatch = when (requestStatus) {
                l7s.NoMatchFound -> {
                    zfk.b
                }

                l7s.NoRequest -> {
                    activeMatch
                }

                l7s.MatchFound -> {
                    activeMatch.withMatch(matchedKey = matchedKey)
                }

                // A matchedKey still found in allItems returns to zfk.b; otherwise the current
                // state resets itself.
                l7s.VisibleContentAbsentDuringTransition -> {
                    val canResolve = allItems.any { it.f() == matchedKey }
                    if (canResolve) {
                        zfk.b
                    } else {
                        activeMatch.reset()
                    }
                }
            }

            // Cleared so the same status is not applied by a later refresh.
            requestStatus = l7s.NoRequest
        }
        syncMatchedKey()
    }

    fun getLayoutInfo() = host

    fun isMatchFound(): Boolean = requestStatus == l7s.MatchFound

    fun setRequestStatus(status: l7s) {
        requestStatus = status
        // Based on lastRequestVersion, so several calls before one refresh give the same version,
        // e.g. last 3 yields 4 each time, and only the final status counts.
        requestVersion = lastRequestVersion + 1
    }

    fun resolveLayout(): i0o? {
        refreshMatchState()
        return activeMatch.getResultFor(host)
    }

    fun onSettled(isLookaheadSettled: Boolean) {
        // Settled with two or more items requests a match; unsettled under host.l().M() marks a
        // transition; settled with at most one item under that flag keeps the status; anything
        // else drops the request.
        if (allItems.size > 1 && isLookaheadSettled) {
            setRequestStatus(l7s.MatchFound)
        } else if (host.l().M()) {
            if (!isLookaheadSettled) {
                setRequestStatus(l7s.VisibleContentAbsentDuringTransition)
            }
        } else {
            resetToNoRequest()
        }
        updateMatchedKey()
    }

    val visibleItems: List<gmq> get() = host.e()
    val allItems: List<gmq> get() = host.g()
    fun updateMatchedKey() {
        val includedItem = allItems.firstOrNull { it.t() }
        // Bumps only when the first t() item's key differs from matchedKey, a missing item
        // counting as a null key.
        if ((includedItem == null && matchedKey == null) || (includedItem?.f() == matchedKey)) return

        matchVersion = lastMatchVersion + 1
    }

    fun resetToNoRequest() {
        requestStatus = l7s.NoRequest
        // Marks the pending request consumed, so refreshMatchState skips it.
        lastRequestVersion = requestVersion
        activeMatch = zfk.b
    }

    fun configureActiveMatch(density: Long, bounds: Long, offset: Long) {
        activeMatch = activeMatch.configure(host, matchedKey, density, bounds, offset)
    }

    sealed class MatchState {
        open val isActive: Boolean get() = false
        open val result: i0o? get() = null
        open val isMatchFound: Boolean get() = false
        open val matchedItem: tjt?
            get() = null

        open fun getResultFor(host: fmq): i0o? = result
        open fun setResult(result: i0o?) {}

        abstract fun withMatch(matchedKey: ev2?): MatchState
        abstract fun reset(): MatchState

        open fun configure(
            host: fmq,
            matchedKey: ev2?,
            density: Long,
            bounds: Long,
            offset: Long
        ): MatchState {
            // Throws IllegalStateException in any state that does not override configure.
            error("Active match can only be configured in ActiveMatchFoundConfigPending or ActiveMatchConfigured state. Current state: $this")
        }
    }
}
