package app.feed;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.wem.ui.PPSSFlowDataModel;

import java.util.HashMap;

/**
 * The profile picture flow's photo helper: shows the flow's photo (the one picked, else the
 * current picture's thumbnail) in a screen's image, clears an image, and reads a picked photo out
 * of the gallery's result. Each screen that loads a photo logs its next events as its step.
 */
public final class AvatarController {
    public final PPSSFlowDataModel flowData;
    public final ProfileGuardSession logger;
    public final HashMap loggingParams;
    public final PickedPhotoResolver pickerHelper = new PickedPhotoResolver();
    /** The design screen's row of frames (set by that screen). */
    public AddDesignAdapter adapter;
    /** The image that shows the flow's photo on the current screen. */
    public FbDraweeView profileImageView;

    public AvatarController(InjectorContext injector) {
        this.flowData = PPSSFlowDataModel.getInstance(injector);
        this.logger = ProfileGuardSession.create(injector);
        this.loggingParams = ProfileGuardSession.buildProfilePhotoParams(flowData.userId, flowData.entryPoint);
    }

    public static AvatarController create(InjectorContext injector) {
        return new AvatarController(injector);
    }

    public static void bindImage(AvatarController controller, FbDraweeView view, CallerContext callerContext, Uri uri) {
        view.setImageURI(uri, callerContext);
    }

    /** Shows the flow's photo in view; events logged from now on carry step. */
    public void load(FbDraweeView view, String step) {
        logger.resetParams(loggingParams, step);
        profileImageView = view;
        Uri picked = flowData.pickedImageUri;
        bindImage(this, view, null, picked != null && !Uri.EMPTY.equals(picked) ? picked : flowData.thumbnailUri);
    }

    /** Shows the flow's chosen frame (none when there is none) in view, over the photo. */
    public void applyOverlay(FbDraweeView view) {
        view.setImageURI(flowData.overlayParams == null ? null : flowData.overlayParams.uri, null);
    }

    public void clear(FbDraweeView view) {
        view.setImageURI((Uri) null);
    }
}
