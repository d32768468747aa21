/*
 * Fans each load or failure out, in adding order, to the listeners held.
 */
package app.feed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Passes image events on to every listener added to it. */
public class ForwardingImageListener implements ImageListener {
    /**
     * Copy-on-write, so adding a listener while events are being passed on leaves the running
     * loop's snapshot intact.
     */
    private final List<ImageListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(ImageListener listener) {
        if (listener != null) listeners.add(listener);
    }

    @Override
    public void onImageLoaded(String uri) {
        for (ImageListener l : listeners) l.onImageLoaded(uri);
    }

    @Override
    public void onImageFailed(String uri, Throwable error) {
        for (ImageListener l : listeners) l.onImageFailed(uri, error);
    }
}
