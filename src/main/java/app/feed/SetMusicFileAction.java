/*
 * Records a finished download in the music configuration. It stores the file's absolute path,
 * clears the downloading flag and resets the start time to 0.
 */
package app.feed;

import com.facebook.lasso.data.configuration.MusicConfiguration;

import java.io.File;

public final class SetMusicFileAction extends Action {

    @Override
    public final void handle(
            ActionSink sink,
            ActionContext message,
            AttributeStore store,
            Object data) {

        // Data must be a File: other types throw ClassCastException, and null fails with
        // NullPointerException at getAbsolutePath.
        File file = (File) data;

        MusicConfigBuilder configBuilder =
                MusicConfiguration.toBuilder(
                        store.get(MusicConfiguration.KEY));

        configBuilder.setStartTimeMs(0);
        configBuilder.downloadedFilePath = file.getAbsolutePath();
        configBuilder.isMusicDownloading = false;
        MusicConfiguration configurationStream = new MusicConfiguration(configBuilder);

        store.put(MusicConfiguration.KEY, configurationStream);
    }
}
