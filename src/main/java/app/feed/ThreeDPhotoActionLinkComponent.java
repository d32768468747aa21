package app.feed;

import android.content.Context;

/** The story's ThreeDPhotoActionLink (view the photo in 3D). */
public class ThreeDPhotoActionLinkComponent extends ActionLinkComponent {
    public static final String LINK = "ThreeDPhotoActionLink";

    public ThreeDPhotoActionLinkComponent(Context context) {
        super("ThreeDPhotoActionLinkComponent", LINK);
    }
}
