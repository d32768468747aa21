/*
 * Names the camera flow's screens as string constants and keeps the injector context given to the
 * constructor. Each value is the class name, a dot and the screen name.
 */
package app.feed;

/**
 * The screens of the camera's state machine, by name, and the scope its screen handlers are
 * resolved in.
 */
public final class CameraScreens {
    /**
     * Screens are told apart by these string values alone. A new screen needs a value no other
     * constant here uses, since two equal strings would name the same screen.
     */
    public static final String CAMERA = "CameraScreens.CAMERA";
    public static final String MUSIC_PICKER = "CameraScreens.MUSIC_PICKER";
    public static final String TAKE_VIDEO = "CameraScreens.TAKE_VIDEO";
    public static final String VIDEO_EDITOR = "CameraScreens.VIDEO_EDITOR";
    public static final String POST_CAPTURE = "CameraScreens.POST_CAPTURE";
    public static final String POST_CAPTURE_TRANSCODE = "CameraScreens.POST_CAPTURE_TRANSCODE";
    public static final String GALLERY = "CameraScreens.GALLERY";
    public static final String GALLERY_ALBUMS = "CameraScreens.GALLERY_ALBUMS";
    public static final String GIF_GALLERY = "CameraScreens.GIF_GALLERY";
    public static final String TRANSCODING = "CameraScreens.TRANSCODING";
    public static final String PRE_COMPOSER = "CameraScreens.PRE_COMPOSER";
    public static final String COMPOSER = "CameraScreens.COMPOSER";
    public static final String COMPOSER_POST = "CameraScreens.COMPOSER_POST";
    public static final String TEXT_EDITING = "CameraScreens.TEXT_EDITING";
    public static final String EDIT_MODE = "CameraScreens.EDIT_MODE";
    public static final String TEXT_TIMER = "CameraScreens.TEXT_TIMER";

    /**
     * Set once in the constructor and never replaced; nothing in this class calls it.
     */
    public final InjectorContext provider;

    public CameraScreens(InjectorContext provider) {
        this.provider = provider;
    }
}
