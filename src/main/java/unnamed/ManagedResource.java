/*
 * Ties a Disposable to the start and stop callbacks: onStart creates a new one from the factory
 * with a fresh scope input, and onStop disposes it; the other three callbacks do nothing.
 */
package unnamed;

public final class ManagedResource implements ResourceLifecycle {
  public final Callback<ScopeInput, Disposable> resourceFactory;
  public Disposable currentResource;

  public ManagedResource(Callback<? super ScopeInput, ? extends Disposable> resourceFactory) {
    this.resourceFactory = (Callback<ScopeInput, Disposable>) resourceFactory;
  }

  @Override
  public void onCreate() {
  }

  @Override
  public void onStart() {
    // Overwrites any earlier resource without disposing it, so each start must be followed by a
    // stop before the next start.
    currentResource = resourceFactory.invoke(ResourceScopes.newScopeInput());
  }

  @Override
  public void onResume() {
  }

  @Override
  public void onStop() {
    if (currentResource != null) {
      currentResource.dispose();
    }
    // Clearing the field makes a repeated onStop do nothing instead of disposing the same resource
    // again.
    currentResource = null;
  }

  @Override
  public void onDestroy() {
  }
}
