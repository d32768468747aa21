/*
 * A Runnable whose run does nothing; it only keeps the share intent handler passed to its
 * constructor.
 */
package app.feed;

import com.facebook.composer.shareintent.util.AbstractShareIntentHandler;

public final class EmptyRunnable implements Runnable {
    public final AbstractShareIntentHandler handler;

    public EmptyRunnable(AbstractShareIntentHandler abstractShareIntentHandler) {
        handler = abstractShareIntentHandler;
    }

    @Override
    public final void run() {
    }
}
