package app.feed;

/** The names that playback logging reports a start stall's reason under; Constants.DEFAULT is none. */
public final class ReasonMapper {
    private ReasonMapper() {}

    public static String map(Integer reason) {
        return reason == null || reason.equals(Constants.DEFAULT) ? "none" : "reason_" + reason;
    }
}
