/*
 * Draws linked story text in bold without underline and, when tapped, logs the click and opens the
 * story's permalink screen. onClick first reads a sponsored flag from the tapped view's tag and
 * builds an analytics event from it, the tracking node and a logging token taken from the model.
 * It logs that event under a key that depends on the owner's linkify setting. It then builds
 * feedback logging params and permalink params from the model and turns them into an intent. The
 * intent is tracked with a span type and then started. Every service is fetched through the
 * owner's lazy holder.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.feed.PermalinkStoryIdParams;
import com.facebook.lasso.R;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * Span that opens the story permalink when clicked.
 */
public final class PermalinkSpan extends ClickableSpan {
    /**
     * Renderer whose lazy holder supplies every service used in onClick, and whose linkify setting
     * decides which logging key is used.
     */
    public final TextEntityRenderer owner;
    // Model used to launch the permalink.
    public final Object model;
    // The color used to display the permalink
    public int color;
    // Tracking nodes for feedback logging.
    public final JsonNode storyNode;
    /**
     * Key the click is logged under; may be null, in which case it is passed to the logger
     * unchanged.
     */
    public final ComponentKey target;

    public PermalinkSpan(TextEntityRenderer renderer, Object storyModel, int spanColor, JsonNode jsonNode,
            ComponentKey key) {
        owner = renderer;
        model = storyModel;
        color = spanColor;
        storyNode = jsonNode;
        target = key;
    }

    @Override
    public final void onClick(View view) {
        String loggingToken = GSTModelShape1S0000000.A3L((GraphQLObject) model, 60);
        // Only a Boolean tag counts, so a missing tag or a tag of any other type leaves the event
        // marked as not sponsored.
        Object tag = view.getTag(R.id.is_sponsored);
        boolean isSponsored = false;
        if (tag instanceof Boolean) {
            isSponsored = (Boolean) tag;
        }
        AnalyticsEvent4 analyticsEvent4 = AdCache.createEvent(isSponsored, storyNode, loggingToken);
        ComponentKey loggingKey = target;
        // With a non-null key and linkify on, the click is logged under a wrapped "LINK" child of
        // the target; otherwise under the target itself.
        if (loggingKey != null && TextEntityRenderer.isLinkifyEnabled(owner)) {
            loggingKey = ComponentKeyWrapper.wrap(ComponentKey.createChild(target, "LINK"), 304);
        }
        ((ActionDispatcher4) ServiceLocator2.getService(3, 16656, owner.mLazyHolder))
                .log(loggingKey, analyticsEvent4, loggingToken);
        FeedbackParamsBuilder paramsBuilder = new FeedbackParamsBuilder();
        paramsBuilder.source = "story_view";
        UrlFormatter urlFormatter = (UrlFormatter) ServiceLocator2.getService(
                37, 25107, owner.mLazyHolder);
        Context context = view.getContext();
        paramsBuilder.url = urlFormatter.format(context);
        // The cast throws ClassCastException unless storyNode is an ArrayNode; a null storyNode
        // passes through as null.
        paramsBuilder.trackingNodes = (ArrayNode) storyNode;
        FeedbackLoggingParams feedbackParams = paramsBuilder.build();
        PermalinkBuilder permalinkBuilder = new PermalinkBuilder();
        permalinkBuilder.storyId = GSTModelShape1S0000000.A3L((GraphQLObject) model, 8);
        // Called on the model before field 55 is read from it as the story URL.
        GSTModelShape1S0000000.A3i(
                model, 1502368380);
        permalinkBuilder.storyUrl =
                ((GSTModelShape1S0000000) model).AHs(55);
        permalinkBuilder.feedbackParams = feedbackParams;
        PermalinkStoryIdParams storyIdParams = new PermalinkStoryIdParams(permalinkBuilder);
        // The intent is handed to the span tracker with the linkified-story type before the
        // activity is started with it.
        Intent intent = ((IntentFactory2) ServiceLocator2.getService(19, 24946, owner.mLazyHolder))
                .create(storyIdParams);
        ((SpanTracker) ServiceLocator2.getService(30, 25071, owner.mLazyHolder))
                .track(intent, SpanType.LINKIFIED_STORY_SPAN);
        ((SecureContextHelper) ServiceLocator2.getService(4, 8192, owner.mLazyHolder))
                .startFacebookActivity(intent, context);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // color is a mutable field, so a new value takes effect the next time the text is drawn.
        textPaint.setUnderlineText(false);
        textPaint.setColor(color);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
