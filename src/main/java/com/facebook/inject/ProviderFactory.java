package com.facebook.inject;

import android.app.Activity;
import android.net.Uri;

import app.feed.InjectorContext;
import app.feed.PermissionRequester;
import app.feed.ProfileGuardSession;
import app.feed.ShieldHelper;

import com.facebook.photos.creativeediting.model.StickerParams;

/**
 * Assisted provider of the profile picture flow: builds, for the caller's arguments, the helper
 * that puts the guard and an overlay on a photo, and a permission requester for an activity.
 */
public class ProviderFactory extends APAProvider {
    public ProviderFactory(InjectorContext injector) {
        super(injector);
    }

    public ShieldHelper createShieldHelper(String photoId, Uri photoUri, StickerParams overlay, ProfileGuardSession logger) {
        return new ShieldHelper(this, photoId, photoUri, overlay, logger);
    }

    public PermissionRequester createPermissionRequester(Activity activity) {
        return new PermissionRequester(activity);
    }
}
