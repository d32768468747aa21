package app.feed;

/** What a payment PIN flow does. */
public enum PinActionType {
    NUX,
    CREATE,
    VERIFY,
    CHANGE,
    DELETE,
    DELETE_WITH_PASSWORD,
    RESET,
    FORGOT,
    VERIFY_ENABLED_PIN;

    /**
     * The action the flow can take given whether the user's PIN is active: without one there is no
     * PIN to verify, change, delete or recover, so the flow creates one; the others stay.
     */
    public PinActionType getAction(boolean hasActivePin) {
        if (hasActivePin || this == NUX || this == CREATE) {
            return this;
        }
        return CREATE;
    }
}
