/*
 * Builds the "Sharp.Alarm" vector icon once and keeps it in the public static AlarmIcon field,
 * which later calls return for as long as it stays set. A builder with a 24 by 24 viewport
 * receives one mol path made of five groups of calls, each group ending with c(). The value from
 * x6e.a.d is finished with f() before it is cached.
 */
package unnamed;

public final class AlarmIcons {

    /** Cached vector graphic for alarm; sharp style. */
    public static x6e AlarmIcon;

    /**
     * Returns AlarmIcon when it is already set; otherwise it builds the icon, stores it in
     * AlarmIcon and returns it.
     */
    public static final x6e getAlarmIcon(i1e.e iconset) {
        x6e cached = AlarmIcons.AlarmIcon;
        if (cached != null) {
            return cached;
        }

        x6e.a builder = new x6e.a("Sharp.Alarm", xx8.g(24.0F), xx8.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);

        int fillType = n1w.c();
        gnr fill = new gnr(wt4.b.a(), null);
        int strokeCap = yis.b.a();
        int strokeJoin = zis.b.a();

        mol path = new mol();
        path.k(12.5F, 8.0F);
        path.i(11.0F, 8.0F);
        path.t(6.0F);
        path.j(4.75F, 2.85F);
        path.j(0.75F, -1.23F);
        path.j(-4.0F, -2.37F);
        path.c();
        path.k(17.337F, 1.81F);
        path.j(4.607F, 3.845F);
        path.j(-1.28F, 1.535F);
        path.j(-4.61F, -3.843F);
        path.c();
        path.k(6.663F, 1.81F);
        path.j(1.282F, 1.536F);
        path.i(3.337F, 7.19F);
        path.j(-1.28F, -1.536F);
        path.c();
        path.k(12.0F, 4.0F);
        path.e(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
        path.p(4.03F, 9.0F, 9.0F, 9.0F);
        path.p(9.0F, -4.03F, 9.0F, -9.0F);
        path.p(-4.03F, -9.0F, -9.0F, -9.0F);
        path.c();
        path.k(12.0F, 20.0F);
        path.e(-3.86F, 0.0F, -7.0F, -3.14F, -7.0F, -7.0F);
        path.p(3.14F, -7.0F, 7.0F, -7.0F);
        path.p(7.0F, 3.14F, 7.0F, 7.0F);
        path.p(-3.14F, 7.0F, -7.0F, 7.0F);
        path.c();

        AlarmIcon = x6e.a.d(builder, path.f(), fillType, "", fill,
                1.0F, null, 1.0F,
                1.0F, strokeCap, strokeJoin,
                1.0F, 0.0F, 0.0F, 0.0F, 14336, null).f();
        return AlarmIcon;
    }
}
