/*
 * Builds and caches a 24 by 24 vector image named "Outlined.Face4" from three paths that are added
 * in order to one x6e.a builder. Each path gets its own fill type, solid brush, stroke cap and
 * stroke join, taken fresh from the same companions, and is passed with them to x6e.a.d. Only the
 * third call's result has f() called on it, and that value becomes the static cachedIcon returned
 * on every later call.
 */
package unnamed;

public final class OutlinedFace4Icon {
    public static x6e cachedIcon;

    public static final x6e buildIcon(i1e.c receiver) {
        x6e imageVector = cachedIcon;
        // After the first build, the builder and all three paths are never touched again.
        if (imageVector != null) {
            return imageVector;
        }
        // Passes 0L where the other icons pass 0, and false as the eighth argument like the
        // Rounded and Sharp icons.
        x6e.a builder = new x6e.a(
                "Outlined.Face4",
                xx8.g(24.0f),
                xx8.g(24.0f),
                24.0f,
                24.0f,
                0L,
                0,
                false,
                96,
                null
        );
        int fillType = n1w.c();
        wt4.a colorCompanion = wt4.b;
        gnr solidBrush = new gnr(colorCompanion.a(), null);
        yis.a strokeCapCompanion = yis.b;
        int strokeCap = strokeCapCompanion.a();
        zis.a strokeJoinCompanion = zis.b;
        int strokeJoin = strokeJoinCompanion.a();
        // The first path holds five runs, each opened by a k call and ended by c(). Their starting
        // points are (12, 2), (12, 4), (4.42, 9.47), (2, 5) and (12, 20).
        mol pathBuilder = new mol();
        pathBuilder.k(12.0f, 2.0f);
        pathBuilder.e(-0.96f, 0.0f, -1.88f, 0.14f, -2.75f, 0.39f);
        pathBuilder.d(8.37f, 0.96f, 6.8f, 0.0f, 5.0f, 0.0f);
        pathBuilder.d(2.24f, 0.0f, 0.0f, 2.24f, 0.0f, 5.0f);
        pathBuilder.e(0.0f, 1.8f, 0.96f, 3.37f, 2.39f, 4.25f);
        pathBuilder.d(2.14f, 10.12f, 2.0f, 11.04f, 2.0f, 12.0f);
        pathBuilder.e(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f);
        pathBuilder.p(10.0f, -4.48f, 10.0f, -10.0f);
        pathBuilder.o(17.52f, 2.0f, 12.0f, 2.0f);
        pathBuilder.c();
        pathBuilder.k(12.0f, 4.0f);
        pathBuilder.e(2.9f, 0.0f, 5.44f, 1.56f, 6.84f, 3.88f);
        pathBuilder.d(18.41f, 7.95f, 17.96f, 8.0f, 17.5f, 8.0f);
        pathBuilder.e(-2.9f, 0.0f, -5.44f, -1.56f, -6.84f, -3.88f);
        pathBuilder.h(0.0f);
        pathBuilder.d(11.09f, 4.05f, 11.54f, 4.0f, 12.0f, 4.0f);
        pathBuilder.c();
        pathBuilder.k(4.42f, 9.47f);
        // This i call repeats the coordinates (4.42, 9.47) that the k call just set.
        pathBuilder.i(4.42f, 9.47f);
        pathBuilder.d(5.05f, 7.58f, 6.37f, 6.0f, 8.08f, 5.03f);
        pathBuilder.d(7.45f, 6.92f, 6.13f, 8.5f, 4.42f, 9.47f);
        pathBuilder.c();
        pathBuilder.k(2.0f, 5.0f);
        pathBuilder.e(0.0f, -1.65f, 1.35f, -3.0f, 3.0f, -3.0f);
        pathBuilder.e(0.95f, 0.0f, 1.8f, 0.46f, 2.35f, 1.15f);
        pathBuilder.d(5.56f, 4.09f, 4.09f, 5.56f, 3.15f, 7.35f);
        pathBuilder.d(2.46f, 6.8f, 2.0f, 5.95f, 2.0f, 5.0f);
        pathBuilder.c();
        pathBuilder.k(12.0f, 20.0f);
        pathBuilder.e(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
        pathBuilder.e(0.0f, -0.05f, 0.01f, -0.1f, 0.01f, -0.15f);
        pathBuilder.e(2.6f, -0.98f, 4.68f, -2.99f, 5.74f, -5.55f);
        pathBuilder.d(11.58f, 8.56f, 14.37f, 10.0f, 17.5f, 10.0f);
        pathBuilder.e(0.75f, 0.0f, 1.47f, -0.09f, 2.17f, -0.24f);
        pathBuilder.d(19.88f, 10.47f, 20.0f, 11.22f, 20.0f, 12.0f);
        pathBuilder.d(20.0f, 16.41f, 16.41f, 20.0f, 12.0f, 20.0f);
        pathBuilder.c();
        // The return value is not kept; this call's work lands on builder, which the next two
        // calls share.
        x6e.a.d(
                builder,
                pathBuilder.f(),
                fillType,
                "",
                solidBrush,
                1.0f,
                null,
                1.0f,
                1.0f,
                strokeCap,
                strokeJoin,
                1.0f,
                0.0f,
                0.0f,
                0.0f,
                14336,
                null
        );
        int fillType2 = n1w.c();
        gnr solidBrush2 = new gnr(colorCompanion.a(), null);
        int strokeCap2 = strokeCapCompanion.a();
        int strokeJoin2 = strokeJoinCompanion.a();
        // The second and third paths run the same l and b commands and differ only in where k
        // starts them: x 9 here and x 15 below, both at y 13.
        mol pathBuilder2 = new mol();
        pathBuilder2.k(9.0f, 13.0f);
        pathBuilder2.l(-1.25f, 0.0f);
        // The two b calls have final argument pairs of 2.5, 0 and -2.5, 0, which cancel out; their
        // other arguments match.
        pathBuilder2.b(1.25f, 1.25f, 0.0f, true, true, 2.5f, 0.0f);
        pathBuilder2.b(1.25f, 1.25f, 0.0f, true, true, -2.5f, 0.0f);
        x6e.a.d(
                builder,
                pathBuilder2.f(),
                fillType2,
                "",
                solidBrush2,
                1.0f,
                null,
                1.0f,
                1.0f,
                strokeCap2,
                strokeJoin2,
                1.0f,
                0.0f,
                0.0f,
                0.0f,
                14336,
                null
        );
        int fillType3 = n1w.c();
        gnr solidBrush3 = new gnr(colorCompanion.a(), null);
        int strokeCap3 = strokeCapCompanion.a();
        int strokeJoin3 = strokeJoinCompanion.a();
        mol pathBuilder3 = new mol();
        pathBuilder3.k(15.0f, 13.0f);
        pathBuilder3.l(-1.25f, 0.0f);
        pathBuilder3.b(1.25f, 1.25f, 0.0f, true, true, 2.5f, 0.0f);
        pathBuilder3.b(1.25f, 1.25f, 0.0f, true, true, -2.5f, 0.0f);
        // Only this last d call is followed by f(), so its result, not those of the first two
        // calls, is what gets cached.
        x6e icon = x6e.a.d(
                builder,
                pathBuilder3.f(),
                fillType3,
                "",
                solidBrush3,
                1.0f,
                null,
                1.0f,
                1.0f,
                strokeCap3,
                strokeJoin3,
                1.0f,
                0.0f,
                0.0f,
                0.0f,
                14336,
                null
        ).f();
        cachedIcon = icon;
        return icon;
    }
}
