/*
 * Ends an activity with an OK result whose intent carries leave_group_key set to true.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultHelper {
    public static void finishWithLeaveGroupResult(Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("leave_group_key", true);
        // Callers read leave_group_key from the result.
        activity.setResult(Activity.RESULT_OK, intent);
        // This call must follow setResult, because the result reaches the caller only when the
        // activity finishes.
        activity.finish();
    }
}
