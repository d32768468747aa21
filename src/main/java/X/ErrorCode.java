package X;

/** The messages a camera handler sends when it refuses its input; the payload is the text to show. */
public final class ErrorCode {
    private ErrorCode() {}

    public static final String VALIDATION_FAILED = "ErrorCode.VALIDATION_FAILED";
    public static final String INVALID_INPUT = "ErrorCode.INVALID_INPUT";
    public static final String INVALID_SELECTION = "ErrorCode.INVALID_SELECTION";
}
