/*
 * Passes the outcome of the share launch back to the fragment's result listener. A failure and a
 * null success result both produce a fresh intent with isSendClickedFlag set to true, while a
 * non-null result intent is passed unchanged. When no listener is set, the outcome is dropped.
 */
package app.feed;

import android.content.Intent;

import com.facebook.bugreporter.activity.bugreport.RedblockFragment;

public final class RedblockIntentCallback implements ResultCallback {
    public final RedblockAsyncFunction wrapper;

    public RedblockIntentCallback(RedblockAsyncFunction redblockAsyncFunction) {
        this.wrapper = redblockAsyncFunction;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        RedblockFragment redblockFragment = this.wrapper.factory.fragment;
        Intent intent = new Intent();
        intent.putExtra("isSendClickedFlag", true);
        ResultCallback9 listener = redblockFragment.resultListener;
        if (listener != null) {
            listener.onResult(redblockFragment, intent);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        Intent intent = (Intent) obj;
        RedblockFragment redblockFragment = this.wrapper.factory.fragment;
        // A null result gets the same flagged intent as onFailure, so the listener receives a
        // non-null intent.
        if (intent == null) {
            Intent intent2 = new Intent();
            intent2.putExtra("isSendClickedFlag", true);
            intent = intent2;
        }
        ResultCallback9 listener = redblockFragment.resultListener;
        if (listener != null) {
            listener.onResult(redblockFragment, intent);
        }
    }
}
