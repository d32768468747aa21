/*
 * A checkable sharesheet row for the post option, whose content comes from the post view layout
 * returned by getContentView. Its constructor finds the sliding subsection view inside that
 * layout. It then makes this row the parent that the subsection resizes during its height
 * animation.
 */
package com.facebook.facecast.broadcast.sharesheet;

import app.feed.CheckableSharesheetItemView;
import app.feed.ViewFinder;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.audience.sharesheet.common.SelectableSlidingContentView;
import com.facebook.lasso.R;

public class FacecastSharesheetPostView extends CheckableSharesheetItemView {
    public final SelectableSlidingContentView subsectionView;

    public FacecastSharesheetPostView(Context context) {
        // The shorter constructors chain down to the three-argument one, passing null attributes
        // and a zero default style.
        this(context, null);
    }

    public FacecastSharesheetPostView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FacecastSharesheetPostView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.subsectionView = (SelectableSlidingContentView) ViewFinder.findView(this,
            R.id.facecast_sharesheet_post_subsection_view);
        // Without this parent link, the subsection's height animation would have no row to resize
        // alongside it.
        this.subsectionView.setParentForHeightAnimation(this);
    }

    @Override
    public int getContentView() {
        return R.layout.facecast_sharesheet_post_view;
    }
}
