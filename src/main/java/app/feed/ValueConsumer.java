/*
 * A ConsumerBase that also takes a single untyped value through accept.
 */
package app.feed;

public interface ValueConsumer extends ConsumerBase {
    void accept(Object obj);
}
