/*
 * Chooses which action link a feed story shows, decides whether its timestamp is displayed, and
 * formats that timestamp. resolveActionLink and getActionLinkType check their sources in a fixed
 * order: the first link of the story's attachment, the ActionLinkUtils list and the story's own
 * first link. When a page-like link is found, resolveActionLink follows the ADi() story.
 * shouldShowTimestamp turns these results into a subtype that hides the timestamp in page cases.
 * getTimestampText formats the time only after that check passes.
 */
package app.feed;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.facebook.graphql.enums.GraphQLStoryTimestampStyle;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import java.util.List;

public final class StoryActionLinkHelper {
    public static SingletonHolder instanceHolder;
    /**
     * Resolved once in the constructor and applied to the whole timestamp when the highlighted
     * form is requested.
     */
    public final int highlightColor;
    public final GatekeeperStore storyFormatter;
    public final RelativeTimeFormatter relativeTimeFormatter;

    public StoryActionLinkHelper(Context context, RelativeTimeFormatter relativeTimeFormatter, GatekeeperStore storyFormatter) {
        this.relativeTimeFormatter = relativeTimeFormatter;
        this.highlightColor = ColorResolver.getColor(context, ColorUsage.PRIMARY_BUTTON_BACKGROUND_FIX_ME);
        this.storyFormatter = storyFormatter;
    }

    /**
     * Runs under the class lock, so concurrent callers share one SingletonHolder; needsInstance
     * decides whether a new helper is built from the holder's scope injector.
     */
    public static final StoryActionLinkHelper getInstance(InjectorContext s) {
        synchronized (StoryActionLinkHelper.class) {
            SingletonHolder holder = instanceHolder = SingletonHolder.obtain(instanceHolder);
            SingletonHolder currentHolder;
            StoryActionLinkHelper helper;
            try {
                if (holder.needsInstance(s)) {
                    InjectorContext injector = (InjectorContext) instanceHolder.getScopeInjector();
                    instanceHolder.A00 = new StoryActionLinkHelper(ContextModule.getContext(injector), RelativeTimeFormatterModule.getInstance(injector), GatekeeperProvider.getGatekeeperStore(injector));
                }
                currentHolder = instanceHolder;
                helper = (StoryActionLinkHelper) currentHolder.A00;
            } catch (Throwable e) {
                // The scope is ended before the throwable escapes, matching the success path,
                // which ends it after reading the instance.
                instanceHolder.endScope();
                throw e;
            }
            currentHolder.endScope();
            return helper;
        }
    }

    /**
     * Returns the first entry of AEt(), or null when that list is null or empty; attachments are
     * not consulted.
     */
    public static GraphQLStoryActionLink getFirstActionLink(GraphQLStory testStory) {
        List<GraphQLStoryActionLink> actionLinksList = testStory.AEt();
        if (actionLinksList == null || actionLinksList.isEmpty()) {
            return null;
        }
        return (GraphQLStoryActionLink) actionLinksList.get(0);
    }

    /**
     * Returns the first accepted link from three sources, in order. The attachment's first link is
     * accepted if it is page-like, link-open or coupon. The first ActionLinkUtils link is accepted
     * if it is page-like or the AEg() model has flag 538. Otherwise the story's own first link is
     * used. Example: a story with no attachment link and no ActionLinkUtils links, whose AEt()
     * starts with a LinkOpenActionLink, returns that link at the early return below.
     */
    public static GraphQLStoryActionLink resolveActionLink(GraphQLStory story) {
        GraphQLStoryActionLink storyActionLink = null;
        GraphQLStoryAttachment targetAttachment = MediaHelper.getAttachment(story);
        GraphQLStoryActionLink topLevelActionLink = targetAttachment != null ? ActionLinks.getFirstActionLink(targetAttachment) : null;
        if (topLevelActionLink != null && topLevelActionLink.getTypeName() != null && ("LikePageActionLink".equals(topLevelActionLink.getTypeName()) || "LinkOpenActionLink".equals(topLevelActionLink.getTypeName()) || "GetCouponActionLink".equals(topLevelActionLink.getTypeName()))) {
            storyActionLink = topLevelActionLink;
        }
        if (storyActionLink == null) {
            List<GraphQLStoryActionLink> actionLinksList = ActionLinkUtils.getActionLinks(story);
            if (actionLinksList != null && !actionLinksList.isEmpty()) {
                topLevelActionLink = (GraphQLStoryActionLink) actionLinksList.get(0);
            } else {
                topLevelActionLink = null;
            }
            // A link without a type name is rejected even when flag 538 is set.
            if (topLevelActionLink == null || topLevelActionLink.getTypeName() == null || (!"LikePageActionLink".equals(topLevelActionLink.getTypeName()) && (story.AEg() == null || !story.AEg().AFO(538)))) {
                topLevelActionLink = null;
            }
            storyActionLink = topLevelActionLink;
        }
        if (storyActionLink == null) {
            topLevelActionLink = getFirstActionLink(story);
            // The link is returned as is, possibly null or of another type, unless it is page-like
            // and ADi() returns a story to consult.
            if (topLevelActionLink == null || topLevelActionLink.getTypeName() == null || !"LikePageActionLink".equals(topLevelActionLink.getTypeName()) || story.ADi() == null) {
                return topLevelActionLink;
            }
            // A page-like link on a shared story defers to the link of the story it shares.
            storyActionLink = resolveActionLink(story.ADi());
            // Recursion depth follows the chain of ADi() stories; a page-like or link-open result
            // from the shared story wins over this story's own link.
            if (storyActionLink != null && storyActionLink.getTypeName() != null && ("LikePageActionLink".equals(storyActionLink.getTypeName()) || "LinkOpenActionLink".equals(storyActionLink.getTypeName()))) {
                return storyActionLink;
            }
            GraphQLStoryAttachment aggAttachment = MediaHelper.getAttachment(story.ADi());
            GraphQLStoryActionLink aggTopLevelActionLink = aggAttachment != null ? ActionLinks.getFirstActionLink(aggAttachment) : null;
            // Any attachment link on the shared story other than a coupon keeps this story's
            // page-like link.
            if (aggTopLevelActionLink == null || aggTopLevelActionLink.getTypeName() == null || !"GetCouponActionLink".equals(aggTopLevelActionLink.getTypeName())) {
                return topLevelActionLink;
            }
            // A coupon on the shared story leaves no action link.
            storyActionLink = null;
        }
        return storyActionLink;
    }

