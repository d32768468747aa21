/*
 * Turns text-with-entities models into Android spannables whose ranges carry clickable, colored,
 * bold or underlined spans. The entry points linkifyText, linkifyWithColor, linkifyPlain,
 * linkifyStory, linkify and linkifyAttachment build a SpannableStringBuilder from the model's text
 * and hand it to linkifyInto or applySpan, which attach spans in place. linkifyInto walks the
 * model in three passes: inline link ranges, then entity ranges sorted by start, then color style
 * ranges. It sends each entity to a span-building branch chosen by its type name. URL builders,
 * gatekeeper checks and link helpers come from ServiceLocator2 through the shared mLazyHolder, and
 * getInstance hands out one shared renderer.
 */
package app.feed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used both as an instance, for mContext and mLazyHolder, and through static helpers that take
 * that instance as the ier argument.
 */
public final class TextEntityRenderer {

    /**
     * Orders the entity ranges before linkifyInto walks them, and so decides which range counts as
     * the first one for the default-type bold rule.
     */
    public static final Comparator sStartComparator = new EntityRangeComparator();

    /**
     * Used for every color lookup through ColorResolver and handed to each span that needs a
     * Context.
     */
    public final Context mContext;
    /**
     * Handed to every SecureLinkSpan that createSpan builds.
     */
    public static final Function sEntityFunction = new EntityTokenFunction();
    /**
     * Orders the profile ranges that linkify wraps in ProfileListSpan.
     */
    public static final Comparator sRangeComparator = new ProfileRangeComparator();
    /**
     * Scope for every ServiceLocator2.get lookup in this class; it is set once, in the
     * constructor.
     */
    public ScopedProvider2 mLazyHolder;
    /**
     * Read and written only under the class lock in getInstance.
     */
    public static SingletonHolder sInstance;



    public TextEntityRenderer(InjectorContext injector, Context context) {
        super();
        mLazyHolder = new ScopedProvider2(41, injector);
        mContext = context;
    }

    /**
     * Shared by every span-building path, so callers can pass 0 wherever a color is expected; for
     * example 0 yields the PRIMARY_TEXT color, while an already resolved color such as 0xFFFF0000
     * comes back unchanged.
     */
    private int resolveColor(int color)   {
        // 0 means no color was given, so fall back to the primary text color
        return (color == 0) ? ColorResolver.getColor(mContext, ColorUsage.PRIMARY_TEXT) : color;
    }

    /**
     * Builds the SecureLinkSpan used by applySpan. When entity is null, the type and id arguments
     * are null too, so the span holds only the URL, the props and sEntityFunction.
     */
    private ClickableSpanBase createSpan(String linkUrl, JsonNode storyProps, Object entity) {
        return new SecureLinkSpan(this,
                linkUrl,
                (SecureContextHelper) ServiceLocator2.get(4, 8192, mLazyHolder),
                mContext,
                storyProps,
                entity == null ? null : TreeJNI.A05((GraphQLObject) entity),
                entity != null ? GSTModelShape1S0000000.A2X((GraphQLObject) entity) : null,
                sEntityFunction,
                entity);
    }

    /**
     * Returns the text followed by a single space.
     **/
    public static final CharSequence appendSpace(Spannable text) {
        return TextUtils.concat(text, " ");
    }

    /**
     * Creates the renderer lazily, from the holder's injector, the first time shouldInit allows
     * it, and returns the stored instance on each call. The class lock serializes callers. release
     * runs on both the normal and the throwing path, so a failed construction still releases
     * before rethrowing.
     */
    public static final TextEntityRenderer getInstance(InjectorContext injectorContext) {
        synchronized (TextEntityRenderer.class) {
            // ensure supplies the holder, and the result is written back to sInstance before any
            // use, so the later reads of sInstance see the same holder.
            SingletonHolder holder = sInstance = SingletonHolder.ensure(sInstance);
            SingletonHolder current;
            TextEntityRenderer ier;
            try {
                if (holder.shouldInit(injectorContext)) {
                    InjectorContext injector = (InjectorContext) sInstance.getContext();

                    sInstance.A00 = new TextEntityRenderer(injector, AppContextProvider.getContext(injector));
                }
                current = sInstance;
                ier = (TextEntityRenderer) current.A00;
            } catch (Throwable th) {
                sInstance.release();
                throw th;
            }
            current.release();
            return ier;
        }
    }

    /**
     * Sets listener on the ClickableSpanBase spans of spannable whose typeName appears in types.
     * An empty types array matches every span, and null entries never match; for example, types
     * {"Hashtag"} changes only spans whose typeName is "Hashtag".
     */
    public static void applyToSpans(Spannable spannable, ResultCallback13 listener, boolean itemSkipFirst, String... types)  {
        ClickableSpanBase[] all = spannable.getSpans(0, spannable.length(), ClickableSpanBase.class);
        // When itemSkipFirst is true the loop stops after index 0, so at most the first span found
        // is considered; when it is false every span is visited.
        for (int i = 0; i < all.length && (! itemSkipFirst || i == 0) ; i++) {
            String spanTypeName = all[i].typeName;
            boolean spanTypeNameInTypes = false;

            if (types.length != 0) {
                for (String type: types)   {
                    if (type != null && type.equals(spanTypeName)){
                        spanTypeNameInTypes = true;
                        break;
                    }
                }
            } else {
                spanTypeNameInTypes = true;
            }
            if (spanTypeNameInTypes) {
                all[i].listener = listener;
            }
        }
    }

