package app.feed;

import androidx.fragment.app.FragmentActivity;

/** The short-form video viewer header's close: leaves the viewer as back does, noting the tap as the exit. */
public final class HeaderActionListener {
    public final ShortFormVideoViewerFragment fragment;

    public HeaderActionListener(ShortFormVideoViewerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClose() {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            fragment.exitReason = "tap_exit";
            activity.onBackPressed();
        }
    }
}
