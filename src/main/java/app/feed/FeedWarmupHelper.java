package app.feed;

import android.view.View;

import com.facebook.widget.CircularProgressView;
import com.facebook.widget.FbImageView;

/**
 * The main feed's view of the viewer's video upload: the upload reports its progress here and the
 * feed, while shown, gives the views that show it (a progress ring over an underlay, then a
 * success or failure mark).
 */
public class FeedWarmupHelper {
    public static final int NO_UPLOAD = -1;

    public final ScopedProvider2 injector;
    public CircularProgressView progressRing;
    public View successView;
    public View failureView;
    public FbImageView progressUnderlay;
    public int uploadProgress = NO_UPLOAD;
    public boolean uploadSucceeded;
    public boolean uploadFailed;

    private static FeedWarmupHelper instance;

    /** The application's one FeedWarmupHelper. */
    public static synchronized FeedWarmupHelper getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            instance = new FeedWarmupHelper(injectorContext.getApplicationInjector());
        }
        return instance;
    }

    public FeedWarmupHelper(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }

    public synchronized void onUploadProgress(int percent) {
        uploadProgress = percent;
        uploadSucceeded = false;
        uploadFailed = false;
        refreshViews();
    }

    public synchronized void onUploadFinished(boolean succeeded) {
        uploadProgress = NO_UPLOAD;
        uploadSucceeded = succeeded;
        uploadFailed = !succeeded;
        refreshViews();
    }

    /** Takes the views to show the upload on, or drops them when given nulls. */
    public synchronized void attachViews(CircularProgressView ring, View success, View failure, FbImageView underlay) {
        this.progressRing = ring;
        this.successView = success;
        this.failureView = failure;
        this.progressUnderlay = underlay;
        refreshViews();
    }

    private void refreshViews() {
        final CircularProgressView ring = progressRing;
        if (ring == null) {
            return;
        }
        final View success = successView;
        final View failure = failureView;
        final View underlay = progressUnderlay;
        final int progress = uploadProgress;
        final boolean succeeded = uploadSucceeded;
        final boolean failed = uploadFailed;
        ring.post(new Runnable() {
            @Override
            public void run() {
                boolean uploading = progress != NO_UPLOAD;
                ring.setVisibility(uploading ? View.VISIBLE : View.GONE);
                if (uploading) {
                    ring.setProgress(progress);
                }
                underlay.setVisibility(uploading ? View.VISIBLE : View.GONE);
                success.setVisibility(succeeded ? View.VISIBLE : View.GONE);
                failure.setVisibility(failed ? View.VISIBLE : View.GONE);
            }
        });
    }
}
