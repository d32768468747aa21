/*
 * Fields may be set in any order; with a null message, errorType alone becomes the message.
 */
package app.feed;

/** Builds an AssetDownloadException. */
public final class AssetDownloadExceptionBuilder {
    public AssetDownloadErrorType errorType;
    public String details;
    public String message;

    public AssetDownloadException build() {
        return new AssetDownloadException(errorType, message, details);
    }
}
