/*
 * Builds a feed component that draws a story's rich text over a styled background, sizes that text
 * to fit, and can add a sponsored badge and a translation footer. updateStateFromMetadata runs
 * fetchTranslation, then computeTextMetadata, then measureTextSize, because each step reads the
 * holders filled by the previous ones. It then copies the results into the PillMetricsComponent
 * state holder. onCreateLayout reads that state to build the container tree. onEvent handles the
 * footer toggle by writing a new translation state to the TranslationStore, and makeShallowCopy
 * and copyState keep one state holder per instance.
 */
package app.feed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextPaint;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inspiration.model.fonts.InspirationFont;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Map;

public final class StoryRichTextComponentSpec extends Component {
    /**
     * Shared by every instance; combined with contextChain for the image prefetch and for both
     * drawable creations in onCreateLayout.
     */
    public static final CallerContext callerContext;
    /**
     * Built in the constructor; every ServiceLocator2 lookup in onCreateLayout,
     * updateStateFromMetadata and onEvent goes through it.
     */
    public ScopedProvider2 injector;
    /**
     * Set by resolveDependencies; stays null until that runs with a non-null container.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;
    /**
     * Set by resolveDependencies; when it is null, onCreateLayout skips the image prefetch.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ImageFetcher imageFetcher;
    /**
     * onCreateLayout casts this to FeedSourceData unconditionally, and to FullscreenListener2 only
     * after an instanceof check.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public NotifBinder storyContent;
    /**
     * Every method casts its story field to GraphQLStory without a check, so it must hold that
     * type.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder storyProps;
    /**
     * Holds the derived text size (ratio), text metadata (state), translation config (config) and
     * measured height (position); makeShallowCopy replaces it so copies do not share it.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public PillMetricsComponent stateHolder;
    /**
     * Given to the story text and the link component as their event handler; the text only gets it
     * when the metadata has no link text.
     */
    @com.facebook.litho.annotations.Comparable(type = 12)
    public ComponentEvent stateRef;
    /**
     * Defaults to true; with a measured height and layout flags on, a non-inline label skips the
     * text-fit search and uses the max font size.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showLabel = true;
    /**
     * Switches measuring and layout to the inline variant: fixed insets, a wrapper of fixed width,
     * and extra top and bottom margins.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isInline;

    static {
        CallerContext.A0E("StoryRichTextComponentSpec");
        // Built once per class load; the same name fills the CallerContext's identifying slots.
        callerContext = new CallerContext("StoryRichTextComponentSpec", null, "StoryRichTextComponentSpec", null, null);
    }

    public StoryRichTextComponentSpec(Context context) {
        super("StoryRichTextComponent");
        // All services used later are resolved lazily through this provider, which wraps the
        // context's locator.
        this.injector = new ScopedProvider2(9, ServiceLocator2.get(context));
        // Starts with empty state; updateStateFromMetadata fills it before layout.
        this.stateHolder = new PillMetricsComponent();
    }

    /**
     * Puts the store's translation config for the story into translationHolder only when three
     * things hold: the story id (AFA) is non-empty, a translatable attachment exists, and the
     * story is not story-only. Otherwise it puts null, and onCreateLayout then treats the story as
     * having no translation.
     */
    public static void fetchTranslation(StateHolderImpl translationHolder, StoryHolder storyHolder, TranslationStore translationStore, ErrorReporter2 errorReporter) {
        boolean hasStoryId = !StringUtil.isEmpty(((GraphQLStory) storyHolder.story).AFA());
        boolean canTranslate = hasStoryId && AttachmentUtils3.hasTranslatableAttachment(storyHolder) && !StoryAttachmentHelper2.isStoryOnly((GraphQLStory) storyHolder.story);
        if (canTranslate) {
            translationHolder.setValue(translationStore.getConfig(((GraphQLStory) storyHolder.story).AFA()));
            return;
        }
        // Only the empty-id case is reported; a missing attachment or a story-only story clears
        // the value silently.
        if (!hasStoryId) {
            errorReporter.report("StoryRichTextComponentSpec", "story id is empty or null, a valid story id is required for showing See Translation component");
        }
        translationHolder.setValue(null);
    }

