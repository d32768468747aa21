/*
 * An autoplay target with a fixed identifier whose onBind and handleValue do nothing, so binding
 * it starts no video work.
 */
package app.feed;

public final class DummyVideoIdentifier extends AutoplayVideoTarget {
    public DummyVideoIdentifier() {
        super("_DUMMY_VIDEO_ID_");
    }

    @Override
    public final void onBind(Object object) {
    }

    @Override
    public final void handleValue(Object object) {
    }
}
