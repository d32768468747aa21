package app.feed;

/** Told when the React instance it shows fails (ReactFragmentRegistry passes the error on). */
public interface BackPressListener3 {
    void onReactError(Exception exception);
}
