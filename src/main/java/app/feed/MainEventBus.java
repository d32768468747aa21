package app.feed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * The upload SDK's event bus: events are delivered to the subscribers, in order, on the SDK's
 * scheduler thread. A NotifyReadyEvent (a signed-in user is there) opens the SDK's ready latch, so
 * service commands are no longer dropped.
 */
public final class MainEventBus {
    public static final MainEventBus DEFAULT = new MainEventBus();
    public final AtomicReference<ErrorHandler4> errorHandlerRef = new AtomicReference<>();
    public final List<Consumer<Object>> subscribers = new CopyOnWriteArrayList<>();

    public void subscribe(Consumer<Object> subscriber) {
        subscribers.add(subscriber);
    }

    public void post(Object event) {
        if (event instanceof NotifyReadyEvent) {
            VideoUploadSdk.readyLatch.countDown();
        }
        VideoLiteScheduler.DEFAULT.execute(() -> {
            for (Consumer<Object> subscriber : subscribers) {
                try {
                    subscriber.accept(event);
                } catch (RuntimeException e) {
                    ErrorLogger.logError(errorHandlerRef.get(), "videolite-eventbus", "subscriber failed", e);
                }
            }
        });
    }
}
