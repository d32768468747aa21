package app.feed;

/**
 * The fullscreen player's gates (binding 16532): each is read from the gatekeepers once, on first
 * use, and then kept here (a null field has not been read yet).
 */
public final class FullscreenFlags {
    public final ScopedProvider2 scope;
    public Boolean fullscreenEnabled;
    public Boolean portraitEnabled;
    public Boolean vodEnabled;
    public Boolean liveEnabled;
    public Boolean wasLiveEnabled;
    public Boolean allOriginsEnabled;
    public Boolean primaryOriginEnabled;
    public Boolean videoHomeEnabled;
    public Boolean permalinkEnabled;
    public Boolean primarySponsoredEnabled;
    public Boolean secondarySponsoredEnabled;
    /** An inline player is never reused for fullscreen; a new one plays there. */
    public Boolean reuseDisabled;

    public FullscreenFlags(InjectorContext injector) {
        this.scope = new ScopedProvider2(1, injector);
    }

    /** The overall fullscreen gate, the first that the eligibility check reads. */
    public boolean isFullscreenEnabled() {
        if (fullscreenEnabled == null) {
            fullscreenEnabled = ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, scope)).getBoolean(286500089501298L);
        }
        return fullscreenEnabled;
    }
}
