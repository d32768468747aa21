/*
 * A cover plugin that inflates the TV full-cover layout and hands its background image view to the
 * base class as the cover image.
 */
package com.facebook.video.plugins.tv;

import android.content.Context;
import android.util.AttributeSet;

import app.feed.CoverBasePlugin;
import app.feed.ViewFinder;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.lasso.R;

public class TVFullCoverPlugin
extends CoverBasePlugin
implements CallerContextable {
    public final FbDraweeView backgroundImageView;

    public TVFullCoverPlugin(Context context) {
        this(context, null);
    }

    public TVFullCoverPlugin(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TVFullCoverPlugin(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        // The layout must be set before the lookup, because ViewFinder searches this view's
        // children for background_image.
        this.setContentView(R.layout.tv_full_cover_plugin);
        this.backgroundImageView = (FbDraweeView)ViewFinder.find(this, R.id.background_image);
    }

    @Override
    public FbDraweeView getCoverImageView() {
        return this.backgroundImageView;
    }

    @Override
    public String getLogContextTag() {
        return "TVFullCoverPlugin";
    }
}
