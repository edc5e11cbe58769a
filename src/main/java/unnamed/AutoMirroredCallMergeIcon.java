/*
 * Builds a 24 by 24 vector image named "AutoMirrored.Rounded.CallMerge" on the first call and
 * stores it in a static field, so each later call returns that same object. The path commands are
 * recorded on one mol. Its f() result goes to x6e.a.d together with a fill type, a solid brush, a
 * stroke cap and a stroke join. The f() result of that call is the value that gets cached.
 */
package unnamed;

public final class AutoMirroredCallMergeIcon {
    public static x6e cachedIcon;

    public static final x6e buildIcon(i1e.a.c icons) {
        x6e imageVector = cachedIcon;
        // Once cachedIcon is non-null, none of the building below runs again.
        if (imageVector != null) {
            return imageVector;
        }
        // The Rounded and Sharp icons in this document use the same constructor call with false as
        // the eighth argument; this one passes true.
        x6e.a builder = new x6e.a("AutoMirrored.Rounded.CallMerge", xx8.g(24.0f), xx8.g(24.0f), 24.0f, 24.0f, 0, 0, true, 96, null);
        int fillType = n1w.c();
        wt4.a colorCompanion = wt4.b;
        gnr solidBrush = new gnr(colorCompanion.a(), null);
        yis.a strokeCapCompanion = yis.b;
        int strokeCap = strokeCapCompanion.a();
        zis.a strokeJoinCompanion = zis.b;
        int strokeJoin = strokeJoinCompanion.a();
        mol pathBuilder = new mol();
        pathBuilder.k(17.7f, 19.7f);
        pathBuilder.e(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        pathBuilder.j(-2.7f, -2.7f);
        pathBuilder.i(13.59f, 17.0f);
        pathBuilder.j(2.7f, 2.7f);
        pathBuilder.e(0.39f, 0.39f, 1.03f, 0.39f, 1.41f, 0.0f);
        pathBuilder.c();
        // A second run of commands starts with its own k call, after the first run was ended by
        // c().
        pathBuilder.k(8.71f, 8.0f);
        pathBuilder.g(11.0f);
        pathBuilder.t(5.59f);
        pathBuilder.j(-4.71f, 4.7f);
        pathBuilder.e(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        pathBuilder.e(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        pathBuilder.j(5.3f, -5.3f);
        pathBuilder.s(8.0f);
        pathBuilder.h(2.29f);
        pathBuilder.e(0.45f, 0.0f, 0.67f, -0.54f, 0.35f, -0.85f);
        pathBuilder.j(-3.29f, -3.29f);
        pathBuilder.e(-0.2f, -0.2f, -0.51f, -0.2f, -0.71f, 0.0f);
        pathBuilder.i(8.35f, 7.15f);
        pathBuilder.e(-0.31f, 0.31f, -0.09f, 0.85f, 0.36f, 0.85f);
        pathBuilder.c();
        x6e icon = x6e.a.d(builder, pathBuilder.f(), fillType, "", solidBrush, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        cachedIcon = icon;
        return icon;
    }
}
