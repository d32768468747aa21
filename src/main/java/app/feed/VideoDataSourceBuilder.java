package app.feed;

import android.net.Uri;

import com.facebook.video.engine.api.VideoDataSource;

/** Builds a {@link VideoDataSource}: its URI, fallback URI and manifest. */
public class VideoDataSourceBuilder {
    public Uri videoUri;
    public Uri fallbackUri;
    public VideoSourceType sourceType;
    public String manifest;

    public VideoDataSource build() {
        return new VideoDataSource(videoUri, fallbackUri, manifest);
    }
}
