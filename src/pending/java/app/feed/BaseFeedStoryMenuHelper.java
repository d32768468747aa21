/*
 * Builds the entries of a feed story's overflow menu and answers the yes/no questions that decide
 * which entries apply. Each add method reads state from the story inside a StoryHolder and picks a
 * title, an optional subtitle and an icon from it. It then attaches a click listener that captures
 * that same state, and most methods also log the entry through the host. The predicate methods
 * test story fields, host flags and gatekeeper lookups, and endAma builds a GraphQL mutation and
 * runs it asynchronously with a callback. The only shared state is menuHost, through which icons,
 * logging, flags and service lookups (via its injectionContext) all pass. Where an entry is
 * logged, it must already be in the menu, because its logged position comes from indexOfMenuItem.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLAlbumFollowStatusEnum;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.model.GraphQLInlineActivitiesConnection;
import com.facebook.graphql.model.GraphQLInlineActivity;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.model.GraphQLStorySet;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.NegativeFeedbackActionsUnit;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.video.downloadmanager.db.SavedVideoDbHelper;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;

/**
 * Holds no state beyond menuHost. Most add methods cast storyHolder.feedUnit straight to
 * GraphQLStory, so they expect a story there and would throw ClassCastException for any other
 * FeedUnit.
 */
public class BaseFeedStoryMenuHelper
{
    /**
     * Host that supplies setItemIcon, logFeedbackEvent, the menuEnabled and
     * negativeFeedbackEnabled flags, surfaceProvider, pigeonModule and the injectionContext used
     * for every ServiceLocator2 lookup here. Several listeners receive this helper, while the save
     * and download listeners receive the host directly.
     */
    public final FeedStoryMenuHelper menuHost;

    /**
     * Only stores the reference. Flags such as menuEnabled are read through it each time a menu is
     * built, not captured here.
     */
    public BaseFeedStoryMenuHelper(FeedStoryMenuHelper feedStoryMenuHelper) {
        menuHost = feedStoryMenuHelper;
    }

    /**
     * Returns true only when ADb() is non-null, A0J(-748709908, 8) on it passes, and AFA() is
     * non-null and non-empty. For example, a story whose AFA() is the empty string is not
     * eligible. The story itself must be non-null because ADb() is called on it directly.
     */
    public static boolean isEligibleStory(GraphQLStory graphQLStory) {
        boolean eligible;
        // The short-circuit order matters: each null test runs before the call that would
        // dereference the value, so a missing ADb() or AFA() yields false instead of a
        // NullPointerException.
        if(graphQLStory.ADb() != null && graphQLStory.ADb().A0J(-748709908, 8) && graphQLStory.AFA() != null && !graphQLStory.AFA().isEmpty()) {
            eligible=true;
        }
        else {
            eligible = false;
        }
        return eligible;
    }

    /**
     * Classifies an action link by its GraphQL type name. A null type name returns false without
     * entering the switch, which avoids the NullPointerException a switch on a null String would
     * throw.
     */
    public static boolean isPrivateReplyLink(GraphQLStoryActionLink graphQLStoryActionLink) {
        boolean isPrivateReply = false;
        if(graphQLStoryActionLink.getTypeName() != null) {
            switch(graphQLStoryActionLink.getTypeName()) {
                // The empty view case falls through into the send case, so both type names set
                // true. Any other name reaches default and gives false.
                case "PrivateReplyViewActionLink": {
                }
                case "PrivateReplySendActionLink": {
                    isPrivateReply = true;
                    break;
                }
                default: {
                    isPrivateReply = false;
                }
            }
        }
        return isPrivateReply;
    }

    /* Summary: Sets up the covid update menu item on the given story */
    public void addCovidUpdateMenuItem(Menu menu, StoryHolder storyHolder) {
        boolean storyIsALifeEventMarkedAsCOVIDUpdate;
        int stringId;
        GraphQLStory storyReference = (GraphQLStory)storyHolder.feedUnit;
        GQLTypeModelWTreeShape1S0000000 lifeEventModel = storyReference.AEP();
        // Fails fast with NullPointerException when the story has no AEP() model, so this entry
        // can only be built for stories that carry one.
        Preconditions.checkNotNull(lifeEventModel);
        GraphQLInlineActivitiesConnection inlineActivities = storyReference.ADe();
        // Any missing link in the chain counts as not marked rather than throwing: no connection,
        // a null or empty ADN() list, a null first element, or a null ADM() or ADN() on that
        // element. Only element 0 is inspected; later activities are ignored.
        if((inlineActivities == null || storyReference.ADe().ADN() == null) || (storyReference.ADe().ADN().isEmpty()) || storyReference.ADe().ADN().get(0) == null || (((GraphQLInlineActivity)storyReference.ADe().ADN().get(0)).ADM() == null) || ((GraphQLInlineActivity)storyReference.ADe().ADN().get(0)).ADN() == null) {
            storyIsALifeEventMarkedAsCOVIDUpdate = false;
        }
        else {
            String activityObjectId = ((GraphQLInlineActivity)storyReference.ADe().ADN().get(0)).ADM().AMX();
            // The value for the activity side comes from A0H(-580161898, 6) on the first
            // activity's ADN(), compared below with AFN(622) of the model.
            String covidUpdateLink = ((GraphQLInlineActivity)storyReference.ADe().ADN().get(0)).ADN().A0H(-580161898, 6);
            String lifeEvenentImageId = lifeEventModel.AFN(623);
            // Unlike the activity side, a null AFN(623) or AFN(622) here throws instead of being
            // treated as not marked.
            Preconditions.checkNotNull(lifeEvenentImageId);
            String lifeEventLink = lifeEventModel.AFN(622);
            Preconditions.checkNotNull(lifeEventLink);
            // The story is marked only when both pairs match. For example, equal ids with
            // different links gives false, so the mark title and its description are shown.
            storyIsALifeEventMarkedAsCOVIDUpdate = lifeEvenentImageId.equals(activityObjectId) && lifeEventLink.equals(covidUpdateLink);
        }
        if(!storyIsALifeEventMarkedAsCOVIDUpdate) {
            stringId = R.string.timeline_feed_story_menu_covid_update_mark_title;
        }
        else {
            stringId = R.string.timeline_feed_story_menu_covid_update_unmark_title;
        }
        MenuItem menuItem = menu.add(stringId);
        // The description subtitle is set only on SDK level 0x1A (26) or higher, only when the
        // item is an ActionItem, and only in the mark state; the unmark title never gets one.
        if(Build.VERSION.SDK_INT >= 0x1A && (menuItem instanceof ActionItem) && !storyIsALifeEventMarkedAsCOVIDUpdate) {
            ((ActionItem)menuItem).setSubtitle(menuHost.context.getString(R.string.timeline_feed_story_menu_covid_update_description));
        }
        menuItem.setOnMenuItemClickListener(new CovidUpdateClickListener(this, storyReference, lifeEventModel, storyHolder, storyIsALifeEventMarkedAsCOVIDUpdate));
        menuHost.setItemIcon(menuItem, R.drawable.fb_ic_circle_heart_ribbon_outline_24, storyReference);
    }

