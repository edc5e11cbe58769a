/*
 * Declares a Scope subtype and a shared factory that wraps any Scope in a DelegatingWrapper. Each
 * method of that wrapper passes its call unchanged to the wrapped delegate and returns the
 * delegate's result.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Wrapper extends Scope {
   @NotNull
   Wrapper.WrapperFactory FACTORY = Wrapper.WrapperFactory.$$INSTANCE;

   public static final class DelegatingWrapper implements Wrapper, Scope {
      @Nullable
      public final Scope delegate;

      /**
       * The delegate may be null, and the forwarding methods then throw NullPointerException when
       * called.
       */
      public DelegatingWrapper(@Nullable Scope _delegate) {
         this.delegate = _delegate;
      }

      @Override
      @NotNull
      public Pipeline<PipelineStep> getPipeline() {
         return this.delegate.getPipeline();
      }

      @Override
      @NotNull
      public Node apply(@NotNull Node $this$apply, @NotNull Placement alignment, @NotNull Displacement offset, @NotNull String matchParentSize) {
         return this.delegate.apply($this$apply, alignment, offset, matchParentSize);
      }
   }

   public static final class WrapperFactory {
      @NotNull
      public static final Wrapper.WrapperFactory $$INSTANCE;

      @NotNull
      public final Wrapper wrap(@Nullable Scope scope) {
         return new DelegatingWrapper(scope);
      }

      static {
         // Created once when WrapperFactory is initialised, and FACTORY refers to this same
         // instance.
         Wrapper.WrapperFactory instance = new Wrapper.WrapperFactory();
         $$INSTANCE = instance;
      }
   }
}
