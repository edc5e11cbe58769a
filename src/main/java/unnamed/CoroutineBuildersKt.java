/*
 * Thin facade over r73, q73 and s73: each method passes its arguments unchanged to one static
 * method there and returns that result, with no logic of its own. The $default variants also carry
 * an int mask and an Object marker through, for callers that leave optional arguments out.
 */
package unnamed;

public final class CoroutineBuildersKt {
   public static final <T> dy7<T> asyncDeferred(
      zt6 $this$asyncDeferredImpl,
      it6 context,
      du6 start,
      okc<? super zt6, ? super cm6<? super T>, ? extends Object> block
   ) {
      return r73.a($this$asyncDeferredImpl, context, start, block);
   }

   public static dy7 asyncDeferred$default(
      zt6 scope, it6 context, du6 start, okc block, int mask, Object marker
   ) {
      return r73.b(scope, context, start, block, mask, marker);
   }

   /**
    * Takes the caller's cm6 completion as its last argument and returns a plain Object, so the
    * result is whatever r73.c gives back rather than a T.
    */
   public static final <T> Object executeSuspend(
      qt6 $this$executeSuspendImpl,
      okc<? super zt6, ? super cm6<? super T>, ? extends Object> block,
      cm6<? super T> $completion
   ) {
      return r73.c($this$executeSuspendImpl, block, $completion);
   }

   public static final u2f produceFlow(
      zt6 $this$produceFlowImpl,
      it6 context,
      du6 start,
      okc<? super zt6, ? super cm6<? super qnv>, ? extends Object> block
   ) {
      return r73.e($this$produceFlowImpl, context, start, block);
   }

   public static u2f produceFlow$default(
      zt6 scope, it6 context, du6 start, okc block, int mask, Object marker
   ) {
      return r73.f(scope, context, start, block, mask, marker);
   }

   /**
    * Declares InterruptedException, as runBlockingTimed does, so callers must handle it;
    * runBlockingNoInterrupt declares nothing.
    */
   public static final <T> T runBlockingScope(
      it6 context,
      okc<? super zt6, ? super cm6<? super T>, ? extends Object> block
   ) throws InterruptedException {
      return q73.a(context, block);
   }

   public static Object runBlockingScope$default(it6 context, okc block, int mask, Object marker) throws InterruptedException {
      return q73.b(context, block, mask, marker);
   }

   /**
    * Forwards like runBlockingScope but adds an hz9 timeout. It has no $default variant, so all
    * three arguments are required.
    */
   public static final <T> T runBlockingTimed(
      it6 context,
      hz9 timeout,
      okc<? super zt6, ? super cm6<? super T>, ? extends Object> block
   ) throws InterruptedException {
      return q73.c(context, timeout, block);
   }

   public static final <T> T runBlockingNoInterrupt(
      it6 context,
      okc<? super zt6, ? super cm6<? super T>, ? extends Object> block
   ) {
      return s73.a(context, block);
   }

   public static Object runBlockingNoInterrupt$default(it6 context, okc block, int mask, Object marker) {
      return s73.b(context, block, mask, marker);
   }

   /**
    * Like executeSuspend, but starts from an it6 context rather than a qt6 receiver.
    */
   public static final <T> Object executeOnDispatcher(
      it6 context,
      okc<? super zt6, ? super cm6<? super T>, ? extends Object> block,
      cm6<? super T> $completion
   ) {
      return r73.g(context, block, $completion);
   }
}
