package app.feed;

import com.google.common.util.concurrent.FutureCallback;

/** Notes that the page's thread was marked read, so it is marked once only. */
public final class MarkThreadReadCallback implements FutureCallback<Object> {
    public final OnFeedMessagingHelper helper;

    public MarkThreadReadCallback(OnFeedMessagingHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(Object result) {
        helper.markedAsRead = true;
    }

    @Override
    public void onFailure(Throwable t) {
        Logger2.error("OnFeedMessagingBottomSheetFragment", "Marking the ad thread read failed.");
    }
}
