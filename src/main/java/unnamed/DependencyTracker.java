/*
 * Records which dependencies a block reads and, after each run, reports the ones from the previous
 * run that were not read again. trackDependencies moves the last run's entries into
 * currentDependency or removedDependencies, sets tracking, and runs the block. During the block,
 * addDependency stores each read and strikes it from those leftovers. Afterwards every leftover
 * goes to the callback and is cleared. drainDependencies instead hands over everything currently
 * stored and empties it. A lone dependency lives in firstDependency; a second one promotes both
 * into the dependencies set.
 */
package unnamed;

public final class DependencyTracker {
    /**
     * Holds every dependency once more than one was added; no method here resets it to null, only
     * clears it, so later runs add straight into it and firstDependency stays null.
     */
    public DependencySet<Dependency> dependencies;
    public Dependency firstDependency;
    /**
     * The previous run's lone dependency while the block runs; addDependency clears it when it is
     * read again, so a non-null value afterwards means the block dropped it.
     */
    public Dependency currentDependency;
    /**
     * Previous run's set entries during a run; each re-read entry is removed, so what remains
     * after the block is the dropped ones. Created lazily and reused across runs.
     */
    public DependencySet<Dependency> removedDependencies;
    public boolean tracking;
    public static final int SLOT_COUNT = 8;

    /**
     * Returns true when the dependency was not part of the previous run and false when it is being
     * read again. Example: the previous run read A and B, so removedDependencies holds both;
     * adding B removes it and returns false, adding C returns true.
     */
    public final boolean addDependency(Dependency dependency) {
        if (!this.tracking) {
            Preconditions.fail("Only add dependencies during a tracking");
        }
        DependencySet<Dependency> dependencies = this.dependencies;
        if (dependencies != null) {
            dependencies.add(dependency);
        } else if (this.firstDependency != null) {
            DependencySet<Dependency> deps = DependencySets.create();
            deps.add(this.firstDependency);
            deps.add(dependency);
            this.dependencies = deps;
            this.firstDependency = null;
        } else {
            this.firstDependency = dependency;
        }
        DependencySet<Dependency> removedDependencies = this.removedDependencies;
        if (removedDependencies != null) {
            // contains is checked before remove so the removal itself cannot change the answer.
            boolean reused = removedDependencies.contains(dependency);
            removedDependencies.remove(dependency);
            return !reused;
        }
        if (this.currentDependency != dependency) {
            return true;
        }
        // The lone leftover was read again; clearing it keeps trackDependencies from reporting it
        // as dropped.
        this.currentDependency = null;
        return false;
    }

    /**
     * Passes the lone dependency and then each set entry to the callback and empties both holders;
     * removedDependencies and currentDependency are left untouched.
     */
    public final void drainDependencies(Callback<? super Dependency, Unit> onDependencyRemoved) {
        Dependency dependency = getFirstDependency(this);
        if (dependency != null) {
            onDependencyRemoved.invoke(dependency);
            setFirstDependency(this, null);
        }
        DependencySet deps = getDependencies(this);
        if (deps == null) {
            return;
        }
        // Each metadata byte below 0x80 marks a full slot of the set
        Object[] values = deps.values;
        long[] metadata = deps.metadata;
        // Groups of eight metadata bytes are scanned from index 0 to length-2, so the final long
        // is not read; a length of 1 gives last = -1 and scans nothing.
        int last = metadata.length - 2;
        if (last >= 0) {
            int i = 0;
            while (true) {
                long slotBits = metadata[i];
                // The mask test is true unless every byte in the group has bit 7 set and bit 6
                // clear, in which case the group holds no full slot and is skipped whole.
                if ((~slotBits << 7 & slotBits & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for each group before the last and 7 for the last: with i=0 and
                    // last=1, ~(-1)>>>31 is 0; with i=last, ~0>>>31 is 1. So metadata of length 3
                    // covers values[0..14].
                    int slotCount = 8 - (~(i - last) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // The low byte belongs to slot i*8+slot; the shift by eight then brings
                        // the next slot's byte down.
                        if ((0xffL & slotBits) < 128L) {
                            ((Callback) onDependencyRemoved).invoke(values[(i << 3) + slot]);
                        }
                        slotBits >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        deps.clear();
    }

    /**
     * onDependencyAdded receives each dependency from the previous run that the block did not add
     * again; dependencies new in this run are signalled only by addDependency's return value.
     */
    public final void trackDependencies(Callback<? super Dependency, Unit> onDependencyAdded, Function0<Unit> block) {
        setCurrentDependency(this, getFirstDependency(this));
        setFirstDependency(this, null);
        DependencySet deps = getDependencies(this);
        // An empty set is skipped, so removedDependencies is created only when there is something
        // to compare against.
        if (deps != null && deps.isNotEmpty()) {
            DependencySet removed = getRemovedDependencies(this);
            if (removed == null) {
                removed = DependencySets.create();
                setRemovedDependencies(this, removed);
            }
            removed.addAll(deps);
            deps.clear();
        }
        // addDependency fails unless this flag is set, so every read must happen inside block.
        setTracking(this, true);
        block.invoke();
        setTracking(this, false);
        // Still non-null only if the block never re-added the previous lone dependency.
        Dependency dependency = getCurrentDependency(this);
        if (dependency != null) {
            onDependencyAdded.invoke(dependency);
        }
        DependencySet removedDeps = getRemovedDependencies(this);
        if (removedDeps == null || !removedDeps.isNotEmpty()) {
            return;
        }
        // Each metadata byte below 0x80 marks a full slot of the set
        Object[] values = removedDeps.values;
        long[] metadata = removedDeps.metadata;
        int last = metadata.length - 2;
        if (last >= 0) {
            int i = 0;
            while (true) {
                long slotBits = metadata[i];
                if ((~slotBits << 7 & slotBits & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(i - last) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & slotBits) < 128L) {
                            ((Callback) onDependencyAdded).invoke(values[(i << 3) + slot]);
                        }
                        slotBits >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        // Clearing rather than dropping the set lets the next run reuse it.
        removedDeps.clear();
    }

    public static final DependencySet getDependencies(DependencyTracker tracker) {
        return tracker.dependencies;
    }

    public static final Dependency getFirstDependency(DependencyTracker tracker) {
        return tracker.firstDependency;
    }

    public static final DependencySet getRemovedDependencies(DependencyTracker tracker) {
        return tracker.removedDependencies;
    }

    public static final Dependency getCurrentDependency(DependencyTracker tracker) {
        return tracker.currentDependency;
    }

    public static final void setFirstDependency(DependencyTracker tracker, Dependency firstDependency) {
        tracker.firstDependency = firstDependency;
    }

    public static final void setRemovedDependencies(DependencyTracker tracker, DependencySet removedDependencies) {
        tracker.removedDependencies = removedDependencies;
    }

    public static final void setCurrentDependency(DependencyTracker tracker, Dependency currentDependency) {
        tracker.currentDependency = currentDependency;
    }

    public static final void setTracking(DependencyTracker tracker, boolean tracking) {
        tracker.tracking = tracking;
    }
}
