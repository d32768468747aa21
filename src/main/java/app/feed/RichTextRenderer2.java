/*
 * Turns a feed story's message into styled Spannable text. renderStory picks the translated or the
 * original message and hands it to createSpannable, which first linkifies it. When the story has
 * composed blocks, createSpannable instead rebuilds the text block by block, adding indent,
 * bullet, numbering, color, size and typeface spans plus inline-style, link and tagger spans.
 * applyStyles then runs the result through line counting and truncation styling, and
 * appendStoryEnd adds a gray end symbol and the linkified story-end text. All services come from
 * componentContext, and blocks must be visited in order because the ListCounter state carries from
 * one block to the next.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLComposedBlockType;
import com.facebook.graphql.enums.GraphQLInlineStyle;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLTranslation;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RichTextRenderer2 {
    /**
     * Shared holder for the renderer; it is read and replaced only inside getInstance's
     * synchronized block.
     */
    public static SingletonHolder sInstance;
    public ScopedProvider2 componentContext;

    public RichTextRenderer2(InjectorContext injectorContext) {
        this.componentContext = new ScopedProvider2(10, injectorContext);
    }

    /**
     * Returns null when text or feedProps.model is null. Otherwise it linkifies the converted text
     * through TextEntityRenderer and then takes one of three paths: the composed-block rebuild,
     * the HTML conversion, or a tagger pass over the linkified text. Last, if the strip config is
     * enabled and any span is present, the whole result is flattened to plain text. Because the
     * model is cast to GraphQLStory, any other model type throws ClassCastException.
     */
    private Spannable createSpannable(ComponentKey logContext, GraphQLTextWithEntities text, StoryHolder feedProps, int fontColorRes, boolean textIsTruncated, boolean shouldRenderPlainTextBlocks) {
        Integer linkColor = null;
        if (text == null) {
            return null;
        }
        Object model = feedProps.model;
        if (model == null) {
            return null;
        }
        GraphQLStory graphQLStory = (GraphQLStory) model;
        ArrayNode extractProps = ActionTracker.getTrackingNodes(feedProps);
        SpannableStringBuilder spannableStringBuilder;
        try {
            GSTModelShape2S0000000 treeModel = TextWithEntitiesConverter.toTreeModel(text);
            spannableStringBuilder = ((TextEntityRenderer) ServiceLocator2.getScoped(0, 25860, componentContext))
                    .linkifyStory(logContext, treeModel, graphQLStory, ComponentTypes.STORY_MESSAGE, extractProps, fontColorRes, null, textIsTruncated);
        } catch (IndexOutOfBoundsException e) {
            ((ErrorReporter2) ServiceLocator2.getScoped(3, 41602, componentContext))
                    .softReport("LinkifyUtil.IndexOutOfBoundsException",
                            StoryFields.debugInfo(graphQLStory) != null ? StoryFields.debugInfo(graphQLStory) : "No debug info", e);
            // The fallback is built from the story's own message text rather than from the text
            // argument, and it carries no link spans.
            spannableStringBuilder = SpannableStringBuilder.valueOf(graphQLStory.getMessage().getText());
        }
        // Block path: the linkified builder is replaced by a fresh empty one, so nothing from
        // linkifyStory survives on this path.
        if (shouldRenderPlainTextBlocks) {
            ListStyleContext aEl = (ListStyleContext) ServiceLocator2.getScoped(7, 25865, componentContext);
            List aEy = StoryFields.composedBlocks(graphQLStory);
            // A fontColorRes of 0 leaves linkColor null, so entity links later fall back to the
            // resolved default blue link color.
            if (fontColorRes != 0) {
                linkColor = fontColorRes;
            }
            spannableStringBuilder = new SpannableStringBuilder();
            // The counter keeps state across loop iterations: the first-block flag, the shallowest
            // quote and list levels, the previous block type, the continuity flag and the depth
            // tracker.
            ListCounter listCounter = (ListCounter) ServiceLocator2.getInstance(25866, aEl.injector);
            for (int i = 0; i < aEy.size(); i++) {
                GQLTypeModelWTreeShape1S0000000 block = (GQLTypeModelWTreeShape1S0000000) aEy.get(i);
                GraphQLComposedBlockType aDd = block.ADd();
                int aDN = Math.max(0, block.ADN(60));
                Boolean initialBlock = listCounter.hasInitialBlockType;
                if (initialBlock == null) {
                    listCounter.hasInitialBlockType = true;
                } else if (initialBlock) {
                    listCounter.hasInitialBlockType = false;
                }
                // A block at or above the shallowest open quote level closes the quote run by
                // resetting the minimum to MAX_VALUE.
                if (aDN <= listCounter.minQuoteLevel) {
                    listCounter.minQuoteLevel = Integer.MAX_VALUE;
                }
                int minListLevel = listCounter.minListLevel;
                // The list minimum resets when a block sits shallower than it, or sits at the same
                // level but with a different type than the one that set it.
                if (aDN < minListLevel || (aDN == minListLevel && aDd != listCounter.minListType)) {
                    listCounter.minListLevel = Integer.MAX_VALUE;
                    listCounter.minListType = GraphQLComposedBlockType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                }
                boolean isListItem = aDd == GraphQLComposedBlockType.UNORDERED_LIST_ITEM || aDd == GraphQLComposedBlockType.ORDERED_LIST_ITEM;
                // A non-list block, or a list item at the current depth that switches type,
                // rewinds the tracker to one level above the block's depth and clears that level's
                // type slot, so the next list item there restarts at 1. Example: a paragraph at
                // depth 0 sets depth to -1, and a following list item at 0 then takes the push
                // path with a count of 1.
                if (!isListItem || (aDN == listCounter.depthTracker.depth && listCounter.lastType != aDd)) {
                    DepthTracker depthTracker = listCounter.depthTracker;
                    // Depth is capped to the last slot of the tracker arrays
                    int resetDepth = Math.min(aDN, 63);
                    depthTracker.depth = resetDepth - 1;
                    depthTracker.types[resetDepth] = 0;
                }
                if (isListItem) {
                    // The flag turns on when it is off and the item is shallower than the list
                    // minimum, which is MAX_VALUE right after a reset, so the first item after a
                    // paragraph sets it. It turns off when the item repeats the previous block's
                    // type.
                    if (!listCounter.wereRecentListItemsContinuos && listCounter.minListLevel > aDN) {
                        listCounter.wereRecentListItemsContinuos = true;
                    } else if (aDd == listCounter.lastType) {
                        listCounter.wereRecentListItemsContinuos = false;
                    }
                    if (aDN < listCounter.minListLevel) {
                        listCounter.minListLevel = aDN;
                        listCounter.minListType = aDd;
                    }
                    DepthTracker depthTracker = listCounter.depthTracker;
                    int targetDepth = aDN;
                    int currentDepth = depthTracker.depth;
                    // A jump of more than one level is only soft-reported. The loop below still
                    // fills in the skipped levels.
                    if (aDN > currentDepth + 1) {
                        depthTracker.errorReporter.softReport("ListItemCounter",
                                StringFormatUtil.formatStrLocaleSafe("Trying to add depth %d when having only %d list depth.",
                                        Integer.valueOf(aDN), Integer.valueOf(currentDepth)));
                    }
                    // Depth is capped to the last slot of the tracker arrays
                    if (aDN >= 64) {
                        targetDepth = 63;
                    }
                    // Going deeper pushes one level at a time, and each new level starts its count
                    // at 1. Intermediate levels get type 0, and the final level gets 1 for ordered
                    // items or 2 otherwise. Example: from depth -1 to an ordered item at 2, the
                    // types become [0,0,1] and every count is 1.
                    if (targetDepth > depthTracker.depth) {
                        while (targetDepth > depthTracker.depth) {
                            int nextDepth = depthTracker.depth + 1;
                            depthTracker.depth = nextDepth;
                            depthTracker.counts[nextDepth] = 1;
                            int levelType;
                            if (nextDepth < targetDepth) {
                                levelType = 0;
                            } else {
                                levelType = aDd == GraphQLComposedBlockType.ORDERED_LIST_ITEM ? 1 : 2;
                            }
                            depthTracker.types[nextDepth] = levelType;
                        }
                    } else {
                        // At the same or a shallower depth, the tracker pops back to that level
                        // and advances its count. A second item at depth 0 turns counts[0] from 1
                        // into 2 and is numbered 2.
                        depthTracker.depth = targetDepth;
                        depthTracker.counts[targetDepth]++;
                    }
                } else if (aDd == GraphQLComposedBlockType.BLOCKQUOTE && aDN < listCounter.minQuoteLevel) {
                    listCounter.minQuoteLevel = aDN;
                }
                // lastType is updated before the spacing decision and the trailing-spacing switch,
                // so both already see the current block's type.
                GraphQLComposedBlockType aDd2 = listCounter.lastType = aDd;
                Boolean initialBlock2 = listCounter.hasInitialBlockType;
                boolean z;
                // Spacing goes before the block only after the first block. It is added when the
                // list minimum is deeper than this block or recent items are marked continuous.
                // Otherwise it is added only if this block is not a list item, so adjacent list
                // items stay tight.
                if (initialBlock2 != null && !initialBlock2) {
                    if (listCounter.minListLevel <= aDN && !listCounter.wereRecentListItemsContinuos) {
                        z = !(aDd2 == GraphQLComposedBlockType.UNORDERED_LIST_ITEM || aDd2 == GraphQLComposedBlockType.ORDERED_LIST_ITEM);
                    } else {
                        z = true;
                    }
                } else {
                    z = false;
                }
                if (z) {
                    int spacingRes = R.dimen.fbui_text_size_large;
                    // Type ordinal 8 gets the larger spacing dimension, and every other type gets
                    // the other one.
                    if (aDd.ordinal() != 8) {
                        spacingRes = R.dimen.abc_text_size_menu_header_material;
                    }
                    ListStyleContext.applyStyle(aEl, spannableStringBuilder, spacingRes);
                }
                StyleConfig styleConfig = aEl.styleConfig;
                int indent = block.ADN(60);
                Object[] spans;
                // Picks the spans for this block's text by type ordinal. Unlisted ordinals get
                // StyleConfig.EMPTY_SPANS, so their text is appended without block styling.
                switch (block.ADd().ordinal()) {
                    case 1:
                        spans = new Object[]{new IndentSpan(indent)};
                        break;
                    case 3: {
                        spans = new Object[1];
                        DepthTracker depthTracker = listCounter.depthTracker;
                        int depth = depthTracker.depth;
                        int sameTypeRun = 1;
                        // Counts how many consecutive levels, walking up from the current depth,
                        // share the same type slot. Types [2,2,2] at depth 2 give a run of 3, and
                        // [0,2] at depth 1 give a run of 1.
                        for (int level = depth - 1; level >= 0; level--) {
                            int[] types = depthTracker.types;
                            if (types[level] != types[level + 1]) {
                                break;
                            }
                            sameTypeRun++;
                        }
                        // The bullet style cycles with the run length: a run of 1 gives style 1, 2
                        // gives 2, 3 gives 3, and 4 gives 1 again.
                        int bulletStyle = 3;
                        int remainder = sameTypeRun % 3;
                        if (remainder != 0) {
                            bulletStyle = 1;
                            if (remainder != 1) {
                                if (remainder != 2) {
                                    throw new IllegalStateException("Bad count of unordered list styles.");
                                }
                                bulletStyle = 2;
                            }
                        }
                        spans[0] = new ListBulletSpan(indent, bulletStyle, styleConfig.listGap);
                        break;
                    }
                    case 4: {
                        spans = new Object[1];
                        DepthTracker depthTracker = listCounter.depthTracker;
                        int depth = depthTracker.depth;
                        int sameTypeRun = 1;
                        for (int level = depth - 1; level >= 0; level--) {
                            int[] types = depthTracker.types;
                            if (types[level] != types[level + 1]) {
                                break;
                            }
                            sameTypeRun++;
                        }
                        // The numbering style alternates by nesting: an odd run gives style 4 and
                        // an even run gives style 5.
                        int numberStyle = 5;
                        if ((sameTypeRun & 1) == 1) {
                            numberStyle = 4;
                        }
                        // A depth of -1 means the tracker holds no level, and the item number
                        // passed becomes -1.
                        int itemNumber = depth == -1 ? -1 : depthTracker.counts[depth];
                        spans[0] = new OrderedListSpan(indent, numberStyle, itemNumber, styleConfig.listGap);
                        break;
                    }
                    case 5: {
                        spans = new Object[4];
                        spans[0] = new IndentSpan(indent);
                        spans[1] = new ForegroundColorSpan(styleConfig.accentColor);
                        spans[2] = new StyleSpan(Typeface.ITALIC);
                        TintableSpan backgroundSpan = new QuoteBackgroundSpan();
                        backgroundSpan.setColor(styleConfig.accentColor);
                        spans[3] = backgroundSpan;
                        break;
                    }
                    case 6:
                        spans = new Object[]{new IndentSpan(indent), new RelativeSizeSpan(1.28f)};
                        break;
                    case 7:
                        spans = new Object[4];
                        spans[0] = new IndentSpan(indent);
                        spans[1] = new RelativeSizeSpan(0.86f);
                        spans[2] = new ForegroundColorSpan(styleConfig.accentColor);
                        spans[3] = new StyleSpan(Typeface.BOLD);
                        break;
                    case 8: {
                        spans = new Object[3];
                        spans[0] = new IndentSpan(indent);
                        TintableSpan tintableSpanB = new TintableSpanB();
                        tintableSpanB.setColor(styleConfig.codeColor);
                        spans[1] = tintableSpanB;
                        spans[2] = new TypefaceSpan("monospace");
                        break;
                    }
                    default:
                        spans = StyleConfig.EMPTY_SPANS;
                        break;
                }
                // Marks where this block's text begins. Block spans and every code-point offset in
                // the inline ranges below are measured from here.
                int spanStart = spannableStringBuilder.length();
                StyleConfig textStyleConfig = aEl.styleConfig;
                CharSequence aFN = block.AFN(1067);
                // Only ordinal 7 text, the type that also gets the smaller bold accent spans, is
                // passed through the style config's transformation before being appended.
                if (block.ADd().ordinal() == 7) {
                    aFN = textStyleConfig.transformation.getTransformation(aFN, null);
                }
                // Null block text is appended as empty, so the block's spans become zero-length
                // instead of failing.
                if (aFN == null) {
                    aFN = "";
                }
                spannableStringBuilder.append(aFN);
                for (Object setSpan : spans) {
                    // Text appended later (spacing, newlines, later blocks) does not extend these
                    // spans.
                    spannableStringBuilder.setSpan(setSpan, spanStart, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                boolean z2;
                // Because lastType was just set to aDd, this decides trailing spacing from the
                // current block's own type. Ordinals 3, 4, 6, 7 and 8 get the spacing call, and
                // for 6 and 7 the resource passed is -1.
                switch (listCounter.lastType.ordinal()) {
                    case 3:
                    case 4:
                    case 6:
                    case 7:
                    case 8:
                        z2 = true;
                        break;
                    default:
                        z2 = false;
                        break;
                }
                if (z2) {
                    int trailingRes;
                    switch (aDd.ordinal()) {
                        case 3:
                        case 4:
                            trailingRes = R.dimen.address_type_ahead_text_view_border_stroke;
                            break;
                        case 8:
                            trailingRes = R.dimen.abc_control_corner_material;
                            break;
                        default:
                            trailingRes = -1;
                            break;
                    }
                    ListStyleContext.applyStyle(aEl, spannableStringBuilder, trailingRes);
                }
                // Inline style offsets and lengths are in code points, and offsetByCodePoints
                // converts them to char indexes from spanStart. Example: block text "😀ab" starting
                // at 10 with offset 1 gives rangeStart 12, because the emoji takes two chars. A
                // range past the end is logged and skipped while the remaining ranges are still
                // applied.
                List aFM = block.AFM(192);
                if (!aFM.isEmpty()) {
                    for (GQLTypeModelWTreeShape1S0000000 styleRange : (List<GQLTypeModelWTreeShape1S0000000>) aFM) {
                        try {
                            // The builder is copied to a String for every range, so each
                            // conversion sees any spacing already appended after the block text.
                            String blockText = spannableStringBuilder.toString();
                            int offset = styleRange.ADN(181);
                            int length = styleRange.ADN(128);
                            CharRange indexRangeForBlock;
                            try {
                                int rangeStart = Character.offsetByCodePoints(blockText, spanStart, offset);
                                int rangeLength = Character.offsetByCodePoints(blockText, rangeStart, length) - rangeStart;
                                indexRangeForBlock = new CharRange(rangeStart, rangeLength);
                            } catch (IndexOutOfBoundsException e) {
                                throw new InvalidRangeException();
                            }
                            // SpanFactory may return null for a style, in which case no span is
                            // set. The CODE style additionally gets a background color span.
                            Object create = SpanFactory.create(styleRange.AE0());
                            if (create != null) {
                                spannableStringBuilder.setSpan(create, indexRangeForBlock.start, indexRangeForBlock.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            BackgroundColorSpan backgroundColorSpan = styleRange.AE0() == GraphQLInlineStyle.CODE ? new BackgroundColorSpan(aEl.codeBackgroundColor) : null;
                            if (backgroundColorSpan != null) {
                                spannableStringBuilder.setSpan(backgroundColorSpan, indexRangeForBlock.start, indexRangeForBlock.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        } catch (InvalidRangeException e) {
                            Logger2.logException("RichTextMessageTranslator", "Server sent ranges that are going out of bound.", e);
                        }
                    }
                }
                // Each entity range becomes a LinkSpan carrying the entity's url, or null when it
                // has no entity. The link uses linkColor if set, else the resolved blue link
                // color. Entities whose type name is not ExternalUrl are also made bold.
                List aFM2 = block.AFM(147);
                if (aFM2 != null) {
                    for (GQLTypeModelWTreeShape1S0000000 entityRange : (List<GQLTypeModelWTreeShape1S0000000>) aFM2) {
                        try {
                            String blockText = spannableStringBuilder.toString();
                            int offset = entityRange.ADN(182);
                            int length = entityRange.ADN(129);
                            CharRange indexRangeForBlock2;
                            try {
                                int rangeStart = Character.offsetByCodePoints(blockText, spanStart, offset);
                                int rangeLength = Character.offsetByCodePoints(blockText, rangeStart, length) - rangeStart;
                                indexRangeForBlock2 = new CharRange(rangeStart, rangeLength);
                            } catch (IndexOutOfBoundsException e) {
                                throw new InvalidRangeException();
                            }
                            int start = indexRangeForBlock2.start;
                            int end = indexRangeForBlock2.getEnd();
                            TreeJNI entity = entityRange.AEw(0);
                            boolean isExternalUrl = entity != null && "ExternalUrl".equals(entity.getTypeName());
                            APAProviderShape0S0000000 linkStyleProvider = aEl.linkStyleProvider;
                            Context context = aEl.context;
                            spannableStringBuilder.setSpan(new LinkSpan(new BrowserLauncher(), entity != null ? entity.getStringValue("url".hashCode()) : null, linkColor != null ? linkColor : ColorResolver.resolve(context, ColorUsage.BLUE_LINK)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            if (!isExternalUrl) {
                                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        } catch (InvalidRangeException e2) {
                            Logger2.logException("RichTextMessageTranslator", "Server sent ranges that are going out of bound.", e2);
                        }
                    }
                }
                // Per-block tagging runs only when the style context has links enabled. Each
                // enabled tagger walks this block's entity ranges sorted by
                // Tagger.sRangeLengthComparator and tags those whose entity type it matches. A bad
                // range is logged under the tagger's class name.
                if (aEl.hasLinks) {
                    for (Tagger tagger : (List<Tagger>) ((TaggerList) aEl.taggerListProvider.get()).taggers) {
                        if (block != null && tagger.isEnabled()) {
                            ImmutableList entityRanges = block.AFM(147);
                            ArrayList sortedRanges = new ArrayList<>(entityRanges);
                            Collections.sort(sortedRanges, Tagger.sRangeLengthComparator);
                            for (GQLTypeModelWTreeShape1S0000000 entityRange : (ArrayList<GQLTypeModelWTreeShape1S0000000>) sortedRanges) {
                                String typeName;
                                if (entityRange.AEw(0) == null) {
                                    typeName = null;
                                } else {
                                    typeName = entityRange.AEw(0).getTypeName();
                                }
                                if (typeName != null && tagger.matchesEntity(typeName, entityRange.AEw(0))) {
                                    try {
                                        String blockText = spannableStringBuilder.toString();
                                        int offset = entityRange.ADN(182);
                                        int length = entityRange.ADN(129);
                                        CharRange indexRangeForBlock3;
                                        try {
                                            int rangeStart = Character.offsetByCodePoints(blockText, spanStart, offset);
                                            int rangeLength = Character.offsetByCodePoints(blockText, rangeStart, length) - rangeStart;
                                            indexRangeForBlock3 = new CharRange(rangeStart, rangeLength);
                                        } catch (IndexOutOfBoundsException e) {
                                            throw new InvalidRangeException();
                                        }
                                        tagger.applySpanAtOffset(indexRangeForBlock3, spannableStringBuilder, tagger.getSpanDrawable());
                                    } catch (InvalidRangeException e22) {
                                        Logger2.logException(tagger.getClass().getSimpleName(), e22.getMessage(), e22);
                                    }
                                }
                            }
                        }
                    }
                }
                // Newlines separate blocks, and none is added after the last block.
                if (i < aEy.size() - 1) {
                    NewlineInserter.appendNewline(spannableStringBuilder);
                }
            }
        } else if (((ExperimentBooleanReader) ServiceLocator2.getScoped(4, 8227, componentContext)).getBoolean(165, false)
                && StoryFields.messageHtml(((GraphQLStory) feedProps.model)) != null) {
            // Runs when the experiment boolean is on and the story has message HTML. The linkified
            // builder is replaced by HtmlSpanUtil's result for that HTML string.
            spannableStringBuilder = HtmlSpanUtil.fromHtmlPreservingSpans(spannableStringBuilder, StoryFields.messageHtml(graphQLStory).B4S());
        } else {
            ScopedProvider2 provider = componentContext;
            // When the injected boolean is true, every tagger applies entity tags from the story's
            // own message onto the linkified builder.
            if ((Boolean) ServiceLocator2.getScoped(8, 8240, provider)) {
                TaggerList taggerList = (TaggerList) ServiceLocator2.getScoped(9, 25847, provider);
                GraphQLTextWithEntities ADo2 = graphQLStory.getMessage();
                for (Tagger tagger : (List<Tagger>) taggerList.taggers) {
                    tagger.applyEntityTags(ADo2, spannableStringBuilder);
                }
            }
        }
        // When stripping is enabled and the builder holds any span, it is replaced by a span-free
        // copy, which drops links and all styling.
        if (spannableStringBuilder != null && ((SpanStripConfig) ServiceLocator2.getScoped(5, 8213, componentContext)).isEnabled()) {
            String plainText = spannableStringBuilder.toString();
            if (spannableStringBuilder.getSpans(0, plainText.length(), Object.class).length > 0) {
                spannableStringBuilder = SpannableStringBuilder.valueOf(plainText);
            }
        }
        return spannableStringBuilder;
    }

    /**
     * Returns null for a null spannable. Unless skipLinkStyle is set, it uses the given style or
     * creates one from the profile list module, and a MutableColorSpan is recolored when the
     * story's text format has an image with a non-empty ADP. The text then passes through
     * LineCounter with the computed margin and indent. If that yields null, the original spannable
     * gets the story end and is wrapped in SpannableText.
     */
    public static Spannable applyStyles(RichTextRenderer2 richTextRenderer2, Spannable spannable, StoryHolder feedProps, CharacterStyle characterStyle, boolean skipLinkStyle, ComponentKey logContext, Integer num) {
        CharacterStyle style = characterStyle;
        CharacterStyle characterStyle2 = null;
        if (spannable == null) {
            return null;
        }
        GraphQLStory graphQLStory = (GraphQLStory) feedProps.model;
        boolean hasBlocks = StoryFields.composedBlocks(graphQLStory) != null && StoryFields.composedBlocks(graphQLStory).size() > 0;
        if (!skipLinkStyle) {
            ProfileListModule profileListModule = (ProfileListModule) ServiceLocator2.getScoped(1, 25775, richTextRenderer2.componentContext);
            GQLTypeModelWTreeShape1S0000000 aEk = StoryFields.textFormat(((GraphQLStory) feedProps.model));
            if (characterStyle == null) {
                style = profileListModule.provider.createStyle(feedProps, logContext);
            }
            if (aEk != null) {
                GraphQLImage image = aEk.AEz(21);
                // This recolors the caller's own characterStyle object when one is passed in, not
                // a copy.
                if (image != null && !StringUtil.isNullOrEmpty(image.ADP()) && style instanceof MutableColorSpan) {
                    MutableColorSpan mutableColorSpan = (MutableColorSpan) style;
                    mutableColorSpan.color = ColorResolver.resolve(mutableColorSpan.context, R.color.bright_foreground_disabled_material_dark);
                }
            }
            characterStyle2 = style;
        }
        StoryLayoutHelper storyLayoutHelper = (StoryLayoutHelper) ServiceLocator2.getScoped(2, 25251, richTextRenderer2.componentContext);
        int margin = storyLayoutHelper.getMargin((GraphQLStory) feedProps.model, skipLinkStyle, hasBlocks);
        GraphQLStory story = (GraphQLStory) feedProps.model;
        // Content counts as attached when the story has any attachment or a parent story.
        boolean hasAttachedContent = !story.getAttachments().isEmpty() || story.getParentStory() != null;
        int computeIndent = StoryLayoutHelper.computeIndent(storyLayoutHelper, spannable, story, hasAttachedContent, skipLinkStyle, hasBlocks);
        // With skipLinkStyle set, both the character style and the truncation style passed to
        // LineCounter are null.
        Spannable apply = LineCounter.apply(spannable, storyLayoutHelper.layoutConfig, hasBlocks, characterStyle2, skipLinkStyle ? null : storyLayoutHelper.truncationStyle, SpanPositionCalc.calculate(computeIndent, margin), num);
        if (apply == null) {
            return new SpannableText(appendStoryEnd(richTextRenderer2, feedProps, spannable));
        }
        return appendStoryEnd(richTextRenderer2, feedProps, apply);
    }

    /**
     * Leaves the text unchanged when the first attachment has the LIFE_EVENT style or the story
     * has no end text. Otherwise it appends " symbol " in dark gray followed by the linkified,
     * tagged end text.
     */
    public static Spannable appendStoryEnd(RichTextRenderer2 richTextRenderer2, StoryHolder feedProps, Spannable spannable) {
        GraphQLStory graphQLStory = (GraphQLStory) feedProps.model;
        if (!AttachmentStyleUtil.hasStyle(MediaHelper.getFirstAttachment(graphQLStory), GraphQLStoryAttachmentStyle.LIFE_EVENT) && StoryFields.storyEndText(graphQLStory) != null) {
            TextEntityRenderer textEntityRenderer = (TextEntityRenderer) ServiceLocator2.getScoped(0, 25860, richTextRenderer2.componentContext);
            GSTModelShape2S0000000 gSTModelShape2S0000000 = TextWithEntitiesConverter.toTreeModel(StoryFields.storyEndText(graphQLStory));
            ArrayNode extractProps = ActionTracker.getTrackingNodes(feedProps);
            SpannableStringBuilder storyEnd;
            if (gSTModelShape2S0000000 == null) {
                storyEnd = null;
            } else {
                Resources resources = textEntityRenderer.mContext.getResources();
                // A null B4S becomes an empty string, so the gray span below covers zero
                // characters.
                SpannableString valueOf = SpannableString.valueOf(gSTModelShape2S0000000.B4S() != null ? gSTModelShape2S0000000.B4S() : "");
                // The gray color is laid over the whole base text before linkify, so link spans
                // added by linkify sit on top of it.
                valueOf.setSpan(new ForegroundColorSpan(resources.getColor(R.color.feed_story_dark_gray_text_color)), 0, valueOf.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableStringBuilder linkified = TextEntityRenderer.linkify(textEntityRenderer, null, gSTModelShape2S0000000, ComponentTypes.ANON_AUTHOR, valueOf, extractProps, 0, null, null, false);
                SpannableStringBuilder tagged = new SpannableStringBuilder(linkified);
                for (Tagger tagger : (List<Tagger>) ((TaggerList) ServiceLocator2.getScoped(33, 25847, textEntityRenderer.mLazyHolder)).taggers) {
                    tagger.applyTreeTags(gSTModelShape2S0000000, tagged);
                }
                storyEnd = new SpannableStringBuilder();
                storyEnd.append(" ");
                storyEnd.append(SpannableString.valueOf(resources.getString(R.string.feed_end_story_symbol)));
                storyEnd.append(" ");
                // The gray span covers only the separator. The tagged text appended next falls
                // outside it, because the span is exclusive at its end.
                storyEnd.setSpan(new ForegroundColorSpan(resources.getColor(R.color.feed_story_dark_gray_text_color)), 0, storyEnd.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                storyEnd.append(tagged);
            }
            // Returns a new SpannableString built by concatenation, not the spannable that was
            // passed in.
            return SpannableString.valueOf(TextUtils.concat(spannable, storyEnd));
        }
        return spannable;
    }

    /**
     * Under the class lock, it wraps the holder and, when shouldRebuild says so, builds a new
     * renderer from the holder's injector. The holder is released in the finally block, even if
     * construction throws.
     */
    public static final RichTextRenderer2 getInstance(InjectorContext injectorContext) {
        synchronized (RichTextRenderer2.class) {
            SingletonHolder holder = sInstance = SingletonHolder.wrap(sInstance);
            try {
                if (holder.shouldRebuild(injectorContext)) {
                    InjectorContext injector = (InjectorContext) sInstance.getInjector();
                    sInstance.A00 = new RichTextRenderer2(injector);
                }
                return (RichTextRenderer2) sInstance.A00;
            } finally {
                sInstance.release();
            }
        }
    }

    /**
     * Returns null when feedProps, its model or the chosen message is null. The translation is
     * used only when the translation id is non-empty, stored data holds a translation, and its
     * state is SHOWING_TRANSLATION. A non-empty composed-block list selects the block path, which
     * builds its text from the blocks rather than from the chosen message.
     */
    public final Spannable renderStory(ComponentKey logContext, StoryHolder feedProps, int i, boolean z) {
        if (feedProps != null && feedProps.model != null) {
            TranslationStore translationStore = (TranslationStore) ServiceLocator2.getInstance(25680, componentContext);
            String translationId = StoryFields.translationId(((GraphQLStory) feedProps.model));
            boolean isShowingTranslation = false;
            if (!StringUtil.isNullOrEmpty(translationId)) {
                TranslationData translationData = translationStore.getPillConfig(translationId);
                if (translationData.translation != null && translationData.getState() == TranslationState.SHOWING_TRANSLATION) {
                    isShowingTranslation = true;
                }
            }
            GraphQLTextWithEntities ADo;
            if (isShowingTranslation) {
                String AFA = StoryFields.translationId(((GraphQLStory) feedProps.model));
                if (!StringUtil.isNullOrEmpty(AFA)) {
                    GraphQLTranslation translation = translationStore.getPillConfig(AFA).translation;
                    ADo = translation != null ? translation.ADM() : null;
                } else {
                    ADo = null;
                }
            } else {
                ADo = ((GraphQLStory) feedProps.model).getMessage();
            }
            if (ADo != null) {
                GraphQLStory graphQLStory = (GraphQLStory) feedProps.model;
                return createSpannable(logContext, ADo, feedProps, i, z, StoryFields.composedBlocks(graphQLStory) != null && StoryFields.composedBlocks(graphQLStory).size() > 0);
            }
        }
        return null;
    }

    /**
     * Returns null for null text. It renders with color 0, no truncation flag and the block path
     * off, then applies link styling with no line-count argument.
     */
    public final Spannable renderEntities(ComponentKey logContext, GraphQLTextWithEntities graphQLTextWithEntities, StoryHolder feedProps, CharacterStyle characterStyle) {
        if (graphQLTextWithEntities == null) {
            return null;
        }
        return applyStyles(this, createSpannable(logContext, graphQLTextWithEntities, feedProps, 0, false, false), feedProps, characterStyle, false, logContext, null);
    }
}
