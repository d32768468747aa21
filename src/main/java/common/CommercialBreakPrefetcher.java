/*
 * Finds the tracked ad-break state machine for a story's media. If that machine has no current
 * break yet, it is given the media's instream break and a fetch tagged "PREFETCH" is scheduled.
 */
package common;

import app.feed.CommercialBreakInfoTracker;
import app.feed.InjectorContext;
import app.feed.MediaUtils;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;

/** Starts fetching a live video's ad break early, when its media already names one. */
public final class CommercialBreakPrefetcher {
    public void prefetch(GraphQLStory story, InjectorContext injectorContext) {
        // A null story, null media, or media without an instream break returns early.
        GraphQLMedia media = story == null ? null : MediaUtils.getMedia(story);
        if (media == null || media.getInstreamVideoAdBreak() == null) {
            return;
        }
        app.feed.AdBreakStateMachine stateMachine = CommercialBreakInfoTracker.getInstance(injectorContext).findAdBreak(media.getId());
        // Only a machine with no current break is seeded, so a break already set is neither
        // replaced nor fetched again.
        if (stateMachine != null && stateMachine.currentAdBreak == null) {
            stateMachine.setCurrentAdBreak(media.getInstreamVideoAdBreak());
            stateMachine.scheduleAdBreakFetch(media.getInstreamVideoAdBreak(), false, "PREFETCH");
        }
    }
}