    /**
     * Turns the story's AEk format model into a PillState and stores it in metadataHolder, then
     * stores the measured text height in heightHolder. It needs a non-null story and format;
     * otherwise the null check below throws. A height of -1 marks text that was not measured.
     */
    public static void computeTextMetadata(StateHolderImpl metadataHolder, StateHolderImpl heightHolder, StoryHolder storyHolder, PlaybackTracker playbackTracker, PlaybackOptions2 playbackOptions2, LayoutFlags layoutFlags) {
        GraphQLStory story = (GraphQLStory) storyHolder.story;
        PillState pillState = null;
        if (story != null) {
            GQLTypeModelWTreeShape1S0000000 textFormat = story.AEk();
            if (textFormat != null) {
                // May be null, in which case the text size falls back to 14 and the typeface to
                // the fallback chain below.
                TextSizeSpec textSizeSpec = playbackTracker.textSizes.resolveSize(story, Constants.STORY_STYLE);
                TextMetadataBuilder builder = new TextMetadataBuilder();
                builder.lineHeight = PlaybackTracker.getText(textFormat);
                // The format holds the color as hex without '#'; a missing value gives -1, the int
                // for opaque white.
                builder.color = textFormat.AFN(82) != null ? Color.parseColor(new StringBuilder("#").append(textFormat.AFN(82)).toString()) : -1;
                // The spec size, or 14 by default, is converted to pixels.
                builder.textSizePx = DimensionUtil.toPixels(playbackTracker.context, textSizeSpec != null ? textSizeSpec.size : 14.0f);
                Layout.Alignment alignment = textFormat.AFN(1073) == null ? PlaybackTracker.DEFAULT_ALIGNMENT : PlaybackTracker.parseAlignment(textFormat.AFN(1073));
                builder.alignment = alignment;
                // Alignment is recorded as an explicitly set field, so the builder treats it as
                // set rather than default.
                Preconditions6.checkNotNull(alignment, "textAlign");
                builder.overriddenFields.add("textAlign");
                builder.imageUrl = textFormat.AEz(21) == null ? null : textFormat.AEz(21).ADP();
                builder.fallbackImageUrl = textFormat.AEz(250) == null ? null : textFormat.AEz(250).ADP();
                // For custom styles the spacing is the column width in pixels divided by 1.44; for
                // example, 720 gives 500. Other styles get 0.
                builder.lineSpacing = PlaybackTracker.hasCustomStyle(textFormat) ? (int) (DimensionUtil.getPixelSize((Context) ServiceLocator2.getService(2, 8222, playbackTracker.settings.injector), ((DelightsFrequencyLimiter) ServiceLocator2.getService(1, 8988, playbackTracker.settings.injector)).getColumnWidth()) / 1.44f) : 0;
                float lineHeightMultiplier;
                if (!PlaybackTracker.hasCustomStyle(textFormat)) {
                    lineHeightMultiplier = 1.0f;
                } else {
                    // The target line height is 30 × 1.15 = 34.5 on large layouts and 30 × 1.2 =
                    // 36 otherwise; it is divided by the paint's metric at size 30 to get a
                    // multiplier.
                    float targetLineHeight = (playbackTracker.settings.isLargeLayout() ? 1.15f : 1.2f) * 30.0f;
                    Paint paint = new Paint();
                    paint.setTextSize(30.0f);
                    lineHeightMultiplier = targetLineHeight / paint.getFontMetricsInt(paint.getFontMetricsInt());
                }
                builder.lineHeightMultiplier = lineHeightMultiplier;
                // Custom styles take padding from settings and a fixed horizontal padding of 30;
                // others use the tracker's defaults.
                builder.verticalPadding = PlaybackTracker.hasCustomStyle(textFormat) ? playbackTracker.settings.getVerticalPadding() : playbackTracker.defaultVerticalPadding;
                builder.horizontalPadding = PlaybackTracker.hasCustomStyle(textFormat) ? 30 : playbackTracker.defaultHorizontalPadding;
                builder.fontFamily = textFormat.AFN(90);
                builder.colorHex = textFormat.AFN(82);
                builder.textStyle = textFormat.AFN(89);
                Typeface typeface = null;
                // A font model on the format is the first source of the typeface; it is loaded
                // through the font cache only when the font's A0C flag is false.
                if (textFormat.AFK(322) != null) {
                    FontResolver fontResolver = playbackTracker.fontResolver;
                    GQLTypeModelWTreeShape1S0000000 fontModel = textFormat.AFK(322);
                    // Checks the calling thread before the font conversion and cache lookup below.
                    ThreadChecks.verifyThread();
                    InspirationFont font = FontResolver.toInspirationFont(fontModel == null ? null
                            : (GSTModelShape1S0000000) (!fontModel.isValid() ? fontModel.AFK(2) : fontModel)
                            .reinterpret(GSTModelShape1S0000000.class, 1696781739), false, false);
                    if (!font.A0C) {
                        Map map = FontCache.loadTypefaces((FontCache) ServiceLocator2.getInstance(17217, fontResolver.injector),
                                ImmutableList.of(new FontDescriptor(font.A04, font.A09, font.A05)), null, true, true);
                        // The cache may return null or leave out this font's key, which leaves the
                        // typeface null for the fallback below.
                        if (map != null && map.containsKey(font.A04)) {
                            typeface = (Typeface) map.get(font.A04);
                        }
                    }
                }
                // Fallback order: the font model's typeface, then the size spec's typeface, then
                // Typeface.create with the spec's family and style, or "sans-serif" with style 0
                // when there is no spec.
                if (typeface == null && (textSizeSpec == null || (typeface = textSizeSpec.typeface) == null)) {
                    typeface = Typeface.create(textSizeSpec != null ? textSizeSpec.fontFamily : "sans-serif", textSizeSpec != null ? textSizeSpec.fontStyle : 0);
                }
                builder.typeface = typeface;
                // Font size and line limit come only from the font model; without it both stay
                // null, and measureTextSize then uses 30 as the base size.
                builder.fontSize = textFormat.AFK(322) != null ? Integer.valueOf(textFormat.AFK(322).ADN(154)) : null;
                builder.lineLimit = textFormat.AFK(322) != null ? Integer.valueOf(textFormat.AFK(322).ADN(166)) : null;
                builder.hasLinkText = textFormat.AFN(80) != null;
                boolean hasLinkText = textFormat.AFN(80) != null;
                int verticalMargin;
                // Only custom-styled stories with link text get a margin; it is the column width
                // in pixels, and onCreateLayout applies it above and below.
                if (PlaybackTracker.hasCustomStyle(textFormat) && hasLinkText) {
                    ScopedProvider2 settingsInjector = playbackTracker.settings.injector;
                    int pixelSize = DimensionUtil.getPixelSize((Context) ServiceLocator2.getService(2, 8222, settingsInjector), ((DelightsFrequencyLimiter) ServiceLocator2.getService(1, 8988, settingsInjector)).getColumnWidth());
                    float divisor;
                    if (hasLinkText) {
                        divisor = 1.0f;
                    } else {
                        divisor = 1.44f;
                    }
                    verticalMargin = (int) (((float) pixelSize) / divisor);
                } else {
                    verticalMargin = 0;
                }
                builder.verticalMargin = verticalMargin;
                pillState = new PillState(builder);
            }
        }
        // Throws when the story or its AEk format is null, since pillState is only built when both
        // exist.
        Preconditions6.checkNotNull(pillState, "null TextMetadataConfig, this is probably because StoryRichTextEligibility.canRenderStoryRichTextComponent(...) wasn't used to gate the usage of StoryRichTextComponentSpec");
        metadataHolder.setValue(pillState);
        // Padding is doubled by the shift; for example, a padding of 30 gives 60 + 30 = 90
        // horizontal and 2 × padding vertical.
        float horizontalInset = (pillState.horizontalPadding << 1) + 30.0f;
        float verticalInset = pillState.verticalPadding << 1;
        int height;
        // Three ways to measure: link text with flags off uses the metadata text size; flags off
        // without link text renders the story and measures the spannable; flags on measures at the
        // line limit's max font size.
        if (pillState.hasLinkText && !layoutFlags.isEnabled()) {
            height = playbackOptions2.measureHeight(storyHolder, horizontalInset, verticalInset, pillState.lineHeightMultiplier, pillState.textSizePx, pillState.typeface, pillState.getAlignment());
        } else if (!layoutFlags.isEnabled()) {
            Spannable renderedStory = ((RichTextRenderer2) ServiceLocator2.getService(2, 25856, playbackOptions2.injector)).renderStory(null, storyHolder, 0, true);
            StoryLayoutHelper storyLayoutHelper = (StoryLayoutHelper) ServiceLocator2.getService(4, 25251, playbackOptions2.injector);
            // An empty rendering gives -1, which later stops the alignment override and skips the
            // label fast path in measureTextSize.
            if (StringUtil.isEmpty(renderedStory)) {
                height = -1;
            } else {
                TextLayoutSpec layoutSpec = StoryLayoutHelper.createLayoutSpec(storyLayoutHelper, renderedStory, storyHolder, true);
                height = TextHeightCalculator.calculate(renderedStory, ValueResolver.resolve(storyLayoutHelper.textSettings), layoutSpec);
            }
        } else {
            float lineHeightMultiplier = pillState.lineHeightMultiplier;
            Integer lineLimit = pillState.lineLimit;
            Typeface typeface = pillState.typeface;
            Layout.Alignment alignment = pillState.getAlignment();
            int maxFontSize = ((PlayerMetrics) ServiceLocator2.getService(3, 25267, playbackOptions2.injector)).getMaxFontSize(lineLimit);
            height = playbackOptions2.measureHeight(storyHolder, horizontalInset, verticalInset, lineHeightMultiplier, maxFontSize, typeface, alignment);
        }
        heightHolder.setValue(Integer.valueOf(height));
        // Once a height is known, the stored metadata is replaced by a copy aligned ALIGN_NORMAL,
        // so the parsed alignment only affected measurement.
        if (height != -1) {
            TextMetadataBuilder normalAlignedBuilder = new TextMetadataBuilder(pillState);
            Preconditions6.checkNotNull(Layout.Alignment.ALIGN_NORMAL, "textAlign");
            normalAlignedBuilder.alignment = Layout.Alignment.ALIGN_NORMAL;
            normalAlignedBuilder.overriddenFields.add("textAlign");
            metadataHolder.setValue(new PillState(normalAlignedBuilder));
        }
    }

