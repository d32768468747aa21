package app.feed;

import android.net.Uri;

import com.facebook.inject.ProviderFactory;
import com.facebook.photos.creativeediting.model.StickerParams;

/**
 * Puts the profile picture guard, and the overlay chosen in the flow, on one photo (its id and uri),
 * logging to the flow's session.
 */
public final class ShieldHelper {
    public final InjectorContext injector;
    public final String photoId;
    public final Uri photoUri;
    public final StickerParams overlay;
    public final ProfileGuardSession logger;

    public ShieldHelper(InjectorContext injector, String photoId, Uri photoUri, StickerParams overlay, ProfileGuardSession logger) {
        this.injector = injector;
        this.photoId = photoId;
        this.photoUri = photoUri;
        this.overlay = overlay;
        this.logger = logger;
    }

    /** The assisted provider that makes these helpers in the injector's scope. */
    public static ProviderFactory create(InjectorContext injector) {
        return new ProviderFactory(injector);
    }
}
