/*
 * Handles an announcement call-to-action by recording it through the tracker, then setting the
 * gate's enabled state and refreshing the ticker's comment state. runAction tracks announcementId
 * when useCtaId is set and that id is non-null, and otherwise tracks fallbackAnnouncementId if it
 * is set. The id fields and actionHandler are public and are read as they stand when runAction
 * runs. isEligible accepts every call.
 */
package app.feed;

public final class AnnouncementCtaHandler extends LiveAnnouncementAction {
    public String announcementId;
    public final LiveCommentsGate ctaImpressionLogger;
    public String fallbackAnnouncementId;
    public final AnnouncementTracker announcementTracker;
    public CommentTapListener actionHandler;
    public boolean useCtaId;

    public AnnouncementCtaHandler(InjectorContext injector) {
        this.announcementTracker = new AnnouncementTracker(injector);
        this.ctaImpressionLogger = new LiveCommentsGate(injector);
    }

    @Override // app.feed.LiveAnnouncementAction
    public final void runAction(CommentState state, AnnouncementData data) {
        // shouldTrack is the negation of ensureInitialized's result, and the same flag goes to the
        // tracker and then to setEnabled.
        boolean shouldTrack = !this.ctaImpressionLogger.ensureInitialized();
        // With both ids null nothing is tracked, but setEnabled and the refresh below still run.
        if (!this.useCtaId || this.announcementId == null) {
            if (this.fallbackAnnouncementId != null) {
                this.announcementTracker.trackFallbackAnnouncement(this.fallbackAnnouncementId, shouldTrack, "announcement_cta");
            }
        } else {
            this.announcementTracker.trackAnnouncement(this.announcementId, shouldTrack, "announcement_cta");
        }
        this.ctaImpressionLogger.setEnabled(shouldTrack);
        // The refresh happens only once an action handler has been assigned; its presenter is what
        // gets refreshed.
        if (this.actionHandler != null) {
            LiveEventsTickerController.refreshCommentState(this.actionHandler.presenter);
        }
    }

    @Override // app.feed.LiveAnnouncementAction
    public final boolean isEligible(CommentState state, AnnouncementData data) {
        return true;
    }
}
