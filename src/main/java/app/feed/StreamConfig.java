/*
 * Mutable stream settings: the label starts empty, every number starts at zero and isLive starts
 * false.
 */
package app.feed;

public final class StreamConfig {
    public String label = "";
    public int width;
    public int height;
    public int bufferSize;
    public int maxLevel;
    public boolean isLive;
    public int frameRate;
}
