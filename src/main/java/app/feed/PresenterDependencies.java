package app.feed;

import android.content.Context;

/** What a minutiae list module's controller needs of its scope: the context its texts come from. */
public final class PresenterDependencies {
    public final Context context;

    public PresenterDependencies(Context context) {
        this.context = context;
    }
}
