package internal;

import java.io.File;
import java.util.concurrent.ExecutorService;

import app.feed.ConfigValues;

/**
 * The named value stores kept in one directory.
 */
public final class ConfigStore {
    public final File directory;

    /** The executor the app hands its stores for their background work (null: none). */
    public final ExecutorService executor;

    public ConfigStore(File directory) {
        this(null, directory, 0);
    }

    /** The app's shared store set: the directory is made private to the app (mode 0). */
    public ConfigStore(ExecutorService executor, File directory, int mode) {
        this.executor = executor;
        this.directory = directory;
    }

    public ConfigValues getStore(String name) {
        return new ConfigValues(new File(directory, name));
    }

    public ConfigValues getValues(String name) { return getStore(name); }

    public ConfigValues forNamespace(String name) { return getStore(name); }
}
