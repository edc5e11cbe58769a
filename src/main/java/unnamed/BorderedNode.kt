/*
 * Keeps a child node attached only while the lookup r66.a(this, aro.b()) returns a value, and
 * removes it otherwise. Mb and v4 both trigger the same check through gtk.a. The attached node
 * reads its border color and style lazily through callbacks, so those values are resolved when it
 * asks for them rather than when it is built.
 */
package unnamed

class BorderedNode(val shape: ppe, val clipped: Boolean, val borderWidth: Float, val colorProvider: nv4) : sz7(), q66, ftk {

    private var node: cz7? = null

    /**
     * Mb and v4 do the same work, so either hook firing leads to a sync.
     */
    override fun Mb() {
        requestSync()
    }

    override fun v4() {
        requestSync()
    }

    fun requestSync() {
        gtk.a(this) { syncNode() }
    }

    /**
     * Attaching happens only when node is null, so repeated syncs do not create duplicate nodes.
     */
    private fun syncNode() {
        if (r66.a(this, aro.b()) == null) {
            detachNode()
        }else {
            if (node == null) {
                attachNode()
            }
        }
    }

    fun attachNode() {
        // The node is stored so that detachNode can later pass the same instance to kc.
        node = dc(
                unnamed.bro.c(
                        shape,
                        clipped,
                        borderWidth,
                        object : nv4 {
                            // The color falls back in three steps, skipping any step that gives
                            // 16L (unspecified): colorProvider first, then the looked-up value's
                            // a(), then the M() of the sf6.a() lookup.
                            override fun a(): Long {
                                colorProvider.a().takeIf { it != 16L }?.let {
                                    return it
                                }
                                r66.a(this@BorderedNode, aro.b())?.let {
                                    if (it.a() != 16L) {
                                        return it.a()
                                    }
                                }
                                return r66.a(this@BorderedNode, sf6.a()).M()
                            }
                        },
                        { resolveStyle() }
                )
        )
    }

    /**
     * If the lookup is null, the default style sqo.a.a() is used.
     */
    private fun resolveStyle(): nqo {
        return r66.a(this, aro.b())?.b() ?: sqo.a.a()
    }

    /**
     * Calling this while nothing is attached does nothing except leave node null.
     */
    fun detachNode() {
        node?.let {
            kc(it)
        }
        node = null
    }
}
