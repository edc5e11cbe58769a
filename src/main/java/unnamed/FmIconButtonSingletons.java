/*
 * Holds two composable lambdas created once as static fields, each drawing a button with the
 * retweet-variant icon: one through FmIconButton, the other through FmCircleIconButton. Each body
 * asks the composer whether it must run. If so, it wraps the drawing in trace events when tracing
 * is on; otherwise it jumps to the end of its group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FmIconButtonSingletons {
   public static final FmIconButtonSingletons INSTANCE = new FmIconButtonSingletons();
   /**
    * The key given to composableLambdaInstance is the same one the body reports in
    * traceEventStart.
    */
   public static Function2<Composer, Integer, Unit> lambda_1730914141 = (Function2<Composer, Integer, Unit>)ComposableLambdaKt.composableLambdaInstance(-1730914141, false, (Function2<Composer, Integer, Unit>)FmIconButtonSingletons::iconButtonContent);
   public static Function2<Composer, Integer, Unit> lambda_1331473837 = (Function2<Composer, Integer, Unit>)ComposableLambdaKt.composableLambdaInstance(-1331473837, false, (Function2<Composer, Integer, Unit>)FmIconButtonSingletons::circleIconButtonContent);

   public static Unit iconButtonContent(Composer composer, int changed) {
      // The first argument is false only when the low two bits of changed equal 2. For example,
      // changed 2 passes false, which may let the composer skip, while changed 0 passes true.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1730914141, changed, -1, "com.renvavel.components.ComposableSingletons$FmIconButtonKt.lambda$-1730914141.<anonymous> (FmIconButton.kt:101)");
         }

         FmIconButtonKt.FmIconButton(RetweetVariantIcon.getRetweetVariant(IconSet.INSTANCE.getIcons()), null, false, 0L, null, null, null, composer, 0, 126);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Even when skipping, the composer has to move past this group so it stays aligned with
         // the groups it recorded before.
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   public static Unit circleIconButtonContent(Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1331473837, changed, -1, "com.renvavel.components.ComposableSingletons$FmIconButtonKt.lambda$-1331473837.<anonymous> (FmIconButton.kt:111)");
         }

         // Same pattern as iconButtonContent, but the icon goes in as the second argument of
         // FmCircleIconButton.
         FmIconButtonKt.FmCircleIconButton(null, RetweetVariantIcon.getRetweetVariant(IconSet.INSTANCE.getIcons()), false, 0L, 0L, null, null, composer, 0, 125);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   public final Function2<Composer, Integer, Unit> getLambda_1730914141() {
      return lambda_1730914141;
   }

   public final Function2<Composer, Integer, Unit> getLambda_1331473837() {
      return lambda_1331473837;
   }
}
