package app.feed;

/**
 * The view model of a short-form video profile's chaining list: the header factory that made the
 * list, through which the list reaches its screen (to close it when the profile has no videos).
 */
public final class IMContextualProfileViewModel {
    public final ContextualProfileHeaderComponentFactory host;

    public IMContextualProfileViewModel(ContextualProfileHeaderComponentFactory host) {
        this.host = host;
    }
}
