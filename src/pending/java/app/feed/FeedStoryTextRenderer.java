/*
 * Builds the styled subtitle line shown under a feed story, and handles taps on the story's
 * profile picture. buildStoryText asks a StorySubtitleBuilder, looked up through the scoped
 * provider, to append the title prefix, entity text, actor, address, timestamp and a secondary
 * block of labels into one SpannableStringBuilder. A story disclaimer replaces that text, and when
 * the result is wider than the given width a shorter second pass is built instead. Both paths end
 * in appendPrivacyIcon, which uses getPrivacyScope to decide whether the story's privacy scope
 * applies and then appends an icon span. areStoriesEquivalent and isSamePrivacy compare two
 * stories on the fields this text draws from, and getInstance hands out one shared renderer.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.StyleSpan;
import android.view.View;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.lasso.R;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Set;

public final class FeedStoryTextRenderer {
    /**
     * Holder for the shared instance; it is read and replaced only inside getInstance while the
     * class lock is held.
     */
    public static SingletonHolder _UL_sInstance = null;
    /**
     * Every collaborator in this class is looked up from this provider at the point of use through
     * ServiceLocator2.getService, rather than kept in fields.
     */
    public ScopedProvider2 provider;

    public FeedStoryTextRenderer(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(19, injectorContext);
    }

    /**
     * Attaches a privacy icon to the given text and returns the same builder, or null when the
     * builder is null. The icon name is the scope's icon image name, else its icon name. With z
     * set and a non-zero entry in IconMap.coloredIcons, that colored resource is used as is;
     * otherwise a glyph from IconMap.glyphIcons, or the settings glyph when the name is unmapped,
     * is tinted with i. If a drawable results, the localized accessibility string with the scope
     * label is appended and covered by the icon span.
     */
    private final SpannableStringBuilder appendPrivacyIcon(Context context, SpannableStringBuilder spannableStringBuilder, StoryHolder storyHolder, int i, boolean z) {
        if (spannableStringBuilder == null) {
            return null;
        }

        int intValue;
        Drawable createDrawable;
        GraphQLStory graphQLStory = (GraphQLStory) storyHolder.story;

        // The text being built is passed on purpose, because an empty builder only gets an icon
        // for eligible sponsored stories (see getPrivacyScope).
        GraphQLPrivacyScope privacyScope = getPrivacyScope(graphQLStory, spannableStringBuilder);
        if (privacyScope != null) {
            String str = null;
            GraphQLImage iconImage = privacyScope.getIconImage();
            if (iconImage != null) {
                str = iconImage.getName();
            }
            if (str == null) {
                str = privacyScope.getIconName();
            }
            if (!StringUtil.isEmpty(str)) {
                boolean z3 = false;
                // Colored icons are used only when requested and mapped to a non-zero resource; a
                // missing or zero mapping falls through to the tinted glyph path.
                if (z) {
                    Number number = (Integer) IconMap.coloredIcons.get(str);
                    if ((number != null ? number.intValue() : 0) != 0) {
                        z3 = true;
                    }
                }
                if (z3) {
                    Resources resources = context.getResources();
                    Number number = (Integer) IconMap.coloredIcons.get(str);
                    createDrawable = resources.getDrawable(number != null ? number.intValue() : 0);
                } else {
                    Number number = (Integer) IconMap.glyphIcons.get(str);
                    if (number != null) {
                        intValue = number.intValue();
                    } else {
                        intValue = R.drawable.fb_ic_settings_filled_12;
                    }
                    // A tint of 0 means none was given, so the theme's secondary icon color is
                    // resolved; any other value is used directly as the color.
                    if (i == 0) {
                        i = ColorResolver3.resolveColor(context, ColorUsage.SECONDARY_ICON);
                    }
                    createDrawable = ((DrawableFactory) ServiceLocator2.getService(12, 8528, this.provider)).createDrawable(intValue, i);
                }
            } else {
                createDrawable = null;
            }
        } else {
            createDrawable = null;
        }
        PrivacyIconSpan privacyIconSpan = null;
        if (createDrawable != null) {
            privacyIconSpan = new PrivacyIconSpan(context.getResources().getDisplayMetrics(), createDrawable);
        }
        if (privacyIconSpan != null) {
            GraphQLPrivacyScope privacyScope2 = getPrivacyScope(graphQLStory, spannableStringBuilder);
            if (privacyScope2 != null) {
                String label = privacyScope2.getLabel();
                // The start offset is taken before appending so the span covers exactly the
                // appended string; flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                int length = spannableStringBuilder.length();
                spannableStringBuilder.append(context.getResources().getString(R.string.privacy_indicator_accessibility, label));
                spannableStringBuilder.setSpan(privacyIconSpan, length, spannableStringBuilder.length(), 17);
            }
        }
        if (graphQLStory != null) {
            StoryValidator.validate(graphQLStory);
        }
        return spannableStringBuilder;
    }

    /**
     * Lazily creates the shared renderer under the class lock. SingletonHolder.ensure supplies the
     * holder, and needsCreate decides whether a new renderer is built with the holder's injector
     * context before the cached A00 value is read. release runs after that read and also before
     * any exception is rethrown.
     */
    public static final FeedStoryTextRenderer getInstance(InjectorContext injectorContext) {
        FeedStoryTextRenderer feedStoryTextRenderer;
        synchronized (FeedStoryTextRenderer.class) {
            _UL_sInstance = SingletonHolder.ensure(_UL_sInstance);
            SingletonHolder singletonHolder3;
            try {
                if (_UL_sInstance.needsCreate(injectorContext)) {
                    InjectorContext injectorContext2 = (InjectorContext) _UL_sInstance.get();
                    _UL_sInstance.A00 = new FeedStoryTextRenderer(injectorContext2);
                }
                singletonHolder3 = _UL_sInstance;
                feedStoryTextRenderer = (FeedStoryTextRenderer) singletonHolder3.A00;
            } catch (Throwable th) {
                _UL_sInstance.release();
                throw th;
            }
            singletonHolder3.release();
        }
        return feedStoryTextRenderer;
    }

    /**
     * Returns the story's privacy scope only when it is non-null and either the text is non-empty,
     * or the text is null or empty while the attachment is eligible and the story is sponsored;
     * otherwise it returns null. For example, a scope with empty text on a non-sponsored story
     * gives null, so no icon is drawn. The eligibility and sponsor services are reached only when
     * the text is empty and a scope exists.
     */
    private final GraphQLPrivacyScope getPrivacyScope(GraphQLStory graphQLStory, CharSequence charSequence) {
        GraphQLStoryAttachment attachment = MediaHelper.getAttachment(graphQLStory);
        if (((charSequence != null && charSequence.length() > 0) || graphQLStory.getPrivacyScope() == null || !((AttachmentEligibility) ServiceLocator2.getService(17, 24864, this.provider)).isEligible(attachment) || !SponsorCheck.isSponsored(graphQLStory, (GatekeeperStore3) ServiceLocator2.getService(13, 8227, this.provider))) && (graphQLStory.getPrivacyScope() == null || charSequence == null || charSequence.length() <= 0)) {
            return null;
        }
        return graphQLStory.getPrivacyScope();
    }

    /**
     * The title wins over the message; a story with neither yields null, as does a null story.
     */
    public static final GraphQLTextWithEntities getStoryTextWithEntities(GraphQLStory graphQLStory) {
        if (graphQLStory == null) {
            return null;
        }
        if (graphQLStory.getTitle() != null) {
            return graphQLStory.getTitle();
        }
        return graphQLStory.getMessage();
    }

    /**
     * Two stories share privacy when both scopes are null, or when both exist with equal labels
     * and equal icon names. The icon name is chosen as in appendPrivacyIcon, image name first and
     * then icon name. One null scope against a non-null one gives false.
     */
    public static boolean isSamePrivacy(StoryHolder storyHolder, StoryHolder storyHolder2) {
        GraphQLPrivacyScope privacyScope = ((GraphQLStory) storyHolder.story).getPrivacyScope();
        GraphQLPrivacyScope privacyScope2 = ((GraphQLStory) storyHolder2.story).getPrivacyScope();
        if (privacyScope != null && privacyScope2 != null) {
            if (StringUtil.equals(privacyScope.getLabel(), privacyScope2.getLabel())) {
                String str = null;
                GraphQLImage iconImage = privacyScope.getIconImage();
                if (iconImage != null) {
                    str = iconImage.getName();
                }
                if (str == null) {
                    str = privacyScope.getIconName();
                }
                String str2 = null;
                GraphQLImage iconImage2 = privacyScope2.getIconImage();
                if (iconImage2 != null) {
                    str2 = iconImage2.getName();
                }
                if (str2 == null) {
                    str2 = privacyScope2.getIconName();
                }
                if (StringUtil.equals(str, str2)) {
                    return true;
                }
            }
        } else if (privacyScope == null && privacyScope2 == null) {
            return true;
        }
        return false;
    }

    /**
     * Returns the subtitle wrapped in EmptyText, or EmptyText.EMPTY when nothing is left after the
     * first pass's privacy icon step. i is the available width in pixels, used for the width check
     * and the disclaimer, and i2 is the icon tint. i3 is passed through to the actor, subtitle
     * link and entity appenders. z asks for colored privacy icons, z2 goes to the timestamp text
     * and z3 to the actor text.
     */
    public final EmptyText buildStoryText(Context context, StoryHolder storyHolder, AdStoryState adStoryState, LogContext3 analyticsLogContext, TextPaint textPaint, int i, int i2, int i3, boolean z, boolean z2, boolean z3) {
        SpannableStringBuilder appendPrivacyIcon;
        GraphQLStory graphQLStory = (GraphQLStory) storyHolder.story;
        // Computed once and reused by the narrower second pass.
        CharSequence timestampText = ((StoryActionLinkHelper) ServiceLocator2.getService(7, 32941, this.provider)).getTimestampText(storyHolder, z2);
        GraphQLStory graphQLStory2 = (GraphQLStory) storyHolder.story;
        StorySubtitleBuilder subtitleBuilder = (StorySubtitleBuilder) ServiceLocator2.getService(9, 32914, this.provider);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The builder is still empty here, so no separator is added and the clamp turns the start
        // offset from -1 into 0. StyleSpan(1) is Typeface.BOLD and flag 33 is
        // SPAN_EXCLUSIVE_EXCLUSIVE.
        if (AttachmentUtils2.hasTitlePrefix(storyHolder)) {
            CharSequence charSequence = (CharSequence) subtitleBuilder.subscribedLabel.get();
            if (charSequence != null && charSequence.length() != 0) {
                if (spannableStringBuilder.length() != 0) {
                    StorySubtitleBuilder.appendSeparator(subtitleBuilder, spannableStringBuilder);
                }
                int length = spannableStringBuilder.length() - 1;
                if (length < 0) {
                    length = 0;
                }
                spannableStringBuilder.append(StringUtil.truncate(charSequence, false, true));
                spannableStringBuilder.setSpan(new StyleSpan(1), length, spannableStringBuilder.length(), 33);
            }
        }
        GraphQLTextWithEntities textWithEntities = AttachmentUtils2.getTextWithEntities(storyHolder);
        if (textWithEntities != null) {
            // Each range is bolded from the offset in field 181 for the length in field 128; a
            // range at 4 with length 5 bolds characters 4 to 8. A range past the text's end makes
            // setSpan throw IndexOutOfBoundsException.
            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(textWithEntities.getText());
            ImmutableList ranges = textWithEntities.getRanges();
            if (ranges != null && !ranges.isEmpty()) {
                int size = ranges.size();
                for (int i4 = 0; i4 < size; i4++) {
                    GraphQLTreeModel range = (GraphQLTreeModel) ranges.get(i4);
                    spannableStringBuilder2.setSpan(new StyleSpan(1), range.getIntField(181), range.getIntField(181) + range.getIntField(128), 0);
                }
            }
            StorySubtitleBuilder.appendText(subtitleBuilder, spannableStringBuilder, spannableStringBuilder2);
        }
        // The order of these appends is the left-to-right order of the main subtitle.
        StorySubtitleBuilder.appendSocialPlayerText(subtitleBuilder, storyHolder, adStoryState, spannableStringBuilder);
        StorySubtitleBuilder.appendActorText(subtitleBuilder, storyHolder, adStoryState, analyticsLogContext, spannableStringBuilder, i3, z3);
        StorySubtitleBuilder.appendAddressText(subtitleBuilder, graphQLStory2, spannableStringBuilder);
        StorySubtitleBuilder.appendText(subtitleBuilder, spannableStringBuilder, timestampText);
        GraphQLStory graphQLStory3 = (GraphQLStory) storyHolder.story;
        // Secondary labels are collected separately and appended to the main text as one piece,
        // after the timestamp.
        SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder();
        StorySubtitleBuilder.appendSubtitleLink(subtitleBuilder, storyHolder, i3, spannableStringBuilder3);
        boolean isAdOrBranded;
        // Ads, and stories with an unsuppressed branded type 1, skip the page or place name. Other
        // stories show a page actor's name, or otherwise the place name when the story has place
        // info.
        if (!AttachmentUtils2.isAdStory(storyHolder) && (graphQLStory3.getBrandedContentType() != 1 || graphQLStory3.isBrandedContentLabelSuppressed())) {
            isAdOrBranded = false;
        } else {
            isAdOrBranded = true;
        }
        if (!isAdOrBranded) {
            if (ActorNameUtils.isPageActor(graphQLStory3)) {
                GraphQLTreeModel pageInfo = graphQLStory3.getPageInfo();
                if (pageInfo.getChildModel(4) != null) {
                    StorySubtitleBuilder.appendText(subtitleBuilder, spannableStringBuilder3, pageInfo.getChildModel(4).getName());
                }
            } else if (graphQLStory3.getPlaceInfo() != null) {
                StorySubtitleBuilder.appendText(subtitleBuilder, spannableStringBuilder3, graphQLStory3.getPlaceInfo().getStringField(666));
            }
        }
        // Ads get their sponsored text, plus the auto-translated label when setting 459 is on and
        // the story was auto-translated; non-ad branded stories get the branded partnership label
        // instead.
        if (AttachmentUtils2.isAdStory(storyHolder)) {
            StorySubtitleBuilder.appendText(subtitleBuilder, spannableStringBuilder3, StorySubtitleBuilder.getSponsoredText(subtitleBuilder, SponsorCheck.getStory(storyHolder), graphQLStory3));
            if (((GatekeeperStore3) ServiceLocator2.getService(5, 8227, subtitleBuilder.serviceContainer)).getBoolean(459, false)) {
                if (graphQLStory3.isAutoTranslated()) {
                    StorySubtitleBuilder.appendText(subtitleBuilder, spannableStringBuilder3, (CharSequence) subtitleBuilder.autoTranslatedLabel.get());
                }
            }
        } else if (graphQLStory3.getBrandedContentType() == 1 && !graphQLStory3.isBrandedContentLabelSuppressed()) {
            StorySubtitleBuilder.appendText(subtitleBuilder, spannableStringBuilder3, (CharSequence) subtitleBuilder.brandedPartnershipLabel.get());
        }
        // Entities are appended only while this experiment flag is off.
        if (!((GatekeeperStore) ServiceLocator2.getService(0, 41690, ((GatekeeperHolder) ServiceLocator2.getService(2, 24792, subtitleBuilder.serviceContainer)).serviceContainer)).isEnabled(288686227136511L, ExperimentOption.DEFAULT_PARAM)) {
            StorySubtitleBuilder.appendEntities(subtitleBuilder, spannableStringBuilder3, graphQLStory3, i3);
        }
        StorySubtitleBuilder.appendMultiCompanyPill(subtitleBuilder, spannableStringBuilder3, graphQLStory3);
        StorySubtitleBuilder.appendText(subtitleBuilder, spannableStringBuilder, spannableStringBuilder3);
        // An empty subtitle is turned into null; non-empty text gets the privacy separator before
        // the icon step.
        if (spannableStringBuilder.length() == 0) {
            spannableStringBuilder = null;
        } else {
            StorySubtitleBuilder.appendPrivacySeparator(subtitleBuilder, graphQLStory2, spannableStringBuilder);
        }
        GraphQLStoryAttachment attachment = MediaHelper.getAttachment(graphQLStory2);
        // A disclaimer replaces everything built above; if buildDisclaimer returns null, nothing
        // is passed to the icon step.
        if (graphQLStory2.getDisclaimer() != null) {
            StorySubtitleBuilder subtitleBuilder2 = (StorySubtitleBuilder) ServiceLocator2.getService(9, 32914, this.provider);
            GraphQLStory graphQLStory4 = (GraphQLStory) storyHolder.story;
            SpannableStringBuilder buildDisclaimer = subtitleBuilder2.buildDisclaimer(graphQLStory4.getDisclaimer(), textPaint, i);
            if (buildDisclaimer != null) {
                StorySubtitleBuilder.appendPrivacySeparator(subtitleBuilder2, graphQLStory4, buildDisclaimer);
                appendPrivacyIcon = buildDisclaimer;
            } else {
                appendPrivacyIcon = null;
            }
        } else {
            // When the subtitle is empty but the attachment is eligible and the story sponsored,
            // an empty builder is passed instead of null. This lets appendPrivacyIcon still run,
            // and getPrivacyScope's empty-text rule can then add the icon on its own.
            if (StringUtil.isEmpty(spannableStringBuilder) && ((AttachmentEligibility) ServiceLocator2.getService(17, 24864, this.provider)).isEligible(attachment) && SponsorCheck.isSponsored((GraphQLStory) storyHolder.story, (GatekeeperStore3) ServiceLocator2.getService(13, 8227, this.provider))) {
                appendPrivacyIcon = new SpannableStringBuilder("");
            } else if (spannableStringBuilder != null) {
                if (spannableStringBuilder instanceof SpannableStringBuilder) {
                    appendPrivacyIcon = spannableStringBuilder;
                } else {
                    appendPrivacyIcon = new SpannableStringBuilder(spannableStringBuilder);
                }
            } else {
                appendPrivacyIcon = null;
            }
        }
        SpannableStringBuilder appendPrivacyIcon2 = appendPrivacyIcon(context, appendPrivacyIcon, storyHolder, i2, z);
        if (StringUtil.isEmpty(appendPrivacyIcon2)) {
            return EmptyText.EMPTY;
        }
        // The text is kept when its width, rounded up, fits in i, or when the story has a
        // disclaimer or entity text; for example, 312.4 rounds to 313 and fits a width of 320.
        // Otherwise the second pass below runs.
        if (((int) Math.ceil(Layout.getDesiredWidth(appendPrivacyIcon2, textPaint))) <= i || graphQLStory.getDisclaimer() != null || AttachmentUtils2.getTextWithEntities(storyHolder) != null) {
            return new EmptyText(appendPrivacyIcon2);
        }
        // Too wide for the available space: rebuild the text without the title prefix and entity text.
        StorySubtitleBuilder subtitleBuilder3 = (StorySubtitleBuilder) ServiceLocator2.getService(9, 32914, this.provider);
        GraphQLStory graphQLStory5 = (GraphQLStory) storyHolder.story;
        // Second pass: it has no title prefix and no page or place name, and the subtitle link
        // follows the sponsored label and entities instead of leading the secondary block.
        // Sponsored text is appended only when non-null, a different experiment flag gates
        // entities, and the privacy separator is added without an emptiness check. The width of
        // this result is not measured again.
        SpannableStringBuilder spannableStringBuilder4 = new SpannableStringBuilder();
        StorySubtitleBuilder.appendSocialPlayerText(subtitleBuilder3, storyHolder, adStoryState, spannableStringBuilder4);
        StorySubtitleBuilder.appendActorText(subtitleBuilder3, storyHolder, adStoryState, analyticsLogContext, spannableStringBuilder4, i3, z3);
        StorySubtitleBuilder.appendAddressText(subtitleBuilder3, graphQLStory5, spannableStringBuilder4);
        StorySubtitleBuilder.appendText(subtitleBuilder3, spannableStringBuilder4, timestampText);
        if (AttachmentUtils2.isAdStory(storyHolder)) {
            String sponsoredText = StorySubtitleBuilder.getSponsoredText(subtitleBuilder3, SponsorCheck.getStory(storyHolder), graphQLStory5);
            if (sponsoredText != null) {
                StorySubtitleBuilder.appendText(subtitleBuilder3, spannableStringBuilder4, sponsoredText);
                if (((GatekeeperStore3) ServiceLocator2.getService(5, 8227, subtitleBuilder3.serviceContainer)).getBoolean(459, false) && graphQLStory5.isAutoTranslated()) {
                    StorySubtitleBuilder.appendText(subtitleBuilder3, spannableStringBuilder4, (CharSequence) subtitleBuilder3.autoTranslatedLabel.get());
                }
            }
        } else if (graphQLStory5.getBrandedContentType() == 1 && !graphQLStory5.isBrandedContentLabelSuppressed()) {
            StorySubtitleBuilder.appendText(subtitleBuilder3, spannableStringBuilder4, (CharSequence) subtitleBuilder3.brandedPartnershipLabel.get());
        }
        if (!((GatekeeperStore) ServiceLocator2.getService(0, 41690, ((GatekeeperHolder) ServiceLocator2.getService(2, 24792, subtitleBuilder3.serviceContainer)).serviceContainer)).isEnabled(288686227202048L, ExperimentOption.DEFAULT_PARAM)) {
            StorySubtitleBuilder.appendEntities(subtitleBuilder3, spannableStringBuilder4, graphQLStory5, i3);
        }
        StorySubtitleBuilder.appendSubtitleLink(subtitleBuilder3, storyHolder, i3, spannableStringBuilder4);
        StorySubtitleBuilder.appendMultiCompanyPill(subtitleBuilder3, spannableStringBuilder4, graphQLStory5);
        StorySubtitleBuilder.appendPrivacySeparator(subtitleBuilder3, graphQLStory5, spannableStringBuilder4);
        GraphQLStoryAttachment attachment2 = MediaHelper.getAttachment((GraphQLStory) storyHolder.story);
        // The same empty-but-sponsored rule as in the first pass applies; here the builder is
        // never null, and the result is wrapped without the EMPTY check.
        return new EmptyText(appendPrivacyIcon(context, ((StringUtil.isEmpty(spannableStringBuilder4) && ((AttachmentEligibility) ServiceLocator2.getService(17, 24864, this.provider)).isEligible(attachment2) && SponsorCheck.isSponsored((GraphQLStory) storyHolder.story, (GatekeeperStore3) ServiceLocator2.getService(13, 8227, this.provider))) ? new SpannableStringBuilder("") : spannableStringBuilder4 instanceof SpannableStringBuilder ? (SpannableStringBuilder) spannableStringBuilder4 : new SpannableStringBuilder(spannableStringBuilder4)), storyHolder, i2, z));
    }

    /**
     * Handles a tap on a story's profile picture by recording tracking and then opening the
     * target. Nothing happens without params or without a URL. When str is given, it overrides
     * params.url as the opened URL and also disables the direct-intent path below.
     */
    public final void handleProfilePicClick(Context context, LogContext3 analyticsLoggerInstanceTree, View view, StoryHolder storyHolder, String str, ProfileClickParams profileClickParams) {
        if (profileClickParams != null) {
            Context context3 = context;
            String url = str != null ? str : profileClickParams.url;
            if (url != null) {
                // The view's context is preferred for launching, falling back to the passed
                // context.
                if (view != null) {
                    context3 = view.getContext();
                }
                Map map = null;
                // Tracking is built from the story id and the story's tracking JSON; its array
                // node is reused for logging, intent extras and bundles.
                ProfilePicTracking profilePicTracking = new ProfilePicTracking(AttachmentUtils2.getStoryId(storyHolder), ActionTracker.getTrackingJson(storyHolder));
                ArrayNode arrayNode = profilePicTracking.node;
                // Internal versus external is judged from params.url, even when str supplies the
                // URL being opened. For internal links the tracking map is copied into the logger
                // tree with debug and original tracking entries, and the map is also handed on to
                // navigation.
                if (LinkUtils.isInternalLink(profileClickParams.url)) {
                    map = TrackingHelper.buildTrackingMap(profilePicTracking.tracking, arrayNode);
                    if (analyticsLoggerInstanceTree != null) {
                        for (String key : (Set<String>) map.keySet()) {
                            analyticsLoggerInstanceTree.putObject(key, map.get(key));
                        }
                        analyticsLoggerInstanceTree.putString("debug", "dispatchAvatarClick");
                        analyticsLoggerInstanceTree.putJson("original_tracking", arrayNode);
                    }
                } else if (view != null) {
                    AnalyticsEvent4 createEvent = ((AdCache) ServiceLocator2.getService(6, 8621, this.provider)).createEvent(url, profilePicTracking.tracking, arrayNode, "native_newsfeed");
                    JsonNode buildNode = !ClickEventUtil.isEmpty(createEvent) ? ClickEventUtil.buildNode(createEvent, view) : null;
                    if (createEvent != null) {
                        // When the logger tree allows dispatch, the event goes through
                        // ActionDispatcher4 with module, client_event and, if non-empty, the view
                        // node. Otherwise it is logged through a static ProfilePicEventLogger,
                        // which is created on first use with the current analytics logger and kept
                        // afterwards.
                        if (ActionDispatcher4.canDispatch(analyticsLoggerInstanceTree)) {
                            analyticsLoggerInstanceTree.putString("debug", "reportProfilePicAnalytics");
                            analyticsLoggerInstanceTree.putJson("original_tracking", arrayNode);
                            analyticsLoggerInstanceTree.putString("module", "native_newsfeed");
                            analyticsLoggerInstanceTree.putString("client_event", "open_link");
                            if (buildNode != null && buildNode.size() > 0) {
                                analyticsLoggerInstanceTree.putJson("tn", buildNode);
                            }
                            ((ActionDispatcher4) ServiceLocator2.getService(3, 16656, this.provider)).dispatch(analyticsLoggerInstanceTree, createEvent, url);
                        } else {
                            AnalyticsLogger5 analyticsLogger = (AnalyticsLogger5) ServiceLocator2.getService(2, 8195, this.provider);
                            if (ProfilePicEventLogger.instance == null) {
                                ProfilePicEventLogger.instance = new ProfilePicEventLogger(analyticsLogger);
                            }
                            ProfilePicEventLogger.instance.log(createEvent);
                        }
                    }
                    AdsLogger2 adsLogger2 = (AdsLogger2) ServiceLocator2.getService(4, 8628, this.provider);
                    // The tap event name is the sponsored one only when an event exists and is
                    // flagged sponsored.
                    adsLogger2.logEvent((createEvent == null || !createEvent.sponsored) ? "tap_profile_pic" : "tap_profile_pic_sponsored");
                }
                // The prebuilt intent is launched only when no override URL was given, an intent
                // exists and the account type is not PAA. Extras and tracking are put on that
                // intent itself, and the method returns before the URL navigation below.
                if (str == null && profileClickParams.intent != null && ((AccountType) ServiceLocator2.getService(16, 8239, this.provider)) != AccountType.PAA) {
                    if (profileClickParams.extras != null) {
                        profileClickParams.intent.putExtras(profileClickParams.extras);
                    }
                    if (arrayNode != null) {
                        profileClickParams.intent.putExtra("original_tracking", arrayNode.toString());
                    }
                    IntentLauncher.launch(profileClickParams.intent, context3);
                    return;
                }
                // Internal links go through IntentParams with an immutable copy of the tracking
                // map.
                if (LinkUtils.isInternalLink(profileClickParams.url)) {
                    ((IFeedIntentBuilder) ServiceLocator2.getService(5, 24983, this.provider)).canHandleIntent(context3, new IntentParams(url, profileClickParams.extras, map != null ? ImmutableMap.copyOf(map) : null, profileClickParams.attachment, analyticsLoggerInstanceTree != null ? analyticsLoggerInstanceTree : null));
                } else {
                    Bundle bundle = profileClickParams.extras;
                    if (arrayNode != null) {
                        // The extras bundle is copied before tracking is added, so params.extras
                        // itself is left unchanged; without tracking, the original bundle,
                        // possibly null, is passed.
                        bundle = bundle != null ? new Bundle(bundle) : new Bundle();
                        bundle.putString("original_tracking", arrayNode.toString());
                    }
                    ((IFeedIntentBuilder) ServiceLocator2.getService(5, 24983, this.provider)).canHandleUriWithExtras(context3, url, bundle, map);
                }
            }
        }
    }

    /**
     * Compares two stories on the fields this renderer's text uses. If either has a disclaimer,
     * both must have one with equal values in string fields 25 and 415 (null read as empty) and
     * the same privacy. Otherwise creation time, timestamp visibility, attribution, page name,
     * place name, ad status and privacy must match, and then the group member tag links are
     * compared.
     */
    public final boolean areStoriesEquivalent(StoryHolder storyHolder, StoryHolder storyHolder2) {
        boolean z = false;
        if (((GraphQLStory) storyHolder.story).getDisclaimer() != null || ((GraphQLStory) storyHolder2.story).getDisclaimer() != null) {
            GraphQLStory graphQLStory = (GraphQLStory) storyHolder.story;
            GraphQLStory graphQLStory2 = (GraphQLStory) storyHolder2.story;
            GraphQLTreeModel disclaimer = graphQLStory.getDisclaimer();
            GraphQLTreeModel disclaimer2 = graphQLStory2.getDisclaimer();
            // This starts true only when both disclaimers are null, which cannot hold in this
            // branch, so a story with a disclaimer never matches one without.
            boolean z2 = disclaimer == null && disclaimer2 == null;
            if (disclaimer != null && disclaimer2 != null) {
                if (Strings.nullToEmpty(disclaimer.getStringField(25)).equals(Strings.nullToEmpty(disclaimer2.getStringField(25)))) {
                    if (Strings.nullToEmpty(disclaimer.getStringField(415)).equals(Strings.nullToEmpty(disclaimer2.getStringField(415)))) {
                        z2 = true;
                    }
                }
            }
            if (z2 && isSamePrivacy(storyHolder, storyHolder2)) {
                return true;
            }
        } else {
            GraphQLStory graphQLStory3 = (GraphQLStory) storyHolder.story;
            GraphQLStory graphQLStory4 = (GraphQLStory) storyHolder2.story;
            // Creation times are compared first; timestamp visibility decides only when the times
            // are equal.
            if (graphQLStory3.getCreationTime() == graphQLStory4.getCreationTime() ? StoryActionLinkHelper.shouldShowTimestamp(storyHolder) == StoryActionLinkHelper.shouldShowTimestamp(storyHolder2) : false) {
                GraphQLStory graphQLStory5 = (GraphQLStory) storyHolder.story;
                GraphQLStory graphQLStory6 = (GraphQLStory) storyHolder2.story;
                String attribution = graphQLStory5.getAttributionInfo() != null ? graphQLStory5.getAttributionInfo().getStringField(480) : null;
                String attribution2 = graphQLStory6.getAttributionInfo() != null ? graphQLStory6.getAttributionInfo().getStringField(480) : null;
                // Null-safe equality: two null attributions match, while a null and a non-null one
                // do not. The page and place names below use the same pattern.
                boolean equals = attribution2 != null ? attribution2.equals(attribution) : attribution == null;
                if (equals) {
                    String str = null;
                    if (ActorNameUtils.isPageActor(graphQLStory5) && graphQLStory5.getPageInfo().getChildModel(4) != null) {
                        str = graphQLStory5.getPageInfo().getChildModel(4).getName();
                    }
                    String str2 = null;
                    if (ActorNameUtils.isPageActor(graphQLStory6) && graphQLStory6.getPageInfo().getChildModel(4) != null) {
                        str2 = graphQLStory6.getPageInfo().getChildModel(4).getName();
                    }
                    boolean equals2 = str2 != null ? str2.equals(str) : str == null;
                    if (equals2) {
                        String str3 = null;
                        if (graphQLStory5.getPlaceInfo() != null) {
                            str3 = graphQLStory5.getPlaceInfo().getStringField(666);
                        }
                        String str4 = null;
                        if (graphQLStory6.getPlaceInfo() != null) {
                            str4 = graphQLStory6.getPlaceInfo().getStringField(666);
                        }
                        boolean equals3 = str4 != null ? str4.equals(str3) : str3 == null;
                        if (equals3 && AttachmentUtils2.isAdStory(storyHolder2) == AttachmentUtils2.isAdStory(storyHolder)) {
                            z = true;
                        }
                    }
                }
                if (z && isSamePrivacy(storyHolder, storyHolder2)) {
                    // Tag links match when both are absent, or both are present with link data
                    // that is null on both sides. With link data present, they also match when
                    // linked model 698 is missing on both sides, or has equal ids and equal text
                    // in text field 30, where two missing text fields also match. One side missing
                    // at any level gives false.
                    GraphQLStoryActionLink actionLink = ActionLinkUtils.getActionLink((GraphQLStory) storyHolder.story, "GroupMemberTagActionLink");
                    GraphQLStoryActionLink actionLink2 = ActionLinkUtils.getActionLink((GraphQLStory) storyHolder2.story, "GroupMemberTagActionLink");
                    return (actionLink != null && actionLink2 != null) ? (actionLink.getLinkData() == null || actionLink2.getLinkData() == null) ? actionLink.getLinkData() == actionLink2.getLinkData() : actionLink.getLinkData().getLinkedModel(698) != null && actionLink2.getLinkData().getLinkedModel(698) != null ? actionLink.getLinkData().getLinkedModel(698).getId().equals(actionLink2.getLinkData().getLinkedModel(698).getId()) && (actionLink.getLinkData().getLinkedModel(698).getTextField(30) != null && actionLink2.getLinkData().getLinkedModel(698).getTextField(30) != null ? com.google.common.base.Objects.equal(actionLink.getLinkData().getLinkedModel(698).getTextField(30).getText(), actionLink2.getLinkData().getLinkedModel(698).getTextField(30).getText()) : actionLink.getLinkData().getLinkedModel(698).getTextField(30) == actionLink2.getLinkData().getLinkedModel(698).getTextField(30)) : actionLink.getLinkData().getLinkedModel(698) == actionLink2.getLinkData().getLinkedModel(698) : actionLink == actionLink2;
                }
            }
        }
        return false;
    }
}
