package app.feed;

import android.app.Activity;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends the file-upload OAuth screen once the story's preview has loaded again after sign-in: the
 * screen returns OK when the story came back, and is cancelled when it did not.
 */
public class PreviewLoadCallback implements FutureCallback<Object> {
    public final Activity activity;

    public PreviewLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        Object story = result instanceof GraphQLResultHolder ? ((GraphQLResultHolder) result).data : result;
        activity.setResult(story != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        activity.finish();
    }

    @Override
    public void onFailure(Throwable throwable) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
