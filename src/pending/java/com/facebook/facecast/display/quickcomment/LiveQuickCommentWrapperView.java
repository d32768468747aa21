/*
 * Builds a vertical container from a fixed layout and wraps its two ViewStubs, one for the about
 * view and one for the quick comment view, so that callers reach them through the two public
 * fields.
 */
package com.facebook.facecast.display.quickcomment;

import X.DonationEntry;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewStub;

import com.facebook.lasso.R;
import com.facebook.widget.CustomLinearLayout;

public class LiveQuickCommentWrapperView extends CustomLinearLayout {
    public final DonationEntry aboutViewStub;
    public final DonationEntry quickCommentViewStub;

    public LiveQuickCommentWrapperView(Context context) {
        this(context, null);
    }

    public LiveQuickCommentWrapperView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveQuickCommentWrapperView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout must be set before the two findViewById calls, or the stub lookups would find
        // nothing to wrap.
        setContentView(R.layout.live_quick_comment_wrapper_layout);
        this.aboutViewStub = new DonationEntry((ViewStub) findViewById(R.id.living_room_quick_comment_about_view));
        this.quickCommentViewStub = new DonationEntry((ViewStub) findViewById(R.id.live_quick_comment_view));
    }
}
