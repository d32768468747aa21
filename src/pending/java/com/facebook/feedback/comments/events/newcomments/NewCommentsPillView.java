/*
 * Builds the pill-shaped view showing a row of profile faces beside a line of text. The
 * constructor chooses the layout from the style attribute. The borderless style gets its own
 * layout and skips the accent background and the white text and border colours. Otherwise the
 * accent look is applied after inflation, since the child views must be found first.
 * setPillProfilePictures hides the facepile for null and otherwise shows at most three faces.
 */
package com.facebook.feedback.comments.events.newcomments;

import app.feed.ArrayListFactory;
import X.ColorResolver;
import X.ColorUsage;
import X.FaceModel;
import app.feed.ViewFinder;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.fbui.widget.facepile.FacepileView;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.CustomLinearLayout;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class NewCommentsPillView extends CustomLinearLayout {
    public FacepileView facepileView;
    public FbTextView pillTextView;

    public NewCommentsPillView(Context context) {
        this(context, null);
    }

    public NewCommentsPillView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewCommentsPillView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int layoutResource;
        // Stays -1 when no attributes are given, which selects the accent layout.
        int styleAttr = -1;
        if (attrs != null) {
            styleAttr = attrs.getStyleAttribute();
        }
        if (styleAttr == R.style.NewCommentsPill_Borderless) {
            layoutResource = R.layout.new_comments_pill_borderless_view_layout;
        } else {
            layoutResource = R.layout.new_comments_pill_view_layout;
            setBackgroundResource(R.drawable.new_comments_pill_accent);
        }
        setContentView(layoutResource);
        this.facepileView = (FacepileView) ViewFinder.findViewById(this, R.id.pill_facepile_view);
        this.pillTextView = (FbTextView) ViewFinder.findViewById(this, R.id.pill_text_view);
        // Repeats the style check because the colour overrides need the child views that exist
        // only after setContentView.
        if (styleAttr != R.style.NewCommentsPill_Borderless) {
            Context context2 = getContext();
            this.pillTextView.setTextColor(ColorResolver.getColor(context2, ColorUsage.ALWAYS_WHITE));
            this.facepileView.setRoundingColor(ColorResolver.getColor(context2, ColorUsage.MEDIA_INNER_BORDER));
        }
        // 17 is Gravity.CENTER.
        setGravity(17);
    }

    public void setPillText(CharSequence text) {
        this.pillTextView.setText(text);
    }

    public CharSequence getPillText() {
        return this.pillTextView.getText();
    }

    public void setPillProfilePictures(List<Uri> profilePictureUris) {
        if (profilePictureUris == null) {
            // 8 is View.GONE, so a null list removes the facepile from layout rather than leaving
            // empty space.
            this.facepileView.setVisibility(8);
            return;
        }
        boolean z;
        // More than three URIs makes checkArgument throw IllegalArgumentException. An empty list
        // passes and shows the facepile with no faces.
        if (profilePictureUris.size() <= 3) {
            z = true;
        } else {
            z = false;
        }
        Preconditions.checkArgument(z);
        ArrayList models = ArrayListFactory.newArrayList();
        for (Uri profilePictureUri : profilePictureUris) {
            models.add(new FaceModel(profilePictureUri));
        }
        this.facepileView.setFaces(models);
        // 0 is View.VISIBLE, undoing a GONE left by an earlier null call.
        this.facepileView.setVisibility(0);
    }
}
