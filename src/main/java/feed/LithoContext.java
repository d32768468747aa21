package feed;

import android.content.Context;

/** Component context under the name the after-party sheet makes it by. */
public class LithoContext extends app.feed.ComponentContext {
    public LithoContext(Context context) {
        super(context);
    }
}
