/*
 * Applies fetched context data to the LiveVideoContextBinder's view. It copies two boolean fields
 * of the result into the view's followable and following flags, then refreshes its follow state.
 * Nothing happens when the binder has no story or view, or when the data or its result is null.
 * The changes list is not read.
 */
package app.feed;

import com.facebook.facecast.display.livecontext.LiveVideoContextView;
import com.google.common.collect.ImmutableList;

public final class ContextDataListener implements ContextDataCallback {
    public final LiveVideoContextBinder owner;

    public ContextDataListener(LiveVideoContextBinder binder) {
        this.owner = binder;
    }

    @Override
    public final void onContextData(ImmutableList changes, ContextDataResult contextData) {
        if (this.owner.storyProps != null && this.owner.contextView != null) {
            if (contextData != null && contextData.getResult() != null) {
                LiveVideoContextView contextView = this.owner.contextView;
                boolean followable = contextData.getResult().getBooleanValue(302918708);
                boolean following = contextData.getResult().getBooleanValue(637457579);

                contextView.followable = followable;
                contextView.following = following;
                LiveVideoContextView.updateFollowState(contextView);
            }
        }
    }
}
