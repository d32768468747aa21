/*
 * On success, clears the component's add state to null, and unlike the add callbacks it broadcasts
 * nothing. On failure, it sends the remove-video error string through the presenter's error path.
 */
package app.feed;

import com.facebook.lasso.R;

public final class RemoveVideoCallback implements ResultCallback {
    public final VideoAddPresenter presenter;

    public RemoveVideoCallback(VideoAddPresenter videoAddPresenter) {
        this.presenter = videoAddPresenter;
    }

    @Override
    public void onSuccess(Object obj) {
        LivingRoomStateUtil.updateState(this.presenter.component, null);
    }

    @Override
    public void onFailure(Throwable th) {
        VideoAddPresenter.showError(this.presenter, R.string.living_room_unable_to_remove_video);
    }
}
