/*
 * Each get call builds a new task through TaskCreator from this provider, the value 1 and a fresh
 * ArTaskFunction.
 */
package app.feed;

import android.content.Context;

public final class ArTaskProvider extends BaseTaskProvider {
    @Override
    public final Task get() {
        return TaskCreator.create(this, 1, new ArTaskFunction());
    }

    public ArTaskProvider(Context context) {
        super(context);
    }
}
