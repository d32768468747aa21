package app.feed;

import javax.inject.Provider;

/** Ties a screen recording to the screen that asked for it: where its end is posted and its result. */
public final class ScreencastBinding {
    /** The asking screen's side: the provider of the bus its RecordingEvent goes to. */
    public static final class Owner {
        public final Provider dispatcherProvider;

        public Owner(Provider dispatcherProvider) {
            this.dispatcherProvider = dispatcherProvider;
        }
    }

    public final Owner owner;
    public final RecordingResult result;

    public ScreencastBinding(Owner owner, RecordingResult result) {
        this.owner = owner;
        this.result = result;
    }
}
