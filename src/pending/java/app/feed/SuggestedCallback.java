/*
 * Marks the presenter's component SUGGESTED when a suggest future succeeds, then broadcasts that
 * state with the dialog id through the feed handler. On failure it sends the suggest error string
 * through the presenter's error path.
 */
package app.feed;

import com.facebook.lasso.R;

public final class SuggestedCallback implements ResultCallback {
    public final VideoAddPresenter presenter;

    public SuggestedCallback(VideoAddPresenter videoAddPresenter) {
        this.presenter = videoAddPresenter;
    }

    @Override
    public void onSuccess(Object obj) {
        LivingRoomStateUtil.updateState(this.presenter.component, ActorModel2.SUGGESTED);
        VideoAddPresenter videoAddPresenter = this.presenter;
        LivingRoomStateUtil.notifyStateChanged(videoAddPresenter.feed, videoAddPresenter.dialogId, ActorModel2.SUGGESTED);
    }

    @Override
    public void onFailure(Throwable th) {
        VideoAddPresenter.showError(this.presenter, R.string.living_room_unable_to_suggest_video);
    }
}
