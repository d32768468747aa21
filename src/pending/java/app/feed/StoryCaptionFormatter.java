/*
 * Builds caption text for story attachments and decides whether an image is big enough. Title and
 * description texts come from the first action link when it has them, and otherwise from the
 * attachment's own fields. A bold header from AttachmentEligibility can be joined with the title.
 * The image check compares against a content width that is computed once and then cached. One
 * shared instance is created lazily by getInstance.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.lasso.R;
import com.google.common.base.Strings;

public final class StoryCaptionFormatter {
    /**
     * Volatile so that the unlocked null check in getInstance sees a fully built instance once
     * another thread has published it.
     */
    public static volatile StoryCaptionFormatter instance;

    /**
     * A value of 0 means the width is not yet computed; it is filled in under the class lock in
     * isImageLargeEnough.
     */
    public int cachedWidth;
    public final Context context;

    public final Spacer spacer;
    public final DelightsFrequencyLimiter frequencyLimiter;

    public final ScreenConfig2 screenConfig;

    public static Spannable getDescriptionSpannable(GraphQLStoryAttachment graphQLStoryAttachment) {

        GraphQLStoryActionLink link = ActionLinks.getFirstActionLink(graphQLStoryAttachment);

        String text;
        // Example: a link with an empty description falls back to the attachment's description
        // text, or to null when that is missing.
        if (link == null || Strings.isNullOrEmpty(link.getLinkDescription())) {

            text = graphQLStoryAttachment.getDescription() != null ?
                    graphQLStoryAttachment.getDescription().getText() : null;

        } else {
            text = link.getLinkDescription();
        }

        // Null or blank text gives null rather than an empty spannable, so callers must handle
        // null.
        if (!StringUtil.isNullOrBlank(text)) {
            return SpannableStringBuilder.valueOf(text);
        } else
            return null;
    }

    public static final StoryCaptionFormatter getInstance
            (InjectorContext injectorContext) {

        if (StoryCaptionFormatter.instance == null) {

            synchronized (StoryCaptionFormatter.class) {
                // The formatter is built only when acquire returns a guard, and the guard is
                // released in finally even if construction throws.
                InitGuard initGuard = InitGuard.acquire(StoryCaptionFormatter.instance, injectorContext);
                if (initGuard != null) {
                    try {
                        // Built from the application injector of the given context, not from the
                        // context itself.
                        StoryCaptionFormatter formatter = new StoryCaptionFormatter(injectorContext.getApplicationInjector());
                        StoryCaptionFormatter.instance = formatter;
                    }
                    finally {
                        initGuard.release();
                    }
                }
            }
        }
        return StoryCaptionFormatter.instance;
    }

    public static String getTitleText(GraphQLStoryAttachment graphQLStoryAttachment) {

        GraphQLStoryActionLink link = ActionLinks.getFirstActionLink(graphQLStoryAttachment);
        // Example: a link title "Buy" wins; a link with an empty title falls back to the
        // attachment's title text, or null.
        if (link != null && !Strings.isNullOrEmpty(link.getLinkTitle())) {
            return link.getLinkTitle();
        }
        return graphQLStoryAttachment.getTitle() != null ? graphQLStoryAttachment.getTitle().getText() : null;
    }

    /**
     * Joins the bold header and the title text with a line break when both are present;
     * otherwise only the one that is available is shown.
     */
    public final Spannable buildTitleAndCaption(GraphQLStoryAttachment graphQLStoryAttachment) {
        // Example: header "Sale" and title "Shoes" give "Sale\nShoes" with only "Sale" bold. With
        // no header the result is "Shoes" unstyled. The result is never null but may be empty.
        SpannableStringBuilder builder = buildBoldHeader(graphQLStoryAttachment);
        String title = getTitleText(graphQLStoryAttachment);
        if (!StringUtil.isNullOrBlank(title)) {
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append((CharSequence) title);
        }
        return builder;
    }

    public final SpannableStringBuilder buildBoldHeader(GraphQLStoryAttachment graphQLStoryAttachment) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String header = AttachmentEligibility.getText(graphQLStoryAttachment);

        if (!Strings.isNullOrEmpty(header)) {
            String title = getTitleText(graphQLStoryAttachment);

            // The header is trimmed only when a non-blank title follows; otherwise its surrounding
            // whitespace is kept. Trimming may leave it empty, and then the check below skips it.
            if (!StringUtil.isNullOrBlank(title)) {
                header = header.trim();

            }
        }
        if (!Strings.isNullOrEmpty(header)) {

            int length = header.length();
            spannableStringBuilder.append(header);
            // With SPAN_INCLUSIVE_EXCLUSIVE, text appended after the header, such as the line
            // break and title, does not become bold.
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    public final boolean isImageLargeEnough(GraphQLImage graphQLImage) {
        if (graphQLImage != null) {
            int i;
            // This uses the same class-wide lock as getInstance, so the width is computed at most
            // once even when several threads race.
            synchronized (StoryCaptionFormatter.class) {
                if (this.cachedWidth == 0) {
                    int min = Math.min(this.screenConfig.getScreenWidth(),
                            this.frequencyLimiter.getMaxWidth());

                    Resources resources = this.context.getResources();
                    // A padding of -1 means it is not yet loaded. It is a static shared through
                    // ScreenConfig2 and is read from resources once.
                    if (ScreenConfig2.actionButtonPadding == -1) {
                        ScreenConfig2.actionButtonPadding =
                                resources.getDimensionPixelSize(R.dimen.action_button_optional_padding_right);
                    }
                    // (2 × padding) << 1 is four times the padding. Example: screen 1080, max
                    // width 1200 and padding 12 give min 1080, so the width is 1080 − 48 = 1032.
                    this.cachedWidth = min - (((2) * (ScreenConfig2.actionButtonPadding)) << 1);
                }
                i = this.cachedWidth;
            }
            float f = (float) i;
            // With a width of 1032, the image must be at least 567.6 wide and at least about 293.8
            // tall. A null image returns false.
            if (((float) graphQLImage.getWidth()) >= (0.55f) * (f) &&
                    ((float) graphQLImage.getHeight()) >= (0.55f) * (f / 1.9318181f)) {

                return true;
            }
        }
        return false;
    }

    public StoryCaptionFormatter(InjectorContext injectorContext) {
        this.context = ContextProvider2.getContext(injectorContext);
        this.screenConfig = ScreenConfig2.getInstance(injectorContext);
        this.spacer = new Spacer();
        this.frequencyLimiter = DelightsFrequencyLimiter.getInstance(injectorContext);
    }
}
