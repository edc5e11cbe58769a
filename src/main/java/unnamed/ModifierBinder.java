/*
 * Takes the element node from a modifier node scope and, only when that node is a BindableNode,
 * passes it to BindingUtil.bind; any other node type is ignored.
 */
package unnamed;

public final class ModifierBinder {
    public static final ModifierBinder INSTANCE = new ModifierBinder();

    public final void bindModifier(ModifierNodeScope $this$bindModifier) {
        Modifier.Node element = $this$bindModifier.getElement();
        // A non-matching node is replaced with null so the cast below cannot fail and the bind
        // call is skipped.
        if (!(element instanceof BindableNode)) {
            element = null;
        }
        BindableNode bindableNode = (BindableNode) element;
        if (bindableNode != null) {
            BindingUtil.bind(bindableNode);
        }
    }
}