    /**
     * Does nothing unless menuHost.menuEnabled is true. For an eligible story it reads the current
     * notification state and identifiers, adds an enable or disable entry, logs it and wires
     * NotificationsClickListener. Otherwise it retries with the story from ADi().
     */
    public void addNotificationsMenuItem(Menu menu, StoryHolder storyHolder) {
        GraphQLStory story = (GraphQLStory)storyHolder.feedUnit;
        if((Boolean) menuHost.menuEnabled.get()) {
            if(BaseFeedStoryMenuHelper.isEligibleStory(story)) {
                GraphQLStory eligibleStory = ((GraphQLStory)storyHolder.feedUnit);
                // The current state on drives both the title and the action tag, so the entry
                // offers the opposite: on gives feed_disable_notifications with NOTIFICATIONS_OFF,
                // off gives feed_enable_notifications with NOTIFICATIONS_ON.
                boolean on = eligibleStory.ADb().AE6();
                String actorId = eligibleStory.AFB();
                String actorName = eligibleStory.ADb().AE0();
                String actorProfilePicUri = eligibleStory.ADb().ADz();
                String storyLegacyApiId = eligibleStory.AgN();
                String storyUrl = eligibleStory.AFA();
                GraphQLStory unwrappedStory = AttachmentUtils2.unwrapStory(storyHolder);
                boolean attachedStoryIsEligible;
                // attachedStoryIsEligible holds only when the unwrapped story has ADR() greater
                // than 0 and the parent holder unwraps to no story. A null unwrapped story or
                // ADR() of 0 makes it false.
                if(unwrappedStory != null && unwrappedStory.ADR() > 0) {
                    attachedStoryIsEligible = AttachmentUtils2.unwrapStory(AttachmentUtils2.getParentHolder(storyHolder)) == null;
                }
                else {
                    attachedStoryIsEligible = false;
                }
                String rootStoryLegacyApiId;
                // Root id lookup order: this story's own AgN() when the check above holds, else
                // the enclosing story set's AgN(), else the first unwrapped story's AgN(), else
                // null. The listener receives both this story's id and the root id.
                if(attachedStoryIsEligible) {
                    rootStoryLegacyApiId = eligibleStory.AgN();
                }
                else {
                    GraphQLStorySet storySet = AttachmentUtils2.unwrapStorySet(storyHolder);
                    if(storySet != null) {
                        rootStoryLegacyApiId = storySet.AgN();
                    }
                    else {
                        GraphQLStory firstStory = AttachmentUtils2.unwrapFirstStory(storyHolder);
                        rootStoryLegacyApiId = firstStory != null ? firstStory.AgN() : null;
                    }
                }
                int actionStringResource = on ? R.string.feed_disable_notifications : R.string.feed_enable_notifications;
                String actionTag = ActionTagHelper.getActionTag(on ? Constants.NOTIFICATIONS_OFF : Constants.NOTIFICATIONS_ON);
                MenuItem menuItem = menu.add(actionStringResource);
                // The item is added before logging because its logged position is found with
                // indexOfMenuItem on the menu that already contains it.
                this.menuHost.logFeedbackEvent(storyHolder, FeedStoryMenuHelper.indexOfMenuItem(menu, menuItem), actionTag, false);
                NotificationsClickListener listener = new NotificationsClickListener(this, storyHolder, menu, actionTag, actorId, actorName, actorProfilePicUri, storyUrl, storyLegacyApiId, rootStoryLegacyApiId, on);
                menuItem.setOnMenuItemClickListener(listener);
                this.menuHost.setItemIcon(menuItem, R.drawable.fb_ic_bell_24, eligibleStory);
            } else {
                // Fall back to the attached story
                GraphQLStory attachedStory = story.ADi();
                StoryHolder attachedHolder = storyHolder.withStory(attachedStory);
                // Each recursive call repeats the enabled and eligibility checks, so it can
                // descend through several nested attached stories. It stops adding anything once
                // ADi() returns null.
                if(attachedStory != null) {
                    this.addNotificationsMenuItem(menu, attachedHolder);
                    return;
                }
            }
        }
    }

    /* Summary: Sets up the mark as sold menu item on the given story */
    public final void addMarkAsSoldMenuItem(Menu menu, StoryHolder storyHolder) {
        GraphQLStoryAttachment firstAttachment;
        int stringId;
        String actionTag;
        // node stays null when the story has no first attachment or that attachment's ADN() is
        // null. In both cases the method returns without adding an entry.
        GraphQLNode node = null;

        GraphQLStory storyReference = (GraphQLStory)storyHolder.feedUnit;
        firstAttachment = StoryAttachmentHelper2.getFirstAttachment(storyReference);
        if(firstAttachment != null) {
            node = firstAttachment.ADN();
        }
        if(node == null) {
            return;
        }

        //set the string id , action tag, icon drawable id for mark as sold according to node status
        if(node.AMc()) {
            stringId = R.string.group_commerce_mark_as_available;
        }
        else {
            stringId = R.string.group_commerce_mark_as_sold;
            // When AMc() is false, an ADM() above 1 switches the title from mark as sold to mark
            // as unavailable. For example, ADM() of 1 keeps mark as sold, while 2 gives mark as
            // unavailable. The action tag and icon depend only on AMc(), so both of these cases
            // log MARK_SOLD with the outline icon.
            if(node.ADM() > 1) {
                stringId = R.string.group_commerce_mark_as_unavailable;
            }
        }

        actionTag = ActionTagHelper.getActionTag(node.AMc() ? Constants.MARK_AVAILABLE : Constants.MARK_SOLD);
        MenuItem menuItem = menu.add(stringId);
        // Logged right after adding, so the index passed is the position of the new entry.
        menuHost.logFeedbackEvent(storyHolder, FeedStoryMenuHelper.indexOfMenuItem(menu, menuItem), actionTag, false);
        menuItem.setOnMenuItemClickListener(new MarkAsSoldClickListener(this, storyHolder, menu, actionTag));

        int iconId = node.AMc() ? R.drawable.fb_ic_checkmark_circle_filled_24 : R.drawable.fb_ic_checkmark_circle_outline_24;
        menuHost.setItemIcon(menuItem, iconId, storyReference);
    }

