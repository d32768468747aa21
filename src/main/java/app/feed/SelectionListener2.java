package app.feed;

/** Receives a data fetch's deliveries: the first (cached) one, then each later one. */
public interface SelectionListener2 {
    void onInitialData(Object data);

    void onDataReceived(Object data);
}
