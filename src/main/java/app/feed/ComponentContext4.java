package app.feed;

import android.content.Context;

/** Component context under the name surface props and their builders use. */
public class ComponentContext4 extends ComponentContext2 {
    public ComponentContext4(Context context) {
        super(context);
    }

    public ComponentContext4(ComponentContext2 other) {
        super(other);
    }
}
