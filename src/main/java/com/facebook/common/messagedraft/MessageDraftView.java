/*
 * Builds a vertical layout from the message_draft_view resource and keeps references to its
 * preview and input children. Callers fill the preview (title, subtitle, image, square size) and
 * read back the typed text. All child lookups happen once in the constructor, so every setter
 * works on those cached views.
 */
package com.facebook.common.messagedraft;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.feed.DraftPreviewSize;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.lasso.R;
import com.google.common.base.Optional;

/**
 * A message being written: a preview of what it shares (image, title, subtitle, in its container)
 * above the text input.
 */
public class MessageDraftView extends LinearLayout {
    /**
     * Empty when the inflated layout has no preview container, so callers must check it before
     * use.
     */
    public final Optional<ViewGroup> optionalPreviewContainer;
    public final View previewView;
    public final FbDraweeView previewImage;
    public final TextView previewTitle;
    public final TextView previewSubtitle;
    public final EditText inputView;

    public MessageDraftView(Context context) {
        this(context, null);
    }

    public MessageDraftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflating with this view as the parent attaches the layout's children directly here, and
        // the lookups below only find them after this step.
        inflate(context, R.layout.message_draft_view, this);
        optionalPreviewContainer = Optional.fromNullable((ViewGroup) findViewById(R.id.message_draft_preview_container));
        previewView = findViewById(R.id.message_draft_preview);
        previewImage = findViewById(R.id.message_draft_preview_image);
        previewTitle = findViewById(R.id.message_draft_preview_title);
        previewSubtitle = findViewById(R.id.message_draft_preview_subtitle);
        inputView = findViewById(R.id.message_draft_input);
    }

    public void setPreviewSize(DraftPreviewSize size) {
        // Converts dp to pixels by screen density and rounds, so 48 dp at density 2.0 gives 96 px.
        // The same value goes into width and height, which keeps the image square.
        int px = Math.round(size.sizeDp * getResources().getDisplayMetrics().density);
        ViewGroup.LayoutParams params = previewImage.getLayoutParams();
        params.width = px;
        params.height = px;
        // Setting the params back, rather than only editing them, makes the view lay itself out
        // again at the new size.
        previewImage.setLayoutParams(params);
    }

    public void setPreviewTitle(String title) {
        previewTitle.setText(title);
    }

    public void setPreviewSubtitle(String subtitle) {
        previewSubtitle.setText(subtitle);
    }

    public void setPreviewImage(Uri image) {
        previewImage.setImageURI(image);
    }

    public String getCurrentDraftText() {
        // toString copies the current text, so later typing does not change the returned string.
        return inputView.getText().toString();
    }
}
