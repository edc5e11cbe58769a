/*
 * Element whose b makes a fresh oxb, whose e leaves a given node unchanged, and whose d reports
 * the name "FocusTargetProperties" to the inspector.
 */
package unnamed;

final class FocusTargetPropertiesElement extends h8j<oxb> {
    public static final FocusTargetPropertiesElement INSTANCE = new FocusTargetPropertiesElement();

    public FocusTargetPropertiesElement() {
    }

    @Override
    public void d(wke inspector) {
        inspector.d("FocusTargetProperties");
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by identity, while hashCode is one constant.
        return other == this;
    }

    @Override
    public oxb b() {
        return new oxb();
    }

    @Override
    public void e(oxb node) {
    }

    @Override
    public int hashCode() {
        return -659549572;
    }
}
