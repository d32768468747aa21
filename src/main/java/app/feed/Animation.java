package app.feed;

import com.facebook.cameracore.ardelivery.model.ARRequestEffect;

/** A camera effect applied to the preview: the AR effect it asks for. */
public final class Animation {
    public final ARRequestEffect effect;

    public Animation(ARRequestEffect effect) {
        this.effect = effect;
    }
}
