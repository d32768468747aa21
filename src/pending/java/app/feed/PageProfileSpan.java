/*
 * Clickable span for a comment author: a click on a comment with an id posts a
 * CommentAuthorClickEvent and logs the author click through the state's logger, if one exists.
 * Drawing keeps the default span styling but applies the given color resource and removes the
 * underline.
 */
package app.feed;

import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

public final class PageProfileSpan extends ClickableSpan {
    public final RenderContext componentContext;
    public final int colorRes;
    public final CommentLoggerRegistry actionRegistry;
    public final CommentEventBus eventBus;
    public final LiveComment feedUnit;
    public final CommentState viewContext;

    public PageProfileSpan(LiveComment feedUnit, CommentEventBus eventBus, CommentLoggerRegistry actionRegistry,
            CommentState commentState, RenderContext renderContext, int resourceId) {
        this.feedUnit = feedUnit;
        this.eventBus = eventBus;
        this.actionRegistry = actionRegistry;
        this.viewContext = commentState;
        this.componentContext = renderContext;
        this.colorRes = resourceId;
    }

    public final void onClick(View view) {
        // Comments with a null or empty id do nothing on click.
        if (!TextUtils.isEmpty(this.feedUnit.commentId)) {
            this.eventBus.post(new CommentAuthorClickEvent(this.feedUnit));
            CommentInteractionLogger interactionLogger = this.actionRegistry.getLogger(this.viewContext);
            if (interactionLogger != null) {
                interactionLogger.logAuthorClick(this.viewContext.getLoggingSessionId(), this.feedUnit.commentId, this.feedUnit.getLoggingData());
            }
        }
    }

    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        // The color is resolved on every draw from the render context's Android context.
        textPaint.setColor(ColorResolver.getColor(this.componentContext.androidContext, this.colorRes));
        textPaint.setUnderlineText(false);
    }
}