    /* Summary: Sets up the remove sale menu item on the given story */
    public final void addRemoveSaleMenuItem(Menu menu, StoryHolder storyHolder) {
        // No eligibility check is made here; the entry is always added. The subtitle is set only
        // when the menu hands back an ActionItem.
        MenuItem menuItem = menu.add(R.string.group_commerce_remove_sale_format);
        if(menuItem instanceof ActionItem) {
            ((ActionItem)menuItem).setSubtitleRes(R.string.group_commerce_remove_sale_format_subtitle);
        }
        String actionTag = ActionTagHelper.getActionTag(Constants.REMOVE_SALE);
        menuHost.logFeedbackEvent(storyHolder, FeedStoryMenuHelper.indexOfMenuItem(menu, menuItem), actionTag, false);
        GraphQLStory storyReference = (GraphQLStory)storyHolder.feedUnit;
        menuItem.setOnMenuItemClickListener(new RemoveSaleClickListener(this, storyReference, storyHolder, menu, actionTag));
        // The icon check uses the holder's feed unit, which is the same object as storyReference.
        menuHost.setItemIcon(menuItem, R.drawable.fb_ic_refresh_left_24, (FeedUnit)storyHolder.feedUnit);
    }

    /* Summary: Sets up the text delights menu item on the given story */
    public final void addTextDelightsMenuItem(Menu menu, StoryHolder storyHolder) {
        GraphQLStory storyReference = (GraphQLStory)storyHolder.feedUnit;

        // shouldShowTextDelights gates the entry. It is shown only for an editable post with the
        // text delights gate on, and only when effects are already on or the text yields entity
        // text.
        if(!shouldShowTextDelights(storyReference)) {
            return;
        }

        // AFQ() selects every string here: true gives the add title and add description, false
        // gives the remove title and remove description.
        boolean isEnabled = storyReference.AFQ();
        int textDelightsItemTitle = R.string.feed_remove_text_delights;
        if(isEnabled) {
            textDelightsItemTitle = R.string.feed_add_text_delights;
        }
        MenuItem menuItem = menu.add(textDelightsItemTitle);
        if ((menuItem instanceof ActionItem)) {
            int subtitleRes = R.string.feed_remove_text_delights_description;
            if(isEnabled) {
                subtitleRes = R.string.feed_add_text_delights_description;
            }
            ActionItem actionItem = (ActionItem)menuItem;
            actionItem.setSubtitleRes(subtitleRes);
        }
        menuItem.setOnMenuItemClickListener(new TextDelightsClickListener(this, isEnabled, storyReference));
        menuHost.setItemIcon(menuItem, R.drawable.fb_ic_style_effects_24, storyReference);
        // A menu_opened funnel event, keyed by the story's AFA() value, is logged each time the
        // entry is built, not when it is clicked.
        FunnelLoggerBase.logEvent(((PostFunnelLogger)ServiceLocator2.getLocalService(30, 25653, this.menuHost.injectionContext)), "menu_opened", storyReference.AFA());
    }

    /* Summary: Sets up the "Follow Album" menu items */
    public final void addAlbumFollowMenuItems(Menu menu, StoryHolder storyHolder) {
        MenuItem menuItem1;
        boolean notificationsOn;
        // Step 1. Get album object
        GraphQLStory story;
        story = (GraphQLStory)storyHolder.feedUnit;
        GraphQLAlbum album;
        album = story.ADZ();
        // Stories without an album add nothing. Otherwise one follow entry is always added, and a
        // second notifications entry is added only for the two followed statuses checked below.
        if(album != null) {
            // Step 2. Get Status, set menu item icon
            GraphQLAlbumFollowStatusEnum status;
            status = album.ADM();
            String t;
            // Only the FOLLOW status selects the unfollow title and subtitle. Every other status,
            // including a null status, selects the follow strings.
            if (status == GraphQLAlbumFollowStatusEnum.FOLLOW) {
                // Each string is fetched by looking up the host's MenuServiceHolder, then a
                // Context from that holder's injectionContext, then its resources. The chain is
                // repeated for every string.
                t = ((Context)ServiceLocator2.getLocalService(4, 8223, ((MenuServiceHolder)ServiceLocator2.getLocalService(28, 33239, this.menuHost.injectionContext)).injectionContext)).getResources().getString(R.string.feed_attachments_album_options_unfollow);
            } else {
                t = ((Context)ServiceLocator2.getLocalService(4, 8223, ((MenuServiceHolder)ServiceLocator2.getLocalService(28, 33239, this.menuHost.injectionContext)).injectionContext)).getResources().getString(R.string.feed_attachments_album_options_follow);
            }

            menuItem1 = menu.add(t);
            if ((menuItem1 instanceof ActionItem)) {
                ActionItem actionItem = (ActionItem)menuItem1;
                if(status == GraphQLAlbumFollowStatusEnum.FOLLOW) {
                    t = ((Context)ServiceLocator2.getLocalService(4, 8223, ((MenuServiceHolder)ServiceLocator2.getLocalService(28, 33239, this.menuHost.injectionContext)).injectionContext)).getResources().getString(R.string.feed_attachments_album_options_unfollow_subtitle);
                } else {
                    t = ((Context)ServiceLocator2.getLocalService(4, 8223, ((MenuServiceHolder)ServiceLocator2.getLocalService(28, 33239, this.menuHost.injectionContext)).injectionContext)).getResources().getString(R.string.feed_attachments_album_options_follow_subtitle);
                }
                actionItem.setSubtitle(t);
            }
            AlbumFollowClickListener followListener = new AlbumFollowClickListener(this, status, album);
            menuItem1.setOnMenuItemClickListener(followListener);
            int icon;
            // The icon is keyed on UNFOLLOW: that status gets the follow icon, while FOLLOW and
            // every other status get the unfollow icon.
            if(status == GraphQLAlbumFollowStatusEnum.UNFOLLOW) {
                icon = R.drawable.fb_ic_follow_24;
            } else {
                icon = R.drawable.fb_ic_unfollow_24;
            }
            this.menuHost.setItemIcon(menuItem1, ((int)icon), story);

            // The notifications entry appears for FOLLOW and FOLLOW_AND_GET_NEW_POST_NOTIFS.
            // notificationsOn is true only for the latter, which selects the turn-off title and
            // subtitle; plain FOLLOW selects the get-notifications strings.
            if(status == GraphQLAlbumFollowStatusEnum.FOLLOW || status == GraphQLAlbumFollowStatusEnum.FOLLOW_AND_GET_NEW_POST_NOTIFS) {
                notificationsOn = status == GraphQLAlbumFollowStatusEnum.FOLLOW_AND_GET_NEW_POST_NOTIFS;
                if(notificationsOn) {
                    t = ((Context)ServiceLocator2.getLocalService(4, 8223, ((MenuServiceHolder)ServiceLocator2.getLocalService(28, 33239, this.menuHost.injectionContext)).injectionContext)).getResources().getString(R.string.feed_attachments_album_options_turn_off_notifications_for_album);
                } else {
                    t = ((Context)ServiceLocator2.getLocalService(4, 8223, ((MenuServiceHolder)ServiceLocator2.getLocalService(28, 33239, this.menuHost.injectionContext)).injectionContext)).getResources().getString(R.string.feed_attachments_album_options_get_notifications_for_album);
                }
                MenuItem menuItem2 = menu.add(t);

                if ((menuItem2 instanceof ActionItem)) {
                    ActionItem actionItem = (ActionItem)menuItem2;
                    if(notificationsOn) {
                        t = ((Context)ServiceLocator2.getLocalService(4, 8223, ((MenuServiceHolder)ServiceLocator2.getLocalService(28, 33239, this.menuHost.injectionContext)).injectionContext)).getResources().getString(R.string.feed_attachments_album_options_turn_off_notifications_subtitle);
                    } else {
                        t = ((Context)ServiceLocator2.getLocalService(4, 8223, ((MenuServiceHolder)ServiceLocator2.getLocalService(28, 33239, this.menuHost.injectionContext)).injectionContext)).getResources().getString(R.string.feed_attachments_album_options_get_notifications_subtitle);
                    }
                    actionItem.setSubtitle(t);
                }

                // Both album listeners receive the status and album as read when the menu was
                // built, not a later value.
                menuItem2.setOnMenuItemClickListener(new AlbumNotificationsClickListener(this, status, album));
                this.menuHost.setItemIcon(menuItem2, ((int)R.drawable.fb_ic_bell_24), story);
            }
        }
    }

