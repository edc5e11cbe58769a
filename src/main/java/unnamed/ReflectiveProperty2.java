/*
 * Property reference whose get and set forward the receiver, value and delegate to its getter and
 * setter calls.
 */
package unnamed;

public class ReflectiveProperty2 extends ReflectiveProperty {
   public ReflectiveProperty2(KDeclarationContainer owner, String name, String signature) {
      // The owner must be a ClassOwner or the cast throws; flags is 0 for a KClass owner and 1
      // otherwise.
      super(((ClassOwner)owner).getJavaClass(), name, signature, !(owner instanceof KClass) ? 1 : 0);
   }

   @Override
   public void set(Object receiver, Object value, Object delegate) {
      this.getSetter().call(receiver, value, delegate);
   }

   @Override
   public Object get(Object receiver, Object delegate) {
      return this.getGetter().call(receiver, delegate);
   }

   public ReflectiveProperty2(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
