package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.facebook.analytics.AnalyticsLoggerImpl;
import com.facebook.conditionalworker.ConditionalWorkerManager;
import com.facebook.photos.upload.manager.UploadManager;
import com.facebook.photos.upload.operation.UploadOperation;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FailedUploadRetryWorkerTest {

  @Test
  public void dueRetryRetriesTheFailedUploadThroughTheUploadManager() throws Exception {
    // The app-wide upload manager and retry policy of an earlier test hold that test's application
    // injector, and the upload manager joins only that application's retry manager.
    UploadManager.sInstance = null;
    FailedUploadRetryPolicy.sInstance = null;
    Context app = RuntimeEnvironment.getApplication();
    InjectorContext injector = ServiceLocator2.get(app);
    ConditionalWorkerManager manager = (ConditionalWorkerManager) ServiceLocator2.getService(41183, injector);
    ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    String name = "FailedUploadRetryTask";
    UploadManager uploadManager = (UploadManager) ServiceLocator2.getService(25138, injector);

    // A photo upload that the user started a moment ago fails on the network: the manager keeps it
    // and schedules a retry minutes ahead.
    UploadOperation operation = new UploadOperation();
    operation.waterfallId = "upload-op-1";
    operation.sourceType = UploadSourceType.SINGLE_MEDIA;
    operation.uploadType = UploadOperationType.PHOTO;
    operation.stats.lastUserAttemptTime = System.currentTimeMillis();
    new UploadFutureCallback(uploadManager, operation, null, false).onFailure(new IOException("connection reset"));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(operation.isNetworkError());
    RetryTimeState retryTime = (RetryTimeState) ServiceLocator2.getService(25340, injector);
    assertTrue(retryTime.retryScheduled);
    assertFalse(manager.runWorkers(new WorkerRunContext(), true).contains(name));

    // The failure posted a retry check to the background executor, shared with earlier tests: let it
    // run first, as it would retry at once once the time below has passed.
    ExecutorProvider.getBackgroundExecutor(injector).submit(() -> null).get();
    // Once the retry time has passed, the worker runs and the upload manager enqueues the upload again.
    retryTime.nextRetryTime = System.currentTimeMillis() - 1;
    assertTrue(manager.runWorkers(new WorkerRunContext(), true).contains(name));
    shadowOf(Looper.getMainLooper()).idle();
    List<String> log = AnalyticsLoggerImpl.getInstance().sessions.get("upload-op-1");
    assertTrue(log.toString(), log.contains("FailedUploadRetryPolicy: failed_upload_retrying"));
    assertEquals(1, operation.stats.networkRetryCount);
    assertEquals(-1, retryTime.nextRetryTime);
  }
}
