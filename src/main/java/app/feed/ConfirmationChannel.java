package app.feed;

/** Where a phone's confirmation code is sent. The order of the constants is read by the code screen. */
public enum ConfirmationChannel {
    SMS_AND_WHATSAPP,
    WHATSAPP,
    SMS;

    /** The channel of its name (any case); SMS when absent or unknown. */
    public static ConfirmationChannel fromString(String name) {
        for (ConfirmationChannel channel : values()) {
            if (channel.name().equalsIgnoreCase(name)) {
                return channel;
            }
        }
        return SMS;
    }
}
