package app.feed;

import androidx.lifecycle.Observer;

/** Told each new value of the LiveEvent it observes (an androidx Observer). */
public interface ValueObserver extends Observer<Object> {
}
