/*
 * Draws one lazy-list row per index: it looks up the rule in the captured list and calls
 * BlockImageBottomScreenKt.showBlockImageItem with core, onRemove and onClick. invoke unboxes the
 * four generic arguments and passes them to render.
 */
package unnamed;

import com.renvavel.feedme.core.Core;

import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ListItemRenderer implements Function4 {
    public final List items;
    public final Core core;
    public final Callback onRemove;
    public final Callback onClick;

    public ListItemRenderer(List items, Core core, Callback onRemove, Callback onClick) {
        this.items = items;
        this.core = core;
        this.onRemove = onRemove;
        this.onClick = onClick;
    }

    @Composable
    public final void render(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            AdRule item = (AdRule) this.items.get(index);
            composer.startReplaceGroup(-1905136955);
            BlockImageBottomScreenKt.showBlockImageItem(item, this.core, this.onRemove, this.onClick, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        render((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
