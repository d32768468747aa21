package app.feed;

/** Where the upload SDK keeps the files and state it needs between runs. */
public interface FileStore {
}
