package app.feed;

/**
 * Why a service operation failed; ServiceException carries one.
 */
public enum AttachmentUploadErrorCode {
    NO_ERROR(0),
    API_ERROR(1),
    CONNECTION_FAILURE(2),
    CANCELLED(3),
    LASSO_LOGIN_UNAVAILABLE_IN_COUNTRY(4);

    private final int value;

    AttachmentUploadErrorCode(int value) {
        this.value = value;
    }

    public int getAsInt() {
        return value;
    }
}
