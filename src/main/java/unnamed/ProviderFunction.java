/*
 * Adapts a ServiceOwner to a no-argument function; each invoke returns ServiceOwner.resolve
 * applied to it.
 */
package unnamed;

public class ProviderFunction implements Function0 {
   public final ServiceOwner owner;

   public ProviderFunction(ServiceOwner owner) {
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      return ServiceOwner.resolve(this.owner);
   }
}
