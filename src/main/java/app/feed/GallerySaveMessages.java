package app.feed;

/** Messages of saving to the device's gallery, sent to the camera's state controller. */
public final class GallerySaveMessages {
    public static final String SAVE_ERROR = "GallerySaveMessages.SAVE_ERROR";
    public static final String SAVE_FAILURE = "GallerySaveMessages.SAVE_FAILURE";
    public static final String SAVE_SUCCESS = "GallerySaveMessages.SAVE_SUCCESS";
    public static final String START_SAVING = "GallerySaveMessages.START_SAVING";

    private GallerySaveMessages() {}
}
