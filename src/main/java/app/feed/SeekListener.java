/*
 * Abstract video task reporting progress, start time and duration, with a public Future field.
 */
package app.feed;

import java.util.concurrent.Future;

public abstract class SeekListener implements VideoEvent {
    public Future future;

    public abstract void onProgress(int i);

    public abstract long getStartTime();

    public abstract long getDuration();
}