    /* Summary: Sets up the copy link menu item on the story */
    public final void addCopyLinkMenuItem(Menu menu, StoryHolder storyHolder, Context context) {
        GraphQLStory story = (GraphQLStory)storyHolder.feedUnit;
        MenuItem menuItem = menu.add(R.string.feed_copy_story_link);
        String copyLink;
        // COPY_LINK_TYPE selects the tag that is logged and handed to the listener: 1 gives
        // SHARE_SHEET, 2 gives CHEVRON_SHEET, and any other value gives COPY_LINK. Unlike the
        // other entries, this raw string is used without ActionTagHelper.
        switch(Constants.COPY_LINK_TYPE.intValue()) {
            case 1: {
                copyLink = "SHARE_SHEET";
                break;
            }
            case 2: {
                copyLink = "CHEVRON_SHEET";
                break;
            }
            default: {
                copyLink = "COPY_LINK";
                break;
            }
        }

        menuHost.logFeedbackEvent(storyHolder, FeedStoryMenuHelper.indexOfMenuItem(menu, menuItem), copyLink, false);
        CopyLinkClickListener listener = new CopyLinkClickListener(this, storyHolder, menu, copyLink, context);
        menuItem.setOnMenuItemClickListener(listener);
        menuHost.setItemIcon(menuItem, R.drawable.fb_ic_link_24, story);
    }

    /* Summary: Sets up the edit review menu item on the given story */
    public final void addEditReviewMenuItem(Menu menu, StoryHolder storyHolder, Context context) {
        GraphQLStory storyReference = (GraphQLStory)storyHolder.feedUnit;
        // No eligibility check is made here; the entry is always added and logged with the
        // EDIT_REVIEW tag.
        MenuItem menuItem = menu.add(R.string.feed_edit_review);
        String actionTag = ActionTagHelper.getActionTag(Constants.EDIT_REVIEW);
        menuHost.logFeedbackEvent(storyHolder, FeedStoryMenuHelper.indexOfMenuItem(menu, menuItem), actionTag, false);

        menuItem.setOnMenuItemClickListener(new EditReviewClickListener(this, storyHolder, menu, actionTag, storyReference, context));
        menuHost.setItemIcon(menuItem, R.drawable.fb_ic_pencil_24, storyReference);
    }

    /* Summary: Sets up the End qna  menu item on the given story */
    public final void addEndQnaMenuItem(Menu menu, StoryHolder storyHolder, Context context) {
        GraphQLStory story = (GraphQLStory)storyHolder.feedUnit;
        MenuItem menuItem = menu.add(R.string.ama_end_qna);
        if(menuItem instanceof ActionItem) {
            ActionItem actionItem = (ActionItem)menuItem;
            actionItem.setSubtitleRes(R.string.ama_end_qna_description);
        }

        // Unlike most entries here, nothing is logged when this one is added. The listener
        // receives this helper along with the holder and context, the same argument types endAma
        // takes.
        menuItem.setOnMenuItemClickListener(new EndQnaClickListener(this, storyHolder, context));
        menuHost.setItemIcon(menuItem, R.drawable.fb_ic_comment_questions_outline_24, story);
    }

    /* Summary: Adds the ranking items and, when allowed, the report item to the given story holder */
    public void addRankingOrReportItems(Menu menu, StoryHolder storyHolder, View view) {
        FeedUnit unit = ((FeedUnit)storyHolder.feedUnit);
        FeedStoryMenuHelper host = menuHost;
        Context context = view.getContext();
        // The ranking entries are always added first, so the optional report entry comes after
        // them.
        host.addRankingMenuItem(menu, storyHolder, context);
        FeedStoryMenuHelper reportHost = menuHost;
        // Uses the same test as canReportIssue: the report entry appears only when Ajr() is
        // non-null and isWatchAndBrowseEnabled() is true.
        if(unit.Ajr() == null ? false : reportHost.isWatchAndBrowseEnabled()) {
            // The label depends on whether the host provides a feed team reporter.
            MenuItem menuItem = menu.add(menuHost.getFeedTeamReporter() != null ? "Report issue to Feed Team (FB Only)" : "Mail story debug info (FB Only)");
            menuItem.setOnMenuItemClickListener(new ReportIssueClickListener(this, context, unit));
            menuHost.setItemIcon(menuItem, R.drawable.fb_ic_report_24, unit);
        }
    }

