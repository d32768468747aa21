/*
 * A ClickableSpan for one entity in feed text. It keeps the renderer, url, context, story props
 * and entity it was made for. A tap opens the url through BrowserLauncher, and the text is drawn
 * in the color field with no underline.
 */
package app.feed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.fasterxml.jackson.databind.JsonNode;

/** A linked entity of feed text: opens its url when tapped, drawn in its colour without underline. */
public class ClickableSpanBase extends ClickableSpan {
    public final TextEntityRenderer owner;
    public final String url;
    public final Context context;
    public final JsonNode storyProps;
    public final String typeName;
    public final Object entity;
    public final String entityId;
    public ComponentKey key;
    /** Told of this span by TextEntityRenderer.applyToSpans. */
    public ResultCallback13 listener;
    /**
     * This must be set before drawing: left at 0, the text is painted in colour 0, which is fully
     * transparent.
     */
    public int color;

    public ClickableSpanBase(TextEntityRenderer owner, String url, Context context, JsonNode storyProps, String typeName,
            Object entity, String entityId) {
        this.owner = owner;
        this.url = url;
        this.context = context;
        this.storyProps = storyProps;
        this.typeName = typeName;
        this.entity = entity;
        this.entityId = entityId;
    }

    @Override
    public void onClick(View view) {
        // A span with no url does nothing on tap.
        if (url != null) {
            // The tapped view's context is used here, not the stored context field.
            new BrowserLauncher().launch(view.getContext(), url);
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(color);
        paint.setUnderlineText(false);
    }
}
