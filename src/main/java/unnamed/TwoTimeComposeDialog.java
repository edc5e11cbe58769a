/*
 * Shows a dialog with two time pickers side by side under two labels, and reports the chosen pair
 * through a Listener. show() stores the starting times and the listener in fields, then hands the
 * dialog to DialogUtils. Content reads those fields, seeds one MutableState per time, and passes
 * save and cancel lambdas plus a column of labels and pickers to BaseDialogContent. Each picker's
 * callback writes only into its own state. The save lambda reads both states, passes them to the
 * listener if one is set and dismisses; the cancel lambda notifies onCancel and dismisses.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.renvavel.feedme.R;
import com.renvavel.utils.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class TwoTimeComposeDialog extends BaseComposeDialog {
    public static final int DEFAULT_MARGIN = 8;

    /**
     * Set by show(); Content reads it both to seed fromState and as the time handed to the first
     * picker.
     */
    public String fromTime;
    /**
     * Counterpart of fromTime for the second picker and for toState.
     */
    public String toTime;
    /**
     * Read by both button lambdas when they run; when it is null they skip the callback but still
     * call dismiss().
     */
    public Listener listener;

    @Override
    @Composable
    public void Content(Composer composer, int changed) {
        // dirty starts as the caller's flags and gains 4 or 2 from V(this) only when neither bit
        // of mask 6 is already set in changed.
        int dirty = changed;
        composer = composer.q(1409709247);
        if ((changed & 6) == 0) {
            dirty = (composer.V(this) ? 4 : 2) | changed;
        }
        // Example with changed 0: if V(this) is true, dirty is 4, dirty & 3 is 0 and the first
        // argument to z is true; if it is false, dirty is 2, dirty & 3 equals 2 and the argument
        // is false.
        if (composer.z((dirty & 3) != 2, dirty & 1)) {
            // P here and O at the end of this branch are both gated on ComposerKt.G(), so they are
            // called as a pair or not at all.
            if (ComposerKt.G()) {
                ComposerKt.P(1409709247, dirty, -1, "com.renvavel.feedme.view.dialog.TwoTimeComposeDialog.Content (TwoTimeComposeDialog.kt:45)");
            }
            // A new state is built from fromTime only when T() returns the companion.a() marker;
            // any other value from T() is cast and used as the state as it is, so on that path a
            // changed fromTime field does not reach fromState.
            Object fromHolder = composer.T();
            Composer.Companion companion = Composer.Companion;
            if (fromHolder == companion.a()) {
                fromHolder = SnapshotStateKt.l(this.fromTime, null, 2, null);
                composer.G(fromHolder);
            }
            MutableState fromState = (MutableState) fromHolder;
            // Same seeding rule as above, applied to toTime and toState.
            Object toHolder = composer.T();
            if (toHolder == companion.a()) {
                toHolder = SnapshotStateKt.l(toTime, null, 2, null);
                composer.G(toHolder);
            }
            MutableState toState = (MutableState) toHolder;
            // resources0 becomes the first argument of BaseDialogContent, while str2 and str3 are
            // passed next to the save and cancel handlers.
            String resources0 = StringResources.d(R.string.ui_theme_auto_time, composer, 0);
            String str2 = StringResources.d(R.string.common_save, composer, 0);
            String str3 = StringResources.d(R.string.common_cancel, composer, 0);
            // The save lambda is rebuilt when V(this) is true or when T() gives the marker;
            // otherwise the value from T() is reused.
            boolean saveChanged = composer.V(this);
            Object onSave = composer.T();
            if (saveChanged || onSave == companion.a()) {
                // listener is read when the lambda runs, not when it is made, so the listener
                // stored by the latest show() is the one notified; the states' current values are
                // passed, and these are the seeds from the fields unless a picker callback has
                // replaced them.
                onSave = (Function0<Unit>) () -> {
                    Listener currentListener = listener;
                    if (currentListener != null) {
                        currentListener.onResult((String) fromState.getValue(), (String) toState.getValue());
                    }
                    // dismiss() runs after the callback and also when no listener is set.
                    dismiss();
                    return Unit.INSTANCE;
                };
                composer.G(onSave);
            }
            Function0 onSaveClick = (Function0) onSave;
            boolean cancelChanged = composer.V(this);
            Object onCancel = composer.T();
            if (cancelChanged || onCancel == companion.a()) {
                // Mirrors the save lambda but calls onCancel with no values, so times picked into
                // the states are not reported.
                onCancel = (Function0<Unit>) () -> {
                    Listener currentListener = listener;
                    if (currentListener != null) {
                        currentListener.onCancel();
                    }
                    dismiss();
                    return Unit.INSTANCE;
                };
                composer.G(onCancel);
            }
            // BaseDialogContent receives the resources0 text, the save text and handler, the
            // cancel text and handler, and a composable lambda that builds the column; the
            // remaining arguments are null or false.
            BaseDialogComposableKt.BaseDialogContent(resources0, null, str2, onSaveClick, str3, (Function0) onCancel, null, null, false,
                    (Function3) ComposableLambdaKt.e(-2076556901, true,
                    (Function3<ColumnScope, Composer, Integer, Unit>) (scope, contentComposer, contentChanged) -> {
                        // Example: contentChanged 16 gives 16 & 0x11 = 16, so z gets false; 17
                        // gives 17 and 0 gives 0, so in both cases it gets true.
                        if (contentComposer.z((contentChanged & 0x11) != 16, contentChanged & 1)) {
                            if (ComposerKt.G()) {
                                ComposerKt.P(-2076556901, contentChanged, -1,
                                        "com.renvavel.feedme.view.dialog.TwoTimeComposeDialog.Content.<anonymous> (TwoTimeComposeDialog.kt:63)");
                            }
                            // Outer column: labels row above the two pickers
                            Modifier.Companion modifierCompanion = Modifier.Companion;
                            Arrangement arrangement = Arrangement.INSTANCE;
                            Arrangement.Vertical verticalArrangement = arrangement.w();
                            Alignment.Companion alignment = Alignment.Companion;
                            MeasurePolicy columnPolicy = ColumnKt.b(verticalArrangement, alignment.u(), contentComposer, 0);
                            int columnHash = Long.hashCode(ComposablesKt.l(contentComposer, 0));
                            CompositionLocalMap columnLocals = contentComposer.D();
                            Modifier columnModifier = ComposedModifierKt.n(contentComposer, modifierCompanion);
                            ComposeUiNode.Companion node = ComposeUiNode.Companion;
                            Function0<ComposeUiNode> columnFactory = node.b();
                            // The same sequence repeats for every node below: the t() null check
                            // with ComposablesKt.r(), then a0(), then W(factory) or E() depending
                            // on n(), then five updater writes. Each of the five a0() calls in
                            // this lambda is matched by exactly one J() further down.
                            if (contentComposer.t() == null) {
                                ComposablesKt.r();
                            }
                            contentComposer.a0();
                            if (contentComposer.n()) {
                                contentComposer.W(columnFactory);
                            } else {
                                contentComposer.E();
                            }
                            Composer columnUpdater = ComposerUpdate.d(contentComposer);
                            ComposerUpdate.m(columnUpdater, columnPolicy, node.f());
                            ComposerUpdate.m(columnUpdater, columnLocals, node.h());
                            ComposerUpdate.m(columnUpdater, columnHash, node.c());
                            ComposerUpdate.k(columnUpdater, node.a());
                            ComposerUpdate.m(columnUpdater, columnModifier, node.g());
                            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                            // Labels row
                            Modifier labelsRowModifier = PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null), Dp2.g(8.0F), Dp2.g(4.0F));
                            MeasurePolicy labelsRowPolicy = RowKt.e(arrangement.u(), alignment.w(), contentComposer, 0);
                            int labelsRowHash = Long.hashCode(ComposablesKt.l(contentComposer, 0));
                            CompositionLocalMap labelsRowLocals = contentComposer.D();
                            Modifier labelsRowMaterialized = ComposedModifierKt.n(contentComposer, labelsRowModifier);
                            Function0<ComposeUiNode> labelsRowFactory = node.b();
                            if (contentComposer.t() == null) {
                                ComposablesKt.r();
                            }
                            contentComposer.a0();
                            if (contentComposer.n()) {
                                contentComposer.W(labelsRowFactory);
                            } else {
                                contentComposer.E();
                            }
                            Composer labelsRowUpdater = ComposerUpdate.d(contentComposer);
                            ComposerUpdate.m(labelsRowUpdater, labelsRowPolicy, node.f());
                            ComposerUpdate.m(labelsRowUpdater, labelsRowLocals, node.h());
                            ComposerUpdate.m(labelsRowUpdater, labelsRowHash, node.c());
                            ComposerUpdate.k(labelsRowUpdater, node.a());
                            ComposerUpdate.m(labelsRowUpdater, labelsRowMaterialized, node.g());
                            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                            // The same RowScope.m(..., 1.0F, ...) call is used for both labels and
                            // both picker boxes, so each position in the upper row gets the same
                            // row modifier as the box below it.
                            Modifier fromLabelModifier = RowScope.m(rowScope, modifierCompanion, 1.0F, false, 2, null);
                            TextAlign.Companion textAlign = TextAlign.Companion;
                            int fromLabelAlign = textAlign.a();
                            // The two labels differ only in their string resource; both take their
                            // alignment from textAlign.a().
                            FmTextKt.renderStyledString(StringResources.d(R.string.ui_theme_auto_time_from, contentComposer, 0), fromLabelModifier, null, null, null, 0L, 0, false, null, TextAlign.h(fromLabelAlign),
                                    null, 0.0F, contentComposer, 0, 0, 3580);
                            Modifier toLabelModifier = RowScope.m(rowScope, modifierCompanion, 1.0F, false, 2, null);
                            int toLabelAlign = textAlign.a();
                            FmTextKt.renderStyledString(StringResources.d(R.string.ui_theme_auto_time_to, contentComposer, 0), toLabelModifier, null, null, null, 0L, 0, false, null, TextAlign.h(toLabelAlign),
                                    null, 0.0F, contentComposer, 0, 0, 3580);
                            // This J() pairs with the labels row's a0(), so the pickers row that
                            // follows is opened as a second child of the column and not inside the
                            // labels row.
                            contentComposer.J();
                            // Pickers row
                            Modifier pickersRowModifier = PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null), Dp2.g(8.0F), Dp2.g(4.0F));
                            // Unlike the labels row, this row's arrangement comes from
                            // arrangement.F with a Dp2 value of 16 and alignment.m(), and RowKt.e
                            // gets 6 instead of 0 as its last argument.
                            MeasurePolicy pickersRowPolicy = RowKt.e(arrangement.F(Dp2.g(16.0F), alignment.m()), alignment.w(), contentComposer, 6);
                            int pickersRowHash = Long.hashCode(ComposablesKt.l(contentComposer, 0));
                            CompositionLocalMap pickersRowLocals = contentComposer.D();
                            Modifier pickersRowMaterialized = ComposedModifierKt.n(contentComposer, pickersRowModifier);
                            Function0<ComposeUiNode> pickersRowFactory = node.b();
                            if (contentComposer.t() == null) {
                                ComposablesKt.r();
                            }
                            contentComposer.a0();
                            if (contentComposer.n()) {
                                contentComposer.W(pickersRowFactory);
                            } else {
                                contentComposer.E();
                            }
                            Composer pickersRowUpdater = ComposerUpdate.d(contentComposer);
                            ComposerUpdate.m(pickersRowUpdater, pickersRowPolicy, node.f());
                            ComposerUpdate.m(pickersRowUpdater, pickersRowLocals, node.h());
                            ComposerUpdate.m(pickersRowUpdater, pickersRowHash, node.c());
                            ComposerUpdate.k(pickersRowUpdater, node.a());
                            ComposerUpdate.m(pickersRowUpdater, pickersRowMaterialized, node.g());
                            // "From" picker box
                            Modifier fromBoxModifier = RowScope.m(rowScope, modifierCompanion, 1.0F, false, 2, null);
                            // Each picker sits in its own box whose policy comes from BoxKt.j with
                            // alignment.C() and false.
                            MeasurePolicy fromBoxPolicy = BoxKt.j(alignment.C(), false);
                            int fromBoxHash = Long.hashCode(ComposablesKt.l(contentComposer, 0));
                            CompositionLocalMap fromBoxLocals = contentComposer.D();
                            Modifier fromBoxMaterialized = ComposedModifierKt.n(contentComposer, fromBoxModifier);
                            Function0<ComposeUiNode> fromBoxFactory = node.b();
                            if (contentComposer.t() == null) {
                                ComposablesKt.r();
                            }
                            contentComposer.a0();
                            if (contentComposer.n()) {
                                contentComposer.W(fromBoxFactory);
                            } else {
                                contentComposer.E();
                            }
                            Composer fromBoxUpdater = ComposerUpdate.d(contentComposer);
                            ComposerUpdate.m(fromBoxUpdater, fromBoxPolicy, node.f());
                            ComposerUpdate.m(fromBoxUpdater, fromBoxLocals, node.h());
                            ComposerUpdate.m(fromBoxUpdater, fromBoxHash, node.c());
                            ComposerUpdate.k(fromBoxUpdater, node.a());
                            ComposerUpdate.m(fromBoxUpdater, fromBoxMaterialized, node.g());
                            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                            // The picker is given the fromTime field, not fromState's value, so
                            // its starting time stays whatever show() stored even after a pick has
                            // changed the state.
                            String time = TwoTimeComposeDialog.this.fromTime;
                            Object fromValue = contentComposer.T();
                            Composer.Companion composerCompanion = Composer.Companion;
                            // The callback is created only when T() returns the marker, with no
                            // V(this) check; it writes each picked string into fromState and
                            // nothing else.
                            if (fromValue == composerCompanion.a()) {
                                fromValue = (Callback<String, Unit>) value -> {
                                    fromState.setValue(value);
                                    return Unit.INSTANCE;
                                };
                                contentComposer.G(fromValue);
                            }
                            FmtimePickerKt.TimePicker(time, (Callback) fromValue, contentComposer, 48, 0);
                            contentComposer.J();
                            // "To" picker box
                            Modifier toBoxModifier = RowScope.m(rowScope, modifierCompanion, 1.0F, false, 2, null);
                            MeasurePolicy toBoxPolicy = BoxKt.j(alignment.C(), false);
                            int toBoxHash = Long.hashCode(ComposablesKt.l(contentComposer, 0));
                            CompositionLocalMap toBoxLocals = contentComposer.D();
                            Modifier toBoxMaterialized = ComposedModifierKt.n(contentComposer, toBoxModifier);
                            Function0<ComposeUiNode> toBoxFactory = node.b();
                            if (contentComposer.t() == null) {
                                ComposablesKt.r();
                            }
                            contentComposer.a0();
                            if (contentComposer.n()) {
                                contentComposer.W(toBoxFactory);
                            } else {
                                contentComposer.E();
                            }
                            Composer toBoxUpdater = ComposerUpdate.d(contentComposer);
                            ComposerUpdate.m(toBoxUpdater, toBoxPolicy, node.f());
                            ComposerUpdate.m(toBoxUpdater, toBoxLocals, node.h());
                            ComposerUpdate.m(toBoxUpdater, toBoxHash, node.c());
                            ComposerUpdate.k(toBoxUpdater, node.a());
                            ComposerUpdate.m(toBoxUpdater, toBoxMaterialized, node.g());
                            // As with the first picker, the starting time is the toTime field,
                            // while picks go only into toState.
                            String time2 = TwoTimeComposeDialog.this.toTime;
                            Object toValue = contentComposer.T();
                            if (toValue == composerCompanion.a()) {
                                toValue = (Callback<String, Unit>) value -> {
                                    toState.setValue(value);
                                    return Unit.INSTANCE;
                                };
                                contentComposer.G(toValue);
                            }
                            FmtimePickerKt.TimePicker(time2, (Callback) toValue, contentComposer, 48, 0);
                            // These three J() calls pair, in reverse order, with the a0() calls
                            // for the to-box, the pickers row and the outer column; the from-box
                            // and labels row were matched earlier.
                            contentComposer.J();
                            contentComposer.J();
                            contentComposer.J();
                            if (ComposerKt.G()) {
                                ComposerKt.O();
                            }
                        } else {
                            // When z returns false, h0() is called instead and none of the
                            // column's children are built.
                            contentComposer.h0();
                        }
                        return Unit.INSTANCE;
                    }, composer, 54), composer, 905969664, 194);
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            composer.h0();
        }
        // If u() returns a scope, it gets a lambda that calls Content again with changed | 1
        // passed through RecomposeScopeKt.a; for example changed 0 becomes 1. It uses the original
        // changed, not dirty.
        ScopeUpdateScope endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.a((restartComposer, restartChanged) -> {
                Content(restartComposer, RecomposeScopeKt.a(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Stores all three inputs before calling DialogUtils.show, so they are set by the time the
     * dialog is handed off; calling show again on the same instance overwrites each of them.
     */
    public final void show(FragmentActivity activity, String fromTime, String toTime, Listener listener) {
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.listener = listener;
        DialogUtils.show(activity, this);
    }

    /**
     * The save button leads to onResult and the cancel button leads to onCancel, but only while
     * the listener field is non-null.
     */
    public interface Listener {
        void onCancel();

        /**
         * Receives the values held in fromState and toState when save is pressed; these equal the
         * starting times if neither picker callback has fired.
         */
        void onResult(String fromTime, String toTime);
    }
}