    /**
     * Classifies the story by its attachment's first link only. Page-like and link-open links give
     * PAGE_ACTION when the AEg() model has flag 538, and LIKE_PAGE or LINK_OPEN otherwise. A
     * coupon always gives GET_COUPON. A missing, untyped or other link gives NONE.
     */
    public static Integer getActionLinkType(GraphQLStory testStory) {
        Integer type = Constants.NONE;
        GraphQLStoryAttachment targetAttachment = MediaHelper.getAttachment(testStory);
        GraphQLStoryActionLink topLevelActionLink = targetAttachment != null ? ActionLinks.getFirstActionLink(targetAttachment) : null;
        GQLTypeModelWTreeShape1S0000000 storyTypeModel = testStory.AEg();
        if (topLevelActionLink != null && topLevelActionLink.getTypeName() != null) {
            String actionLinkTypeName = topLevelActionLink.getTypeName();
            if ("LikePageActionLink".equals(actionLinkTypeName)) {
                if (storyTypeModel == null || !storyTypeModel.AFO(538)) {
                    return Constants.LIKE_PAGE;
                }
                return Constants.PAGE_ACTION;
            } else if ("GetCouponActionLink".equals(actionLinkTypeName)) {
                return Constants.GET_COUPON;
            } else {
                if ("LinkOpenActionLink".equals(actionLinkTypeName)) {
                    if (storyTypeModel == null || !storyTypeModel.AFO(538)) {
                        return Constants.LINK_OPEN;
                    }
                    return Constants.PAGE_ACTION;
                }
            }
        }
        return type;
    }

