package app.feed;

import android.content.Context;

/** The camera fragment's component context, for the camera's action items to build their views with. */
public final class FbHelper {
    public final ComponentContext2 componentContext;

    public FbHelper(ComponentContext2 componentContext) {
        this.componentContext = componentContext;
    }

    public Context getAndroidContext() {
        return componentContext.getAndroidContext();
    }
}
