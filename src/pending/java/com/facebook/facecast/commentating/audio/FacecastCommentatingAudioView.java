/*
 * Shows a profile tile over a blurred background with the ripple rings behind it, and offers calls
 * to start and stop the rings and to bind a profile. The constructor resolves a bitmap creator and
 * two image caches from the context's service locator, inflates the layout and looks up the three
 * child views, which the layout must contain. bindProfile loads a tile only when the id changes
 * and attaches a listener that reacts to the tile update. A repeat bind of the same id while
 * attached instead schedules work for after the next layout. captureSnapshot renders a view into a
 * single bitmap that is kept and reused across calls.
 */
package com.facebook.facecast.commentating.audio;

import app.feed.InjectorContext;
import app.feed.ServiceLocator2;
import X.AudioViewListener;
import X.BitmapCreator;
import X.BitmapCreatorModule;
import X.ClickListener;
import X.ImageCache;
import X.ProfileLayoutCallback;
import X.ProfileTileUpdatedListener;
import X.ResourceReference;
import X.ScheduledExecutorProvider;
import X.UserKeyBuilder;
import X.UserKeyType;
import X.ViewBinder;
import X.ViewLayoutUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.facebook.lasso.R;
import com.facebook.user.tiles.UserTileView;
import com.facebook.widget.CustomFrameLayout;

import java.util.Iterator;

public class FacecastCommentatingAudioView extends CustomFrameLayout {
    public final ImageView blurredBackgroundView;
    /**
     * Id of the last bound profile; bindProfile compares new ids against it to avoid reloading the
     * same user.
     */
    private String currentProfileId;
    /**
     * Read by bindProfile to decide whether a same-id rebind runs its layout callback.
     */
    public boolean isAttached;
    public AudioViewListener listener;
    public BitmapCreator mBitmapCreator;
    public ResourceReference mBlurredSnapshot;
    public ImageCache mHotCache;
    public ImageCache mImageCache;
    /**
     * Allocated on the first capture, so its size is set by the view passed at that time and stays
     * the same for later captures.
     */
    private ResourceReference mSnapshot;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final Paint paint = new Paint(1);
    public final UserTileView profileView;
    private final FacecastCommentatingAudioRippleView rippleView;

    public void setListener(AudioViewListener audioViewListener) {
        this.listener = audioViewListener;
    }

    /** Draws the given view into a reusable bitmap; returns null if the bitmap is not available. */
    public static ResourceReference captureSnapshot(FacecastCommentatingAudioView facecastCommentatingAudioView, View view) {
        // The first call sizes the ARGB_8888 bitmap from the view's current width and height, so
        // the view should already be laid out at that point.
        if (facecastCommentatingAudioView.mSnapshot == null) {
            facecastCommentatingAudioView.mSnapshot = facecastCommentatingAudioView.mBitmapCreator.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Bitmap bitmap = (Bitmap) facecastCommentatingAudioView.mSnapshot.get();
        // If the reference no longer holds a bitmap, it is closed and null is returned instead of
        // a snapshot.
        if (bitmap == null) {
            facecastCommentatingAudioView.mSnapshot.close();
            return null;
        }
        // Each capture draws over the same shared bitmap and returns the same reference, so an
        // earlier snapshot is overwritten rather than copied.
        view.draw(new Canvas(bitmap));
        return facecastCommentatingAudioView.mSnapshot;
    }

    public FacecastCommentatingAudioView(Context context) {
        this(context, null);
    }

    public FacecastCommentatingAudioView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FacecastCommentatingAudioView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // All three dependencies are resolved once, before inflation, from the locator attached to
        // this view's context.
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        this.mBitmapCreator = BitmapCreatorModule.getBitmapCreator(serviceLocator);
        this.mHotCache = ScheduledExecutorProvider.getHotImageCache(serviceLocator);
        this.mImageCache = ScheduledExecutorProvider.getImageCache(serviceLocator);
        // Inflation must come before the lookups below, which search this view's own children.
        setContentView(R.layout.facecast_commentating_audio_layout);
        this.blurredBackgroundView = (ImageView) ViewBinder.findViewById(this, R.id.facecast_commentating_audio_profile_blurred_background_view);
        this.profileView = (UserTileView) ViewBinder.findViewById(this, R.id.facecast_commentating_audio_profile_view);
        this.rippleView = (FacecastCommentatingAudioRippleView) ViewBinder.findViewById(this, R.id.facecast_commentating_audio_ripple_view);
    }

    public final void startRipple() {
        FacecastCommentatingAudioRippleView facecastCommentatingAudioRippleView = this.rippleView;
        // Because of the ripple view's flag, a second start while already rippling does nothing
        // instead of restarting the set.
        if (!facecastCommentatingAudioRippleView.rippling) {
            Iterator it = facecastCommentatingAudioRippleView.rippleViews.iterator();
            while (it.hasNext()) {
                ((View) it.next()).setVisibility(0);
            }
            facecastCommentatingAudioRippleView.animatorSet.start();
            facecastCommentatingAudioRippleView.rippling = true;
        }
    }

    public final void stopRipple() {
        FacecastCommentatingAudioRippleView facecastCommentatingAudioRippleView = this.rippleView;
        if (facecastCommentatingAudioRippleView.rippling) {
            // The set is ended rather than paused, and the flag is cleared even if the set had not
            // started, so the next startRipple always runs.
            if (facecastCommentatingAudioRippleView.animatorSet.isStarted()) {
                facecastCommentatingAudioRippleView.animatorSet.end();
            }
            facecastCommentatingAudioRippleView.rippling = false;
        }
    }

    public final void bindProfile(String str, boolean z) {
        // A null id is ignored and leaves the current binding in place.
        if (str != null) {
            // For the same id the tile is not reloaded; only a ProfileLayoutCallback carrying z
            // runs, after the profile view's next layout, and only while attached.
            if (str.equals(this.currentProfileId)) {
                if (this.isAttached) {
                    ViewLayoutUtil.runOnLayout(this.profileView, new ProfileLayoutCallback(this, z));
                }
            } else {
                // The id is recorded before the load starts, so a repeated call with this id takes
                // the branch above even if the tile has not finished updating.
                this.currentProfileId = str;
                // The update listener, which carries z, is set before the new user key is applied,
                // so it is in place when the tile changes.
                this.profileView.setOnUserTileUpdatedListener(new ProfileTileUpdatedListener(this, z));
                UserKeyBuilder userKeyBuilder = new UserKeyBuilder();
                userKeyBuilder.type = UserKeyType.FACEBOOK;
                userKeyBuilder.id = String.valueOf(str);
                this.profileView.setParams(ClickListener.forUserKey(userKeyBuilder.build()));
            }
        }
    }
}