    /**
     * Returns false when ADS() is zero, since that value is also the fallback time in
     * getTimestampText, or when the first AF5() style is NONE. A story without an AEg() model
     * shows its timestamp only if the unwrapped story is null or also lacks that model. Otherwise
     * a subtype is derived, and PAGE_ACTION, FIRST_LINK_LIKE_PAGE or a Page actor hides the
     * timestamp.
     */
    public static final boolean shouldShowTimestamp(StoryHolder feedUnit) {
        boolean z = false;
        if (((GraphQLStory) feedUnit.story).ADS() != 0) {
            GraphQLStory graphQLStory = (GraphQLStory) feedUnit.story;
            // A missing or empty style list does not hide the timestamp.
            if (graphQLStory.AF5() == null || graphQLStory.AF5().isEmpty() || ((GraphQLStoryTimestampStyle) graphQLStory.AF5().get(0)) != GraphQLStoryTimestampStyle.NONE) {
                if (((GraphQLStory) feedUnit.story).AEg() == null) {
                    GraphQLStory underlyingGraphQLStory = AttachmentUtils2.unwrapStory(feedUnit);
                    if (underlyingGraphQLStory == null || underlyingGraphQLStory.AEg() == null) {
                        z = true;
                    }
                } else {
                    GraphQLStory agg = (GraphQLStory) feedUnit.story;
                    GraphQLStory story = AttachmentUtils2.unwrapStory(feedUnit);
                    Integer subType = Constants.NONE;
                    GraphQLStoryActionLink lpaActionLink;
                    // Identity check: the unwrapped story's ADi() must be this exact story object.
                    if (story == null || story.ADi() != agg) {
                        subType = Constants.NONE;
                    } else {
                        lpaActionLink = getFirstActionLink(story);
                        if (lpaActionLink == null || !"LikePageActionLink".equals(lpaActionLink.getTypeName())) {
                            subType = Constants.NONE;
                        } else {
                            GraphQLStoryActionLink aggActionLink = resolveActionLink(agg);
                            // The subtype stays NONE here only when the story classifies as
                            // GET_COUPON and its resolved link is neither page-like nor link-open.
                            if ((aggActionLink != null && ("LikePageActionLink".equals(aggActionLink.getTypeName()) || "LinkOpenActionLink".equals(aggActionLink.getTypeName()))) || !Constants.GET_COUPON.equals(getActionLinkType(agg))) {
                                subType = Constants.ATTACHED_LIKE_PAGE;
                            } else {
                                subType = Constants.NONE;
                            }
                        }
                    }
                    // Later tests run only while the subtype is still NONE, so earlier matches
                    // take precedence.
                    if (subType == Constants.NONE) {
                        agg = (GraphQLStory) feedUnit.story;
                        List<GraphQLStoryActionLink> actionLinksList = ActionLinkUtils.getActionLinks(agg);
                        if (actionLinksList == null || actionLinksList.isEmpty()) {
                            lpaActionLink = null;
                        } else {
                            lpaActionLink = (GraphQLStoryActionLink) actionLinksList.get(0);
                        }
                        GQLTypeModelWTreeShape1S0000000 storyTypeModel = agg.AEg();
                        // Either a page-like first ActionLinkUtils link or flag 538 on the AEg()
                        // model gives PAGE_ACTION, which hides the timestamp.
                        if ((lpaActionLink != null && "LikePageActionLink".equals(lpaActionLink.getTypeName())) || (storyTypeModel != null && storyTypeModel.AFO(538))) {
                            subType = Constants.PAGE_ACTION;
                        } else {
                            subType = Constants.NONE;
                        }
                        if (subType == Constants.NONE) {
                            subType = getActionLinkType(agg);
                            if (subType == Constants.NONE) {
                                lpaActionLink = getFirstActionLink(agg);
                                if (lpaActionLink == null || !"LikePageActionLink".equals(lpaActionLink.getTypeName())) {
                                    subType = Constants.NONE;
                                } else {
                                    story = agg.ADi();
                                    // The coupon variant is chosen when the ADi() story classifies
                                    // as GET_COUPON; unlike FIRST_LINK_LIKE_PAGE, it does not hide
                                    // the timestamp.
                                    if (story == null || !Constants.GET_COUPON.equals(getActionLinkType(story))) {
                                        subType = Constants.FIRST_LINK_LIKE_PAGE;
                                    } else {
                                        subType = Constants.FIRST_LINK_LIKE_PAGE_COUPON;
                                    }
                                }
                                // When every earlier test fails, the subtype defaults to
                                // LINK_OPEN. Example: a story with an AEg() model lacking flag
                                // 538, no links anywhere and a non-Page actor ends here and shows
                                // its timestamp.
                                if (subType == Constants.NONE) {
                                    subType = Constants.LINK_OPEN;
                                }
                            }
                        }
                    }
                    // A Page actor keeps the timestamp hidden in this branch whatever the subtype
                    // is.
                    if (!(subType == Constants.PAGE_ACTION || subType == Constants.FIRST_LINK_LIKE_PAGE || ActorResolver.isActorOfType(graphQLStory, "Page"))) {
                        z = true;
                    }
                }
            }
        }
        return z;
    }

    /**
     * The visibility check runs first, so hidden stories skip formatting entirely.
     */
    public final CharSequence getTimestampText(StoryHolder feedUnit, boolean showRelativeIndicator) {
        if (!shouldShowTimestamp(feedUnit)) {
            return "";
        }
        CharSequence timestampText;
        long timestampMillis;
        GraphQLStory graphQLStory = (GraphQLStory) feedUnit.story;
        // AE4()'s ADO(67) value takes precedence over ADS(); either is scaled by 1000, so 90
        // becomes 90,000 milliseconds.
        if (graphQLStory.AE4() != null) {
            timestampMillis = graphQLStory.AE4().ADO(67) * 1000L;
        } else {
            timestampMillis = graphQLStory.ADS() * 1000L;
        }
        RelativeTimeFormatter relativeTimeFormatter = this.relativeTimeFormatter;
        // Group stories use the groups relative style; all others use the stream style.
        TimeFormat timeFormat = AttachmentUtils3.isGroupStory(graphQLStory) ? TimeFormat.GROUPS_RELATIVE_STYLE : TimeFormat.STREAM_RELATIVE_STYLE;
        timestampText = relativeTimeFormatter.format(timeFormat, timestampMillis);
        if (showRelativeIndicator) {
            SpannableString timestampSpannable = new SpannableString(timestampText);
            // The colour span covers the entire formatted text.
            timestampSpannable.setSpan(new ForegroundColorSpan(this.highlightColor), 0, timestampSpannable.length(), 33);
            return timestampSpannable;
        }
        return timestampText;
    }
}