    /* Summary: Adds the reduce motion menu item to the given story */
    public final void addReduceMotionMenuItem(Menu menu, StoryHolder storyHolder, View view) {
        GraphQLStory story = ((GraphQLStory)storyHolder.feedUnit);
        int name = R.string.photo3d_menu_item_reduce_motion;
        int footer = R.string.photo3d_menu_item_enable_reduce_motion_footer;
        IconName icon = IconName._3D_SLASH;

        // Get reduce motion setting
        ReduceMotionGate reduceMotionGate = (ReduceMotionGate)ServiceLocator2.getLocalService(6, 25157,
                menuHost.injectionContext);
        boolean reduceMotionSetting = reduceMotionGate.isReduceMotionEnabled();
        // When reduce motion is already on, the entry switches to the settings title, the disable
        // footer and the 3D icon. Otherwise it shows the reduce-motion title, the enable footer
        // and the slashed 3D icon.
        if (reduceMotionSetting) {
            name = R.string.photo3d_menu_item_reduce_motion_settings;
            footer = R.string.photo3d_menu_item_disable_reduce_motion_footer;
            icon = IconName._3D;
        }

        MenuItem menuItem = menu.add(name);
        // The listener receives the setting as read now, so a change made elsewhere after the menu
        // was built is not reflected in it.
        menuItem.setOnMenuItemClickListener(new ReduceMotionClickListener(this, reduceMotionSetting));
        if (menuItem instanceof ActionItem) {
            ((ActionItem) menuItem).setSubtitleRes(footer);
        }
        // This icon is built through the looked-up binder and set directly with setIcon, still
        // gated by shouldShowIcons, instead of going through setItemIcon. The drawable is created
        // even when it is not used.
        AvatarItemBinder binder = (AvatarItemBinder) ServiceLocator2.getLocalService(
                0, 9118,
                menuHost.injectionContext);
        Drawable drawable = binder.getIcon(
                view.getContext(),
                icon,
                IconStyle.OUTLINE,
                IconSize.SIZE_24);
        if(menuHost.shouldShowIcons(story)) {
            menuItem.setIcon(drawable);
        }
    }

