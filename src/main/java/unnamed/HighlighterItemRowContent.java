/*
 * Draws one position of the highlighter lazy list: it fetches the highlighter, works out first and
 * last, and passes HighlighterRowPreview three remembered callback holders for edit, delete and
 * row click. Each holder survives recomposition and is rebuilt only when something it captures
 * changes.
 */
package unnamed;

import com.renvavel.feedme.entry.highlighter.Highlighter;
import com.renvavel.feedme.ui.highlighter.HighlighterViewModel;

import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class HighlighterItemRowContent implements Function4 {
    public final List itemList;
    public final Function1 onClick;
    public final Function2 rowContent;
    public final HighlighterViewModel model;
    public final List items;

    public HighlighterItemRowContent(List list, List list2, Function1 onClick, HighlighterViewModel highlighterViewModel, Function2 rowContent) {
        this.items = list;
        this.itemList = list2;
        this.onClick = onClick;
        this.model = highlighterViewModel;
        this.rowContent = rowContent;
    }

    @Composable
    public final void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
        int dirty;
        // A field the caller left at zero is filled from the composer: 4 or 2 for scope (mask 6),
        // 32 or 16 for index (mask 48), meaning changed or unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(scope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // When the flags read as unchanged and no forced run is signalled, the previous output of
        // this group is kept.
        if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
        }
        Highlighter item = (Highlighter) this.items.get(index);
        composer.startReplaceGroup(71049207);
        final boolean isFirst = index == 0;
        // HighlighterList passes the same list as both items and itemList, so with one item index
        // 0 is both first and last.
        final boolean isLast = index == this.itemList.size() - 1;
        boolean editChanged = composer.changed(this.onClick) | composer.changedInstance(item);
        // Remembered values are read back in call order, so these three blocks must keep their
        // order.
        Object rememberedEdit = composer.rememberedValue();
        if (editChanged || rememberedEdit == Composer.Companion.getEmpty()) {
            rememberedEdit = new HighlighterClickAction(this.onClick, item);
            composer.updateRememberedValue(rememberedEdit);
        }
        final Function0 onEdit = (Function0) rememberedEdit;
        boolean deleteChanged = composer.changedInstance(this.model) | composer.changedInstance(item);
        Object rememberedDelete = composer.rememberedValue();
        if (deleteChanged || rememberedDelete == Composer.Companion.getEmpty()) {
            rememberedDelete = new HighlighterDeleteAction(this.model, item);
            composer.updateRememberedValue(rememberedDelete);
        }
        final Function0 onDelete = (Function0) rememberedDelete;
        boolean rowClickChanged = composer.changed(this.rowContent) | composer.changedInstance(item);
        int indexFlags = dirty & 112;
        // The row-click holder is also rebuilt for index: when its field says changed (32), or
        // when the field is 0 or has the 64 bit and the composer sees a new value; 16 and 48 skip
        // the check.
        boolean rowClickInvalid = rowClickChanged | (((indexFlags ^ 48) > 32 && composer.changed(index)) || (dirty & 48) == 32);
        Object rememberedRowClick = composer.rememberedValue();
        if (rowClickInvalid || rememberedRowClick == Composer.Companion.getEmpty()) {
            rememberedRowClick = new HighlighterIndexedClickAction(this.rowContent, item, index);
            composer.updateRememberedValue(rememberedRowClick);
        }
        final Function0 onRowClick = (Function0) rememberedRowClick;
        // Only the index flags are forwarded, landing in the row's index slot; the highlighter and
        // the callbacks get none, so the row compares them itself.
        HighlighterKt.HighlighterRowPreview(item, index, isFirst, isLast, onEdit, onDelete, onRowClick, composer, indexFlags);
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
