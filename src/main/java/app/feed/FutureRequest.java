package app.feed;

/** A request value observers answer; an observer that is done unsubscribes. */
public class FutureRequest<T> extends LiveEvent<T> {
    public void unsubscribe(Subscriber subscriber) {
        removeObserver(subscriber);
    }
}
