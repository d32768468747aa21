package app.feed;

/** Told of a touch on the camera preview that hit no item (it takes an applied effect off). */
public interface EmptyTouchListener {
    void onEmptyTouch(EmptyTouchEvent event);
}
