/*
 * Builds a RichTextModel from graph text data. buildText wraps the string in a
 * SpannableStringBuilder, lays style spans, entity spans and link spans over character ranges,
 * runs spanDecorator over the result and stores it as text. It then calls addStyleRanges, which
 * appends the style resource id and collects leading entities from the root model's 454 child and
 * trailing entities from the root model itself. bindSource and appendByline are the entry points,
 * and build snapshots everything into a RichTextModel. Repeated calls append to the id and entity
 * lists, but each call with non-empty text replaces the text.
 */
package app.feed;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.facebook.graphql.enums.GraphQLComposedEntityType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class RichTextBuilder2 implements AdViewInterface {
    public AdEventTracker richTextHelper;
    public EmojiFeatureGate spanDecorator;
    /**
     * One id per addStyleRanges call whose style type has an entry in styleMap, in call order.
     */
    public List<Integer> styleIds;
    public CharSequence text;
    public APAProviderShape0S0000000 linkFactory;
    public List<GSTModelShape1S0000000> leadingEntities;
    public final Context context;
    /**
     * Taken from richTextHelper once, in the constructor.
     */
    public final GSTModelShape1S0000000 rootModel;
    public List<GSTModelShape1S0000000> trailingEntities;

    /**
     * For each range, start is the 61 value and end is min(start + the 47 value, text length).
     * With text length 10, start 6 and length 8, the span covers 6 to 10. A null from SpanFactory
     * sets no span. Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at the span's
     * start joins it and text inserted at its end does not. The list must not be null.
     */
    public static void applySpans(SpannableStringBuilder editable, List<GSTModelShape1S0000000> spans) {
        if (!spans.isEmpty()) {
            for (GSTModelShape1S0000000 span : spans) {
                int offset = span.A3k(61);
                int length = Math.min(span.A3k(47) + offset, editable.length());
                Object createSpan = SpanFactory.create(span.A4Q());
                if (createSpan != null) {
                    editable.setSpan(createSpan, offset, length, 17);
                }
            }
        }
    }

    /**
     * A null entity is ignored, and isLeading picks which list receives the entity.
     */
    public static void addEntity(RichTextBuilder2 builder, GSTModelShape1S0000000 entity, boolean isLeading) {
        if (entity != null) {
            if (isLeading) {
                builder.leadingEntities.add(entity);
                return;
            }
            builder.trailingEntities.add(entity);
        }
    }

    /**
     * A null list is skipped. Length is clipped to the text that remains after the start, so text
     * length 10, start 6 and length 8 gives length 4 and a span from 6 to 10.
     */
    public static void applyEntitySpans(RichTextBuilder2 builder, SpannableStringBuilder text, List<GSTModelShape1S0000000> spans) {
        if (spans != null) {
            for (GSTModelShape1S0000000 range : spans) {
                int offset = range.A3k(61);
                int length = Math.min(range.A3k(47), text.length() - offset);
                GraphQLComposedEntityType fallbackType = GraphQLComposedEntityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                EntitySpan obj = null;
                // A range with no entity type only logs a warning and gets no span.
                if (range.A06(1281710614, fallbackType) == null) {
                    Logger2.warn("RichText", "range.getEntityType() returned null");
                } else {
                    // Ordinal 1 yields a PageSpan when the target's type name is "Page" and a
                    // ProfileSpan otherwise. Ordinal 2 yields an ExternalLinkSpan, and any other
                    // ordinal yields no span.
                    switch (((GraphQLComposedEntityType) range.A06(1281710614, fallbackType)).ordinal()) {
                        case 1:
                            if ("Page".equals(range.AHd(419).getTypeName())) {
                                APAProviderShape0S0000000 provider = builder.linkFactory;
                                obj = new PageSpan(provider, ContextProvider2.getContext(provider), range.AHd(419));
                                break;
                            }
                            obj = new ProfileSpan(range.AHd(419), builder.context);
                            break;
                        case 2:
                            obj = new ExternalLinkSpan(range.AHd(419), builder.context);
                            break;
                        default:
                            break;
                    }
                }
                if (obj != null) {
                    text.setSpan(obj, offset, offset + length, 17);
                }
            }
        }
    }

    public static void buildText(RichTextBuilder2 builder, String string, ImmutableList<GSTModelShape1S0000000> styleRanges, ImmutableList<GSTModelShape1S0000000> entityRanges, ImmutableList<GSTModelShape1S0000000> linkRanges, RichTextStyleType richTextStyleType) {
        // For empty text no spans are built and text keeps its earlier value, but the style id and
        // entities are still recorded below.
        if (!StringUtil.isEmpty(string)) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
            // Style spans go on first, then entity spans, then link spans, and each kind is set as
            // its own span over its range.
            applySpans(spannableStringBuilder, styleRanges);
            applyEntitySpans(builder, spannableStringBuilder, entityRanges);
            if (linkRanges != null) {
                for (GSTModelShape1S0000000 range : linkRanges) {
                    // Start and length are worked out as in applyEntitySpans, so a length that
                    // runs past the text is cut back to the end of the text.
                    int offset = range.A3k(61);
                    int length = Math.min(range.A3k(47), spannableStringBuilder.length() - offset);
                    TreeJNI entity = range.AHd(419);
                    EntitySpan linkSpan = null;
                    if (entity == null) {
                        Logger2.warn("RichText", "range.getEntity() returned null");
                    } else {
                        String typeName = entity.getTypeName();
                        // The null check has to come first, because switching on a null String
                        // throws NullPointerException.
                        if (typeName != null) {
                            int kind = -1;
                            // ExternalUrl and InstantArticle both become ExternalLinkSpan, User
                            // becomes ProfileSpan and Page becomes PageSpan, and any other name
                            // adds no span.
                            switch (typeName) {
                                case "Page":
                                    kind = 3;
                                    break;
                                case "User":
                                    kind = 2;
                                    break;
                                case "ExternalUrl":
                                    kind = 0;
                                    break;
                                case "InstantArticle":
                                    kind = 1;
                                    break;
                                default:
                                    break;
                            }
                            switch (kind) {
                                case 0:
                                case 1:
                                    linkSpan = new ExternalLinkSpan(range.AHd(419), builder.context);
                                    break;
                                case 2:
                                    linkSpan = new ProfileSpan(range.AHd(419), builder.context);
                                    break;
                                case 3:
                                    APAProviderShape0S0000000 provider = builder.linkFactory;
                                    linkSpan = new PageSpan(provider, ContextProvider2.getContext(provider), range.AHd(419));
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            Logger2.warn("RichText", "entity.getTypeName() returned null");
                        }
                    }
                    if (linkSpan != null) {
                        spannableStringBuilder.setSpan(linkSpan, offset, offset + length, 17);
                    }
                }
            }
            // Decoration runs only after every span is set, on the finished builder.
            builder.spanDecorator.decorate(spannableStringBuilder, -1);
            builder.text = spannableStringBuilder;
        }
        builder.addStyleRanges(richTextStyleType);
    }

    /**
     * The three lists start empty, and the services are resolved through the context's
     * ServiceLocator2.
     */
    public RichTextBuilder2(Context context) {
        this.context = context;
        this.leadingEntities = new ArrayList();
        this.styleIds = new ArrayList();
        this.trailingEntities = new ArrayList();
        InjectorContext locator = ServiceLocator2.get(context);
        this.richTextHelper = AdEventTracker.getInstance(locator);
        this.linkFactory = new APAProviderShape0S0000000(locator, 767);
        this.spanDecorator = EmojiFeatureGateFactory.getInstance(locator);
        this.rootModel = this.richTextHelper.rootModel;
    }

    /**
     * A null meta adds nothing. The text is the 461 string with str appended, and a null str
     * appends nothing. Style ranges come from 192 and link ranges from the A04 lookup, no entity
     * ranges are used, and the style type is BYLINE.
     */
    public final void appendByline(GSTModelShape1S0000000 meta, String str) {
        if (meta != null) {
            buildText(this, meta.AHs(461) + (str == null ? "" : str), meta.AHq(192), null, meta.A04(-938283306, GSTModelShape1S0000000.class, 1197563195), RichTextStyleType.BYLINE);
        }
    }

    /**
     * A null type does nothing. A mapped type appends its style id. Then the same child key,
     * picked by ordinal, is looked up on the 454 container as a leading entity and on the root
     * model as a trailing entity. For example, ordinal 5 reads 174 from both. Ordinals 14 and 15
     * share 402, while 9 to 11 and any other unlisted ordinal add no entity.
     */
    public final void addStyleRanges(RichTextStyleType richTextStyleType) {
        if (richTextStyleType != null) {
            if (RichTextModel.styleMap.containsKey(richTextStyleType)) {
                this.styleIds.add(RichTextModel.styleMap.get(richTextStyleType));
            }
            // Without a root model, only the style id is recorded.
            if (this.rootModel != null) {
                GSTModelShape1S0000000 containers = this.rootModel.AHd(454);
                // A missing container skips the leading entities only, and the trailing lookup on
                // the root model still runs.
                if (containers != null) {
                    switch (richTextStyleType.ordinal()) {
                        case 0:
                            addEntity(this, containers.AHd(776), true);
                            break;
                        case 1:
                            addEntity(this, containers.AHd(1896), true);
                            break;
                        case 2:
                            addEntity(this, containers.AHd(1772), true);
                            break;
                        case 3:
                            addEntity(this, containers.AHd(680), true);
                            break;
                        case 4:
                            addEntity(this, containers.AHd(683), true);
                            break;
                        case 5:
                            addEntity(this, containers.AHd(174), true);
                            break;
                        case 6:
                            addEntity(this, containers.AHd(1545), true);
                            break;
                        case 7:
                            addEntity(this, containers.AHd(1544), true);
                            break;
                        case 8:
                            addEntity(this, containers.AHd(1582), true);
                            break;
                        case 12:
                            addEntity(this, containers.AHd(204), true);
                            break;
                        case 13:
                            addEntity(this, containers.AHd(200), true);
                            break;
                        case 14:
                        case 15:
                            addEntity(this, containers.AHd(402), true);
                            break;
                        case 16:
                            addEntity(this, containers.AHd(189), true);
                            break;
                        case 17:
                            addEntity(this, containers.AHd(166), true);
                            break;
                        default:
                            break;
                    }
                }
                if (this.rootModel != null) {
                    switch (richTextStyleType.ordinal()) {
                        case 0:
                            addEntity(this, this.rootModel.AHd(776), false);
                            break;
                        case 1:
                            addEntity(this, this.rootModel.AHd(1896), false);
                            break;
                        case 2:
                            addEntity(this, this.rootModel.AHd(1772), false);
                            break;
                        case 3:
                            addEntity(this, this.rootModel.AHd(680), false);
                            break;
                        case 4:
                            addEntity(this, this.rootModel.AHd(683), false);
                            break;
                        case 5:
                            addEntity(this, this.rootModel.AHd(174), false);
                            break;
                        case 6:
                            addEntity(this, this.rootModel.AHd(1545), false);
                            break;
                        case 7:
                            addEntity(this, this.rootModel.AHd(1544), false);
                            break;
                        case 8:
                            addEntity(this, this.rootModel.AHd(1582), false);
                            break;
                        case 12:
                            addEntity(this, this.rootModel.AHd(204), false);
                            break;
                        case 13:
                            addEntity(this, this.rootModel.AHd(200), false);
                            break;
                        case 14:
                        case 15:
                            addEntity(this, this.rootModel.AHd(402), false);
                            break;
                        case 16:
                            addEntity(this, this.rootModel.AHd(189), false);
                            break;
                        case 17:
                            addEntity(this, this.rootModel.AHd(166), false);
                            break;
                        default:
                            break;
                    }
                    return;
                }
            }
        }
    }

    public final RichTextModel build() {
        // The lists are copied into ImmutableLists, so later builder calls do not change a model
        // that has already been built. Trailing entities fill the entities slot and leading
        // entities fill the links slot.
        return new RichTextModel(this.text, ImmutableList.copyOf(this.trailingEntities), ImmutableList.copyOf(this.leadingEntities), ImmutableList.copyOf(this.styleIds));
    }

    /**
     * A null source is ignored. In both branches obj is also cast to RichTextContent to read the
     * text and style type, so it must be a RichTextContent or the cast throws. No link ranges are
     * passed.
     */
    public final void bindSource(Object obj) {
        if (obj == null) {
            return;
        }

        ImmutableList styleRanges;
        ImmutableList entityRanges;
        if (obj instanceof RichTextSource) {
            styleRanges = ((RichTextSource) obj).richText.styleRanges;
            entityRanges = ((RichTextSource) obj).richText.entityRanges;
        } else {
            // Any source that is not a RichTextSource is read as a graph model, with style ranges
            // from 192 and entity ranges from the A04 lookup.
            styleRanges = (((GSTModelShape1S0000000) obj)).AHq(192);
            entityRanges = (((GSTModelShape1S0000000) obj)).A04(-1011191118, GSTModelShape1S0000000.class, 790812341);
        }
        buildText(this, RichTextSource.getText((RichTextContent) obj), styleRanges, entityRanges, null, RichTextStyleType.from(RichTextSource.getStyleType((RichTextContent) obj)));
    }
}
