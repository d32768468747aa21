/*
 * Reports the outcome of a group privacy edit through the fragment's activity. On success it sets
 * RESULT_OK with the new privacy under "group_privacy" and shows a confirmation toast; on failure
 * it only shows a toast.
 */
package app.feed;

import android.app.Activity;
import android.widget.Toast;

import com.facebook.groups.editsettings.privacy.fragment.GroupNewEditPrivacyFragment;
import com.facebook.lasso.R;

/** The edit-privacy screen's side of a change: it says whether the group's privacy changed. */
public final class GroupPrivacyChangeListener {
    public final GroupNewEditPrivacyFragment fragment;

    public GroupPrivacyChangeListener(GroupNewEditPrivacyFragment fragment) {
        this.fragment = fragment;
    }

    public void onPrivacyChanged(String privacy) {
        Activity activity = fragment.getActivity();
        // getActivity returns null once the fragment is detached; in that case no result is set
        // and no toast is shown.
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, new android.content.Intent().putExtra("group_privacy", privacy));
            Toast.makeText(activity, R.string.group_privacy_changed, Toast.LENGTH_SHORT).show();
        }
    }

    public void onPrivacyChangeFailed() {
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), R.string.group_privacy_change_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
