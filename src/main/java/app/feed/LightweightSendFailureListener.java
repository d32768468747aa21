/*
 * Reacts only to a failed per-thread send by logging the error, showing a generic toast and
 * unselecting the row; start and success are ignored.
 */
package app.feed;

import com.facebook.lasso.R;

public final class LightweightSendFailureListener implements SubmitListener {
    public final ShareAsMessageComposerFragment mFragment;
    public final ContactRow mThread;

    public LightweightSendFailureListener(ShareAsMessageComposerFragment contactsPicker, ContactRow contactRow) {
        mFragment = contactsPicker;
        mThread = contactRow;
    }

    @Override
    public final void onSubmitStarted() {
    }

    @Override
    public final void onSubmitSucceeded(String str) {
    }

    @Override
    public final void onFailure(Throwable th) {
        Logger2.error("ShareAsMessageComposerFragment", "Failed to send lightweight message.", th);
        ((Toaster2) ServiceLocator2.getInstance(3, 8977, mFragment.injectorHolder)).show(new ErrorMessage(R.string.generic_something_went_wrong));
        mThread.setSelected(false);
        // Redraws the list so the row's cleared selection becomes visible.
        mFragment.adapter.notifyDataSetChanged();
    }
}
