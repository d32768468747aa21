/*
 * Inflates the live comment input bar into this RelativeLayout. The post, sticker and gif glyph
 * buttons are looked up directly, while the comment text, profile image and star icon are held
 * behind ViewStub wrappers. showProfileImage fills the profile tile and then uses
 * alignCommentTextAfter to anchor the comment text to the tile's end, while hideStarIcon hides the
 * star icon and pins the comment text to the parent's start. Both edit the comment text's layout
 * params in place and then reapply them.
 */
package com.facebook.facecast.display.feedback.flyout;

import app.feed.DonationEntry;
import app.feed.UserTileParamsFactory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.facebook.facecast.display.tipping.components.FacecastTippingStarIconView;
import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.lasso.R;
import com.facebook.ui.compat.fbrelativelayout.FbRelativeLayout;
import com.facebook.user.tiles.UserTileView;

public class LiveEventCommentEditText extends FbRelativeLayout {
    public final DonationEntry commentTextStub;
    public final DonationEntry profileImageStub;
    public final GlyphView postButton;
    public final GlyphView stickerButton;
    public final GlyphView gifButton;
    public final DonationEntry starIconStub;

    public LiveEventCommentEditText(Context context) {
        this(context, null);
    }

    public LiveEventCommentEditText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LiveEventCommentEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Inflating with this as root attaches the layout's children directly, so the findViewById
        // lookups below find them only because they run after this line.
        LayoutInflater.from(getContext()).inflate(R.layout.live_event_comment_edit_text, this);
        setBackgroundResource(R.drawable.live_input_view_background);
        this.commentTextStub = new DonationEntry((ViewStub) findViewById(R.id.live_event_comment_view_stub));
        this.profileImageStub = new DonationEntry((ViewStub) findViewById(R.id.live_event_comment_profile_image_stub));
        this.postButton = (GlyphView) findViewById(R.id.live_event_comment_post_button);
        this.stickerButton = (GlyphView) findViewById(R.id.live_event_comment_sticker_button);
        this.gifButton = (GlyphView) findViewById(R.id.live_event_comment_gif_button);
        this.starIconStub = new DonationEntry((ViewStub) findViewById(R.id.live_star_icon_attachment));
    }

    // Shows the given view and places the comment text after it (end-of), with the given margin dimension.
    public static void alignCommentTextAfter(LiveEventCommentEditText liveEventCommentEditText, View view, int i) {
        view.setVisibility(0);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((EditText) liveEventCommentEditText.commentTextStub.get()).getLayoutParams();
        // Rules 1 and 17 are RIGHT_OF and END_OF, anchored on the given view's id, so that view
        // needs a real id; rules 9 and 20, ALIGN_PARENT_LEFT and ALIGN_PARENT_START, are cleared
        // with a 0 subject so parent alignment does not compete with the new anchor.
        layoutParams.addRule(1, view.getId());
        layoutParams.addRule(9, 0);
        layoutParams.addRule(17, view.getId());
        layoutParams.addRule(20, 0);
        // getDimension returns pixels as a float and the cast truncates, so 12.6 becomes 12; the
        // value is set as both the start and the left margin so the gap is present either way
        // margins resolve.
        int dimension = (int) liveEventCommentEditText.getContext().getResources().getDimension(i);
        layoutParams.setMarginStart(dimension);
        layoutParams.setMargins(dimension, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        ((EditText) liveEventCommentEditText.commentTextStub.get()).setLayoutParams(layoutParams);
    }

    // Hides the star icon and aligns the comment text back to the parent's start.
    public final void hideStarIcon() {
        // Returns early when the star icon was never inflated, leaving the comment text's params
        // untouched.
        if (!this.starIconStub.isInflated()) {
            return;
        }
        ((FacecastTippingStarIconView) this.starIconStub.get()).setVisibility(8);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((EditText) this.commentTextStub.get()).getLayoutParams();
        // Single-argument addRule sets ALIGN_PARENT_LEFT and ALIGN_PARENT_START to true, the same
        // rules alignCommentTextAfter clears.
        layoutParams.addRule(9);
        layoutParams.addRule(20);
        int dimension = (int) getContext().getResources().getDimension(R.dimen.action_button_optional_padding_right);
        layoutParams.setMarginStart(dimension);
        layoutParams.setMargins(dimension, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        ((EditText) this.commentTextStub.get()).setLayoutParams(layoutParams);
    }

    public final void showProfileImage(UserTileParamsFactory userTileParamsFactory) {
        // Does nothing unless the comment text stub is already inflated, because
        // alignCommentTextAfter reads and rewrites that view's params.
        if (!this.commentTextStub.isInflated()) {
            return;
        }
        UserTileView userTileView = (UserTileView) this.profileImageStub.get();
        userTileView.setParams(userTileParamsFactory);
        alignCommentTextAfter(this, userTileView, R.dimen.action_button_optional_padding_right);
    }
}
