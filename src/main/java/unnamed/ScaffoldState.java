/*
 * Immutable holder that bundles the role state, a Modifier, the focus and theme state, the
 * transition state and the composable content lambda. The constructor sets each one once, and a
 * plain getter exposes each. The Role and ScaffoldValue type parameters tie the role state to
 * matching value types.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ScaffoldState<Role extends RoleBase, ScaffoldValue extends ScaffoldValueBase<Role>> {
   public static final int none = 0;
   public final RoleState<Role, ScaffoldValue> roleState;
   public final Modifier density;
   public final FocusState focusState;
   public final ThemeState theme;
   public final TransitionState<Transition> transitions;
   public final Function3<Wrapper, Composer, Integer, Unit> content;

   public ScaffoldState(RoleState<Role, ScaffoldValue> roleState, Modifier density, FocusState focusState, ThemeState theme, TransitionState<Transition> transitions, Function3<? super Wrapper, ? super Composer, ? super Integer, Unit> content) {
      this.roleState = roleState;
      this.density = density;
      this.focusState = focusState;
      this.theme = theme;
      this.transitions = transitions;
      // Unchecked narrowing of the wildcard type: Function3 only receives Wrapper, Composer and
      // Integer as arguments, so a function that accepts their supertypes still works when called
      // through this type.
      this.content = (Function3<Wrapper, Composer, Integer, Unit>) content;
   }

   public final TransitionState<Transition> getTransitions() {
      return this.transitions;
   }

   public final Function3<Wrapper, Composer, Integer, Unit> getContent() {
      return this.content;
   }

   public final FocusState getFocusState() {
      return this.focusState;
   }

   public final ThemeState getTheme() {
      return this.theme;
   }

   public final Modifier getDensity() {
      return this.density;
   }

   public final RoleState<Role, ScaffoldValue> getRoleState() {
      return this.roleState;
   }
}
