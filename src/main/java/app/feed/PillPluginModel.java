package app.feed;

/**
 * One poll of a video as the poll plugins see it: its id, the second of the video it starts at
 * (also read as timeSeconds) and the second that "skip to poll" seeks to.
 */
public final class PillPluginModel {
    public final String pollId;
    public final int startTime;
    public final int timeSeconds;
    public final int seekTimeSeconds;

    public PillPluginModel(String pollId, int startTime, int seekTimeSeconds) {
        this.pollId = pollId;
        this.startTime = startTime;
        this.timeSeconds = startTime;
        this.seekTimeSeconds = seekTimeSeconds;
    }

    @Override
    public String toString() {
        return "PillPluginModel{pollId=" + pollId + ", startTime=" + startTime + ", seekTimeSeconds=" + seekTimeSeconds + '}';
    }
}
