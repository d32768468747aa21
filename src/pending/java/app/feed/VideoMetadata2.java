/*
 * Holds per-video stream metadata, with duration, streaming format and stream type fixed at
 * construction and the other fields mutable, and writes all of it to a debug info sink under the
 * VideoMetadata section.
 */
package app.feed;

public final class VideoMetadata2 {
    public final String streamingFormat;
    public String formatDescription;
    public String resolutionMos;
    public boolean protectedContent;
    public final String streamType;
    public String mosConfidence;
    public int height;
    public int width;
    public AudioChannelLayout audioChannelLayout;
    public final int duration;

    /**
     * Fields that are not passed in start as 0, empty strings, UNKNOWN or false, so logTo sees no
     * null string among them unless a caller assigns one.
     */
    public VideoMetadata2(int durationMs, String streamingFormat) {
        this.duration = durationMs;
        this.width = 0;
        this.height = 0;
        this.streamingFormat = streamingFormat;
        this.formatDescription = "";
        this.resolutionMos = "";
        this.mosConfidence = "";
        this.streamType = "";
        this.audioChannelLayout = AudioChannelLayout.UNKNOWN;
        this.protectedContent = false;
    }

    /**
     * Adds one entry per field. The video and audio MIME type and ABR config entries are always
     * passed null and unapplied rotation always 0, while String.valueOf turns the numbers, the
     * enum and the flag into text.
     */
    public final void logTo(DebugInfo2 videoDebugInfo) {
        videoDebugInfo.add("VideoMetadata", "duration", String.valueOf(duration));
        videoDebugInfo.add("VideoMetadata", "videoMimeType", null);
        videoDebugInfo.add("VideoMetadata", "audioMimeType", null);
        videoDebugInfo.add("VideoMetadata", "streamingFormat", streamingFormat);
        videoDebugInfo.add("VideoMetadata", "streamType", streamType);
        videoDebugInfo.add("VideoMetadata", "mWidth", String.valueOf(width));
        videoDebugInfo.add("VideoMetadata", "mHeight", String.valueOf(height));
        videoDebugInfo.add("VideoMetadata", "mUnappliedRotation", String.valueOf(0));
        videoDebugInfo.add("VideoMetadata", "mCurrentStreamFormatDescription", formatDescription);
        videoDebugInfo.add("VideoMetadata", "mResolutionMos", resolutionMos);
        videoDebugInfo.add("VideoMetadata", "mMosConfidence", mosConfidence);
        videoDebugInfo.add("VideoMetadata", "mAudioChannelLayout", String.valueOf(audioChannelLayout));
        videoDebugInfo.add("VideoMetadata", "mAbrConfig", null);
        videoDebugInfo.add("VideoMetadata", "mIsProtectedContent", String.valueOf(protectedContent));
    }
}