    /**
     * Stores the text size to draw, in pixels, or null when layout flags are off. It is never
     * below the line limit's max font size. When that size fits, it searches upward for a larger
     * size that still fits, up to the base size.
     */
    public static void measureTextSize(StateHolderImpl textSizeHolder, LayoutFlags layoutFlags, boolean showLabel, int textHeight, boolean isInline, StoryHolder storyHolder, PillState pillState, RichTextRenderer2 richTextRenderer2, PlayerMetrics playerMetrics, PillConfig pillConfig) {
        String text;
        String translatedText;
        if (!layoutFlags.isEnabled()) {
            textSizeHolder.setValue(null);
            return;
        }
        // A non-inline label with a measured height takes the max font size directly, without
        // rendering text.
        if (!isInline && showLabel && textHeight != -1) {
            textSizeHolder.setValue(Float.valueOf(playerMetrics.getMaxFontSize(pillState.lineLimit)));
            return;
        }
        // With a label the text to fit is the styled rendering; without one it is the shown
        // translation if present, else the story message (ADo).
        if (showLabel) {
            Spannable styledStory = RichTextRenderer2.applyStyles(richTextRenderer2, richTextRenderer2.renderStory(null, storyHolder, 0, true), storyHolder, null, true, null, Integer.valueOf(textHeight));
            String styledText = null;
            if (styledStory != null) {
                styledText = styledStory.toString();
            }
            text = styledText;
        } else {
            // Translated text is used only while the config is in SHOWING_TRANSLATION and its
            // translation and text node exist.
            if (pillConfig != null && pillConfig.getState() == StoryMetadata.SHOWING_TRANSLATION && pillConfig.translation != null && pillConfig.translation.ADM() != null) {
                translatedText = pillConfig.translation.ADM().B4S();
            } else {
                translatedText = null;
            }
            if (translatedText != null) {
                text = translatedText;
            } else if (((GraphQLStory) storyHolder.story).ADo() != null) {
                text = ((GraphQLStory) storyHolder.story).ADo().B4S();
            } else {
                text = null;
            }
        }
        float horizontalInset = pillState.horizontalPadding << 1;
        // Inline text always uses 140; otherwise the value depends on label and height as below.
        float verticalInset = 140.0f;
        if (!isInline) {
            if (showLabel && textHeight != -1) {
                verticalInset = (pillState.verticalPadding << 1) + 30.0f;
            } else {
                verticalInset = pillState.verticalPadding << 1;
            }
        }
        float lineHeightMultiplier = pillState.lineHeightMultiplier;
        Number fontSize = pillState.fontSize;
        Integer lineLimit = pillState.lineLimit;
        Typeface typeface = pillState.typeface;
        Layout.Alignment alignment = pillState.getAlignment();
        // The base size (font size, or 30 when none) in pixels is the upper bound of the search
        // and the result for empty text.
        int pixels = fontSize == null ? DimensionUtil.toPixels((Context) ServiceLocator2.getService(0, 8222, playerMetrics.injector), 30.0f) : DimensionUtil.toPixels((Context) ServiceLocator2.getService(0, 8222, playerMetrics.injector), fontSize.intValue());
        int maxFontSize = playerMetrics.getMaxFontSize(lineLimit);
        int availableWidth = playerMetrics.getAvailableWidth(isInline);
        int columnWidth = ((DelightsFrequencyLimiter) ServiceLocator2.getService(2, 8988, playerMetrics.injector)).getColumnWidth();
        float textSize;
        if (StringUtil.isEmpty(text)) {
            textSize = pixels;
        } else {
            // The fit test compares the measured layout's width against this value; layoutWidth is
            // the width given to the layout.
            int remainingWidth = availableWidth - DimensionUtil.dpToPx((Context) ServiceLocator2.getService(0, 8222, playerMetrics.injector), verticalInset);
            int layoutWidth = columnWidth - DimensionUtil.dpToPx((Context) ServiceLocator2.getService(0, 8222, playerMetrics.injector), horizontalInset);
            TextPaint textPaint = new TextPaint();
            textPaint.setTypeface(typeface);
            StringUtil.isEmpty(null);
            float previous = maxFontSize;
            textPaint.setTextSize(previous);
            // The search runs only when the max font size itself fits; otherwise the size becomes
            // -1 and the clamp below returns the max font size.
            if (LayoutMeasurer.measure(text, layoutWidth, lineHeightMultiplier, textPaint, alignment).width <= remainingWidth) {
                // Bisects between the last fitting size (low) and the base size (high).
                float high = pixels;
                // Binary search for the largest text size that still fits
                while (true) {
                    float low = previous;
                    while (true) {
                        // The next size is the midpoint; for example, low 40 and high 100 try 70.
                        textSize = (high - low) / 2.0f + low;
                        textPaint.setTextSize(textSize);
                        LayoutMeasurement measurement = LayoutMeasurer.measure(text, layoutWidth, lineHeightMultiplier, textPaint, alignment);
                        // Stops once a fitting size is within 3 px of the previous try; the result
                        // is clamped to at least the max font size.
                        if (Math.abs(textSize - previous) < 3.0f && measurement.width <= remainingWidth) {
                            float minSize = maxFontSize;
                            textSizeHolder.setValue(Float.valueOf(textSize > minSize ? textSize : minSize));
                            return;
                        }
                        int measuredWidth = measurement.width;
                        previous = textSize;
                        // A strict fit raises the lower bound by restarting the inner loop with
                        // low set to this size; otherwise this size becomes the new upper bound.
                        // For example, with low 40 and high 100, if 70 fits the next try is 85,
                        // and if it does not fit the next is 55.
                        if (measuredWidth < remainingWidth) {
                            break;
                        }
                        high = textSize;
                    }
                }
            }
            // Sentinel for text that does not fit even at the max font size; the clamp below
            // replaces it.
            textSize = -1.0f;
        }
        // Returns the larger of the computed size and the max font size, so empty text or a -1
        // result still yields a usable size.
        float result = maxFontSize;
        if (textSize > result) {
            result = textSize;
        }
        textSizeHolder.setValue(Float.valueOf(result));
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 componentContext2) {
        boolean animateAttachment;
        AnimationImageAttachmentComponent attachment = null;
        StoryHolder storyHolder = this.storyProps;
        NotifBinder notifBinder = this.storyContent;
        boolean showLabel = this.showLabel;
        ComponentEvent componentEvent = this.stateRef;
        boolean isInline = this.isInline;
        ScopedProvider2 scopedProvider2 = this.injector;
        PlaybackOptions2 playbackOptions2 = (PlaybackOptions2) ServiceLocator2.getService(6, 25805, scopedProvider2);
        AnimatedBackgroundGate animatedBackgroundGate = (AnimatedBackgroundGate) ServiceLocator2.getService(0, 17353, scopedProvider2);
        ImageFetcher imageFetcher = this.imageFetcher;
        ContextChain contextChain = this.contextChain;
        PillMetricsComponent pillMetricsComponent = this.stateHolder;
        Float ratio = pillMetricsComponent.ratio;
        PillConfig pillConfig = pillMetricsComponent.config;
        int position = pillMetricsComponent.position;
        PillState pillState = pillMetricsComponent.state;
        // Prefetches the background image early so the drawable created below can use it.
        if (pillState != null && imageFetcher != null && !StringUtil.isEmpty(pillState.imageUrl)) {
            imageFetcher.fetch(ImageRequestBuilder.newBuilder(Uri.parse(pillState.imageUrl)).build(), CallerContext.withContextChain(callerContext, contextChain));
        }
        // A non-null config means fetchTranslation found a translatable story, so the footer and
        // its wrapper are added.
        boolean hasTranslation = pillConfig != null;
        // An animated attachment is built only for stories without link text, when the gate is on
        // and the content is a FullscreenListener2.
        if (!pillState.hasLinkText) {
            // A gate value that was never set counts as off and is stored as false.
            if (animatedBackgroundGate.enabled == null) {
                animatedBackgroundGate.enabled = false;
            }
            if (animatedBackgroundGate.enabled && (notifBinder instanceof FullscreenListener2)) {
                Context context = componentContext2.androidContext;
                CallerContext attachmentCallerContext = CallerContext.withContextChain(callerContext, contextChain);
                // The attachment animates when inline, or when not inline but a translation
                // exists.
                if (!isInline) {
                    animateAttachment = false;
                    if (hasTranslation) {
                        animateAttachment = true;
                    }
                } else {
                    animateAttachment = true;
                }
                Drawable drawable = playbackOptions2.createDrawable(context, attachmentCallerContext, animateAttachment, pillState.imageUrl, pillState.fallbackImageUrl, pillState.color, pillState.fontFamily, pillState.colorHex, pillState.textStyle);
                if (drawable != null) {
                    // Bits 0 to 2 mark the three required props as set; checkRequiredArgs(3)
                    // checks them before the component is taken.
                    ComponentBuilderCBuilderShape2_0S0400000 attachmentBuilder = AnimationImageAttachmentComponent.create(componentContext2);
                    ((AnimationImageAttachmentComponent) attachmentBuilder.A02).drawable = drawable;
                    ((BitSet) attachmentBuilder.A00).set(1);
                    ((AnimationImageAttachmentComponent) attachmentBuilder.A02).listener = (FullscreenListener2) notifBinder;
                    ((BitSet) attachmentBuilder.A00).set(2);
                    ((AnimationImageAttachmentComponent) attachmentBuilder.A02).animationType = Constants.DEFAULT_ANIMATION_TYPE;
                    ((BitSet) attachmentBuilder.A00).set(0);
                    // Absolute position with 0 on all edges makes the attachment fill its parent
                    // behind the text.
                    attachmentBuilder.setPositionType(PositionType.ABSOLUTE);
                    attachmentBuilder.setPositionPx(Edge.ALL, 0);
                    ComponentBuilder.checkRequiredArgs(3, (BitSet) attachmentBuilder.A00, (String[]) attachmentBuilder.A01);
                    attachment = (AnimationImageAttachmentComponent) attachmentBuilder.A02;
                }
            }
        }
        ContainerBuilder container = ContainerFactory.create(componentContext2);
        container.setDebugName("com.facebook.feed.rows.sections.text.StoryRichTextComponentSpec");
        GQLTypeModelWTreeShape1S0000000 textFormat = ((GraphQLStory) storyHolder.story).AEk();
        String description;
        // The container's text comes from the format's AFN(88) when a format exists, else from the
        // message text.
        if (textFormat != null) {
            description = textFormat.AFN(88);
        } else {
            GraphQLTextWithEntities message = ((GraphQLStory) storyHolder.story).ADo();
            StringBuilder builder = new StringBuilder();
            builder.append((String) null);
            if (message != null && message.B4S() != null) {
                TextAppender.append(builder, message.B4S());
            }
            description = builder.toString();
        }
        container.setText(description);
        container.setAlpha(1.0f);
        container.setAlignItems(Alignment2.FLEX_START);
        container.setJustifyContent(JustifyContent.CENTER);
        ComponentBuilderCBuilderShape4_0S0400000 badgeBuilder = null;
        // With a translation the attachment moves to the outer translation wrapper instead, so it
        // also covers the footer.
        container.setAttachment(hasTranslation ? null : attachment);
        boolean showBadge;
        // The badge shows only for sponsored stories whose first attachment has a non-empty
        // AFM(243) list under ADN().AJg().
        if (SponsorCheck.isSponsored((GraphQLStory) storyHolder.story)) {
            GraphQLStory story = (GraphQLStory) storyHolder.story;
            boolean hasItems = false;
            if (story != null) {
                GraphQLStoryAttachment firstAttachment = MediaHelper.getFirstAttachment(story);
                if (firstAttachment != null && firstAttachment.ADN() != null && firstAttachment.ADN().AJg() != null
                        && firstAttachment.ADN().AJg().AFM(243) != null && !firstAttachment.ADN().AJg().AFM(243).isEmpty()) {
                    hasItems = true;
                }
            }
            showBadge = hasItems;
        } else {
            showBadge = false;
        }
        if (showBadge) {
            badgeBuilder = new ComponentBuilderCBuilderShape4_0S0400000(548);
            ComponentBuilderCBuilderShape4_0S0400000.A8i(badgeBuilder, componentContext2, new RecommendationsSatpButtonComponent(componentContext2.androidContext));
            ((RecommendationsSatpButtonComponent) badgeBuilder.A03).story = storyHolder;
            ((BitSet) badgeBuilder.A00).set(1);
            ((RecommendationsSatpButtonComponent) badgeBuilder.A03).color = pillState.color;
            ((BitSet) badgeBuilder.A00).set(0);
            badgeBuilder.setPositionType(PositionType.ABSOLUTE);
            // The badge is placed 12 dp from the bottom-left corner over the content.
            badgeBuilder.setPositionDip(Edge.BOTTOM, 12.0f);
            badgeBuilder.setPositionDip(Edge.LEFT, 12.0f);
        }
        container.addChild(badgeBuilder);
        // The fitted size from measureTextSize wins when present; intValue truncates, so 37.8
        // becomes 37.
        int textSize = ratio != null ? ratio.intValue() : pillState.textSizePx;
        ComponentBuilderCBuilderShape4_0S0400000 textBuilder = StoryComponentImpl.create(componentContext2);
        textBuilder.ADC(storyHolder, 3);
        textBuilder.AD7((FeedSourceData) notifBinder);
        StoryComponentImpl storyComponent = (StoryComponentImpl) textBuilder.A03;
        storyComponent.showRichText = true;
        storyComponent.textSize = textSize;
        storyComponent.lineHeight = storyComponent.linkLineHeight = pillState.lineHeight;
        Layout.Alignment alignment = pillState.getAlignment();
        StoryComponentImpl styledComponent = (StoryComponentImpl) textBuilder.A03;
        styledComponent.alignment = alignment;
        styledComponent.typeface = pillState.typeface;
        styledComponent.hasLinkText = true;
        styledComponent.lineHeightMultiplier = pillState.lineHeightMultiplier;
        styledComponent.showLabel = showLabel;
        styledComponent.position = position;
        textBuilder.setFlexGrow(0.0f);
        // The text only gets the stateRef handler when there is no link text.
        if (!pillState.hasLinkText) {
            ((StoryComponentImpl) textBuilder.A03).eventHandler = componentEvent;
        }
        ComponentBuilder contentBuilder;
        // position holds the height from computeTextMetadata, so -1, an empty rendering, sends a
        // label story to the other branches.
        if (showLabel && position != -1) {
            ContainerBuilder labelContainer = ContainerFactory.create(componentContext2);
            contentBuilder = labelContainer;
            labelContainer.addChild(textBuilder);
            ComponentBuilderCBuilderShape4_0S0400000 linkBuilder = new ComponentBuilderCBuilderShape4_0S0400000(136);
            ComponentBuilderCBuilderShape4_0S0400000.A2C(linkBuilder, componentContext2, new LinkComponent());
            linkBuilder.ACU(componentEvent);
            ((LinkComponent) linkBuilder.A00).lineHeight = pillState.lineHeight;
            ((BitSet) linkBuilder.A03).set(0);
            linkBuilder.setPadding(Edge.TOP, 14.0f);
            labelContainer.addChild(linkBuilder);
            // In the label layout the padding goes on the wrapper, so the text and link are padded
            // together.
            contentBuilder.setPadding(Edge.HORIZONTAL, pillState.horizontalPadding);
            contentBuilder.setPadding(Edge.VERTICAL, pillState.verticalPadding);
        } else if (isInline) {
            ComponentBuilderCBuilderShape0_0S0400000 wrapperBuilder = ComponentWrapper.create(componentContext2);
            contentBuilder = wrapperBuilder;
            wrapperBuilder.ACu(textBuilder, 0);
            ComponentWrapper componentWrapper = (ComponentWrapper) wrapperBuilder.A00;
            componentWrapper.wrapContent = true;
            // The wrapper wraps its content and is 70 resource units wide, converted to pixels.
            componentWrapper.width = contentBuilder.resourceResolver.toPixels(70.0f);
            contentBuilder.setPadding(Edge.HORIZONTAL, pillState.horizontalPadding);
        } else {
            textBuilder.setPadding(Edge.HORIZONTAL, pillState.horizontalPadding);
            textBuilder.setPadding(Edge.VERTICAL, pillState.verticalPadding);
            contentBuilder = textBuilder;
        }
        container.addChild(contentBuilder);
        // Non-inline stories are pushed down by lineSpacing, which is 0 unless the style is
        // custom.
        container.setMarginTop(isInline ? 0.0f : pillState.lineSpacing);
        // The footer's click handler carries event id 1387453766, which onEvent matches to toggle
        // the translation.
        if (hasTranslation) {
            ContainerBuilder translationContainer = ContainerFactory.create(componentContext2);
            translationContainer.setAttachment(attachment);
            translationContainer.addChild(container);
            container = translationContainer;
            ComponentBuilderCBuilderShape4_0S0400000 footerBuilder = new ComponentBuilderCBuilderShape4_0S0400000(244);
            ComponentBuilderCBuilderShape4_0S0400000.A3w(footerBuilder, componentContext2, new TranslationFooterComponent(componentContext2.androidContext));
            footerBuilder.setEdgeMargin(Edge.HORIZONTAL, 16.0f);
            footerBuilder.setEdgeMargin(Edge.BOTTOM, 16.0f);
            // The footer has no top margin when not inline and 16 when inline; its sides and
            // bottom are always 16.
            footerBuilder.setEdgeMargin(Edge.TOP, !isInline ? 0.0f : 16.0f);
            footerBuilder.setFlexGrow(0.0f);
            ((TranslationFooterComponent) footerBuilder.A02).story = storyHolder;
            ((BitSet) footerBuilder.A00).set(0);
            ((TranslationFooterComponent) footerBuilder.A02).lineHeight = pillState.lineHeight;
            ((BitSet) footerBuilder.A00).set(1);
            ((TranslationFooterComponent) footerBuilder.A02).config = pillConfig;
            ((BitSet) footerBuilder.A00).set(2);
            ComponentEvent toggleHandler = ComponentEventDispatcher.createEventHandler(StoryRichTextComponentSpec.class, componentContext2, 1387453766, new Object[]{componentContext2});
            ((TranslationFooterComponent) footerBuilder.A02).clickHandler = toggleHandler;
            container.addChild(footerBuilder);
        }
        // The vertical margin is applied by an extra wrapper, so it sits outside the footer and
        // background.
        if (!isInline && pillState.hasLinkText && pillState.verticalMargin > 0) {
            ContainerBuilder marginContainer = ContainerFactory.create(componentContext2);
            marginContainer.addChild(container);
            container = marginContainer;
            container.setMarginTop(pillState.verticalMargin);
            container.setMarginBottom(pillState.verticalMargin);
        }
        // With an attachment the background comes from the attachment; otherwise the container
        // gets a drawable, or the plain color when none can be made.
        if (attachment == null) {
            Context context = componentContext2.androidContext;
            CallerContext backgroundCallerContext = CallerContext.withContextChain(callerContext, contextChain);
            // Read as isInline || (!hasLinkText && hasTranslation).
            boolean animateBackground = isInline || !pillState.hasLinkText && hasTranslation;
            int color = pillState.color;
            Drawable background = playbackOptions2.createDrawable(context, backgroundCallerContext, animateBackground, pillState.imageUrl, pillState.fallbackImageUrl, color, pillState.fontFamily, pillState.colorHex, pillState.textStyle);
            if (background != null) {
                container.setDrawable(background);
            } else {
                container.setBackgroundColor(color);
            }
        }
        // Inline stories always get 50 above and 90 below, whatever the other wrappers did.
        if (isInline) {
            container.setEdgeMargin(Edge.TOP, 50.0f);
            container.setEdgeMargin(Edge.BOTTOM, 90.0f);
        }
        return container.build();
    }

