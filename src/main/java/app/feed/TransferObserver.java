/*
 * SyncObserver that adds callbacks for a transfer's start and its progress updates.
 */
package app.feed;

public interface TransferObserver extends SyncObserver {
  void onTransferStart(String file, String logSource, int transferCount, int totalTransfers);
  void onTransferUpdate(SyncEvent event, String filePath, long done, long total);
}
