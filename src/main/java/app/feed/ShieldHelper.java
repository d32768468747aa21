package app.feed;

import android.app.Activity;
import android.net.Uri;

import com.facebook.inject.ProviderFactory;
import com.facebook.photos.creativeediting.model.StickerParams;

import java.util.LinkedHashMap;
import java.util.Map;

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

    /**
     * Puts overlay (and the guard when showShield) on the photo: the back end keeps them on the
     * user's profile picture. A failure is logged to the flow's session.
     */
    public void applyOverlay(Activity activity, StickerParams overlay, boolean showShield) {
        Map<String, Object> input = new LinkedHashMap<>();
        input.put("actor_id", photoId);
        input.put("overlay_id", overlay.id);
        input.put("profile_picture_guard", showShield);
        if (photoUri != null && !Uri.EMPTY.equals(photoUri)) {
            input.put("photo_uri", photoUri.toString());
        }
        GraphQLMutation mutation = new GraphQLMutation(null, null, 0, 0L, 0, "ProfileOverlayApplyMutation",
                "profile_overlay_apply", "input", false, 0L);
        mutation.setParam("input", input);
        TaskRunner3.getInstance(injector).execute("profile_overlay_apply",
                GraphQLService2.getInstance(injector).mutate(GraphQLRequest2.create(mutation)), new AbstractFutureCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // The back end holds the overlay on the picture; the flow has moved on.
                        logger.setWatermarkId(overlay.id);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        logger.logFailure(t.getMessage());
                    }
                });
    }

    /** The assisted provider that makes these helpers in the injector's scope. */
    public static ProviderFactory create(InjectorContext injector) {
        return new ProviderFactory(injector);
    }
}
