package app.feed;

import android.content.Context;

/** Starts the data fetch of launch props. */
public final class FetchHandleFactory {
    private FetchHandleFactory() {}

    public static FetchHandle createComponent(Context context, LaunchProps props) {
        FetchHandle handle = new FetchHandle(context, props);
        handle.start();
        return handle;
    }
}
