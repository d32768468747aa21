/*
 * Layout helpers for a comment composer's attachment previews. resizePreviewLayout widens the
 * preview frame to fit a resized image plus an adjacent image view. hidePreviews sets the image
 * and file preview containers to GONE.
 */
package app.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.feedback.comments.composer.SingleLineCommentComposerView;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbFrameLayout;

public final class CommentComposerPreviewHelper implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.feedback.comments.composer.CommentComposerPreviewHelper";
    /**
     * Shared caller context naming the composer view class with a "story_feedback_flyout" tag.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.of(SingleLineCommentComposerView.class, "story_feedback_flyout");

    public static void resizePreviewLayout(View view, ImageView imageView, ViewGroup.MarginLayoutParams marginLayoutParams) {
        FbFrameLayout fbFrameLayout = (FbFrameLayout) view.findViewById(R.id.preview_item_layout);
        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) fbFrameLayout.getLayoutParams();
        int spacing = DimensionUtil.dpToPx(imageView.getContext(), 2.0f);
        ViewGroup.MarginLayoutParams marginLayoutParams3 = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        // The frame width is the image width, plus its left and right margins, plus the side
        // view's width, plus a 2 dp gap. For example, with a 4 px gap: 160 + 4 + 4 + 24 + 4 = 196
        // px. Only the width changes.
        marginLayoutParams2.width = marginLayoutParams.width + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin + marginLayoutParams3.width + spacing;
        // Changing layout params does not start a new layout pass by itself, so requestLayout is
        // needed for the width to take effect.
        fbFrameLayout.requestLayout();
    }

    public static void hidePreviews(CommentComposer commentComposer) {
        View selfAsView = commentComposer.getSelfAsView();
        View findViewById = selfAsView.findViewById(R.id.commenter_image_preview_container);
        View findViewById2 = selfAsView.findViewById(R.id.commenter_file_preview_container);
        if (findViewById != null) {
            FbDraweeView findViewById3 = (FbDraweeView) findViewById.findViewById(R.id.commenter_image_preview_image_rounded);
            FbDraweeView findViewById4 = (FbDraweeView) findViewById.findViewById(R.id.commenter_image_preview_image_square);
            if (findViewById3 != null) {
                // 8 is View.GONE, so hidden previews take no layout space. Both image variants are
                // hidden before their container. Each lookup is null-checked because either
                // container or image may be absent from the composer's layout.
                findViewById3.setVisibility(8);
            }
            if (findViewById4 != null) {
                findViewById4.setVisibility(8);
            }
            findViewById.setVisibility(8);
        }
        if (findViewById2 != null) {
            findViewById2.setVisibility(8);
        }
    }
}
