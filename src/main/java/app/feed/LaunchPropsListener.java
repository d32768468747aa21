package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

/** Subscribed to a launch's fetch; passes its completion to the launch callback. */
public final class LaunchPropsListener {
    public final ScopedProvider2 injector;
    public final LaunchFetchCallback callback;

    public LaunchPropsListener(APAProviderShape0S0000000 injectorContext, LaunchFetchCallback callback) {
        this.injector = new ScopedProvider2(1, injectorContext);
        this.callback = callback;
    }

    public void onFetchComplete(FetchHandle handle) {
        callback.onFetchComplete();
    }
}
