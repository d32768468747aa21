package app.feed;

import android.content.Context;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Line budget and width of a feed story's text (binding 25251): 6 lines, 3 above attached
 * content; composed (block) posts and unstyled text are not cut.
 */
public final class StoryLayoutHelper {
    static final int MAX_LINES = 6;
    static final int MAX_LINES_WITH_ATTACHMENT = 3;

    public final Context context;
    /** The paint of feed story text, used to measure lines. */
    public final TextPaint layoutConfig;
    public final CharacterStyle truncationStyle;
    private final int marginPx;

    public StoryLayoutHelper(Context context) {
        this.context = context;
        this.layoutConfig = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        this.layoutConfig.setTextSize(context.getResources().getDimension(com.facebook.lasso.R.dimen.fbui_text_size_large));
        this.truncationStyle = new ForegroundColorSpan(ColorResolver.resolve(context, ColorUsage.SECONDARY_TEXT));
        this.marginPx = Math.round(12 * context.getResources().getDisplayMetrics().density);
    }

    /** Width left for the text: the screen less the side margins. */
    public int getMargin(GraphQLStory story, boolean unstyled, boolean hasBlocks) {
        return context.getResources().getDisplayMetrics().widthPixels - 2 * marginPx;
    }

    /** The line budget; 0 (no cut) for unstyled text and composed posts. */
    public static int computeIndent(StoryLayoutHelper helper, Spannable text, GraphQLStory story, boolean hasAttachedContent,
            boolean unstyled, boolean hasBlocks) {
        if (unstyled || hasBlocks) {
            return 0;
        }
        return hasAttachedContent ? MAX_LINES_WITH_ATTACHMENT : MAX_LINES;
    }

    public static SpanPositionCalc computeLayout(StoryLayoutHelper helper, Spannable text, StoryHolder unit, boolean unstyled) {
        GraphQLStory story = (GraphQLStory) unit.story;
        boolean attached = !story.getAttachments().isEmpty() || story.getParentStory() != null;
        return SpanPositionCalc.calculate(computeIndent(helper, text, story, attached, unstyled, false),
                helper.getMargin(story, unstyled, false));
    }
}
