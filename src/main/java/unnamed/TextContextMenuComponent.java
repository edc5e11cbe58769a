/*
 * Wraps an okc builder in an h8j for qk nodes: b() creates a qk that holds it, e() hands it to an
 * existing qk through qc, and d() passes it to the wke under the key "builder".
 */
package unnamed;

import android.content.Context;

final class TextContextMenuComponent extends h8j<qk> {
    public final okc<vnt, Context, qnv> builder;

    public TextContextMenuComponent(okc<? super vnt, ? super Context, qnv> builder) {
        this.builder = (okc<vnt, Context, qnv>) builder;
    }

    @Override
    public void d(wke semantics) {
        semantics.d("addTextContextMenuDataComponentsWithResources");
        semantics.b().c("builder", this.builder);
    }

    @Override
    public qk b() {
        return new qk(this.builder);
    }

    @Override
    public void e(qk node) {
        node.qc(this.builder);
    }

    @Override
    public int hashCode() {
        return this.builder.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextContextMenuComponent)) return false;
        // Builders are compared by reference, so wrappers around two distinct builders are
        // unequal.
        return this.builder == ((TextContextMenuComponent) other).builder;
    }
}
