package app.feed;

import android.content.Intent;

import com.facebook.inject.ContextScoped;
import com.facebook.wem.ui.AddDesignFragment;
import com.facebook.wem.ui.ChangeProfilePhotoFragment;
import com.facebook.wem.ui.PPSSFlowDataModel;
import com.facebook.wem.ui.PhotoPreviewFragment;

/**
 * The profile picture flow's steps over its data: landing (1), change photo (2), add a frame (3),
 * preview (4). Context scoped.
 */
@ContextScoped
public final class PPSSFlowState {
    public static SingletonHolder scopedHolder;
    public final PPSSFlowDataModel dataModel;

    public PPSSFlowState(InjectorContext injector) {
        this.dataModel = PPSSFlowDataModel.getInstance(injector);
    }

    /** The screen after finishedStep (the flow's step moves on to it), or null when it was the last. */
    public Intent next(int finishedStep) {
        Class<? extends androidx.fragment.app.Fragment> screen;
        switch (finishedStep) {
            case 1:
                screen = ChangeProfilePhotoFragment.class;
                break;
            case 2:
                screen = AddDesignFragment.class;
                break;
            case 3:
                screen = PhotoPreviewFragment.class;
                break;
            default:
                return null;
        }
        dataModel.step = finishedStep + 1;
        ScreenIntentBuilder builder = new ScreenIntentBuilder(screen);
        builder.clearTask = true;
        return builder.build();
    }
}
