/*
 * Receives progress callbacks for a batch upload and turns them into throttled progress
 * notifications, keeping the last sent time, item count and position in the shared progressState.
 * When an upload starts, its record is registered with the crash monitor and stored in
 * uploadRecords under the same key.
 */
package app.feed;

import com.facebook.photos.upload.manager.UploadCrashMonitor;
import com.facebook.photos.upload.operation.UploadRecord;
import com.facebook.photos.upload.protocol.UploadPhotoParams;

import java.util.List;
import java.util.Map;

/**
 * Forwards upload progress to the progress notifier and records started uploads.
 */
public final class UploadProgressTracker extends UploadProgressListener{
  public final PhotoUploader context;
  public final ProgressState4 progressState;
  public final List batchItems;
  public final Map uploadRecords;

  public UploadProgressTracker(PhotoUploader context, ProgressState4 progressState,
      List tasks, Map uploadRecords) {
    super();
    this.context = context;
    this.progressState = progressState;
    this.batchItems = tasks;
    this.uploadRecords = uploadRecords;
  }

  @Override
  public final void onProgressUpdate(int uploadedBytes, int totalBytes, int uploadedItems) {
    ProgressState4 progressState = this.progressState;
    // Both counts are offset by the batch size, e.g. 3 items with 50 of 100 bytes gives 53 of 103.
    int totalProgress = uploadedBytes + batchItems.size();
    int maxProgress = totalBytes + batchItems.size();
    long now = ((MillisClock) ServiceLocator2.A05(4, 26049,
        progressState.A04.A00)).now();
    // Notify at most every 200 ms unless the progress position changed
    if (now - progressState.A02 >= 200L || totalProgress != progressState.A01) {
      long uploadedItemCount = uploadedItems;
      // Once 200 ms have passed, nothing is sent unless the item count or position actually
      // changed.
      if (uploadedItemCount != progressState.A00 || totalProgress != progressState.A01) {
        try {
          ((ConnectivityMonitor) ServiceLocator2.A05(0, 25207,
              progressState.A04.A00)).A03(
              new DimensionUpdate(progressState.A03, totalProgress, maxProgress,Constants.A00, uploadedItems));
        } catch (Throwable t) {
          ((ErrorReporter2) ServiceLocator2.A05(2,
              41602, progressState.A04.A00)).
              softReport("Upload progress notification", t);
        }
        // State is updated even when the notification threw, so a failed notification is not
        // resent until progress changes or 200 ms pass.
        progressState.A02 = now;
        progressState.A00 = uploadedItemCount;
        progressState.A01 = totalProgress;
      }
    }
  }

  @Override
  public final void onUploadStarted(UploadPhotoParams params, UploadRecord record) {
    ((UploadCrashMonitor) ServiceLocator2.A05(6,
        25218,
        context.A00)).A0N(params.A0F, record);
    // A later start with the same key replaces the earlier record.
    this.uploadRecords.put(params.A0F, record);
  }
}
