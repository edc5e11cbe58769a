/*
 * Routes two-dimensional scroll input into D1: drag deltas arrive through uc and fling velocities
 * through Nc, and pointer events reach the superclass only when a change passes the filter.
 * Semantics scroll actions are built lazily in f0 and dropped when qd flips the direction.
 */
package unnamed

import kotlinx.coroutines.launch

/**
 * Modifier node for two-dimensional scrolling. It forwards drag gestures to the scrolling logic,
 * delegates to a nested scroll node and exposes scroll semantics actions.
 */
class Scrollable2DNode(
    owner: bnp,
    scrollSpec: m7l,
    flingBehavior: hbb?,
    reverse: Boolean,
    flowHandler: roj?
) : b19(nnp.e(), reverse, flowHandler, null), b4q {

    private var F1: ((Float, Float) -> Boolean)? = null
    private var G1: (suspend (kuk) -> kuk)? = null
    private var z1: Boolean = false
    private var x1: m7l = scrollSpec
    private var y1: hbb? = flingBehavior
    private val A1 = c6k()
    private val C1 = zp7(xvr.c(nnp.h()))
    private val D1: mop = mop(owner, x1, y1 ?: C1, A1) { Ib() }
    private val E1: pnp = pnp(D1, reverse)
    private var B1: inp? = null

    init{
        dc(n6k.c(E1, A1))
        // B1 exists only when o36.j is false; later uses go through ?. and skip it otherwise.
        if (!o36.j) {
            B1 = dc(inp(reverse))
        }
    }

    override fun Fb(): Boolean {
        return z1
    }

    override suspend fun uc(block: suspend ((yz8.b) -> Unit) -> Unit) {
        // All deltas the block emits are applied within one D1.z call tagged UserInput, each
        // through a with p6k.b.h().
        D1.z(brj.UserInput) {
            block { delta ->
                this.a(delta.a(), p6k.b.h())
            }
        }
    }

    override fun hd(): Boolean = D1.E()
    override fun l0() {
        q8()
        rd()
    }

    override fun Mb() {
        rd()
    }

    override fun Mc(delta: Long) {
    }

    override fun f0(w4q1: w4q) {
        if (Ac()) {
            // Built only while Ac() is true and a lambda is missing; otherwise any existing
            // lambdas are registered as they are.
            if (F1 == null || G1 == null) {
                pd()
            }
        }
        F1?.let { p4q.u1(w4q1, label = null, it) }
        G1?.let { p4q.v1(w4q1, it) }
    }

    override fun K1(pointerEvent: bsm, pass: dsm, bounds: Long) {
        // Handle the event only if one of its changes passes the pointer filter.
        val changes = pointerEvent.e()
        for (i in 0..<changes.size) {
            val change = changes[i]
            // The first passing change ends the scan, so super.K1 runs at most once; with no
            // passing change nothing happens.
            if (yc().invoke(ftm(change.G()))) {
                super.K1(pointerEvent, pass, bounds)
                return
            }
        }
    }

    override fun Nc(velocity: yz8.d) {
        // Launched on A1.f(), so Nc returns before the fling completes.
        A1.f().launch {
            D1.x(velocity.a())
        }
    }

    fun rd() {
        // While Ib() is false C1 keeps its earlier density.
        if (!Ib()) return
        val density = dz7.v(this)
        C1.b(density)
    }

    fun od() {
        F1 = null
        G1 = null
    }

    fun pd() {
        F1 = { x, y ->
            N0().launch {
                // x's raw float bits fill the high 32 bits and y's the low 32, e.g. x = 1f, y = 0f
                // gives 0x3F80000000000000; the launch lets the lambda return true at once.
                vmp.d(D1, kuk((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)))
            }
            true
        }
        G1 = { offset -> vmp.d(D1, offset) }
    }

    fun qd(
        bnp: bnp,
        scrollSpec: m7l,
        reverseDirection: Boolean,
        flingBehavior: hbb?,
        flowHandler: roj?
    ) {
        // Read before kd stores the new direction; on a flip the delegates get it first, and after
        // kd the cached semantics lambdas are cleared and c4q.d is called on this node.
        val resetPointerInputHandling = Ac() != reverseDirection
        if (resetPointerInputHandling) {
            E1.c(reverseDirection)
            B1?.ec(reverseDirection)
        }

        val resolvedFlingBehavior = flingBehavior ?: C1
        val resolvedScrollingLogic =
            D1.F(bnp, scrollSpec, resolvedFlingBehavior, A1)

        this.x1 = scrollSpec
        this.y1 = flingBehavior

        kd(
            nnp.e(),
            reverseDirection,
            flowHandler,
            shouldResetPointerInputHandling = resolvedScrollingLogic
        )
        if (resetPointerInputHandling) {
            od()
            c4q.d(this)
        }
    }
}
