/*
 * Screen extras that carry the integrity reshare callback into the reshare params.
 */
package app.feed;

public final class ReshareCallbackExtras implements ScreenExtras {
    public final IntegrityReshareCallback callback;

    public ReshareCallbackExtras(IntegrityReshareCallback callback) {
        this.callback = callback;
    }
}