    /**
     * Attaches all entity spans to spannedText in place. Offsets come from EntityIconFactory,
     * measured against the model's text, and a range that fails there is logged and skipped
     * without aborting the rest. Each entity's color starts as textColor, or as the colorSpec
     * resource when one is given, and 0 means resolveColor falls back to primary text.
     */
    public static void linkifyInto(
            TextEntityRenderer ier,
            ComponentKey contextSectionComponentKey,
            Object commentBodyGraph,
            Integer componentType, // nullable
            Spannable spannedText,
            boolean shouldAddStyleForDefaultType,
            JsonNode storyProps, // nullable
            int textColor,
            FeedUnit feedUnit, // nullable
            AdStoryState publisherContext, // nullable
            boolean returnLinkStartingWithFbrpc,
            boolean useRegularDarkColorLink,
            ColorSpec colorSpec,
            String mentionsSurface)  {
        if (commentBodyGraph == null) { return; }

        if (!GSTModelShape2S0000000.A0B(commentBodyGraph, 971697573)) {
            GSTModelShape2S0000000.A0B(commentBodyGraph, 760989610);
        }
        // First pass: each range in A0C(2) becomes an EntityIcon over the model text and goes to
        // applyLinkSpan, which acts only when the range has an inline link.
        for (Object tokenRange : ImmutableStrings.toArrayList(((GSTModelShape2S0000000) commentBodyGraph).A0C(2))) {
            EntityIcon entityIcon;
            try {
                entityIcon = EntityIconFactory.create(GSTModelShape2S0000000.A09((GraphQLObject) commentBodyGraph),
                        new TextRange(
                                GQLTypeModelWTreeShape1S0000000.A5P((GraphQLObject) tokenRange, 6),
                                GQLTypeModelWTreeShape1S0000000.A5P((GraphQLObject) tokenRange, 2)));
            } catch (EntityException exception) {
                // An EntityException drops just this range; the loop goes on with the next one.
                Logger2.error("LinkifyUtil", exception.getMessage(), (Throwable) exception);
                continue;
            }
            ier.applyLinkSpan(tokenRange, entityIcon, spannedText, returnLinkStartingWithFbrpc, useRegularDarkColorLink);
        }

        GSTModelShape2S0000000 textWithEntities;
        int rangesField;
        // Second pass: the ranges come from A0C(4) when A0B(commentBodyGraph, 971697573) holds,
        // and from A0C(5) otherwise.
        if (GSTModelShape2S0000000.A0B(commentBodyGraph, 971697573)) {
            textWithEntities = (GSTModelShape2S0000000) commentBodyGraph;
            rangesField = 4;
        } else {
            GSTModelShape2S0000000.A0B(commentBodyGraph, 760989610);
            textWithEntities = (GSTModelShape2S0000000) commentBodyGraph;
            rangesField = 5;
        }
        ArrayList tokenRanges2 = ImmutableStrings.toArrayList(textWithEntities.A0C(rangesField));
        // The sort must run before the loop, because the first-range bold flag is tied to
        // iteration order, not to the model's order.
        Collections.sort(tokenRanges2, sStartComparator);

        // A null componentType, as passed by linkifyText, makes isDefaultType false, because
        // TYPE_DEFAULT.equals(null) is false.
        boolean isDefaultType = ComponentTypes.TYPE_DEFAULT.equals(componentType);
        Iterator tokenRangesIterator = tokenRanges2.iterator();
        // the default-type style is only applied to the first token range
        boolean shouldAddStyleForDefaultTypeCondition = isDefaultType;

        while (tokenRangesIterator.hasNext()) {
            Object tokenRange = tokenRangesIterator.next();
            int color;
            // colorSpec takes priority over textColor. When ColorSpec.resolve returns 0, the color
            // stays 0, which later resolves to PRIMARY_TEXT.
            if (colorSpec != null) {
                Context context = ier.mContext;
                GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4);
                int colorRes;
                if ((colorRes = ColorSpec.resolve(colorSpec, context)) == 0) {
                    color = 0;
                } else {
                    color = ColorResolver.getColor(ier.mContext, colorRes);
                }
            } else {
                color = textColor;
            }
            // The labeled block lets a failed EntityIcon skip all span work while still reaching
            // the first-range flag reset at the end of the loop body.
            entityBlock:
            {
                // Only ranges whose entity exists and has a type name get any span; all other
                // ranges are left untouched.
                if (GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4) != null
                        && ((TreeJNI) GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4)).getTypeName() != null) {
                    EntityIcon entityIcon;
                    try {
                        entityIcon = EntityIconFactory.create(
                                GSTModelShape2S0000000.A09((GraphQLObject) commentBodyGraph),
                                new TextRange(
                                        GSTModelShape1S0000000.A0K((GraphQLObject) tokenRange, 6),
                                        GSTModelShape1S0000000.A0K((GraphQLObject) tokenRange, 5)));
                    } catch (EntityException exception) {
                        Logger2.error("LinkifyUtil", exception.getMessage(), (Throwable) exception);
                        break entityBlock;
                    }

                    String typeName = ((TreeJNI) GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4)).getTypeName();
                    boolean isFbUnsafeEntity;
                    // isFbUnsafeEntity is true for every InstantArticle. It is also true for an
                    // ExternalUrl when useRegularDarkColorLink is false and the type is not
                    // default, or the A3L(...,60) URL is missing, or UriUtil.isAllowedUri rejects
                    // it. Example: a default-type ExternalUrl with an allowed URL stays false.
                    if (!"InstantArticle".equals(typeName)) {
                        boolean isExternalUrl = "ExternalUrl".equals(typeName);
                        isFbUnsafeEntity = false;
                        if (isExternalUrl && !useRegularDarkColorLink && (!isDefaultType
                                || GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4) == null
                                || GSTModelShape1S0000000.A3L((GraphQLObject) GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4), 60) == null
                                || !UriUtil.isAllowedUri(Uri.parse(GSTModelShape1S0000000.A3L((GraphQLObject) GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4), 60))))) {
                            isFbUnsafeEntity = true;
                        }
                    } else {
                        isFbUnsafeEntity = true;
                    }

                    boolean shouldBold;
                    // For flagged entities, bold needs both a default type and
                    // shouldAddStyleForDefaultType. The color becomes BLUE_LINK for non-default
                    // types, or PRIMARY_TEXT for a default type whose color is 0; a default type
                    // with a nonzero color keeps it.
                    if (isFbUnsafeEntity) {
                        shouldBold = shouldAddStyleForDefaultType;
                        if (!isDefaultType) {
                            shouldBold = false;
                        }
                        if (!isDefaultType || color == 0) {
                            color = ColorResolver.getColor(ier.mContext, isDefaultType ? ColorUsage.PRIMARY_TEXT : ColorUsage.BLUE_LINK);
                        }
                    } else {
                        shouldBold = shouldAddStyleForDefaultType;
                    }
                    boolean shouldMakeEntityBold;
                    // For non-default types, a passing gatekeeper check turns bold off; default
                    // types keep shouldBold unchanged.
                    if (!isDefaultType) {
                        boolean boldDisabled = ((GatekeeperStore2) ServiceLocator2.get(36, 41690, ier.mLazyHolder)).check(286590283683618L);
                        shouldMakeEntityBold = false;
                        if (!boldDisabled) {
                            shouldMakeEntityBold = shouldBold;
                        }
                    } else {
                        shouldMakeEntityBold = shouldBold;
                    }

                    Object entity = GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4);
                    GSTModelShape1S0000000.A1b((GraphQLObject) entity, 0);
                    boolean noUrls = GSTModelShape1S0000000.A1b((GraphQLObject) entity, 0).isEmpty();
                    // fbrpc links, third-party users and app collections get a plain clickable span
                    boolean isFbrpcLink = false;
                    // The type tests run only when the first A1b URL is missing, empty or not
                    // prefixed "fbrpc". Since && binds tighter than ||, the last test needs both a
                    // nonempty A3L(...,60) and the "fbrpc" prefix. Example: a ThirdPartyUser with
                    // an https URL is still flagged.
                    if (noUrls || StringUtil.isEmpty((CharSequence) GSTModelShape1S0000000.A1b((GraphQLObject) entity, 0).get(0))
                            || !((String) GSTModelShape1S0000000.A1b((GraphQLObject) entity, 0).get(0)).startsWith("fbrpc")) {
                        TreeJNI entityTree = (TreeJNI) entity;
                        if ("ThirdPartyUser".equals(entityTree.getTypeName())
                                || "TimelineAppCollection".equals(entityTree.getTypeName())
                                || !StringUtil.isEmpty(GSTModelShape1S0000000.A3L((GraphQLObject) entity, 60))
                                && GSTModelShape1S0000000.A3L((GraphQLObject) entity, 60).startsWith("fbrpc")) {
                            isFbrpcLink = true;
                        }
                    } else {
                        isFbrpcLink = true;
                    }

                    if (isFbrpcLink) {
                        if (tokenRange != null && GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4) != null
                                && ((TreeJNI) GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4)).getTypeName() != null) {
                            String linkUrl = null;
                            // TimelineAppCollection always takes its URL from A3L(...,60). Other
                            // types prefer the first A1b URL and fall back to A3L(...,60), leaving
                            // null when both are absent.
                            if (!"TimelineAppCollection".equals(((TreeJNI) GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4)).getTypeName())) {
                                GSTModelShape1S0000000.A1b((GraphQLObject) GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4), 0);
                                if (! GSTModelShape1S0000000.A1b((GraphQLObject) GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4), 0).isEmpty()) {
                                    linkUrl = (String) GSTModelShape1S0000000.A1b((GraphQLObject) GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4), 0).get(0);
                                } else if (GSTModelShape1S0000000.A3L((GraphQLObject) GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4), 60) != null) {
                                    linkUrl = GSTModelShape1S0000000.A3L((GraphQLObject) GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4), 60);
                                }
                            } else {
                                linkUrl = GSTModelShape1S0000000.A3L((GraphQLObject) GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4), 60);
                            }

                            // isValid only gates the logged event; whether a span is added depends
                            // on the string being nonempty.
                            if (StoryLinkHelper.isValid(linkUrl)) {
                                ((StoryLinkHelper) ServiceLocator2.get(20, 24759, ier.mLazyHolder)).logEvent(LinkType.StoryHeaderTextLink);
                            }
                            // A null or empty URL adds neither the span nor bold. Otherwise the
                            // span carries the type name and the entity, with null as its last
                            // argument.
                            if (! StringUtil.isEmpty(linkUrl)) {
                                ClickableSpanBase span = new ClickableSpanBase(ier,
                                        linkUrl,
                                        ier.mContext,
                                        storyProps,
                                        ((TreeJNI) GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4)).getTypeName(),
                                        GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4),
                                        null);
                                span.key = contextSectionComponentKey;
                                span.color = ier.resolveColor(color);
                                // Text inserted at either edge stays outside the span.
                                spannedText.setSpan(span, entityIcon.offset, (entityIcon.end()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                if (shouldMakeEntityBold) {
                                    spannedText.setSpan(new StyleSpan(Typeface.BOLD), entityIcon.offset, (entityIcon.end()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }
                    } else if ("Hashtag".equals(typeName)) {
                        // With useRegularDarkColorLink on a GraphQLStory that has a text format,
                        // the color comes from PlaybackTracker.getTrackingColor and overrides the
                        // colorSpec or textColor value.
                        if (useRegularDarkColorLink && feedUnit instanceof GraphQLStory) {
                            GQLTypeModelWTreeShape1S0000000 storyStyle = StoryFields.textFormat((GraphQLStory) feedUnit);
                            if (storyStyle != null) {
                                color = PlaybackTracker.getTrackingColor(storyStyle);
                            }
                        }
                        Object hashtag = GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4);
                        // A hashtag needs A3L(...,43). Its URL is the first A1b entry, or else one
                        // built by UrlBuilder; if both are empty, nothing is spanned.
                        if (hashtag != null && GSTModelShape1S0000000.A3L((GraphQLObject) hashtag, 43) != null) {
                            String hashtagUrl = null;
                            GSTModelShape1S0000000.A1b((GraphQLObject) hashtag, 0);
                            if (! GSTModelShape1S0000000.A1b((GraphQLObject) hashtag, 0).isEmpty()) {
                                hashtagUrl = (String) GSTModelShape1S0000000.A1b((GraphQLObject) hashtag, 0).get(0);
                            }

                            if (Strings.isNullOrEmpty(hashtagUrl)) {
                                hashtagUrl = ((UrlBuilder) ServiceLocator2.get(15, 8778, ier.mLazyHolder)).build(GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4));
                            }
                            if (! StringUtil.isEmpty(hashtagUrl)) {
                                int offset = entityIcon.offset;
                                int end = entityIcon.end();
                                ClickableSpanBase entitySpan = new EntitySpan(ier, hashtagUrl,
                                        (SecureContextHelper) ServiceLocator2.get(4, 8192, ier.mLazyHolder),
                                        ier.mContext,
                                        storyProps,
                                        "Hashtag",
                                        hashtag,
                                        null);
                                entitySpan.color = ier.resolveColor(color);
                                entitySpan.key = contextSectionComponentKey;
                                spannedText.setSpan(entitySpan, offset, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                if (useRegularDarkColorLink) {
                                    UnderlineSpan spanner = new UnderlineSpan();
                                    // Example: for "#news" with offset 10 and end 15, the
                                    // underline covers 11 to 15, leaving the '#' plain; without a
                                    // leading '#' it covers 10 to 15.
                                    char firstChar = spannedText.charAt(offset);
                                    int underlineStart = offset;
                                    if (firstChar == '#') {
                                        underlineStart = offset + 1;
                                    }
                                    spannedText.setSpan(spanner, underlineStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                                // Bold starts at offset + 1 whatever the first character is. It
                                // applies when this is the first range of a default-type model, or
                                // when shouldMakeEntityBold is set.
                                if (shouldAddStyleForDefaultTypeCondition || shouldMakeEntityBold) {
                                    spannedText.setSpan(new StyleSpan(Typeface.BOLD), offset + 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }
                    } else if ("VideoTimeIndex".equals(typeName)) {
                        Object videoTimeIndex = GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4);
                        // A time-index span needs the A1O(...,50) node, a nonnegative A3k(90), a
                        // non-null AHs(199) and a passing gatekeeper check. The span receives only
                        // the renderer.
                        if (videoTimeIndex != null && GSTModelShape1S0000000.A1O((GraphQLObject) videoTimeIndex, 50) != null) {
                            GSTModelShape1S0000000.A3i(videoTimeIndex, 1502368380);
                            int index = ((GSTModelShape1S0000000) videoTimeIndex).A3k(90);
                            String embedUrl = GSTModelShape1S0000000.A1O((GraphQLObject) videoTimeIndex, 50).AHs(199);
                            if (index >= 0 && embedUrl != null && ((GatekeeperStore2) ServiceLocator2.get(36, 41690, ier.mLazyHolder)).check(283927403039887L)) {
                                int end = entityIcon.end();
                                int offset = entityIcon.offset;
                                spannedText.setSpan(new VideoTimeIndexSpan(ier), offset, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    } else if ("FamilyNonUserMember".equals(typeName)) {
                        Object member = GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4);
                        // Requires A3L(member, 8). The URL always comes from UrlBuilder, and the
                        // range is always bold, whatever the bold flags say.
                        if (member != null && GSTModelShape1S0000000.A3L((GraphQLObject) member, 8) != null) {
                            String memberUrl = ((UrlBuilder) ServiceLocator2.get(15, 8778, ier.mLazyHolder)).build(member);
                            if (! StringUtil.isEmpty(memberUrl)) {
                                ClickableSpanBase entitySpan = new EntitySpan(ier,
                                        memberUrl,
                                        (SecureContextHelper) ServiceLocator2.get(4, 8192, ier.mLazyHolder),
                                        ier.mContext,
                                        storyProps,
                                        "FamilyNonUserMember",
                                        member,
                                        GSTModelShape1S0000000.A3L((GraphQLObject) member, 8));
                                int offset = entityIcon.offset;
                                int end = entityIcon.end();
                                entitySpan.color = ier.resolveColor(color);
                                spannedText.setSpan(entitySpan, offset, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannedText.setSpan(new StyleSpan(Typeface.BOLD), offset, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    } else if ("GroupAnonAuthorProfile".equals(typeName)) {
                        // applyAnonAuthorSpan sets Style to Bold
                        applyAnonAuthorSpan(ier, feedUnit instanceof GraphQLStory ? (GraphQLStory) feedUnit : null,
                                entityIcon.offset, entityIcon.end(), spannedText, color);
                    } else if ("Story".equals(typeName)) {
                        // Needs A3L(story, 8), and then gets a PermalinkSpan with the resolved
                        // color and the component key; the bold flags do not apply here.
                        Object story = GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4);
                        if (story != null && GSTModelShape1S0000000.A3L((GraphQLObject) story, 8) != null) {
                            spannedText.setSpan(new PermalinkSpan(ier,
                                    story,
                                    ier.resolveColor(color),
                                    storyProps,
                                    contextSectionComponentKey),
                                    entityIcon.offset, entityIcon.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } else {
                        // For any other type, the span's entity is the A1O(...,21) node when
                        // present, and the entity itself otherwise. The URL defaults to
                        // UrlBuilder's and is replaced by the first A1b URL if there is one.
                        Object profileLink = GSTModelShape1S0000000.A1O((GraphQLObject) GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4), 21) != null
                                ? GSTModelShape1S0000000.A1O((GraphQLObject) GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4), 21)
                                : GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4);

                        UrlBuilder urlBuilder = ((UrlBuilder) ServiceLocator2.get(15, 8778, ier.mLazyHolder));
                        String embedUrl = urlBuilder.build(GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4));

                        if (! GSTModelShape1S0000000.A1b((GraphQLObject) GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4), 0).isEmpty()) {
                            embedUrl = (String) GSTModelShape1S0000000.A1b((GraphQLObject) GSTModelShape1S0000000.A29((GraphQLObject) tokenRange, 4), 0).get(0);
                        }
                        if (! StringUtil.isEmpty(embedUrl)) {
                            // applySpan only ORs its two bold parameters, so the first-range flag
                            // and shouldMakeEntityBold can sit in either slot. An empty URL skips
                            // the call.
                            applySpan(ier,
                                    contextSectionComponentKey,
                                    embedUrl,
                                    entityIcon.offset,
                                    entityIcon.end(),
                                    spannedText,
                                    shouldAddStyleForDefaultTypeCondition,
                                    color,
                                    shouldMakeEntityBold,
                                    storyProps,
                                    profileLink,
                                    feedUnit,
                                    publisherContext,
                                    useRegularDarkColorLink,
                                    mentionsSurface);
                        }
                    }
                }
            }
            // The flag drops after the first range whether or not that range produced a span,
            // including one skipped by break entityBlock, so no later range gets the first-range
            // bold.
            if (shouldAddStyleForDefaultTypeCondition) {
                shouldAddStyleForDefaultTypeCondition = false;
            }
        }

        // Third pass: it runs only when the model has A09 text. Each A0C(1) style range gets a
        // ForegroundColorSpan parsed by Color.parseColor from one of two fields, chosen by
        // ADK(localStyle, 889166844).
        String style = GSTModelShape2S0000000.A09((GraphQLObject) commentBodyGraph);

        if (style != null) {
            if (!GSTModelShape2S0000000.A0B(commentBodyGraph, 971697573)) {
                GSTModelShape2S0000000.A0B(commentBodyGraph, 760989610);
            }
            for (Object localStyle : ImmutableStrings.toArrayList(((GSTModelShape2S0000000) commentBodyGraph).A0C(1))) {
                try {
                    EntityIcon entityIcon = EntityIconFactory.create(
                            style,
                            new TextRange(
                                    GQLTypeModelWTreeShape1S0000000.A5P((GraphQLObject) localStyle, 5),
                                    GQLTypeModelWTreeShape1S0000000.A5P((GraphQLObject) localStyle, 1)));
                    spannedText.setSpan(
                            new ForegroundColorSpan(
                                    Color.parseColor(GQLTypeModelWTreeShape1S0000000.ADK(localStyle, 889166844) ? ((GQLTypeModelWTreeShape1S0000000) localStyle).AFN(455) : ((GSTModelShape1S0000000) localStyle).A08(1493515045))),
                            entityIcon.offset, entityIcon.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception exception) {
                    // Any exception in a style range, including Color.parseColor's
                    // IllegalArgumentException for a malformed color, is logged with the text and
                    // the range numbers, and that range is skipped.
                    Logger2.warn("LinkifyUtil", "Story text: %s, range offset: %s, range length: %s, Error message: %s", style, GQLTypeModelWTreeShape1S0000000.A5P((GraphQLObject) localStyle, 5), GQLTypeModelWTreeShape1S0000000.A5P((GraphQLObject) localStyle, 1), exception.getMessage(), exception);
                }
            }
        }
    }

    /**
     * Returns null for a null profileLink. Otherwise it links the whole display name from A2r, or
     * an empty string when A2r is null. A non-null funnelType is used directly as the URL; a null
     * one makes UrlBuilder build the URL from the profile's type and id. Example: a five-character
     * name gets one span from 0 to 5.
     */
    public final SpannableStringBuilder linkifyAttachment(
            ComponentKey contextSectionKey,
            Object profileLink,
            JsonNode props,
            int defaultStyleColor,
            boolean shouldAddStyleToLinkText,
            FeedUnit feedUnit,
            AdStoryState publisherContextKey,
            String funnelType)  {

        SpannableStringBuilder stringBuilder = null;
        String targetFullName;
        String startUrl = funnelType;
        if (profileLink == null) { return null;}
        targetFullName = GSTModelShape1S0000000.A2r((GraphQLObject) profileLink) != null ? GSTModelShape1S0000000.A2r((GraphQLObject) profileLink) : "";
        if (funnelType == null) {
            startUrl = ((UrlBuilder) ServiceLocator2.get(15, 8778, mLazyHolder)).build(
                            TreeJNI.A05((GraphQLObject) profileLink),
                            GSTModelShape1S0000000.A2X((GraphQLObject) profileLink));
        }
        stringBuilder = SpannableStringBuilder.valueOf((CharSequence) targetFullName);
        // The first bold flag is false, so bold depends only on shouldAddStyleToLinkText, and
        // useRegularDarkColorLink is false, so no underline is added.
        applySpan(this,
                contextSectionKey,
                startUrl,
                0,
                targetFullName.length(),
                stringBuilder,
                false,
                defaultStyleColor,
                shouldAddStyleToLinkText,
                props,
                profileLink,
                feedUnit,
                publisherContextKey,
                false, // useRegularDarkColorLink
                null);

        return stringBuilder;
    }

    /**
     * Forwards to linkifyText with no key, no story props and the translation flag off;
     * useUnderline is passed as linkifyText's third argument.
     */
    public final SpannableStringBuilder linkifyWithColor(Object commentBodyGraph, boolean useUnderline, int textColor) {
        ComponentKey componentKey = null;
        return linkifyText(componentKey, commentBodyGraph, useUnderline, null, textColor, false);
    }

    /**
     * Builds a builder from the model's text, or from "" when the model or its text is null, and
     * runs linkifyInto with no component type, feed unit or colorSpec. isShowTranslationCell goes
     * into the returnLinkStartingWithFbrpc slot, which makes applyLinkSpan pick TYPE_ALTERNATE
     * over TYPE_DEFAULT.
     */
    public final SpannableStringBuilder linkifyText(ComponentKey contextSectionComponentKey,
                                               Object commentBodyGraph,
                                               boolean shouldMakeEntityBold,
                                               JsonNode storyProps,
                                               int textColor,
                                               boolean isShowTranslationCell)   {
        SpannableStringBuilder ssb;
        String initText;
        TextEntityRenderer textEntityRenderer = this;
        String text = null;
        if (commentBodyGraph != null && GSTModelShape2S0000000.A09((GraphQLObject) commentBodyGraph) != null) {
            text = GSTModelShape2S0000000.A09((GraphQLObject) commentBodyGraph);
        }
        initText = text != null ? text : "";

        ssb = SpannableStringBuilder.valueOf((CharSequence) initText);

        // A nonzero textColor is treated as a color resource and resolved. 0 stays 0, so
        // resolveColor later falls back to primary text.
        int defaultStyleColor = textColor;
        if (defaultStyleColor != 0) { defaultStyleColor = ColorResolver.getColor(textEntityRenderer.mContext, textColor);}

        linkifyInto(textEntityRenderer,
                contextSectionComponentKey,
                commentBodyGraph,
                null, // componentType
                ssb,
                shouldMakeEntityBold,
                storyProps,
                defaultStyleColor,
                null, //  feedUnit
                null, // publisherContext
                isShowTranslationCell,
                false, // useRegularDarkColorLink
                null, // ColorSpec
                null); // mentionsSurface

        return ssb;
    }

    /**
     * A null model yields null, and a null B4S text becomes "" before linkify runs.
     */
    public final SpannableStringBuilder linkifyStory(
            ComponentKey contextSectionComponentKey,
            GSTModelShape2S0000000 commentBodyGraph,
            FeedUnit feedUnit,
            Integer componentType,
            JsonNode storyProps,
            int defaultStyleColor,
            AdStoryState publisherContextKey,
            boolean useRegularDarkColorLink)  {

        if (commentBodyGraph == null) { return null; }
        return linkify(this, contextSectionComponentKey,
                commentBodyGraph, componentType, SpannableString.valueOf((CharSequence) (
                        commentBodyGraph.B4S() != null ?
                                commentBodyGraph.B4S() : "")),
                storyProps,
                defaultStyleColor,
                feedUnit,
                publisherContextKey,
                useRegularDarkColorLink);
    }


    /**
     * Returns null only when spannedText is null. Otherwise it wraps the text with
     * SpannableStringBuilder.valueOf and calls linkifyInto with the default-type bold flag on.
     * When the first A0C(0) entry has a nonempty AHq(382) list whose head has a non-null AHs(199),
     * each A0C(0) range also gets a ProfileListSpan.
     */
    public static SpannableStringBuilder linkify(
            TextEntityRenderer ier, ComponentKey contextSectionComponentKey, GSTModelShape2S0000000 commentBodyGraph, Integer componentType, Spannable spannedText, JsonNode storyProps, int textColor, FeedUnit feedUnit, AdStoryState publisherContext, boolean useRegularDarkColorLink)   {
        SpannableStringBuilder ssb = null;
        if ((spannedText == null)) { return null;}

        ssb = SpannableStringBuilder.valueOf((CharSequence) spannedText);

        linkifyInto(ier, contextSectionComponentKey, commentBodyGraph, componentType, ssb, true, storyProps, textColor, feedUnit, publisherContext, false, useRegularDarkColorLink, null, null);


        // The guard inspects only the first A0C(0) entry; once it passes, each entry in the sorted
        // list is spanned.
        if (commentBodyGraph.A0C(0) != null &&
                commentBodyGraph.A0C(0).size() != 0 &&
                commentBodyGraph.A0C(0).get(0) != null &&
                ((GSTModelShape1S0000000) commentBodyGraph.A0C(0).get(0)).AHq(382) != null &&
                ((GSTModelShape1S0000000) commentBodyGraph.A0C(0).get(0)).AHq(382).size() != 0 &&
                ((GSTModelShape1S0000000) commentBodyGraph.A0C(0).get(0)).AHq(382).get(0) != null &&
                ((GSTModelShape1S0000000) ((GSTModelShape1S0000000) commentBodyGraph.A0C(0).get(0)).AHq(382).get(0)).AHs(199) != null
                ) {

            ArrayList tokenRanges = ImmutableStrings.toArrayList(commentBodyGraph.A0C(0));
            Collections.sort(tokenRanges, sRangeComparator);

            Iterator tokenRangesInterator = tokenRanges.iterator();
            while (tokenRangesInterator.hasNext()) {
                GSTModelShape1S0000000 profileRanges = (GSTModelShape1S0000000) tokenRangesInterator.next();
                try {
                    // Offsets are measured against the B4S text, with A3k(61) as the offset and
                    // A3k(47) as the length, as the warning below reports them. A bad range is
                    // logged and skipped.
                    EntityIcon entityIcon = EntityIconFactory.create(
                            commentBodyGraph.B4S(),
                            new TextRange(
                                    profileRanges.A3k(61),
                                    profileRanges.A3k(47)));
                    // Add all profiles to the profile span
                    ImmutableList profiles = profileRanges.AHq(382);

                    int color = ier.resolveColor(textColor);

                    // The span holds every AHq(382) profile of the range and a color resolved from
                    // textColor, where 0 becomes primary text.
                    ProfileListSpan profileListSpan = new ProfileListSpan(ier, profiles, storyProps, color);
                    ssb.setSpan(profileListSpan, (entityIcon.offset), (entityIcon.end()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                } catch (EntityException exception) {
                    Logger2.warn("LinkifyUtil", "Story text: %s, range offset: %s, range length: %s, Error message: %s", commentBodyGraph.B4S(), Integer.valueOf(profileRanges.A3k(61)), Integer.valueOf(profileRanges.A3k(47)), exception.getMessage(), (Throwable) exception);
                }
            }

        }
        return ssb;
        }


    /**
     * Picks one clickable span class for the range from the profile's type and the feed unit, then
     * adds the key, the color, an optional underline and bold; a null linkText adds nothing. The
     * checks run in this order. First comes a group-member span, for a User in a story with an
     * enabled GroupMemberProfileActionLink. Next come typed profiles other than VRPersona,
     * ExternalUrl, OpenGraphObject and InstantArticle, then VRPersona. Everything else, including
     * a null or untyped profile, gets a ProfileLinkSpan carrying type.
     */
    public static void applySpan(
        TextEntityRenderer ier,
        ComponentKey contextSectionComponentKey,
        String linkText,
        int start,
        int end,
        Spannable spannedText,
        boolean shouldMakeEntityBold,
        int defaultStyleColor,
        boolean shouldAddStyleForDefaultType,
        JsonNode storyProps,
        Object profileLinkGraphQL,
        FeedUnit feedUnit,
        AdStoryState publisherContext, // can be null
        boolean useRegularDarkColorLink,
        String type)  {
        // Keeps the incoming URL for the group-member, VRPersona and ProfileLinkSpan cases,
        // because the typed-profile branch may rewrite linkText.
        String originalLinkText = linkText;
        if ((linkText != null)) {
            ClickableSpanBase linkSpan;
            boolean shouldAddGroupProfileType = (profileLinkGraphQL != null && "User".equals(TreeJNI.A05((GraphQLObject) profileLinkGraphQL))) && feedUnit instanceof GraphQLStory;
            if (shouldAddGroupProfileType) {
                BaseModelWithTree actionLinkType = StoryActionLinkUtils.find((GraphQLStory) feedUnit, "GroupMemberProfileActionLink");
                // An absent action link, or A0J(-1681020812, 230) being false, sends the range on
                // to the later branches.
                shouldAddGroupProfileType = (actionLinkType != null) &&  actionLinkType.A0J(-1681020812, 230);

            }
            if (shouldAddGroupProfileType) {
                Context context = ier.mContext;
                String entityType = TreeJNI.A05((GraphQLObject) profileLinkGraphQL);
                String entityId = GSTModelShape1S0000000.A2X((GraphQLObject) profileLinkGraphQL);
                GSTModelShape1S0000000.A2r((GraphQLObject) profileLinkGraphQL);
                GroupMemberProfileSpan groupMemberProfileSpan = new GroupMemberProfileSpan(
                        ier, originalLinkText, context, storyProps, entityType, entityId, (GraphQLStory) feedUnit, publisherContext);
                linkSpan = groupMemberProfileSpan;
            } else if (profileLinkGraphQL != null
                    && TreeJNI.A05((GraphQLObject) profileLinkGraphQL) != null
                    && !"VRPersona".equals(TreeJNI.A05((GraphQLObject) profileLinkGraphQL))
                    && !"ExternalUrl".equals(TreeJNI.A05((GraphQLObject) profileLinkGraphQL))
                    && !"OpenGraphObject".equals(TreeJNI.A05((GraphQLObject) profileLinkGraphQL))
                    && !"InstantArticle".equals(TreeJNI.A05((GraphQLObject) profileLinkGraphQL))) {
                if ("Note".equals(TreeJNI.A05((GraphQLObject) profileLinkGraphQL))) {
                    linkText = StringFormatUtil.formatStrLocaleSafe("fb://native_note/%s", GSTModelShape1S0000000.A2X((GraphQLObject) profileLinkGraphQL));
                }

                String exploreFeedEndTime = null;
                // A feedUnit that is a GraphQLStory is cast to GraphQLStory here. When the
                // resolver returns a value, that value becomes the link and the span carries no
                // entity.
                if ("User".equals(TreeJNI.A05((GraphQLObject) profileLinkGraphQL)) && feedUnit instanceof GraphQLStory && (((ExperimentBooleanReader) ServiceLocator2.get(31, 8227, ier.mLazyHolder)).read(632, false) || ((GatekeeperStore2) ServiceLocator2.get(36, 41690, ier.mLazyHolder)).check(287221642959301L))) {

                    // The resolver is consulted only for User profiles in a story when the
                    // experiment flag or the gatekeeper is on. Its list type is null when there is
                    // no publisherContext.
                    exploreFeedEndTime = ((AuthorNameResolver) ServiceLocator2.get(32, 25715, ier.mLazyHolder)).resolve((GraphQLStory) feedUnit, publisherContext == null ? null : publisherContext.getListType(), storyProps);
                }
                if (exploreFeedEndTime != null) {
                    linkSpan = ier.createSpan(exploreFeedEndTime, storyProps, null);
                } else {
                    boolean hasVideoTab;
                    // The video-tab route needs a publisherContext and a story whose video tab
                    // link is not disabled. When PageTabRouter reports a tab, its URI replaces
                    // linkText if non-null, and the span then carries no entity.
                    if (linkText != null && publisherContext != null && feedUnit instanceof GraphQLStory && !StoryFields.videoTabLinkDisabled((GraphQLStory) feedUnit)) {
                        hasVideoTab = ((PageTabRouter) ServiceLocator2.get(8, 25849, ier.mLazyHolder)).hasVideoTab((GraphQLStory) feedUnit, publisherContext.getListType());
                    } else {
                        hasVideoTab = false;
                    }
                    if (hasVideoTab) {
                        exploreFeedEndTime = ((PageTabRouter) ServiceLocator2.get(8, 25849, ier.mLazyHolder)).getPageVideoTabUri((GraphQLStory) feedUnit, publisherContext.getListType());
                        if (exploreFeedEndTime != null) {
                            linkText = exploreFeedEndTime;
                        }
                        linkSpan = ier.createSpan(linkText, storyProps, null);
                    } else {
                        // Only this path passes the profile to createSpan, so only here does the
                        // SecureLinkSpan get the profile's type and id.
                        linkSpan = ier.createSpan(linkText, storyProps, profileLinkGraphQL);
                    }
                }
            } else if (profileLinkGraphQL != null && "VRPersona".equals(TreeJNI.A05((GraphQLObject) profileLinkGraphQL))) {
                SecureContextHelper secureContextHelper = (SecureContextHelper) ServiceLocator2.get(4, 8192, ier.mLazyHolder);
                Context context = ier.mContext;
                String entityType = TreeJNI.A05((GraphQLObject) profileLinkGraphQL);
                String entityId = GSTModelShape1S0000000.A2X((GraphQLObject) profileLinkGraphQL);
                // VRPersona spans keep the original URL and carry the type and id, but no entity
                // object.
                linkSpan = new EntitySpan(ier, originalLinkText, secureContextHelper, context, storyProps, entityType, null, entityId);
            } else {
                LinkEventListener linkEventListener = (LinkEventListener) ServiceLocator2.get(9, 24793, ier.mLazyHolder);
                Context context = ier.mContext;
                GraphQLStory story = feedUnit instanceof GraphQLStory ? (GraphQLStory) feedUnit : null;

                // type is the mentionsSurface from linkifyInto, or null when the call comes from
                // linkifyAttachment.
                ProfileLinkSpan profileLinkSpan = new ProfileLinkSpan(ier, originalLinkText, linkEventListener, context,
                        storyProps, type, story);
                linkSpan = profileLinkSpan;
            }

            linkSpan.key = contextSectionComponentKey;
            // A 0 default color becomes PRIMARY_TEXT; any other value is used as an already
            // resolved color.
            linkSpan.color = ier.resolveColor(defaultStyleColor);
            spannedText.setSpan(linkSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The underline and bold use the same start and end as the link span, unlike the
            // hashtag branch, which trims them past the first character.
            if (useRegularDarkColorLink) {
                spannedText.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (shouldMakeEntityBold || shouldAddStyleForDefaultType) {
                spannedText.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }


    /**
     * The clickable AnonAuthorSpan is added only when a story is given. Bold and the resolved
     * foreground color are always applied, so the range is styled even without a story.
     */
    public static void applyAnonAuthorSpan(TextEntityRenderer ier, GraphQLStory graphqlstory, int start, int end, Spannable spannedText, int defaultStyleColor)   {
        if (graphqlstory != null) {
            spannedText.setSpan(
                    new AnonAuthorSpan(ier, graphqlstory),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        spannedText.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText.setSpan(new ForegroundColorSpan(ier.resolveColor(defaultStyleColor)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }



    /**
     * Non-Spanned input is ignored. Each ClickableSpan is tested against ClickableSpanBase,
     * PermalinkSpan and ProfileListSpan in that order, and the first match gets the color; other
     * spans keep theirs. The color is stored as given, without resolveColor.
     */
    public static void setSpanColor(CharSequence spannable, int color)   {
        if (spannable instanceof Spanned) {
            Spanned spanned = (Spanned) spannable;
            ClickableSpan[] spans = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
            for (ClickableSpan span: spans)   {
                if (span instanceof ClickableSpanBase) {
                    ((ClickableSpanBase) span).color = color;
                } else if (span instanceof PermalinkSpan) {
                    ((PermalinkSpan) span).color = color;
                } else if (span instanceof ProfileListSpan) {
                    ((ProfileListSpan) span).color = color;
                }
            }
        }
    }

    /**
     * Runs one gatekeeper check through mLazyHolder on every call; the result is not stored here.
     */
    public static boolean isLinkifyEnabled(TextEntityRenderer ier)  { return ((GatekeeperStore2) ServiceLocator2.get(36, 41690, ier.mLazyHolder)).check(286306814924133L); }

    /**
     * Same as linkifyText with the bold flag on, no key and no props, color 0 (so primary text),
     * and the translation flag off.
     */
    public final Spannable linkifyPlain(Object commentBodyGraph) {
        return linkifyText(null, commentBodyGraph, true, null, 0, false);
    }

    /**
     * True when the first element, or failing that the last, of a non-empty array parses as a JSON
     * object with an "ei" key. JSONObject.getString throws when the key is missing, so reaching
     * the assignment means the key exists. Example: ["x", "{\"ei\":\"a\"}"] is true through the
     * last element. A one-element array checks the same node twice, and a null or empty array
     * gives false.
     */
    public static boolean hasEiNode(JsonNode eiJson) {
        boolean hastEiNode = false;
        if (eiJson != null && eiJson.size() != 0) {
            JsonNode firstNode = eiJson.get(0);
            boolean firstHasEi = false;
            try {
                // Elements are parsed from their asText form, so each must be a text node holding
                // a JSON object string.
                JSONObject object = firstNode == null ? null : new JSONObject(firstNode.asText());
                if (object != null && object.getString("ei") != null) {
                    firstHasEi = true;
                }
            } catch (JSONException exception) {
                // not JSON or no "ei" key: treated as missing
            }
            if (!firstHasEi) {
                JsonNode lastNode = eiJson.get(eiJson.size() - 1);
                boolean lastHasEi = false;
                try {
                    JSONObject object = lastNode == null ? null : new JSONObject(lastNode.asText());
                    if (object != null && object.getString("ei") != null) {
                        lastHasEi = true;
                    }
                } catch (JSONException exception) {
                    // not JSON or no "ei" key: treated as missing
                }
                if (!lastHasEi) {
                    return hastEiNode;
                }
            }
            hastEiNode = true;
        }
        return hastEiNode;
    }

    /**
     * Does nothing unless the range has an ADI(...,0) link. Otherwise InlineLinkRenderer renders
     * that link over the EntityIcon's range, with TYPE_ALTERNATE when returnLinkStartingWithFbrpc
     * is set and TYPE_DEFAULT otherwise.
     */
    public final void applyLinkSpan(Object tokenRange, EntityIcon entityIcon, Spannable spannedText, boolean returnLinkStartingWithFbrpc, boolean useRegularDarkColorLink) {
        if (tokenRange != null && GQLTypeModelWTreeShape1S0000000.ADI((GraphQLObject) tokenRange, 0) != null) {
            int start = entityIcon.offset;
            int end = entityIcon.end();
            Integer linkType = returnLinkStartingWithFbrpc ? ComponentTypes.TYPE_ALTERNATE : ComponentTypes.TYPE_DEFAULT;
            ((InlineLinkRenderer) ServiceLocator2.get(17, 25590, mLazyHolder))
                    .render(spannedText, start, end, GQLTypeModelWTreeShape1S0000000.ADI((GraphQLObject) tokenRange, 0), linkType, useRegularDarkColorLink);
        }
    }
}
