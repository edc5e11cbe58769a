/*
 * Holds the semantics settings of a Compose modifier node. The two flags answer the framework's
 * merge and clear queries through the overridden getters. applySemantics runs the stored lambda on
 * whatever receiver it is given. All three fields are public and can be changed directly or
 * through the setters.
 */
package unnamed;

public final class FocusChangeNode extends Modifier.Node implements SemanticsModifierNode {
    public static final int $stable = 8;
    public boolean mergeDescendants;
    public boolean clearingSemantics;
    public Function1<? super SemanticsPropertyReceiver, Unit> properties;

    public FocusChangeNode(boolean mergeDescendants, boolean clearingSemantics,
            Function1<? super SemanticsPropertyReceiver, Unit> properties) {
        this.mergeDescendants = mergeDescendants;
        this.clearingSemantics = clearingSemantics;
        this.properties = properties;
    }

    @Override
    public boolean getShouldClearDescendantSemantics() {
        return clearingSemantics;
    }

    @Override
    public boolean getShouldMergeDescendantSemantics() {
        return mergeDescendants;
    }

    public final boolean getMergeDescendants() {
        return mergeDescendants;
    }

    public final Function1<SemanticsPropertyReceiver, Unit> getProperties() {
        // Only narrows the declared wildcard type; the same function object is returned.
        return (Function1<SemanticsPropertyReceiver, Unit>) properties;
    }

    @Override
    public void applySemantics(SemanticsPropertyReceiver receiver) {
        // The lambda is called as it is, so properties must be non-null whenever semantics are
        // applied.
        properties.invoke(receiver);
    }

    public final boolean isClearingSemantics() {
        return clearingSemantics;
    }

    public final void setClearingSemantics(boolean clearingSemantics) {
        this.clearingSemantics = clearingSemantics;
    }

    public final void setMergeDescendants(boolean mergeDescendants) {
        this.mergeDescendants = mergeDescendants;
    }

    public final void setProperties(Function1<? super SemanticsPropertyReceiver, Unit> properties) {
        this.properties = properties;
    }
}
