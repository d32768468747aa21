package com.facebook.drawee.fbpipeline;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.feed.ImageHierarchy;
import app.feed.RemoteDrawableLoader;
import app.feed.ServiceLocator2;
import app.feed.DraweeController;

import com.facebook.common.callercontext.CallerContext;

/**
 * The app's image view: shows the image at a uri (http, content, file or resource), loaded by the
 * app's image loader, or the image of a controller built by DraweeControllerBuilder. With an aspect
 * ratio set, its height follows its width.
 */
public class FbDraweeView extends ImageView {
    /** Binding of the image loader (RemoteDrawableLoader). */
    private static final int IMAGE_LOADER = 25805;

    private DraweeController controller;
    private float aspectRatio;

    public FbDraweeView(Context context) {
        super(context);
    }

    public FbDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FbDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Shows the image at uri (none for null); the caller context names who asked for it. */
    public void setImageURI(Uri uri, CallerContext callerContext) {
        controller = null;
        if (uri == null) {
            setImageDrawable(null);
            return;
        }
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme) || "content".equals(scheme) || "file".equals(scheme)) {
            RemoteDrawableLoader loader = ServiceLocator2.getService(IMAGE_LOADER, ServiceLocator2.get(getContext()));
            setImageDrawable(loader.loadDrawable(getContext(), uri.toString(), Color.TRANSPARENT, callerContext));
        } else {
            super.setImageURI(uri);
        }
    }

    public void setImageURI(String uri, CallerContext callerContext) {
        setImageURI(uri == null ? null : Uri.parse(uri), callerContext);
    }

    @Override
    public void setImageURI(Uri uri) {
        setImageURI(uri, null);
    }

    /** Shows the image of controller (clears the view for null). */
    public void setController(DraweeController controller) {
        this.controller = controller;
        if (controller == null) {
            setImageDrawable(null);
        } else {
            controller.loadInto(this);
        }
    }

    /** How the view draws its image. */
    public ImageHierarchy getHierarchy() {
        return new ImageHierarchy(this);
    }

    public DraweeController getController() {
        return controller;
    }

    /** Width over height; 0 leaves the height to the layout. */
    public void setAspectRatio(float aspectRatio) {
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio > 0 && getMeasuredWidth() > 0) {
            setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredWidth() / aspectRatio));
        }
    }
}
