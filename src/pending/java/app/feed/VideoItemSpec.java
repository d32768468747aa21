/*
 * Item spec config whose enabled flag is set true in its constructor.
 */
package app.feed;

public final class VideoItemSpec extends ItemSpecConfig {

    public VideoItemSpec() {
        enabled = true;
    }

    public final boolean enabled;
}