    @Override
    public final void updateStateFromMetadata(ComponentContext2 componentContext2) {
        StateHolderImpl textSizeHolder = new StateHolderImpl();
        StateHolderImpl metadataHolder = new StateHolderImpl();
        StateHolderImpl heightHolder = new StateHolderImpl();
        StateHolderImpl translationHolder = new StateHolderImpl();
        StoryHolder storyHolder = this.storyProps;
        boolean showLabel = this.showLabel;
        boolean isInline = this.isInline;
        ScopedProvider2 scopedProvider2 = this.injector;
        PlaybackTracker playbackTracker = (PlaybackTracker) ServiceLocator2.getService(7, 25674, scopedProvider2);
        LayoutFlags layoutFlags = (LayoutFlags) ServiceLocator2.getService(5, 25076, scopedProvider2);
        PlayerMetrics playerMetrics = (PlayerMetrics) ServiceLocator2.getService(1, 25267, scopedProvider2);
        RichTextRenderer2 richTextRenderer2 = (RichTextRenderer2) ServiceLocator2.getService(3, 25856, scopedProvider2);
        PlaybackOptions2 playbackOptions2 = (PlaybackOptions2) ServiceLocator2.getService(6, 25805, scopedProvider2);
        fetchTranslation(translationHolder, storyHolder, (TranslationStore) ServiceLocator2.getService(8, 25680, scopedProvider2), (ErrorReporter2) ServiceLocator2.getService(2, 41602, scopedProvider2));
        computeTextMetadata(metadataHolder, heightHolder, storyHolder, playbackTracker, playbackOptions2, layoutFlags);
        Object height = heightHolder.value;
        // computeTextMetadata always sets the height and throws first if metadata is missing, so
        // these checks hold unless it threw.
        Preconditions6.checkNotNull(height);
        int intValue = ((Integer) height).intValue();
        Object metadata = metadataHolder.value;
        Preconditions6.checkNotNull(metadata);
        measureTextSize(textSizeHolder, layoutFlags, showLabel, intValue, isInline, storyHolder, (PillState) metadata, richTextRenderer2, playerMetrics, (PillConfig) translationHolder.value);
        Object textSize = textSizeHolder.value;
        // Only non-null results overwrite the state, so a null text size (flags off) or a null
        // config keeps the previous stored value.
        if (textSize != null) {
            this.stateHolder.ratio = (Float) textSize;
        }
        Object state = metadataHolder.value;
        if (state != null) {
            this.stateHolder.state = (PillState) state;
        }
        Object position = heightHolder.value;
        if (position != null) {
            // The measured height is stored as position; onCreateLayout uses -1 to skip the label
            // layout.
            this.stateHolder.position = ((Integer) position).intValue();
        }
        Object config = translationHolder.value;
        if (config != null) {
            this.stateHolder.config = (PillConfig) config;
        }
    }

