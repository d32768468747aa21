/*
 * A checkable sharesheet row for the story option, built from the story view layout, that shows a
 * profile picture and a subtitle. Pictures load through the image view using one CallerContext
 * shared by every instance and created in the static initializer. The subtitle text view is looked
 * up again on each setSubtitle call instead of being kept in a field.
 */
package com.facebook.facecast.broadcast.sharesheet;

import app.feed.CheckableSharesheetItemView;
import app.feed.ImageUriFactory;
import app.feed.ViewFinder;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;

public class FacecastSharesheetStoryView extends CheckableSharesheetItemView implements CallerContextable {
    public static final CallerContext CALLER_CONTEXT;
    public final FbDraweeView profilePicView;

    public FacecastSharesheetStoryView(Context context) {
        // The shorter constructors chain to the three-argument one, passing null attributes and a
        // zero default style.
        this(context, null);
    }

    public FacecastSharesheetStoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FacecastSharesheetStoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.profilePicView = (FbDraweeView) ViewFinder.findView(this, R.id.facecast_sharesheet_story_profile_pic);
    }

    @Override
    public int getContentView() {
        return R.layout.facecast_sharesheet_story_view;
    }

    static {
        CALLER_CONTEXT = CallerContext.A04(FacecastSharesheetStoryView.class);
    }

    /**
     * The URL string is parsed into a URI before loading, so how null or malformed input behaves
     * depends on ImageUriFactory.
     */
    public void setProfilePic(String profilePicUrl) {
        this.profilePicView.setImageURI(ImageUriFactory.parse(profilePicUrl), CALLER_CONTEXT);
    }

    /**
     * Takes a string resource id, not literal text.
     */
    public void setSubtitle(int subtitleId) {
        ((FbTextView) ViewFinder.findView(this, R.id.facecast_sharesheet_story_subtitle)).setText(subtitleId);
    }
}
