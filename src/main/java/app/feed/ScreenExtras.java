package app.feed;

/** Extra objects (callbacks, providers) handed to a native-template screen. */
public interface ScreenExtras {
}