    @Override
    public final void copyState(StateContainer2 stateContainer2, StateContainer2 stateContainer22) {
        PillMetricsComponent pillMetricsComponent = (PillMetricsComponent) stateContainer2;
        PillMetricsComponent pillMetricsComponent2 = (PillMetricsComponent) stateContainer22;
        pillMetricsComponent2.ratio = pillMetricsComponent.ratio;
        pillMetricsComponent2.state = pillMetricsComponent.state;
        pillMetricsComponent2.config = pillMetricsComponent.config;
        pillMetricsComponent2.position = pillMetricsComponent.position;
    }

    @Override
    public final void resolveDependencies(StateContainer stateContainer) {
        // A null container leaves the dependencies as they were.
        if (stateContainer == null) {
            return;
        }
        this.contextChain = (ContextChain) stateContainer.getDependency(ContextChain.class);
        stateContainer.getDependency(ComponentEventClass.class);
        this.imageFetcher = (ImageFetcher) stateContainer.getDependency(ImageFetcher.class);
    }

    @Override
    public final Component makeShallowCopy() {
        StoryRichTextComponentSpec storyRichTextComponentSpec = (StoryRichTextComponentSpec) super.makeShallowCopy();
        // A fresh holder keeps state changes on the copy from reaching the original.
        storyRichTextComponentSpec.stateHolder = new PillMetricsComponent();
        return storyRichTextComponentSpec;
    }

