package app.feed;

import com.facebook.composer.publish.errordetails.ErrorDetails;

/** The details a failed post logs of its error. */
public final class ErrorDetailsMapper {
    private ErrorDetailsMapper() {
    }

    public static ErrorDetails toDetails(Throwable error) {
        return new ErrorDetails(error.getClass().getName(), error.getMessage(), FeedErrorClassifier.classify(error).name());
    }
}
