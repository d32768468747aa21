/*
 * On success, clears the component's add state to null without notifying the feed handler. On
 * failure, it sends the remove-suggested error string through the presenter's error path.
 */
package app.feed;

import com.facebook.lasso.R;

public final class RemoveSuggestedCallback implements ResultCallback {
    public final VideoAddPresenter presenter;

    public RemoveSuggestedCallback(VideoAddPresenter videoAddPresenter) {
        this.presenter = videoAddPresenter;
    }

    @Override
    public void onSuccess(Object obj) {
        LivingRoomStateUtil.updateState(this.presenter.component, null);
    }

    @Override
    public void onFailure(Throwable th) {
        VideoAddPresenter.showError(this.presenter, R.string.living_room_unable_to_remove_suggested_video);
    }
}
