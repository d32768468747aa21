/*
 * Starts or stops the live experience named by the comment state, depending on the announcement's
 * liveExperience flag, passing "IN_LIVE_EXPERIENCE" in both cases. isEligible accepts only states
 * with an experienceId, and runAction checks it again, so a null id does nothing.
 */
package app.feed;

public final class LiveExperienceStatusHandler extends LiveAnnouncementAction {

    public final LiveExperienceManager liveExperienceManager;

    public LiveExperienceStatusHandler(InjectorContext injector) {
        this.liveExperienceManager = LiveExperienceManager.getInstance(injector);
    }

    @Override
    public final void runAction(CommentState state, AnnouncementData data) {
        if (data.liveExperience) {
            if (state.experienceId != null) {
                this.liveExperienceManager.startLiveExperience(state.experienceId, "IN_LIVE_EXPERIENCE");
            }
        } else if (state.experienceId != null) {
            this.liveExperienceManager.stopLiveExperience(state.experienceId, "IN_LIVE_EXPERIENCE");
        }
    }

    @Override
    public final boolean isEligible(CommentState state, AnnouncementData announcementData) {
        return state.experienceId != null;
    }
}
