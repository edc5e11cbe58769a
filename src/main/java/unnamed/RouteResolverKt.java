/*
 * Forwards a request to the receiver's q0, or looks up a provider through n66 and returns null if
 * none is found.
 */
package unnamed;

public final class RouteResolverKt {
   public static final n76 resolveRoute(nzn $this$resolve, q76 request) {
      return $this$resolve.q0(request);
   }

   public static final n76 resolveRouteFromContext(z56 $this$findProvider, m76 route) {
      rsk provider = n66.e($this$findProvider, n66.f());
      return provider != null ? provider.i(route) : null;
   }
}