    /* Summary: Adds the save menu item to the given story */
    public final void addSaveMenuItem(Menu menu, StoryHolder storyHolder, View view, String storyType2, boolean advertiseDownloads) {

        String actionTag;
        Context context;

        // Opens a trace section. The finally block closes it on every path, including the early
        // returns inside the try.
        Tracer.A02("addSaveMenuItem");

        try {
            GraphQLStory story = ((GraphQLStory) storyHolder.feedUnit);
            // savedModel comes from the first unwrapped story when that story has a non-null
            // AEe(), and from the holder's own story otherwise. If neither has one, nothing is
            // added.
            GraphQLStory firstStory = AttachmentUtils2.unwrapFirstStory(storyHolder);
            GQLTypeModelWTreeShape1S0000000 savedModel = firstStory != null
                    && firstStory.AEe() != null ? AttachmentUtils2.unwrapFirstStory(storyHolder).AEe() : story.AEe();
            GraphQLStory sponsoredStory = SponsorCheck.getStoryFromHolder(storyHolder);
            if (savedModel != null) {
                // The download state is looked up only when the holder yields a story with an
                // attachment, media and a media AEl() id. Any missing link leaves
                // videoDownloadState null.
                GraphQLStoryAttachment attachment = sponsoredStory != null ? MediaHelper.getStoryAttachment(sponsoredStory) : null;
                String videoId = attachment != null && attachment.ADM() != null ? attachment.ADM().AEl() : null;
                SavedVideoDbHelper offlineVideoHelper = videoId != null ? (SavedVideoDbHelper) ServiceLocator2.getLocalService(
                        12, 16699,
                        this.menuHost.injectionContext) : null;
                DownloadState4 videoDownloadState = offlineVideoHelper != null ? offlineVideoHelper.A0D(videoId) : null;
                // Whether or not we have or are trying to download this video
                boolean existingOfflineDownloadVideo = false;
                // Any status other than DOWNLOAD_ABORTED and DOWNLOAD_NOT_REQUESTED counts as an
                // existing download, so in-progress and completed downloads both count.
                if (videoDownloadState != null) {
                    DownloadState3 videoDownloadStatus = videoDownloadState.status;
                    if ((videoDownloadStatus != DownloadState3.DOWNLOAD_ABORTED) && videoDownloadStatus != DownloadState3.DOWNLOAD_NOT_REQUESTED) {
                        existingOfflineDownloadVideo = true;
                    } else {
                        existingOfflineDownloadVideo = false;
                    }
                } else {
                    existingOfflineDownloadVideo = false;
                }

                // In download mode the entry is skipped unless the video may be advertised for
                // offline use or a download already exists.
                if (advertiseDownloads) {
                    boolean advertisingOfflineVideo;
                    GraphQLStory storyReference = SponsorCheck.getStoryFromHolder(storyHolder);
                    if (storyReference != null) {
                        GraphQLStoryAttachment offlineAttachment = MediaHelper.getStoryAttachment(storyReference);
                        GraphQLMedia media = offlineAttachment != null ? offlineAttachment.ADM() : null;
                        // Eligibility needs a media id, A0J(-1038783361, 60) to pass, ADV() above
                        // 0, AF1() and AF6() both false, and offline not disabled for the holder.
                        // For example, ADV() of 0 makes the video ineligible.
                        boolean eligibleForAdvertisingOfflineVideo = media != null && media.AEl() != null
                                && media.A0J(-1038783361, 60)
                                && media.ADV() > 0
                                && !media.AF1()
                                && !media.AF6()
                                && !SponsorCheck.isOfflineDisabled(storyHolder);
                        if (eligibleForAdvertisingOfflineVideo) {
                            String offlineVideoId = offlineAttachment.ADM().AEl();
                            DownloadState3 offlineStatus = ((SavedVideoDbHelper) ServiceLocator2.getLocalService(
                                    12, 16699,
                                    this.menuHost.injectionContext)).A0D(offlineVideoId).status;
                            // Advertising is offered only when no download has been requested yet,
                            // using the same two-status test as existingOfflineDownloadVideo.
                            boolean alreadyDownloading = offlineStatus != DownloadState3.DOWNLOAD_ABORTED
                                    && offlineStatus != DownloadState3.DOWNLOAD_NOT_REQUESTED;
                            advertisingOfflineVideo = !alreadyDownloading;
                        } else {
                            advertisingOfflineVideo = false;
                        }
                    } else {
                        advertisingOfflineVideo = false;
                    }
                    if (!advertisingOfflineVideo && !existingOfflineDownloadVideo) {
                        return;
                    }
                }

                // Chooses between a save or download entry and an unsave or remove entry. Download
                // mode with no existing download gives the download entry. Save mode with AEX(0)
                // not SAVED and no existing download gives the save entry. Any other case, such as
                // a SAVED story or an existing download, takes the else branch.
                if ((advertiseDownloads && !existingOfflineDownloadVideo)
                        || (!advertiseDownloads && savedModel.AEX(0) != GraphQLSavedState.SAVED && !existingOfflineDownloadVideo)) {
                    FeedStoryMenuHelper feedStoryMenuHelper = this.menuHost;
                    // The host's pigeonModule, the story's AFA() value and the curation surface
                    // are logged in both branches before the entry is built.
                    String trackingCode = feedStoryMenuHelper.pigeonModule;
                    GraphQLStoryActionLink watchLaterLink;
                    if (attachment == null) {
                        watchLaterLink = null;
                    } else {
                        watchLaterLink = ActionLinks.findAttachmentActionLink(attachment, "WatchLaterShowActionLink");
                    }
                    ((SavedVideoLogger) ServiceLocator2.getLocalService(
                            5, 17270,
                            this.menuHost.injectionContext)).logEvent(
                            trackingCode,
                            story.AFA(),
                            this.menuHost.getCurationSurface());
                    actionTag = ActionTagHelper.getActionTag(Constants.WATCH_LATER_SAVE);
                    context = view.getContext();
                    GraphQLStoryAttachment menuAttachment = null;
                    GraphQLStory storyReference;
                    if (storyHolder != null) {
                        storyReference = ((GraphQLStory) storyHolder.feedUnit);
                    } else {
                        storyReference = null;
                    }

                    SaveMenuLabels saveMenuLabels =
                            ((SaveMenuLabelFactory) ServiceLocator2.getLocalService(2, 33253,
                                    this.menuHost.injectionContext)).createLabels(savedModel);
                    boolean advertisingCaretSave = false;
                    // advertisingCaretSave is computed only when this gate is on. It then needs an
                    // attachment that AttachmentUtils3 accepts and a WatchLaterShowActionLink
                    // whose AFk() is false.
                    if (((GatekeeperStore) ServiceLocator2.getLocalService(23, 41690, this.menuHost.injectionContext)).isEnabled(282226596316188L)) {
                        boolean eligibleForVideoReel = false;
                        if (storyReference != null) {
                            GraphQLStoryAttachment attachmentVanilla =
                                    MediaHelper.getStoryAttachment(storyReference);
                            if (attachmentVanilla != null) {
                                eligibleForVideoReel = AttachmentUtils3.isEligible(attachmentVanilla);
                            }
                        }
                        advertisingCaretSave = eligibleForVideoReel && watchLaterLink != null && !watchLaterLink.AFk();
                    }
                    GraphQLStory storyCopy = SponsorCheck.getStoryFromHolder(storyHolder);
                    if (storyCopy != null) {
                        menuAttachment = MediaHelper.getStoryAttachment(storyCopy);
                    }
                    // Takes the media's ADV() value, or 0 when there is no attachment or media. In
                    // download mode ByteSizeFormatter formats it into the title.
                    int videoDuration = menuAttachment != null && menuAttachment.ADM() != null ?
                            menuAttachment.ADM().ADV() : 0;
                    String title;
                    int subtitleRes;
                    if (advertiseDownloads) {
                        title = context.getString(R.string.download_title, ByteSizeFormatter.format(videoDuration));
                        // Audio media, with AF0() true, gets the audio subtitle; anything else
                        // gets the video subtitle.
                        boolean isAudio = menuAttachment != null && menuAttachment.ADM() != null && menuAttachment.ADM().AF0();
                        subtitleRes = isAudio ? R.string.save_audio_offline_subtitle : R.string.save_video_offline_subtitle;
                    } else {
                        // In save mode the watch-later strings replace the factory's save labels
                        // when advertisingCaretSave holds.
                        title = context.getResources().getString(advertisingCaretSave ?
                                R.string.caret_save_menu_watch_later_title : saveMenuLabels.saveTitle);
                        subtitleRes = advertisingCaretSave ? R.string.caret_save_menu_watch_later_description : saveMenuLabels.saveDescription;
                    }
                    // Added with group 0, item id 1 and order 0, unlike the other entries, which
                    // use the single-argument add.
                    MenuItem menuItem = menu.add(0, 1, 0, title);
                    if (menuItem instanceof ActionItem) {
                        ((ActionItem) menuItem).setSubtitleRes(subtitleRes);
                    }
                    // Download mode gets DownloadClickListener and save mode gets
                    // WatchLaterClickListener. Both receive the host rather than this helper, plus
                    // the position of the entry just added.
                    MenuItem.OnMenuItemClickListener listener = advertiseDownloads ? new DownloadClickListener(this.menuHost, storyHolder, view, storyType2, attachment, actionTag, FeedStoryMenuHelper.indexOfMenuItem(menu, menuItem)) : new WatchLaterClickListener(this.menuHost, storyHolder, view, attachment, actionTag, FeedStoryMenuHelper.indexOfMenuItem(menu, menuItem));
                    menuItem.setOnMenuItemClickListener(listener);
                    FeedStoryMenuHelper feedStoryMenuHelper2 = this.menuHost;
                    int i = advertiseDownloads ? R.drawable.fb_ic_download_24 : R.drawable.fb_ic_bookmark_24;
                    feedStoryMenuHelper2.setItemIcon(menuItem, i, story);
                    // Logging here comes after the listener and icon, but the index is the same
                    // because the entry is already in the menu.
                    this.menuHost.logFeedbackEvent(storyHolder, FeedStoryMenuHelper.indexOfMenuItem(menu, menuItem), actionTag, false);
                } else {

                    FeedStoryMenuHelper feedStoryMenuHelper3 = this.menuHost;
                    String trackingCode2 = feedStoryMenuHelper3.pigeonModule;
                    ((SavedVideoLogger) ServiceLocator2.getLocalService(5, 17270, feedStoryMenuHelper3.injectionContext)).logEvent(trackingCode2, story.AFA(), this.menuHost.getCurationSurface());
                    actionTag = ActionTagHelper.getActionTag(Constants.UNSAVE);
                    MenuItem menuItem2;
                    if (advertiseDownloads) {
                        // When a download helper exists and A0K(videoId) is false, nothing is
                        // added in download mode.
                        if (offlineVideoHelper != null && !offlineVideoHelper.A0K(videoId)) {
                            return;
                        }
                        // Reaching this point in download mode implies an existing download, so
                        // videoDownloadState is non-null here. A completed download gets the
                        // remove title plus a subtitle with its sizeBytes; any other status gets
                        // the cancel title.
                        int i2 = videoDownloadState.status == DownloadState3.DOWNLOAD_COMPLETED ? R.string.remove_download_title : R.string.cancel_download_title;
                        menuItem2 = menu.add(i2);
                        if (videoDownloadState.status == DownloadState3.DOWNLOAD_COMPLETED && (menuItem2 instanceof ActionItem)) {
                            ((ActionItem) menuItem2).setSubtitle(view.getContext().getResources().getString(R.string.free_up_space_offline_video_subtitle, ByteSizeFormatter.format(videoDownloadState.sizeBytes)));
                        }
                        this.menuHost.setItemIcon(menuItem2, R.drawable.fb_ic_cross_24, story);
                    } else {
                        SaveMenuLabels saveMenuLabels =
                                ((SaveMenuLabelFactory) ServiceLocator2.getLocalService(2, 33253,
                                        this.menuHost.injectionContext)).createLabels(savedModel);
                        menuItem2 = menu.add(saveMenuLabels.unsaveTitle);
                        if (menuItem2 instanceof ActionItem) {
                            ((ActionItem) menuItem2).setSubtitleRes(saveMenuLabels.unsaveDescription);
                        }
                        this.menuHost.setItemIcon(menuItem2, R.drawable.fb_ic_bookmark_24, story);
                    }
                    // The listener receives the video id and whether a download exists, along with
                    // the tag and the entry's position.
                    RemoveDownloadClickListener listener = new RemoveDownloadClickListener(this.menuHost, storyHolder, videoId, existingOfflineDownloadVideo, actionTag, FeedStoryMenuHelper.indexOfMenuItem(menu, menuItem2));
                    menuItem2.setOnMenuItemClickListener(listener);
                    // The entry is made checkable and shown checked.
                    menuItem2.setCheckable(true);
                    menuItem2.setChecked(true);
                    this.menuHost.logFeedbackEvent(storyHolder, FeedStoryMenuHelper.indexOfMenuItem(menu, menuItem2), actionTag, false);
                }
            }
        } finally {
            Tracer.A01();
        }
    }

