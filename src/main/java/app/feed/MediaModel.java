package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * One media item of the media gallery, as a video page binds it: its id, the flat and 360 stream
 * addresses with their fallbacks, the images (models of the image shape), the stream manifest, the
 * looping and the 360 fields (guided tour, field of view, interaction, cardboard).
 */
public interface MediaModel {
    String getId();

    boolean isSpherical();

    String getPlayableUri();

    String getFallbackUri();

    String getSphericalPlayableUri();

    String getSphericalFallbackUri();

    Object getImage();

    Object getHighResImage();

    String getVideoManifest();

    int getLoopCount();

    GSTModelShape1S0000000 getGuidedTour();

    double getInitialHorizontalFov();

    double getInitialVerticalFov();

    double getInteractionMode();

    boolean isStabilizationEnabled();

    boolean getEnableCardboardWarp();

    boolean getEnableCardboardButtonOnPress();
}
