/*
 * Consumer whose accept ignores its argument, for callers needing a listener.
 */
package app.feed;

import java.util.function.Consumer;

public final class NoOpConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
    }
}