    @Override
    public final StateContainer2 getState() {
        // Returns the holder that copyState copies and updateStateFromMetadata fills.
        return this.stateHolder;
    }

    @Override
    public final Object onEvent(ComponentEvent componentEvent, Object obj) {
        int type = componentEvent.type;
        if (type != -1048037474) {
            if (type == 1387453766) {
                // The payload's enabled flag decides whether to show the translation or the
                // original.
                ToggleState toggleState = (ToggleState) obj;
                ComponentInstance componentInstance = componentEvent.instance;
                ComponentContext2 componentContext2 = (ComponentContext2) componentEvent.args[0];
                boolean showTranslation = toggleState.enabled;
                StoryRichTextComponentSpec storyRichTextComponentSpec = (StoryRichTextComponentSpec) componentInstance;
                StoryHolder storyHolder = storyRichTextComponentSpec.storyProps;
                boolean showLabel = storyRichTextComponentSpec.showLabel;
                boolean isInline = storyRichTextComponentSpec.isInline;
                ScopedProvider2 scopedProvider2 = this.injector;
                TranslationStore translationStore = (TranslationStore) ServiceLocator2.getService(8, 25680, scopedProvider2);
                StoryEligibilityManager storyEligibilityManager = (StoryEligibilityManager) ServiceLocator2.getService(4, 33890, scopedProvider2);
                PlaybackOptions2 playbackOptions2 = (PlaybackOptions2) ServiceLocator2.getService(6, 25805, scopedProvider2);
                PlaybackTracker playbackTracker = (PlaybackTracker) ServiceLocator2.getService(7, 25674, scopedProvider2);
                LayoutFlags layoutFlags = (LayoutFlags) ServiceLocator2.getService(5, 25076, scopedProvider2);
                RichTextRenderer2 richTextRenderer2 = (RichTextRenderer2) ServiceLocator2.getService(3, 25856, scopedProvider2);
                PlayerMetrics playerMetrics = (PlayerMetrics) ServiceLocator2.getService(1, 25267, scopedProvider2);
                ErrorReporter2 errorReporter2 = (ErrorReporter2) ServiceLocator2.getService(2, 41602, scopedProvider2);
                // The context is held weakly so the parameters built below do not keep it alive.
                WeakReference weakReference = new WeakReference<>(componentContext2);
                VideoPlayerParams2 videoPlayerParams2 = new VideoPlayerParams2(weakReference, storyHolder, showLabel, isInline, translationStore, storyEligibilityManager, playbackOptions2, playbackTracker, layoutFlags, richTextRenderer2, playerMetrics, errorReporter2);
                String storyId = ((GraphQLStory) storyHolder.story).AFA();
                // The story must have a non-empty id, since translation state is stored under that
                // id.
                Preconditions6.checkNotEmpty(storyId);
                if (showTranslation) {
                    Preconditions6.checkNotEmpty(storyId);
                    PillConfig config = translationStore.getConfig(storyId);
                    // When no translation is cached, the state is set to TRANSLATING and a fetch
                    // starts; the listener gets the old config and the id and continues after it.
                    if (config.translation == null) {
                        TranslationStateBuilder translatingBuilder = new TranslationStateBuilder(config);
                        translatingBuilder.setState(StoryMetadata.TRANSLATING);
                        TranslationStore.storeState(translationStore, storyId, videoPlayerParams2, new PillConfig(translatingBuilder));
                        ((TranslationFetcher) ServiceLocator2.getService(0, 25681, translationStore.injector)).fetch(storyId, new TranslationListener(translationStore, config, storyId, videoPlayerParams2));
                        return null;
                    }
                    // A cached translation is shown at once by storing SHOWING_TRANSLATION.
                    TranslationStateBuilder translatedBuilder = new TranslationStateBuilder(config);
                    translatedBuilder.setState(StoryMetadata.SHOWING_TRANSLATION);
                    TranslationStore.storeState(translationStore, storyId, videoPlayerParams2, new PillConfig(translatedBuilder));
                } else {
                    Preconditions6.checkNotEmpty(storyId);
                    PillConfig config = translationStore.getConfig(storyId);
                    // Turning translation off keeps the cached translation and only changes the
                    // state to SHOWING_ORIGINAL.
                    TranslationStateBuilder originalBuilder = new TranslationStateBuilder(config);
                    originalBuilder.setState(StoryMetadata.SHOWING_ORIGINAL);
                    TranslationStore.storeState(translationStore, storyId, videoPlayerParams2, new PillConfig(originalBuilder));
                }
            }
            return null;
        }
        ComponentEventDispatcher.dispatch((ComponentContext2) componentEvent.args[0], (ComponentEvent2) obj);
        return null;
    }

    @Override
    public final boolean isStateful() {
        // Always true, so the component's state lives in stateHolder.
        return true;
    }
}
