package app.feed;

/** A busy listener registered when BusySignalHandler starts (the set bound to 8387). */
public interface StartupBusyListener extends BusyListener {
}
