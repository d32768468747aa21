package app.feed;

import android.content.Context;

/** Component context under the name some surface props and their builders use. */
public class ComponentContextHolder extends ComponentContext2 {
    public ComponentContextHolder(Context context) {
        super(context);
    }

    public ComponentContextHolder(ComponentContext2 other) {
        super(other);
    }
}
