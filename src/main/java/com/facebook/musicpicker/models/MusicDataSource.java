package com.facebook.musicpicker.models;

import java.io.File;

/** What the music player plays: a downloaded file, or a song's URL streamed under its id. */
public final class MusicDataSource {
    public final String songId;
    public final String downloadUrl;
    public final File file;

    public MusicDataSource(String songId, String downloadUrl) {
        this.songId = songId;
        this.downloadUrl = downloadUrl;
        this.file = null;
    }

    public MusicDataSource(File file) {
        this.songId = file.getName();
        this.downloadUrl = null;
        this.file = file;
    }

    /** The address the player opens: the file's, else the URL. */
    public String getUri() {
        return file != null ? android.net.Uri.fromFile(file).toString() : downloadUrl;
    }
}
