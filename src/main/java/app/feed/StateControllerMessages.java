package app.feed;

/** The messages the camera's state controller itself sends to the screens. */
public final class StateControllerMessages {
    public static final String ONENTER = "StateControllerMessages.ONENTER";
    public static final String ONEXIT = "StateControllerMessages.ONEXIT";
    public static final String BACK = "StateControllerMessages.BACK";
    /** Sent by {@link NavigateToScreenHandler}; its payload is the name of the next screen. */
    public static final String NAVIGATE = "StateControllerMessages.NAVIGATE";

    private StateControllerMessages() {}
}
