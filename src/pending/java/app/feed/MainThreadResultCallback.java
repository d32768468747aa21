/*
 * Moves a successful result onto the main thread by posting a ResultRunnable that carries this
 * callback and the result; onFailure does nothing.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class MainThreadResultCallback implements ResultCallback {
    public final NativeAdBlockPresenter presenter;
    public final String key;

    public MainThreadResultCallback(NativeAdBlockPresenter nativeAdBlockPresenter, String str) {
        this.presenter = nativeAdBlockPresenter;
        this.key = str;
    }

    @Override
    public final void onSuccess(Object obj) {
        GSTModelShape1S0000000 result = (GSTModelShape1S0000000) obj;
        // The result is cast before posting, so a wrong type fails here on the calling thread.
        new Handler(Looper.getMainLooper()).post(new ResultRunnable(this, result));
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
