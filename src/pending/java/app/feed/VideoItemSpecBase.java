/*
 * Abstract spec base whose final getSpecClass always returns VideoItemSpec.
 */
package app.feed;

public abstract class VideoItemSpecBase extends ItemSpecBase {
    @Override
    public final Class getSpecClass() {
        return VideoItemSpec.class;
    }
}
