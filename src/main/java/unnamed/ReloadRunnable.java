/*
 * Confirmation listener that, when confirmed, posts a data reload event to its window host through
 * CacheSettingsScreenKt.reload.
 */
package unnamed;

import com.renvavel.feedme.bo.ReloadEvent;

public final class ReloadRunnable implements ConfirmListener {
   public final WindowHost host;

   public ReloadRunnable(WindowHost host) {
      this.host = host;
   }

   @Override
   public void onConfirm() {
      CacheSettingsScreenKt.reload(this.host, ReloadEvent.Data.INSTANCE);
   }
}
