/*
 * Tracks one restartable scope across runs: the restart block and anchor are stored, each read is
 * recorded in observations against the current run token, and derived-state values sit in
 * pendingInvalidations. A run starts with setRestartIndex, reads pass through recordRead, and
 * findChangedScope ends it by returning a block that, through invalidateObservedScopes, drops
 * entries whose token no longer matches. All boolean state lives in one flags Int, written by the
 * setX methods and read by the matching getters. The owner receives invalidations and observation
 * flushes until release detaches it and clears all tracking.
 */
package unnamed

/**
 * Restartable scope: keeps its anchor in the slot table, the block that runs it again and the
 * instances read during its latest run, and forwards invalidations to its owner.
 */
class RecomposeScope(
    owner: fzn?
) : kip, bzn, z1e {
    // Bit set of the flags declared in the companion object.
    private var flags: Int = 0

    /**
     * Set by setAnchor; isValid needs it present with a() true, and Q and getAnchorValue return
     * it.
     */
    private var anchor: l00? = null
    /**
     * Stored by a(block) and run by restart; release clears it.
     */
    private var restartCallback: ((f56, Int) -> Unit)? = null

    // Token of the current run; observations recorded with another token are stale.
    private var composerIndex: Int = 0

    internal var observations: lpj<Any>? = null
        set(value) {
            field = value
        }

    // Derived states read by this scope, with the value each had when it was read.
    private var pendingInvalidations: aqj<o38<*>, Any?>? = null

    /**
     * The owner of this scope, or `null` once the scope has been released.
     */
    var owner: fzn? = owner

    /**
     * Compares the state's current reading, value.I().a(), with the value recorded for it, using
     * value.c() as the policy or wjr.A() when that is null; true when the policy's c check fails.
     */
    fun isStateChanged(
        value: o38<*>,
        pendingInvalidations: aqj<o38<*>, Any?>
    ): Boolean {
        @Suppress("UNCHECKED_CAST")
        val policy: qjr<Any?> = value.c() as qjr<Any?>? ?: wjr.A()
        return !policy.c(value.I().a(), pendingInvalidations.p(value))
    }

    /**
     * Null input, or no recorded derived states, counts as valid. An o38 is checked directly; a
     * pfp is valid if any element is not an o38 or has changed, and invalid when s() is false or
     * every element is an unchanged o38; any other type counts as valid.
     */
    fun isValidState(value: Any?): Boolean {
        if (value != null) {
            val pendingInvalidations = pendingInvalidations ?: return true
            return when (value) {
                is o38<*> -> isStateChanged(value, pendingInvalidations)
                is pfp<*> -> {
                    if (value.s()) {
                        val elements = value.b
                        val metadata = value.a
                        // Each metadata Long covers eight slots, one byte each; with lastIndex =
                        // size - 2 the scan stops one word before the end.
                        val lastIndex = metadata.size - 2
                        for (i in 0..lastIndex) {
                            var slot = metadata[i]
                            // groups without any occupied slot are skipped
                            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // Eight for every group but the last, which gets seven: for i <
                                // lastIndex, (i - lastIndex).inv() is non-negative so the shift
                                // gives 0, while at i == lastIndex it is -1 and gives 1. With
                                // three metadata words, group 0 covers slots 0 to 7 and group 1
                                // slots 8 to 14.
                                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until bitCount) {
                                    // A byte below 0x80 marks an occupied slot with index i * 8 +
                                    // j; shifting by 8 moves to the next byte.
                                    if ((slot and 0xFFL) < 0x80L) {
                                        val element = elements[(i shl 3) + j]
                                        if (element !is o38<*> || isStateChanged(element, pendingInvalidations)) {
                                            return true
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                // Only the final group has fewer than eight slots, so this ends
                                // the scan after it.
                                if (bitCount != 8) return false
                            }
                        }
                    }
                    false
                }
                else -> true
            }
        }
        return true
    }

    fun addPendingInvalidation(value: o38<*>, instance: Any?) {
        // Creates the map on first use, then stores instance for value through q0.
        pendingInvalidations = (pendingInvalidations ?: aqj()).apply { q0(value, instance) }
    }

    /**
     * Records a read of [instance] with the current token. Returns true when the instance was
     * already recorded with this token.
     */
    fun recordRead(instance: Any): Boolean {
        // flushObservations sets Recomposing while it hands keys to the owner, so reads caused by
        // that pass are not recorded and return false.
        if (isRecomposing) {
            return false
        }

        // Created lazily, so a scope that never reads anything holds no map.
        val observations = observations ?: lpj<Any>().also {
            observations = it
        }

        return (observations.d0(instance, composerIndex, -1) == composerIndex)
    }

    /**
     * Detaches the scope from its owner and drops everything it tracks.
     */
    fun release() {
        // The owner is told before the reference is dropped; once owner is null, isValid is false
        // and invalidate does nothing.
        owner?.A(this)
        owner = null
        observations = null
        pendingInvalidations = null
        restartCallback = null
    }

    /**
     * Passes every recorded key to owner.b, doing nothing without an owner or observations;
     * Recomposing is set around the pass and cleared in finally even if owner.b throws.
     */
    fun flushObservations() {
        val owner = owner ?: return
        val observations = observations ?: return

        setRecomposing(true)
        try {
            val keys = observations.b
            val metadata = observations.a
            val lastIndex = metadata.size - 2
            for (i in 0..lastIndex) {
                var slot = metadata[i]
                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xFFL) < 0x80L) {
                            owner.b(keys[(i shl 3) + j])
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) return
                }
            }
        } finally {
            setRecomposing(false)
        }
    }

    fun scheduleIfNotPending() {
        // Provided scopes stay unscheduled; a scheduled scope makes findChangedScope return null
        // until setRestartIndex clears the flag.
        if (!provided) setScheduled(true)
    }

    fun setAnchor(value: l00) {
        anchor = value
    }

    fun setRequiresRecompose(
        value: Boolean,
    ) { flags = if (value) flags or RequiresRecompose else flags and RequiresRecompose.inv() }

    fun setSkipping(value: Boolean) {
        flags = if (value) flags or Skipping else flags and Skipping.inv()
    }

    /**
     * Sets or clears every bit of the mask at once; setFlags(0b10010, true) turns on
     * RequiresRecompose and Scheduled.
     */
    fun setFlags(flags: Int, value: Boolean) {
        if (value) this.flags = this.flags or flags
        else this.flags = this.flags and flags.inv()
    }

    fun setDefaultsInvalid(
        value: Boolean,
    ) { flags = if (value) flags or DefaultsInvalid else flags and DefaultsInvalid.inv() }

    fun setReusing(
        value: Boolean,
    ) { flags = if (value) flags or Reusing else flags and Reusing.inv() }

    fun setForced(value: Boolean) {
        flags = if (value) flags or Forced else flags and Forced.inv()
    }

    fun setRecomposing(
        value: Boolean,
    ) { flags = if (value) flags or Recomposing else flags and Recomposing.inv() }

    fun setInvalidated(
        value: Boolean,
    ) { flags = if (value) flags or Invalidated else flags and Invalidated.inv() }

    override fun Q(): Any? = anchor

    fun setCancelled(
        value: Boolean,
    ) { flags = if (value) flags or Cancelled else flags and Cancelled.inv() }

    fun setProvided(
        value: Boolean,
    ) { flags = if (value) flags or Provided else flags and Provided.inv() }

    fun setScheduled(
        value: Boolean,
    ) { flags = if (value) flags or Scheduled else flags and Scheduled.inv() }

    fun setUsed(value: Boolean) {
        flags = if (value) flags or Used else flags and Used.inv()
    }

    /**
     * Starts a new run with [index] as its token.
     */
    fun setRestartIndex(
        index: Int,
    ) {
        // Later reads are tagged with this token, so entries from earlier runs become stale for
        // findChangedScope; clearing Scheduled lets that scan run again.
        composerIndex = index
        setScheduled(false)
    }

    override fun a(
        block: (f56, Int) -> Unit,
    ) { restartCallback = block }

    fun attachOwner(owner: fzn) {
        this.owner = owner
    }

    /**
     * Runs the restart block again with the [composer].
     */
    fun restart(composer: f56) {
        // The block always receives 1 as its Int argument; with no block stored, tvp.a is called
        // with an error message instead.
        restartCallback?.let { it.invoke(composer, 1) }
            ?: tvp.a("Invalid restart scope")
    }

    /**
     * Ends the run identified by [token]. Returns a block that removes the observations not read
     * during that run, or `null` when there are none or the scope was skipped.
     */
    fun findChangedScope(token: Int): ((z56) -> Unit)? {
        val observations = observations
        // A scheduled scope returns null without scanning.
        if (observations != null && !isScheduled) {
            val values = observations.c
            val metadata = observations.a
            val lastIndex = metadata.size - 2
            for (i in 0..lastIndex) {
                var slot = metadata[i]
                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xFFL) < 0x80L) {
                            // The first entry with a different token decides: with token 7 and
                            // entries A→7, B→5, B yields the block, which later removes B and
                            // keeps A.
                            if (values[(i shl 3) + j] != token) {
                                // The block captures this map; invalidateObservedScopes ignores it
                                // once another token is set or the scope holds a different or no
                                // map.
                                return { composition ->
                                    invalidateObservedScopes(this, token, observations, composition)
                                }
                            }
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) return null
                }
            }
        }
        return null
    }

    fun getAnchorValue(): l00? = anchor

    fun hasRestartCallback(): Boolean = restartCallback != null

    override fun invalidate() {
        // Same request as invalidateForResult with a null value, but the result is discarded.
        owner?.k(this, null)
    }

    val requiresRecompose get() = flags and RequiresRecompose != 0
    val skipping get() = flags and Skipping != 0
    fun containsFlag(flag: Int) = flags and flag != 0
    val defaultsInvalid get() = flags and DefaultsInvalid != 0
    val reusing get() = flags and Reusing != 0
    val forced get() = flags and Forced != 0
    val isRecomposing get() = flags and Recomposing != 0
    val invalidated get() = flags and Invalidated != 0
    val cancelled get() = flags and Cancelled != 0
    val provided get() = flags and Provided != 0
    val isScheduled get() = flags and Scheduled != 0
    val used get() = flags and Used != 0

    /**
     * False after release and whenever no anchor is set.
     */
    val isValid get() = owner != null && (anchor?.a() ?: false)

    /**
     * Asks the owner to invalidate this scope for [value]; IGNORED when there is no owner or it
     * gives no result.
     */
    fun invalidateForResult(value: Any?): ote =
        owner?.k(this, value) ?: ote.IGNORED

    val hasPendingInvalidations: Boolean get() = pendingInvalidations != null

    companion object {
        /**
         * Each flag is a distinct bit, from 1 up to 1024 for Invalidated, so any mix fits in one
         * Int despite the uneven digit grouping below.
         */
        private const val Used: Int = 0b0000_0000_0001
        private const val RequiresRecompose: Int = 0b0000_0000_0010
        private const val Skipping = 0b0000_0000_0100
        private const val Forced = 0b0000_0000_1000
        private const val Scheduled = 0b000_00000_0001_0000
        private const val Recomposing = 0b000_00000_0010_0000
        private const val DefaultsInvalid = 0b000_00000_0100_0000
        private const val Provided = 0b000_00000_1000_0000
        private const val Reusing = 0b000_00001_0000_0000
        private const val Cancelled = 0b000_00010_0000_0000
        private const val Invalidated = 0b000_00100_0000_0000

        /**
         * Each pending entry is looked up with slots.y1(entry, 0); results that are RecomposeScope
         * instances get the owner attached, others are skipped.
         */
        fun attachScopes(slots: wdr, pendingScopes: List<boc>, owner: fzn) {
            if (pendingScopes.isNotEmpty()) {
                for (i in 0 until pendingScopes.size) {
                    (slots.y1(pendingScopes[i], 0) as? RecomposeScope)?.attachOwner(owner)
                }
            }
        }

        /**
         * True when any entry passes R0 and the value at e1(k0(entry), 0) is a RecomposeScope; an
         * empty list gives false.
         */
        fun containsScopes(table: fdr, pendingScopes: List<boc>) =
            pendingScopes.any { (table.R0(it) && table.e1(table.k0(it), 0) is RecomposeScope) }

        fun invalidateObservedScopes(
            scope: RecomposeScope,
            composerIndex: Int,
            scopeMap: lpj<Any>,
            invalidateHandle: z56
        ) {
            // Acts only while the scope is still on the run that made the block, still holds the
            // same map, and the handle is an l66.
            if (scope.composerIndex == composerIndex && scopeMap == scope.observations &&
                invalidateHandle is l66
            ) {
                val metadata = scopeMap.a
                val lastIndex = metadata.size - 2
                for (i in 0..lastIndex) {
                    var slot = metadata[i]
                    if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until bitCount) {
                            if ((slot and 0xFFL) < 0x80L) {
                                val index = (i shl 3) + j
                                val key = scopeMap.b[index]
                                // A token other than composerIndex means the key was not read
                                // during that run.
                                val iv = scopeMap.c[index] != composerIndex

                                // observations not read during the latest run are dropped
                                if (iv) {
                                    // Each stale key is reported with u0; a derived-state key also
                                    // goes to t0 and leaves pendingInvalidations, so isValidState
                                    // stops comparing it.
                                    invalidateHandle.u0(key, scope)
                                    if (key is o38<*>) {
                                        invalidateHandle.t0(key)
                                        scope.pendingInvalidations?.l0(key)
                                    }
                                }

                                if (iv) {
                                    // Removing by index mid-scan leaves this group's remaining
                                    // bytes intact, since slot holds a local copy of the metadata
                                    // word.
                                    scopeMap.j0(index)
                                }
                            }
                            slot = slot shr 8
                        }
                        if (bitCount != 8) break
                    }
                }
            }
        }
    }
}
