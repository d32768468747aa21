package app.feed;

/** The settings of the upload SDK for one kind of upload. */
public interface UploadConfig {
}
