/*
 * Lays the video's cover image over the player and switches it with playback. Loading params sets
 * the image from their cover request, then shows the cover unless the player already plays. A
 * subscriber to player events hides the cover when playback reaches PLAYING, and shows it again on
 * PLAYBACK_COMPLETE or ERROR. Any other state leaves it as it is. Visibility is only ever set to
 * VISIBLE or GONE, and isCoverImageVisible reads it back.
 */
package com.facebook.video.plugins;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.feed.CoverImageView;
import app.feed.Event;
import app.feed.EventSubscriber2;
import app.feed.ImageRequest;
import app.feed.PlaybackState2;
import app.feed.PlayerEvent;
import app.feed.RichVideoPlayerParams;

import com.facebook.common.callercontext.CallerContext;

/**
 * The video's cover image (the params' "CoverImageParamsKey" image request) over the player until
 * the video plays; it shows again when the video ends or fails.
 */
public class CoverImagePlugin extends CoverImageView {
    public final CallerContext callerContext;

    public CoverImagePlugin(Context context, CallerContext callerContext) {
        this(context, callerContext, null);
    }

    public CoverImagePlugin(Context context, CallerContext callerContext, AttributeSet attrs) {
        super(context, attrs, 0);
        this.callerContext = callerContext;
        addSubscriber(new EventSubscriber2() {
            @Override
            public Class getEventClass() {
                return PlayerEvent.class;
            }

            @Override
            public void onEvent(Event event) {
                PlaybackState2 state = ((PlayerEvent) event).source;
                // Any other playback state falls through both branches, so the cover keeps
                // whatever visibility it had.
                if (state == PlaybackState2.PLAYING) {
                    setCoverImageVisible(false);
                } else if (state == PlaybackState2.PLAYBACK_COMPLETE || state == PlaybackState2.ERROR) {
                    setCoverImageVisible(true);
                }
            }
        });
    }

    @Override
    public void onLoad(RichVideoPlayerParams params, boolean isNewParams) {
        Object request = params.getExtra("CoverImageParamsKey");
        // Reloading the same params without a cover request keeps the current image. New params
        // with no ImageRequest under the key clear the image, since the URI passed is null.
        if (isNewParams || request != null) {
            imageView.setImageURI(request instanceof ImageRequest ? ((ImageRequest) request).uri : null, callerContext);
        }
        boolean live = params.videoPlayerParams != null && params.videoPlayerParams.isLive();
        A0t(live, params);
    }

    /** Shows the cover unless the player plays already; live content keeps its cover the same way. */
    public void A0t(boolean isLiveContent, RichVideoPlayerParams videoParams) {
        // With no player bound yet, the cover shows.
        setCoverImageVisible(richVideoPlayer == null || !richVideoPlayer.isPlaying());
    }

    public void setCoverImageVisible(boolean visible) {
        imageView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean isCoverImageVisible() {
        return imageView.getVisibility() == View.VISIBLE;
    }
}
