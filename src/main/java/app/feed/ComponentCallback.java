package app.feed;

/** An action a template node declares (e.g. on appear), run when its event comes. */
public interface ComponentCallback {
    void invoke();
}
