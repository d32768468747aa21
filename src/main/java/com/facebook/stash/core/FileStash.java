package com.facebook.stash.core;

import app.feed.CacheConfigFactory;
import app.feed.StashConfigBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files kept under keys in one directory: an entry expires after the config's time to live, and
 * the oldest entries go when the files outgrow the config's size limit.
 */
public final class FileStash {
    public final File directory;
    public final StashConfigBuilder config;

    public FileStash(File directory, StashConfigBuilder config) {
        this.directory = directory;
        this.config = config;
        directory.mkdirs();
    }

    private File fileFor(String key) {
        return new File(directory, config.mCacheKeyFactory.toKey(key));
    }

    /** The file stored under key, or null when there is none or it has expired. */
    public synchronized File getFile(String key) {
        File file = fileFor(key);
        if (!file.isFile()) {
            return null;
        }
        if (config.mCachePolicy != null && config.mCachePolicy.isExpired(file.lastModified(), System.currentTimeMillis())) {
            file.delete();
            return null;
        }
        return file;
    }

    /** Stores the stream's bytes under key and returns the file. */
    public synchronized File insertFile(String key, InputStream in) throws IOException {
        File target = fileFor(key);
        File partial = new File(directory, target.getName() + ".part");
        try (OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        if (!partial.renameTo(target)) {
            partial.delete();
            throw new IOException("cannot store " + key);
        }
        trim();
        return target;
    }

    public synchronized boolean remove(String key) {
        return fileFor(key).delete();
    }

    private void trim() {
        CacheConfigFactory limits = config.mCacheConfig;
        File[] files = directory.listFiles();
        if (limits == null || files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        java.util.Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (int i = 0; i < files.length - 1 && total > limits.maxSizeBytes; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
