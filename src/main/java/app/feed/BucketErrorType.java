/*
 * Classifies a failure into a bucket error type: null gives UNKNOWN and an IOException gives
 * NETWORK_ERROR.
 */
package app.feed;

import java.io.IOException;

/** Why a story bucket failed to show. */
public enum BucketErrorType {
    FETCH_FAILURE,
    BUCKET_NOT_FOUND,
    NETWORK_ERROR,
    UNKNOWN;

    public static BucketErrorType getErrorTypeFromThrowable(Throwable throwable) {
        if (throwable == null) {
            return UNKNOWN;
        }
        if (throwable instanceof IOException) {
            return NETWORK_ERROR;
        }
        // A message equal to a constant's name, such as "BUCKET_NOT_FOUND", picks that constant;
        // any other message gives FETCH_FAILURE.
        for (BucketErrorType type : values()) {
            if (type.name().equals(throwable.getMessage())) {
                return type;
            }
        }
        return FETCH_FAILURE;
    }
}
