package app.feed;

/** Runs when the notice that asked for it is dismissed (its button tapped). */
public interface DismissCallback {
    void onDismiss();
}
