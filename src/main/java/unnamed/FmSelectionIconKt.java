/*
 * Draws a circular, selectable icon. A box sized by size and faded by alpha is clipped to a
 * circle, with a primary background when selected and a transparent one otherwise. The icon inside
 * is tinted onPrimary or onSurfaceVariant to match. Each composable folds its arguments into
 * per-parameter change bits and either runs its body or skips it. Afterwards it registers a
 * lambda, one of the lambda methods here, which calls the composable again with the same arguments
 * when its scope is restarted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.renvavel.utils.R;

public final class FmSelectionIconKt {
    /**
     * Restart entry for Preview. ORing 1 into $changed sets bit 0, which is the value Preview
     * later hands to shouldExecute as its second argument.
     */
    public static Unit Preview$lambda$0(int $changed, Composer $composer, int $force) {
        Preview($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Replays every captured value and the original $default mask, so any parameter that was left
     * to its default is given its default again on the re-run.
     */
    public static Unit FmSelectionIcon$lambda$0(int iconRes, String contentDescription, boolean selected, float size, float iconSize, float alpha, int $changed, int $default, Composer $composer, int $force) {
        FmSelectionIcon(iconRes, contentDescription, selected, size, iconSize, alpha, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    public static Unit SelectedPreview$lambda$0(int $changed, Composer $composer, int $force) {
        SelectedPreview($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    @Composable
    public static final void FmSelectionIcon(int iconRes, String contentDescription, boolean selected, float size, float iconSize, float alpha, Composer $composer, int $changed, int $default) {
        // Starts from the caller's flags and adds a two-bit field for each parameter whose state
        // the caller left at zero.
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(801934483);
        // iconRes uses the field under mask 6. When the caller gave no state, the composer is
        // asked: 4 means the value changed and 2 means it is the same.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(iconRes) ? 4 : 2) | $changed;
        }
        int descriptionDefault = $default & 2;
        String description;
        // A defaulted parameter sets both bits of its field, so it counts as settled without
        // calling changed().
        if (descriptionDefault != 0) {
            $dirty |= 0x30;
            description = contentDescription;
        } else if (($changed & 0x30) == 0) {
            description = contentDescription;
            $dirty |= $composer2.changed(contentDescription) ? 32 : 16;
        } else {
            description = contentDescription;
        }
        int selectedDefault = $default & 4;
        if (selectedDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(selected) ? 256 : 128;
        }
        int sizeDefault = $default & 8;
        if (sizeDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changed(size) ? 2048 : 1024;
        }
        int iconSizeDefault = $default & 0x10;
        if (iconSizeDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changed(iconSize) ? 16384 : 8192;
        }
        int alphaDefault = $default & 0x20;
        if (alphaDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= $composer2.changed(alpha) ? 131072 : 65536;
        }
        // The test masks the low bit of each parameter field plus bit 0, and is false only when
        // the result equals 74898, meaning every field has its low bit set and bit 0 is clear.
        // shouldExecute gets this together with bit 0.
        if ($composer2.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            // Defaults are substituted only inside the executed branch, after the change checks
            // have seen the raw arguments. For example, a $default of 62 replaces all five values
            // with null, false, 32 dp, 24 dp and 1.
            if (descriptionDefault != 0) {
                description = null;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (sizeDefault != 0) {
                size = Dp.constructorImpl(32.0f);
            }
            if (iconSizeDefault != 0) {
                iconSize = Dp.constructorImpl(24.0f);
            }
            if (alphaDefault != 0) {
                alpha = 1.0f;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(801934483, $dirty, -1, "com.renvavel.components.FmSelectionIcon (FmSelectionIcon.kt:26)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier clipped = ClipKt.clip(AlphaKt.alpha(SizeKt.size(companion, size), alpha), RoundedCornerShapeKt.getCircleShape());
            long backgroundColor;
            if (selected) {
                // Each branch of the background choice opens and closes its own keyed group, so
                // the selected and unselected paths keep separate slots. The unselected branch
                // closes its empty group before it reads transparent.
                $composer2.startReplaceGroup(1859904579);
                backgroundColor = MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable).getPrimary();
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(1859905470);
                $composer2.endReplaceGroup();
                backgroundColor = Color2.Defaults.getTransparent();
            }
            Modifier background = BackgroundKt.background$default(clipped, backgroundColor, null, 2, null);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, background);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            // Node emission needs an applier; invalidApplier is called when there is none.
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // A new node is created only while the composer is inserting; otherwise the existing
            // node is reused.
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            // Writes the measure policy, locals, key hash and modifier into the node before its
            // child icon is composed.
            Composer updater = Updater.constructorImpl($composer2);
            Updater.set(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.set(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.init(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set(updater, materialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Passes only the iconRes change bits (mask 0xe) down, so the resource lookup can
            // reuse that knowledge.
            ImageVector icon = VectorResourcesKt.vectorResource(iconRes, $composer2, $dirty & 0xe);
            long tint;
            // Unlike the background groups, both tint branches open a group and share the single
            // endReplaceGroup after the if-else.
            if (selected) {
                $composer2.startReplaceGroup(-1452060096);
                tint = MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable).getOnPrimary();
            } else {
                $composer2.startReplaceGroup(-1452058846);
                tint = MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable).getOnSurfaceVariant();
            }
            $composer2.endReplaceGroup();
            // description is the second parameter of both this function and Icon, so its bits
            // under mask 0x70 can be passed through as they are.
            IconKt.Icon(icon, description, SizeKt.size(companion, iconSize), tint, $composer2, $dirty & 0x70, 0);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // A scope is returned only when one has to be updated. The reassigned parameters are
        // copied into effectively final locals so the lambda can capture them.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            String finalDescription = description;
            boolean finalSelected = selected;
            float finalSize = size;
            float finalIconSize = iconSize;
            float finalAlpha = alpha;
            scope.updateScope((composer, force) -> FmSelectionIcon$lambda$0(iconRes, finalDescription, finalSelected, finalSize, finalIconSize, finalAlpha, $changed, $default, composer, force));
        }
    }

    @UiPreview
    @Composable
    public static final void Preview(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1533225577);
        // With no parameters, skipping depends only on $changed itself.
        if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1533225577, $changed, -1, "com.renvavel.components.Preview (FmSelectionIcon.kt:46)");
            }
            // A $default of 62 sets the bits for all five optional parameters, so the zeros and
            // false given here are replaced with their defaults.
            FmSelectionIcon(R.drawable.ic_idea, null, false, 0.0f, 0.0f, 0.0f, $composer2, 0, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composer, force) -> Preview$lambda$0($changed, composer, force));
        }
    }

    @UiPreview
    @Composable
    public static final void SelectedPreview(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-888553092);
        if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-888553092, $changed, -1, "com.renvavel.components.SelectedPreview (FmSelectionIcon.kt:54)");
            }
            // A $default of 58 leaves bit 4 clear, so selected is kept as true. A $changed of 384
            // fills the selected field (0x180), which skips its changed() check.
            FmSelectionIcon(R.drawable.ic_idea, null, true, 0.0f, 0.0f, 0.0f, $composer2, 384, 58);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composer, force) -> SelectedPreview$lambda$0($changed, composer, force));
        }
    }
}