    /**
     * Shows a disabled entry titled from the story's GroupEditPostDisableActionLink, so the story
     * must carry that link. The subtitle is AEC().B4S(), or null when AEC() is null.
     */
    public final void addDisableEditPostMenuItem(Menu menu, GraphQLStory story){
        MenuItem menuItem;
        GraphQLStoryActionLink action = ActionLinkUtils.getActionLink(
                story, "GroupEditPostDisableActionLink");
        menuItem = menu.add(action.AFe());
        menuItem.setEnabled(false);
        if (menuItem instanceof ActionItem) {
            ((ActionItem) menuItem).setSubtitle(action.AEC() != null ? action.AEC().B4S() : null);
        }
        this.menuHost.setItemIcon(menuItem, R.drawable.fb_ic_pencil_24, story);
    }

    /* Summary: Ends the AMA on the story passed in */
    public void endAma(StoryHolder storyHolder, Context context) {
        GraphQLStory story = (GraphQLStory) storyHolder.feedUnit;
        ListenableFuture future = null;
        // A null story logs an error and returns before any service lookup.
        if(story == null) {
            Logger2.logError("BaseFeedStoryMenuHelper", "Null story passed into endAMA");
            return;
        }

        // Step 1: create mutator and listener to pass to callback
        AmaCompleteSessionMutator mutator = ((AmaCompleteSessionMutator)ServiceLocator2.getLocalService(44, 33235, this.menuHost.injectionContext));
        // Bundles this helper, the story, the context and the holder for the completion callback.
        FeedStoryContext storyContext = new FeedStoryContext(this, story, context, storyHolder);

        // Step 2: get Ama session id
        GQLTypeModelWTreeShape1S0000000 session = null;
        // Scans the style infos of the first attachment in AEu(), so the story needs at least one
        // attachment. It stops at the first entry whose ADc() has a non-empty AFM(0x11D) list with
        // a non-null first element, and that element becomes session.
        Iterator iterator = ((GraphQLStoryAttachment)story.AEu().get(0)).ADW().iterator();
        do {
            if(!iterator.hasNext()) {
                break;
            }

            GraphQLStoryAttachmentStyleInfo styleInfo = (GraphQLStoryAttachmentStyleInfo) iterator.next();
            if(styleInfo.ADc() != null && !styleInfo.ADc().AFM(0x11D).isEmpty() && styleInfo.ADc().AFM(0x11D).get(0) != null) {
                session = (GQLTypeModelWTreeShape1S0000000) styleInfo.ADc().AFM(0x11D).get(0);
                break;
            }
        }
        while(true);

        // Step 3: build and run the mutation when a session id is known
        if(session != null && session.AFN(0x1E4) != null) {
            GraphQlCallInput inp = new GQLCallInputCInputShape1S0000000(0x30);
            inp.A0A("ask_me_anything_session_id", session.AFN(0x1E4));
            GraphQlQueryParamSet queryParam = new GraphQlQueryParamSet();
            queryParam.setParam("input", inp);
            Preconditions.checkArgument(true);
            // Constructed with fixed identifiers and the AMACompleteSessionMutation name. The
            // request runs through the GraphQL service found via the mutator's injectionContext,
            // not the host's.
            GraphQLMutation mutation = new GraphQLMutation((Class) null, GSTModelShape1S0000000.class, 61384300, 603413073L, false, true, 96, "AMACompleteSessionMutation", null, "input", true, 603413073L);
            mutation.setParams(queryParam);
            GraphQLRequest2 request = GraphQLRequest2.create(mutation);
            future = ((GraphQLService2)ServiceLocator2.getLocalService(0, 8766, mutator.injectionContext)).execute(request);
        }

        // future is null exactly when no session id was found, so that case logs an error and ends
        // without registering a callback.
        if(future == null) {
            Logger2.logError("AMACompleteSessionMutator", "Encountered null future while preparing GraphQL mutation");
            return;
        }
        // The callback runs on the executor looked up through the mutator's injectionContext and
        // receives the mutator and storyContext.
        FutureCallbacks.addCallback(future, new AmaCompleteFutureCallback(mutator, storyContext), (ExecutorService)ServiceLocator2.getLocalService(1, 8293, mutator.injectionContext));
    }

    public boolean canShowMenu(StoryHolder storyHolder) {
        boolean showMenu;
        // A null holder or a null feed unit means no menu. Otherwise the menu is allowed when
        // either a primary or a secondary story can be extracted from the holder.
        boolean hasFeedUnit = (storyHolder != null) && storyHolder.feedUnit != null;
        if(hasFeedUnit) {
            showMenu = SponsorCheck.getPrimaryStory(storyHolder) != null || SponsorCheck.getSecondaryStory(storyHolder) != null;
        } else {
            showMenu = false;
        }
        return showMenu;
    }

    /* Summary: Determines whether the story is eligible for Negative Feedback */
    public boolean isNegativeFeedbackEligible(StoryHolder storyHolder) {
        boolean eligible = false;
        FeedUnit unit = (FeedUnit)storyHolder.feedUnit;
        // Requires the unit to be a NegativeFeedbackActionsUnit, the host's
        // negativeFeedbackEnabled flag to be true, and Ak7() to be non-null.
        if (unit instanceof NegativeFeedbackActionsUnit) {
            NegativeFeedbackActionsUnit actionUnit = (NegativeFeedbackActionsUnit)unit;
            if ((Boolean) menuHost.negativeFeedbackEnabled.get() && actionUnit.Ak7() != null) {
                boolean hasFeedbackActionForUnit = false;
                FeedStoryMenuHelper host = this.menuHost;
                GQLTypeModelWTreeShape1S0000000 actionsModel = actionUnit.Ak8();
                // Scans the AFM(0x6C) list of Ak8() and returns true on the first action whose
                // AFK(0x1AE) value the host's surfaceProvider supports for this unit. A null
                // model, an empty list or no supported action gives false.
                if(actionsModel != null && !actionsModel.AFM(0x6C).isEmpty()) {
                    Iterator iterator = actionsModel.AFM(0x6C).iterator();
                    do {
                        if(!iterator.hasNext()) {
                            break;
                        }

                        GQLTypeModelWTreeShape1S0000000 action = (GQLTypeModelWTreeShape1S0000000) iterator.next();
                        if(action.AFK(0x1AE) != null) {
                            if (host.surfaceProvider.supportsAction(actionUnit, action.AFK(0x1AE))) {
                                hasFeedbackActionForUnit = true;
                                break;
                            }
                        }
                    }
                    while(true);
                }
                if (hasFeedbackActionForUnit) {
                    eligible = true;
                }
            }
        }
        return eligible;
    }

