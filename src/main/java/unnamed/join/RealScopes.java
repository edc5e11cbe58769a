/*
 * Exposes members of Compose layout, UI nodes, the runtime and material3 as public static methods,
 * each a single call or field read with at most a cast. This lets the join layer rebuild Row,
 * Column, Box and node layouts by hand. Node construction and node setters come back as raw
 * Function types over Object.
 */
package unnamed.join;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Library members that Kotlin code cannot name (they are internal there) but the compiled code
 * uses: the scope objects of the inline Row, Column and Box (the join's RowScopeInstance, ... wrap
 * them) and the material theme's composition locals (see unnamed/ComposeJoin.kt).
 */
public final class RealScopes {
    /**
     * Static members only; no instance is ever made.
     */
    private RealScopes() {
    }

    /**
     * Returns the library's single shared scope object, the same one on every call.
     */
    public static RowScope row() {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
    }

    public static ColumnScope column() {
        return androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
    }

    public static BoxScope box() {
        return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
    }

    /** ComposeUiNode.Constructor, as a factory of nodes of unknown type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function0<Object> nodeConstructor() {
        // The cast to the generic Function0 is unchecked, so callers get a factory whose nodes
        // they must treat as Object.
        return (Function0) ComposeUiNode.Companion.getConstructor();
    }

    /** The node setters by name: SetModifier, SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function2<Object, Object, Unit> nodeSetter(String name) {
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        // Matching is by exact, case-sensitive name. Any other string throws
        // IllegalArgumentException with the name as its message, and a null name throws
        // NullPointerException from the switch.
        switch (name) {
            case "SetModifier":
                return (Function2) node.getSetModifier();
            case "SetMeasurePolicy":
                return (Function2) node.getSetMeasurePolicy();
            case "SetResolvedCompositionLocals":
                return (Function2) node.getSetResolvedCompositionLocals();
            case "SetCompositeKeyHash":
                return (Function2) node.getSetCompositeKeyHash();
            default:
                throw new IllegalArgumentException(name);
        }
    }

    /** ComposeUiNode.ApplyOnDeactivatedNodeAssertion. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function1<Object, Unit> nodeDeactivatedAssertion() {
        // Like the setters, this comes back as a raw function over Object nodes.
        return (Function1) ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // The library may return a shared cached policy for common alignments instead of building
        // one, so callers must not rely on getting a new instance.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        // 0 as changed flags marks both arguments as of unknown stability, so the library compares
        // them itself rather than trusting the caller.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        // Same as the column form, with the horizontal and vertical roles swapped.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }

    public static <T> T consume(Composer composer, CompositionLocal<T> local) {
        // Reads the local's current value in this composition, or its default when no provider is
        // above it.
        return composer.consume(local);
    }

    public static boolean shouldExecute(Composer composer, boolean parametersChanged, int flags) {
        // Tells the caller whether to run the body or skip it. The runtime decides from
        // parametersChanged and flags.
        return composer.shouldExecute(parametersChanged, flags);
    }

    public static ProvidableCompositionLocal<ColorScheme> localColorScheme() {
        // MaterialTheme.colorScheme and MaterialTheme.typography read these locals, so
        // consume(composer, localColorScheme()) gives the current theme's colors.
        return ColorSchemeKt.getLocalColorScheme();
    }

    public static ProvidableCompositionLocal<Typography> localTypography() {
        return TypographyKt.getLocalTypography();
    }
}
