package app.feed;

/** Makes the task that runs one queued upload. */
public interface UploadTaskFactory {
}