    public boolean canReportIssue(StoryHolder storyHolder) {
        FeedStoryMenuHelper host = menuHost;
        // The same test decides whether addRankingOrReportItems adds its report entry.
        if(((FeedUnit)storyHolder.feedUnit).Ajr() == null) {
            return false;
        }
        return host.isWatchAndBrowseEnabled();
    }

    public final boolean hasEligibleStory(FeedUnit feedUnit) {
        // Recursive. Returns true when the unit is a story, menus are enabled, and the story or
        // any story reached through ADi() is eligible. A null ADi() fails the instanceof test,
        // which ends the recursion. For example, an ineligible story whose attached story is
        // eligible gives true, just as addNotificationsMenuItem falls back to that attached story.
        return (feedUnit instanceof GraphQLStory) &&
                (Boolean) this.menuHost.menuEnabled.get() &&
                (isEligibleStory((GraphQLStory) feedUnit) ||
                        hasEligibleStory(
                                ((GraphQLStory) feedUnit).ADi()));
    }

    public final boolean shouldShowOfflineOption(FeedUnit feedUnit) {
        boolean showOption = false;
        // True only for units isVideoUnit accepts, and only when the looked-up controller exists
        // and canSubmit() returns true.
        if((this.isVideoUnit(feedUnit))) {
            NegativeFeedbackController2 controller = ((NegativeFeedbackController2)ServiceLocator2.getLocalService(13, 16678,
                    this.menuHost.injectionContext));
            if(controller != null) {
                if (controller.canSubmit()) {
                    showOption = true;
                }
            }
        }
        return showOption;
    }

    public final boolean isVideoUnit(FeedUnit unit) {
        if((unit instanceof GraphQLStory)) {
            // Only GraphQLStory units can pass. The answer comes from ActorNameUtils.isActorNamed
            // on the story's AEe() value.
            return ActorNameUtils.isActorNamed(((GraphQLStory)unit).AEe());
        }
        return false;
    }

    public boolean isFeatureEnabledForStory(GraphQLStory story) {
        boolean fallbackAttachmentEnabled;
        // The gate is read on every call, but its value is returned only when findAttachment finds
        // an attachment.
        boolean gateEnabled = ((GatekeeperStore)ServiceLocator2.getLocalService(23, 41690, menuHost.injectionContext)).isEnabled(287225937926598L);
        // With no primary attachment, the fallback attachment's A0J(1731346860, 81) check decides.
        // With no fallback attachment or no ADN() node on it, the result is false.
        if(StoryAttachmentHelper2.findAttachment(story) == null) {
            GraphQLStoryAttachment fallbackAttachment = StoryAttachmentHelper2.findFallbackAttachment(story);
            if(fallbackAttachment != null && fallbackAttachment.ADN() != null) {
                fallbackAttachmentEnabled = fallbackAttachment.ADN().A0J(1731346860, 81);
                return fallbackAttachmentEnabled;
            }
            return false;
        }
        fallbackAttachmentEnabled = gateEnabled;
        return fallbackAttachmentEnabled;
    }

    public boolean hasLinkActionData(GraphQLStory story) {
        boolean hasData = false;
        GraphQLStoryAttachment fallbackAttachment = StoryAttachmentHelper2.findFallbackAttachment(story);
        if(fallbackAttachment != null && (fallbackAttachment.ADN() != null)) {
            // Without a fallback attachment or its ADN() node, the result stays false.
            hasData = fallbackAttachment.ADN().A0J(988009863, 0x3F6);
        }
        return hasData;
    }

    public boolean isPromotableStory(GraphQLStory story) {
        boolean promotable;
        // Needs a supported story type or a video attachment, AFK() true, and the gate on. The
        // gate lookup comes last, so it is skipped when an earlier test fails.
        if((StoryTypeChecker.isStoryTypeSupported(story) || StoryAttachmentHelper2.hasVideoAttachment(story))
                && story.AFK()
                && (((GatekeeperStore)ServiceLocator2.getLocalService(23, 41690, menuHost.injectionContext)).isEnabled(286852275771448L))) {
            promotable = true;
        } else {
            promotable = false;
        }
        return promotable;
    }

    /* Summary: Is a promotable story with a first attachment when the gate is turned on */
    public boolean isPromotableAttachmentStory(GraphQLStory story) {
        boolean promotable;
        // Same test as isPromotableStory, but it also requires a first attachment and reads a
        // different gate.
        if((StoryTypeChecker.isStoryTypeSupported(story) || StoryAttachmentHelper2.hasVideoAttachment(story))
                && StoryAttachmentHelper2.getFirstAttachment(story) != null
                && story.AFK()
                && (((GatekeeperStore)ServiceLocator2.getLocalService(23, 41690, menuHost.injectionContext)).isEnabled(287230232959432L))) {
            promotable = true;
        } else {
            promotable = false;
        }
        return promotable;
    }

    public final boolean shouldShowTextDelights(GraphQLStory story) {
        // The post must be editable and the text delights config's gate on. With AFQ() true the
        // entry is shown regardless of the text; with AFQ() false it is shown only when ADo()
        // exists and yields non-null entity text.
        if((menuHost.canEditPost(story) && (((TextDelightsConfig)ServiceLocator2.
                getLocalService(27, 25582, menuHost.injectionContext)).gatekeeperStore.isEnabled(284296770817487L)))) {
            if(!story.AFQ()) {
                GraphQLTextWithEntities entities = story.ADo();
                if((entities != null ? TextEntityHelper.getEntityText(entities.ADN()) : null) == null) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    public final boolean hasUserActorPrivateReplyLink(GraphQLStory story) {
        ImmutableList versionedActor = story.AEs();
        // Only the first actor in AEs() is checked, and its type name must be User. An empty actor
        // list or any other first-actor type gives false.
        if(!versionedActor.isEmpty() && "User".equals((((GraphQLActor)versionedActor.get(0)).getTypeName()))) {
            if(!story.AEq().isEmpty()) {
                // Returns true on the first link in AEq() that isPrivateReplyLink accepts; an
                // empty list or no matching link gives false.
                for(Object o : story.AEq()) {
                    if(isPrivateReplyLink(((GraphQLStoryActionLink)o))) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }
}
