package internal;

import java.io.File;

import app.feed.ConfigValues;

/**
 * The named value stores kept in one directory.
 */
public final class ConfigStore {
    public final File directory;

    public ConfigStore(File directory) {
        this.directory = directory;
    }

    public ConfigValues getStore(String name) {
        return new ConfigValues(new File(directory, name));
    }
}
