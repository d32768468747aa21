package app.feed;

import androidx.lifecycle.Observer;

/** Told each new value of the LiveEvent it observes (an androidx Observer). */
public interface ValueObserver extends Observer<Object> {
    @Override
    default void onChanged(Object value) {
        onValueChanged(value);
    }

    /** The new value, under the name some observers give it. */
    default void onValueChanged(Object value) {
    }
}
