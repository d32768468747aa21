/*
 * Listens for sync completion and makes one call on the held synchronization object, ignoring the
 * result flag.
 */
package app.feed;

import com.facebook.payments.dcp.DcpColdStartSynchronization;

public final class ColdStartSyncListener implements SyncDoneListener {
   public final DcpColdStartSynchronization synchronization;

   public ColdStartSyncListener(DcpColdStartSynchronization synchronization) {
      this.synchronization = synchronization;
   }

   @Override
   public final void onSyncDone(boolean result) {
      this.synchronization.A00.A05();
   }
}
