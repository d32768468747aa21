/*
 * Builds the overflow menu for a single feed story, deciding item by item which actions to add
 * from the story's fields, the host's permission checks and values fetched through the service
 * locator. addReportIssueMenuItem takes one of two paths. When the host's lazily created
 * StoryMenuHelper accepts the unwrapped holder, that helper builds the whole menu. Otherwise the
 * method appends many conditional items in a fixed order, then the base class items, then the
 * disable-editing item. canReportIssue runs most of the same gates, and isNegativeFeedbackEligible
 * with isEnabledFor gates the negative-feedback group.
 */
package app.feed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public class StoryMenuBuilder extends BaseFeedStoryMenuHelper {
    /**
     * Same host that is passed to the base class, kept here to reach host members such as
     * storyMenuHelper, featureFlag and the permission checks.
     */
    public final FeedMenuHost host;

    public StoryMenuBuilder(FeedMenuHost feedMenuHost) {
        super(feedMenuHost);
        this.host = feedMenuHost;
    }

    /**
     * Example: if the unwrapped story has rank 3, z becomes true and the result is false whatever
     * the flag says. A rank of 0, a null unwrap, or a unit that is not a GraphQLStory leaves z
     * false, so the result is whatever isEnabledFor returns.
     */
    @Override
    public boolean isNegativeFeedbackEligible(StoryHolder storyHolder) {
        boolean z = false;
        boolean z2 = true;
        if ((((FeedUnit) storyHolder.feedUnit) instanceof GraphQLStory)) {
            GraphQLStory unwrapStory = FeedUnitUnwrapper.unwrapStory(storyHolder);
            if (unwrapStory == null || unwrapStory.getRank() <= 0) {
                z2 = false;
            }
            z = z2;
        }
        // Only stories without a positive rank qualify.
        if (!z && isEnabledFor(storyHolder)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean canReportIssue(StoryHolder storyHolder) {
        GraphQLStory graphQLStory = (GraphQLStory) storyHolder.feedUnit;
        // Short-circuits on the first true check, so later host calls are skipped once an earlier
        // one passes. Most of these checks are the same gates addReportIssueMenuItem uses before
        // adding an item, so a change to either list usually needs the same change in the other.
        if (super.canReportIssue(storyHolder) || isNegativeFeedbackEligible(storyHolder) || this.host.canEditStory(graphQLStory) || this.host.canShareStory(graphQLStory) || EditHistoryPolicy.isEligible(graphQLStory) || isVideoUnit(graphQLStory) || this.host.isEligibleForGroupAction(graphQLStory) || this.host.canEditPost(graphQLStory) || FeedMenuHost.isGroupStory(graphQLStory) || hasEligibleStory(graphQLStory) || this.host.hasSeeFirstActors(graphQLStory) || hasGroupReportPostLink(graphQLStory) || this.host.canEditContainer(graphQLStory) || isPromotableStory(graphQLStory)) {
            return true;
        }
        return false;
    }

    @Override
    public void addReportIssueMenuItem(Menu menu, StoryHolder storyHolder, View view) {
        GraphQLStory graphQLStory = (GraphQLStory) storyHolder.feedUnit;
        Context context = view.getContext();
        String storyTargetId = FeedStoryMenuHelper.getStoryTargetId(graphQLStory);
        GraphQLActor firstActor = FeedStoryMenuHelper.getFirstActor(graphQLStory);
        StoryHolder unwrapHolder = FeedUnitUnwrapper.unwrapHolder(storyHolder);
        // The helper is built on first use and cached on the host, so every builder sharing that
        // host reuses one instance and later calls skip the service lookup.
        if (this.host.storyMenuHelper == null) {
            this.host.storyMenuHelper = new StoryMenuHelper((APAProviderShape0S0000000) ServiceLocator2.get(15, 42248, this.host.context), this.host.surface, this.host);
        }
        StoryMenuHelper storyMenuHelper = this.host.storyMenuHelper;
        // When the helper accepts the holder it owns the whole menu: its item groups are added in
        // this order, and the else branch, including the base class items, is skipped.
        if (storyMenuHelper.isEligible(unwrapHolder, view)) {
            storyMenuHelper.addFirstItems(menu, unwrapHolder, view);
            storyMenuHelper.addSecondItems(menu, unwrapHolder, view);
            storyMenuHelper.addThirdItems(menu, unwrapHolder, view);
            storyMenuHelper.addFourthItems(menu, unwrapHolder, view);
            storyMenuHelper.addFifthItems(menu, unwrapHolder, view);
            // The sixth group is added only when the video ad config reports ads enabled.
            if (((VideoAdConfig) ServiceLocator2.get(26, 16885, this.host.context)).isAdsEnabled()) {
                storyMenuHelper.addSixthItems(menu, unwrapHolder, view);
            }
        } else {
            // Only menus of this type carry the flag; other Menu implementations continue
            // unchanged.
            if (menu instanceof MenuWithFlags) {
                MenuWithFlags menuWithFlags = (MenuWithFlags) menu;
                menuWithFlags.flags = 2;
            }
            // The notifications item appears once either way: here near the top when the source
            // URL flag is set, otherwise near the end through the negated check, so only its
            // position changes.
            if (graphQLStory.getSourceUrl() != null && graphQLStory.getSourceUrl().isFlagSet()) {
                addNotificationsMenuItem(menu, storyHolder);
            }
            if (this.host.canFollowAlbum(graphQLStory)) {
                addAlbumFollowMenuItems(menu, storyHolder);
            }
            GraphQLStory graphQLStory2 = (GraphQLStory) storyHolder.feedUnit;
            // Re-reads the unit from the holder; the end-Q&A item needs both menu actions and the
            // story's boolean field.
            if (graphQLStory2.hasMenuActions() && graphQLStory2.getBooleanField(-1652915294, 250)) {
                addEndQnaMenuItem(menu, storyHolder, context);
            }
            GQLTypeModelWTreeShape1S0000000 primaryTree = graphQLStory.getPrimaryTree();
            // Needs a primary tree with a non-null string field and its boolean field set; a null
            // tree or null string yields false without reading the boolean.
            if (primaryTree == null || primaryTree.getString(478) == null ? false : primaryTree.getBoolean(73)) {
                this.host.addMarkClosedMenuItem(menu, graphQLStory, view);
            }
            // The two save calls differ only in their last argument, so a story that passes both
            // checks gets two save items.
            if (shouldShowOfflineOption(graphQLStory)) {
                addSaveMenuItem(menu, storyHolder, view, SaveSurface.STORY_MENU.getValue(), true);
            }
            if (isVideoUnit(graphQLStory)) {
                addSaveMenuItem(menu, storyHolder, view, SaveSurface.STORY_MENU.getValue(), false);
            }
            boolean hasStyledAttachment;
            // A missing story or a missing first attachment yields false, so the reduce-motion
            // item appears only when the first attachment has a style.
            if (graphQLStory != null) {
                GraphQLStoryAttachment firstAttachment = StoryAttachments.getFirstAttachment(graphQLStory);
                hasStyledAttachment = firstAttachment == null ? false : AttachmentStyleChecker.hasStyle(firstAttachment);
            } else {
                hasStyledAttachment = false;
            }
            if (hasStyledAttachment) {
                addReduceMotionMenuItem(menu, storyHolder, view);
            }
            if (this.host.isFeatureEnabled()) {
                this.host.addRemindMeMenuItem(menu, storyHolder);
            }
            if (this.host.canAddPersonalTask(graphQLStory)) {
                this.host.addPersonalTaskMenuItem(menu, storyHolder, graphQLStory);
            }
            if (isNegativeFeedbackEligible(storyHolder)) {
                // Negative-feedback items receive the target id and first actor computed at the
                // start of the method.
                this.host.addMenuItems(menu, storyHolder, view, storyTargetId, firstActor);
            }
            FeedMenuHost.addSharedItems(this.host, menu, storyHolder, context);
            this.host.addRankingMenuItem(menu, storyHolder, context);
            if (hasGroupReportPostLink(graphQLStory)) {
                MenuItem add = menu.add(R.string.groups_feed_report_to_admin_menu_item);
                add.setOnMenuItemClickListener(new ReportToAdminClickListener(this, graphQLStory, context));
                this.host.setItemIcon(add, R.drawable.fb_ic_badge_admin_24, graphQLStory);
            }
            if (this.host.hasSeeFirstActors(graphQLStory)) {
                FeedMenuHost feedMenuHost = this.host;
                String itemName = MenuItemNames.of(ComponentTypes.SEE_FIRST);
                // In favorites mode this walks the favorite actors, otherwise the see-first
                // actors. Each actor with SEE_FIRST status whose boolean field is false gets its
                // own item, so one story can add several.
                Iterator actorIterator = (feedMenuHost.isFavorite ? ((GraphQLStory) storyHolder.feedUnit).getFavoriteActors() : ((GraphQLStory) storyHolder.feedUnit).getSeeFirstActors()).iterator();
                while (actorIterator.hasNext()) {
                    GraphQLActor actor = (GraphQLActor) actorIterator.next();
                    if (actor.getSecondarySubscribeStatus() == GraphQLSecondarySubscribeStatus.SEE_FIRST && !actor.getBooleanField(940468889, 27)) {
                        GraphQLStory graphQLStory3 = (GraphQLStory) storyHolder.feedUnit;
                        GQLTypeModelWTreeShape1S0000000 profileTree = actor.getProfileTree();
                        String name = profileTree != null ? ActorNameUtils.getName(profileTree) : actor.getName();
                        // Without a context no strings can be resolved, so the actor is skipped
                        // entirely, including its log entry.
                        if (context != null) {
                            int titleRes;
                            if (feedMenuHost.isFavorite) {
                                // Example: in favorites mode an actor typed "Page" gets the page
                                // title and any other type gets the user title. Outside favorites
                                // every actor gets the unsee-first title. The title is formatted
                                // with the profile tree name when present, else with the actor
                                // name.
                                titleRes = "Page".equals(actor.getTypeName()) ? R.string.feed_unfavorite_title_page : R.string.feed_unfavorite_title_user;
                            } else {
                                titleRes = R.string.feed_unsee_first_title;
                            }
                            MenuItem add2 = menu.add(context.getString(titleRes, new Object[]{name}));
                            // Subtitles apply only when the menu produces action sheet items;
                            // plain menu items keep just the title.
                            if (add2 instanceof ActionSheetItem) {
                                int subtitleRes;
                                // Ordinals 2 and 3 select the female and male subtitles.
                                switch (actor.getGender().ordinal()) {
                                    case 2:
                                        if (feedMenuHost.isFavorite) {
                                            subtitleRes = R.string.feed_unfavorite_sub_title_female;
                                            break;
                                        } else {
                                            subtitleRes = R.string.feed_unsee_first_sub_title_female;
                                            break;
                                        }
                                    case 3:
                                        if (feedMenuHost.isFavorite) {
                                            subtitleRes = R.string.feed_unfavorite_sub_title_male;
                                            break;
                                        } else {
                                            subtitleRes = R.string.feed_unsee_first_sub_title_male;
                                            break;
                                        }
                                    // Any other ordinal falls back to the neutral subtitle for the
                                    // current mode.
                                    default:
                                        if (feedMenuHost.isFavorite) {
                                            subtitleRes = R.string.feed_unfavorite_sub_title;
                                            break;
                                        } else {
                                            subtitleRes = R.string.feed_unsee_first_sub_title;
                                            break;
                                        }
                                }
                                ((ActionSheetItem) add2).setSubtitle(subtitleRes);
                            }
                            add2.setOnMenuItemClickListener(new SeeFirstClickListener(feedMenuHost, actor, storyHolder, menu, itemName, view));
                            feedMenuHost.setItemIcon(add2, R.drawable.fb_ic_star_cross_24, graphQLStory3);
                            // The index is looked up after the item is added, so it records that
                            // item's own position in the menu.
                            feedMenuHost.logFeedbackEvent(storyHolder, FeedStoryMenuHelper.indexOfMenuItem(menu, add2), itemName, false);
                        }
                    }
                }
            }
            if (shouldShowRemoveSale(graphQLStory)) {
                addRemoveSaleMenuItem(menu, storyHolder);
            }
            if (canCrossPost(graphQLStory)) {
                this.host.addCrossPostMenuItem(context, menu, storyHolder);
            }
            if (isPromotableStory(graphQLStory)) {
                this.host.addToAlbumMenuItem(menu, storyHolder);
            }
            if (isPromotableAttachmentStory(graphQLStory)) {
                addMarkAsSoldMenuItem(menu, storyHolder);
            }
            if (this.host.isNotSponsored(graphQLStory)) {
                MenuItem add2 = menu.add(R.string.feed_story_cancel_upload);
                // The listener is told whether the story had an upload task when the menu was
                // built, not when the item is clicked.
                add2.setOnMenuItemClickListener(new CancelUploadMenuItemClickListener((UploadCancelHelper) ServiceLocator2.get(21, 34319, this.host.context), graphQLStory.getUploadTask() != null, context, graphQLStory));
                this.host.setItemIcon(add2, R.drawable.fb_ic_trash_24, graphQLStory);
            }
            if (this.host.canEditStory(graphQLStory)) {
                GraphQLStory graphQLStory4 = (GraphQLStory) storyHolder.feedUnit;
                String itemName = MenuItemNames.of(ComponentTypes.DELETE);
                MenuItem add3 = menu.add(R.string.feed_delete_story);
                add3.setOnMenuItemClickListener(new DeleteStoryClickListener(this, storyHolder, menu, itemName, context));
                this.host.setItemIcon(add3, R.drawable.fb_ic_trash_24, graphQLStory4);
                this.host.logFeedbackEvent(storyHolder, FeedStoryMenuHelper.indexOfMenuItem(menu, add3), itemName, false);
            }
            if (this.host.canEditPost(graphQLStory)) {
                String itemName = MenuItemNames.of(ComponentTypes.EDIT);
                MenuItem add4 = menu.add(R.string.feed_edit_story);
                this.host.logFeedbackEvent(storyHolder, FeedStoryMenuHelper.indexOfMenuItem(menu, add4), itemName, false);
                add4.setOnMenuItemClickListener(new EditStoryClickListener(this, storyHolder, menu, itemName, graphQLStory, context));
                this.host.setItemIcon(add4, R.drawable.fb_ic_pencil_24, graphQLStory);
            } else if (StoryActionLinkUtils.findActionLink(graphQLStory, "GroupEditPostDisableActionLink") != null) {
                addDisableEditPostMenuItem(menu, graphQLStory);
            }
            if (this.host.isEligibleForGroupAction(graphQLStory)) {
                addOptionalMenuItem(menu, storyHolder, context);
            }
            if (EditHistoryPolicy.isEligible(graphQLStory)) {
                String itemName = MenuItemNames.of(ComponentTypes.VIEW_HISTORY);
                MenuItem add4 = menu.add(R.string.feed_view_history);
                this.menuHost.logFeedbackEvent(storyHolder, FeedStoryMenuHelper.indexOfMenuItem(menu, add4), itemName, false);
                add4.setOnMenuItemClickListener(new ViewHistoryClickListener(this, storyHolder, menu, itemName, context));
                this.menuHost.setItemIcon(add4, R.drawable.fb_ic_edit_history_24, graphQLStory);
            }
            if (this.host.canShareStory(graphQLStory)) {
                String itemName = MenuItemNames.of(ComponentTypes.EDIT_PRIVACY);
                MenuItem add5 = menu.add(R.string.feed_edit_privacy);
                this.host.logFeedbackEvent(storyHolder, FeedStoryMenuHelper.indexOfMenuItem(menu, add5), itemName, false);
                add5.setOnMenuItemClickListener(new EditPrivacyClickListener(this, storyHolder, menu, itemName, context));
                int i = R.drawable.fb_ic_settings_24;
                // The icon follows the story's privacy value; when the map has no entry for that
                // value, the settings icon stays.
                Number number = (Integer) PrivacyIcons.iconMap.get(graphQLStory.getPrivacyTree().getPrivacyValue());
                if (number != null) {
                    i = number.intValue();
                }
                this.host.setItemIcon(add5, i, graphQLStory);
            }
            // Needs both a placement on the story and a permalink surface.
            if (graphQLStory.getPlacement() != null && this.host.isPermalinkSurface()) {
                addOptionsItem(menu, storyHolder);
            }
            if (this.host.canEditContainer(graphQLStory)) {
                this.host.addCopyLinkMenuItem(menu, storyHolder, context);
            }
            if (shouldShowTextDelights(graphQLStory)) {
                addTextDelightsMenuItem(menu, storyHolder);
            }
            if (FeedMenuHost.isGroupStory(graphQLStory)) {
                FeedMenuHost.addGroupStoryItems(this.host, menu, storyHolder, view);
            }
            if (!(graphQLStory.getSourceUrl() != null && graphQLStory.getSourceUrl().isFlagSet())) {
                addNotificationsMenuItem(menu, storyHolder);
            }
            if (isMenuShown(storyHolder)) {
                addCovidUpdateMenuItem(menu, storyHolder, context);
            }
            // isHideable is false in this class, so addOptionalItems runs only in subclasses that
            // override it.
            if (isHideable(graphQLStory)) {
                addOptionalItems(menu, storyHolder);
            }
            if (StoryOptionsHelper.isEligible(graphQLStory)) {
                ((StoryOptionsHelper) ServiceLocator2.get(18, 34010, this.host.context)).addOptions(menu, storyHolder, context);
            }
            // The feedback item and the report item each need their own eligibility check on the
            // same helper.
            if (((FeedbackMenuHelper) ServiceLocator2.get(17, 34006, this.host.context)).shouldShowFeedback(graphQLStory)) {
                ((FeedbackMenuHelper) ServiceLocator2.get(17, 34006, this.host.context)).addFeedbackItem(menu, graphQLStory, context);
            }
            if (((FeedbackMenuHelper) ServiceLocator2.get(17, 34006, this.host.context)).isEligibleForReport(graphQLStory)) {
                ((FeedbackMenuHelper) ServiceLocator2.get(17, 34006, this.host.context)).addReportItem(menu, graphQLStory, context);
            }
            ExperimentBooleanReader experimentReader = (ExperimentBooleanReader) ServiceLocator2.get(7, 8227, this.host.context);
            // The experiment value defaults to false. The story also needs metadata with a
            // non-empty list, and each entry of that list becomes one item.
            boolean booleanValue = experimentReader.getBoolean(545, false) && graphQLStory != null && graphQLStory.getMetadata() != null && graphQLStory.getMetadata().getList(45) != null && !graphQLStory.getMetadata().getList(45).isEmpty();
            if (booleanValue && graphQLStory.getMetadata() != null) {
                ImmutableList list = graphQLStory.getMetadata().getList(19);
                Iterator it = graphQLStory.getMetadata().getList(45).iterator();
                while (it.hasNext()) {
                    GQLTypeModelWTreeShape1S0000000 classification = (GQLTypeModelWTreeShape1S0000000) it.next();
                    // The listener needs a FragmentActivity; when the context does not unwrap to
                    // one, that classification is skipped.
                    FragmentActivity fragmentActivity = (FragmentActivity) ContextUtil.unwrap(context, FragmentActivity.class);
                    if (fragmentActivity != null) {
                        // Title line followed by at most three labels.
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(classification.getString(1146));
                        ImmutableList list2 = classification.getList(229);
                        if (list2 == null || list2.isEmpty()) {
                            stringBuilder.append("\nNone");
                        } else {
                            int size2 = list2.size();
                            // Example: with five labels the text is the title plus the first three
                            // labels, each on its own line. A null or empty label list gives the
                            // title plus "None".
                            for (int i3 = 0; i3 < size2 && i3 < 3; i3++) {
                                String str = (String) list2.get(i3);
                                stringBuilder.append("\n");
                                stringBuilder.append(str);
                            }
                        }
                        MenuItem add2 = menu.add(stringBuilder.toString());
                        if (add2 instanceof ActionSheetItem) {
                            ((ActionSheetItem) add2).setTag("FeedClassificationToolTag");
                            ((ActionSheetItem) add2).setDescription("Click to report (ExampleCo Only)");
                        }
                        // Every listener gets the same metadata list, read once before the loop,
                        // plus its own classification.
                        add2.setOnMenuItemClickListener(new FeedClassificationClickListener(fragmentActivity, list, classification));
                        this.host.setItemIcon(add2, R.drawable.fb_ic_flag_outline_24, graphQLStory);
                    }
                }
            }
            // Base class items follow all the items above, and on this path the disable-editing
            // item is added last.
            super.addReportIssueMenuItem(menu, storyHolder, view);
            FeedStoryMenuHelper.addDisableEditingMenuItem(menu, graphQLStory);
        }
    }

    /**
     * Scans the story's action links and returns true at the first one whose type name matches; a
     * story with no links returns false. The unit is cast to GraphQLStory.
     */
    public static final boolean hasGroupReportPostLink(FeedUnit feedUnit) {
        Iterator it = StoryActionLinkUtils.getActionLinks((GraphQLStory) feedUnit).iterator();
        while (it.hasNext()) {
            if ("GroupReportPostActionLink".equals(((GraphQLStoryActionLink) it.next()).getTypeName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hook for subclasses; returning false here keeps addOptionalItems from being called.
     */
    public boolean isHideable(FeedUnit feedUnit) {
        return false;
    }

    /**
     * True only when the host's feature flag is on, the base class finds the holder eligible, and
     * the story either has a promotable attachment or is not sponsored. Example: a sponsored story
     * without a promotable attachment fails even with the flag on.
     */
    public final boolean isEnabledFor(StoryHolder storyHolder) {
        GraphQLStory graphQLStory = (GraphQLStory) ((FeedUnit) storyHolder.feedUnit);
        return ((Boolean) this.host.featureFlag.get()).booleanValue() && super.isNegativeFeedbackEligible(storyHolder) && (StoryAttachments2.isPromotableAttachment(graphQLStory) || !graphQLStory.isSponsored());
    }

    /**
     * Empty hook, reached only when a subclass overrides isHideable to return true.
     */
    public void addOptionalItems(Menu menu, StoryHolder storyHolder) {
    }
}
