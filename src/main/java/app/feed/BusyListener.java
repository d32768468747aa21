package app.feed;

/** Told when the app turns busy or idle; initial is true for the first event after registration. */
public interface BusyListener {
    void onBusyChanged(boolean busy, boolean initial);
}
