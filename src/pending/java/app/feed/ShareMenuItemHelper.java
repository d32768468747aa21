/*
 * Builds the ordered set of share targets offered for a feed story, filters them against the
 * story, and reacts when two of them are picked. buildMenuItems picks item types and their order
 * from experiment flags, gatekeepers and ShareOptions. getShareMenuItems then drops any item the
 * story cannot use, attaches a listener to each one it keeps, stores the kept targets' analytics
 * names on ShareImpressionTracker, and may move the last-used target forward. onWritePostClicked
 * and onShareNowClicked log the choice, and share now is then handed to ShareNowController.
 * Dependencies are looked up through ServiceLocator2 starting from the injector built in the
 * constructor, and getInstance hands out one scoped instance.
 */
package app.feed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.messagedraft.model.MessageDraftViewModel;
import com.facebook.facecast.display.sharedialog.group.FacecastShareToGroupDialog;
import com.facebook.facecast.display.sharedialog.utils.LiveStreamingShareDialogModel;
import com.facebook.graphql.enums.GraphQLCreateLivingRoomCTAType;
import com.facebook.graphql.enums.GraphQLPrivacyOptionType;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.ipc.composer.model.NewsFeedShareAnalyticsData;
import com.facebook.lasso.R;
import com.facebook.pages.bizapp.config.model.BizAppConfigNode;
import com.facebook.pages.page_profile_storage.models.PageProfileNode;
import com.facebook.user.model.User;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Each ShareMenuItem has an item type that maps to an analytics name through ShareAnalyticsNames.
public final class ShareMenuItemHelper {
    /**
     * Holder for the scoped singleton; it is read and replaced only inside getInstance, under the
     * class lock.
     */
    public static SingletonHolder sInstance;
    public MenuListener menuListener;
    /**
     * Scope passed to ServiceLocator2.getService for nearly every lookup in this class. It is set
     * once by the constructor, so no instance method works before construction finishes.
     */
    public ScopedProvider2 injector;
    /**
     * Lazy viewer context. isPageCreatorsMode reads its page-context flag, and both click handlers
     * read the viewer's user id from it.
     */
    public final LazyProvider2 viewerContextProvider;
    /**
     * get() can yield null. buildMenuItems and the page-story branch of getShareMenuItems check
     * for null first and treat a missing user as having no admined pages.
     */
    @LoggedInUser
    public final LazyProvider2 loggedInUserProvider;

    /**
     * Called only from getInstance, with the scoped context taken from the singleton holder.
     */
    public ShareMenuItemHelper(final InjectorContext injectorContext) {
        injector = new ScopedProvider2(45, injectorContext);
        viewerContextProvider = ViewerModule.getLazyPrimary(injectorContext);
        loggedInUserProvider = ExperimentProvider.getLoggedInUserProvider(injectorContext);
    }

    /**
     * Appends the share-now item (type 0) at index and the write-post item (type 1) at index + 1,
     * then returns the next free position. For example, index 0 puts them at 0 and 1 and returns
     * 2. Each title is an experiment override when that override is non-empty; otherwise it is the
     * matching resource string.
     */
    private int addShareNowAndPostItems(
            ImmutableList.Builder<ShareMenuItem> itemsBuilder,
            int index) {
        // The experiment store and the Context are reached through the ShareMenuStrings instance's
        // own injector, not through this class's injector.
        ShareMenuStrings shareNowStrings = (ShareMenuStrings) ServiceLocator2.getService(33, 33458, injector);
        ExperimentStore experimentStore =
                (ExperimentStore) ServiceLocator2.getService(0, 16439, shareNowStrings.injector);
        Resources resources = ((Context) ServiceLocator2.getService(2, 8222, shareNowStrings.injector)).getResources();
        String customShareNowTitle =
                experimentStore.config.getLocalizedString(850820137091876L, R.string.share_now, resources);
        // An empty override, including an unset one, falls back to the share_now resource string.
        String shareNowTitle = TextUtils.isEmpty(customShareNowTitle)
                ? ShareMenuStrings.getResourceString(shareNowStrings, R.string.share_now)
                : customShareNowTitle;
        // The post-increment gives this item the current index and moves index on by one for the
        // write-post item.
        itemsBuilder.add(
                new ShareMenuItem(
                        0,
                        shareNowTitle,
                        R.drawable.fb_ic_reshare_24,
                        index++));
        ShareMenuStrings writePostStrings = (ShareMenuStrings) ServiceLocator2.getService(33, 33458, injector);
        // The override is read as a plain string with an empty default, so an unset override
        // selects share_as_post below.
        String customWritePostTitle = ((ExperimentStore) ServiceLocator2.getService(
                0,
                16439,
                writePostStrings.injector)).config.getString(850820137157413L, "");
        String writePostTitle = TextUtils.isEmpty(customWritePostTitle)
                ? ShareMenuStrings.getResourceString(writePostStrings, R.string.share_as_post)
                : customWritePostTitle;
        itemsBuilder.add(
                new ShareMenuItem(
                        1,
                        writePostTitle,
                        R.drawable.fb_ic_compose_24,
                        index++));
        // Callers continue numbering from this value. The trailing call near the end of
        // buildMenuItems discards it, because nothing is added after it.
        return index;
    }

    /**
     * Creation, lookup and release all happen inside one synchronized block, so concurrent callers
     * share one instance. The finally clause releases the holder even when the constructor throws,
     * and the next caller then retries creation.
     */
    public static final ShareMenuItemHelper getInstance(final InjectorContext injectorContext) {
        synchronized (ShareMenuItemHelper.class) {
            sInstance = SingletonHolder.acquire(sInstance);
            try {
                if (sInstance.isCreationNeeded(injectorContext)) {
                    // The helper is built with the scoped context the holder supplies, not with
                    // the caller's injectorContext.
                    InjectorContext scopedInjectorContext = (InjectorContext) sInstance.get();
                    sInstance.A00 = new ShareMenuItemHelper(scopedInjectorContext);
                }
                return (ShareMenuItemHelper) sInstance.A00;
            } finally {
                sInstance.release();
            }
        }
    }

    /**
     * Returns the story's first actor only when that actor has a profile picture. It returns null
     * for a null holder, a null model, a null or empty actor list, or a first actor without a
     * picture. getShareMenuItems uses the result to derive a contact name for the reply item.
     */
    public static GraphQLActor getActor(final StoryHolder story) {
        if (story != null && story.model != null) {
            List actors = ((GraphQLStory) story.model).getActors();
            if (actors != null && !actors.isEmpty()) {
                // The actor list is fetched a second time here, and only element 0 is used.
                GraphQLActor actor = (GraphQLActor) ((GraphQLStory) story.model).getActors().get(0);
                if (actor.getProfilePicture() != null) {
                    return actor;
                }
            }
        }
        return null;
    }

    /**
     * Chooses which item types appear and in what order. Every add takes itemsIndex++, so
     * positions run 0, 1, 2, ... in the order items are appended. The result is only a candidate
     * list; getShareMenuItems still drops items the story cannot use.
     */
    private final ImmutableList<ShareMenuItem> buildMenuItems(
            final String entryPoint,
            final ShareOptions shareOptions,
            final String contactName
    ) {
        ImmutableList.Builder<ShareMenuItem> builder;

        // The poll entry point short-circuits to exactly two items, share now at 0 and write post
        // at 1. Both use bare resource ids, so no experiment label override applies on this path.
        if (entryPoint != null && entryPoint.equals("video_poll_plugin_entry_point")) {
            builder = ImmutableList.builder();
            builder.add(
                    new ShareMenuItem(
                            0,
                            R.string.share_now,
                            R.drawable.fb_ic_reshare_24,
                            0));
            builder.add(
                    new ShareMenuItem(
                            1,
                            R.string.share_as_post,
                            R.drawable.fb_ic_compose_24,
                            1));
            return builder.build();
        }

        builder = ImmutableList.builder();

        int itemsIndex = 0;

        // Share now and write post lead the list when flag 283510791473572L is off, which leaves
        // itemsIndex at 2. When the flag is on they are appended at the very end instead. The two
        // checks are opposites, so exactly one placement happens.
        if (!((ExperimentStore) ServiceLocator2.getService(
                31,
                16439,
                injector)).config.isEnabled(283510791473572L)) {
            // Share privacy option items.
            itemsIndex = addShareNowAndPostItems(builder, 0);
        }

        // The group item has three possible spots: here when flag 283523676965303L is on, after
        // the messenger checks when only 283523677030840L is on, and near the end when both are
        // off. The conditions are mutually exclusive and cover every combination, so one group
        // item is added per build.
        if (((ExperimentStore) ServiceLocator2.getService(
                31,
                16439,
                injector)).config.isEnabled(283523676965303L)) {
            addGroupItem(builder, itemsIndex++);
        }

        // The messenger item also has three spots: here when isMessengerFirst is true, a few steps
        // later when it is false and flag 283510791342498L is on, and near the end when both are
        // false. With consistent reads these cover every case, so it is added once.
        if (((ExperimentStore) ServiceLocator2.getService(
                31,
                16439,
                injector)).isMessengerFirst()) {
            addMessengerItem(builder, itemsIndex++);
        }
        // Defaults to "top". "top" places the living-room item early and "bottom" places it after
        // the group item near the end. Any other value leaves it out entirely.
        String livingRoomPosition = ((GatekeeperStore) ServiceLocator2.getService(
                7,
                41690,
                injector)).getConfigString(
                847302562808219L,
                "top",
                FBGatekeeperConfig.DEFAULT);
        if (StringUtil.isEqual(livingRoomPosition, "top")) {
            addStoryItem(builder, itemsIndex++);
        }

        // Second messenger placement: not messenger-first, and flag 283510791342498L is on.
        if (!((ExperimentStore) ServiceLocator2.getService(
                31,
                16439,
                injector)).isMessengerFirst() && ((ExperimentStore) ServiceLocator2.getService(
                31,
                16439,
                injector)).config.isEnabled(283510791342498L)) {
            addMessengerItem(builder, itemsIndex++);
        }

        // Middle group placement: flag 283523677030840L is on and the early-placement flag is off.
        if (((ExperimentStore) ServiceLocator2.getService(
                31,
                16439,
                injector)).config.isEnabled(283523677030840L)
                && !((ExperimentStore) ServiceLocator2.getService(
                31,
                16439,
                injector)).config.isEnabled(283523676965303L)) {
            addGroupItem(builder, itemsIndex++);
        }

        // The next three optional targets are driven only by ShareOptions flags. Each is labelled
        // from a resource string and uses item types 16, 17 and 18. Whether they are finally shown
        // still depends on a URL, or an installed app, in getShareMenuItems.
        if (shareOptions.canShareTwitter) {
            String twitterLabel = ShareMenuStrings.getResourceString(
                    (ShareMenuStrings) ServiceLocator2.getService(33, 33458, injector),
                    R.string.share_twitter);
            builder.add(
                    new ShareMenuItem(
                            16,
                            twitterLabel,
                            R.drawable.fb_ic_app_twitter_outline_20,
                            itemsIndex++));
        }
        if (shareOptions.canShareSms) {
            String smsLabel = ShareMenuStrings.getResourceString(
                    (ShareMenuStrings) ServiceLocator2.getService(33, 33458, injector),
                    R.string.share_sms);
            builder.add(
                    new ShareMenuItem(
                            17,
                            smsLabel,
                            R.drawable.fb_ic_mobile_outline_20,
                            itemsIndex++));
        }
        if (shareOptions.canShareInstagram) {
            String instagramLabel = ShareMenuStrings.getResourceString(
                    (ShareMenuStrings) ServiceLocator2.getService(33, 33458, injector),
                    R.string.share_instagram_direct);
            builder.add(
                    new ShareMenuItem(
                            18,
                            instagramLabel,
                            R.drawable.fb_ic_app_instagram_outline_20,
                            itemsIndex++));
        }

        // Item types 13 and 12 are always appended and each takes a position. Type 13 never
        // reaches the final list, and type 12 survives only if the share router accepts the story.
        builder.add(
                new ShareMenuItem(
                        13,
                        ((ShareMenuStrings) ServiceLocator2.getService(
                                33,
                                33458,
                                injector)).getShareLabel(),
                        R.drawable.fb_ic_reshare_outline_24,
                        itemsIndex++));
        builder.add(
                new ShareMenuItem(
                        12,
                        ((ShareMenuStrings) ServiceLocator2.getService(
                                33,
                                33458,
                                injector)).getStoryLabel(),
                        R.drawable.fb_ic_plus_circle_outline_24,
                        itemsIndex++));
        // The page-story item (type 19) needs a logged-in user who admins at least one page, is
        // not acting as a page, and has gatekeeper 285641094992706L enabled. Its story label here
        // is a placeholder; getShareMenuItems replaces it with a page-count-based title.
        if (loggedInUserProvider.get() != null && ((User) loggedInUserProvider.get()).adminedPageCount > 0 &&
                !((ViewerContextProvider) ServiceLocator2.getService(
                        37,
                        8448,
                        injector)).getViewerContext().mIsPageContext &&
                ((GatekeeperStore) ServiceLocator2.getService(
                        7,
                        41690,
                        injector)).isEnabled(285641094992706L)) {
            builder.add(
                    new ShareMenuItem(
                            19,
                            ((ShareMenuStrings) ServiceLocator2.getService(
                                    33,
                                    33458,
                                    injector)).getStoryLabel(),
                            R.drawable.fb_ic_plus_circle_outline_24,
                            itemsIndex++));
        }
        // The addWhatsAppItem call sits here when gatekeeper 290146515755933L is on, or after the
        // messenger block when it is off. The gate is read the same way both times, so exactly one
        // of the two calls runs.
        if (((GatekeeperStore) ServiceLocator2.getService(
                0,
                41690,
                ((GatekeeperHolder) ServiceLocator2.getService(
                        24,
                        26095,
                        injector)).injector)).isEnabled(290146515755933L)) {
            addWhatsAppItem(builder, itemsIndex++);
        }

        // Messenger-last placement: neither messenger-first nor flag 283510791342498L. Only this
        // placement can put a reply item (type 15) just before the messenger item.
        if (!((ExperimentStore) ServiceLocator2.getService(
                31,
                16439,
                injector)).isMessengerFirst() && !((ExperimentStore) ServiceLocator2.getService(
                31,
                16439,
                injector)).config.isEnabled(283510791342498L)) {

            // contactName is non-null only when getShareMenuItems found the story's first actor to
            // be a named User.
            if (contactName != null) {
                // Because the conditional operator binds loosest, its test is the whole OR. The
                // answer is false when isMessengerInstalled is false and package info for the
                // com.facebook.mlite package exists. It is also false when isMessengerInstalled is
                // true and isMessengerEligible is false. In every other case flag 283523677489596L
                // decides. For example, with neither app installed, the flag alone decides.
                ExperimentStore experimentStore = (ExperimentStore) ServiceLocator2.getService(31, 16439, injector);
                // The reply item depends on which Messenger apps are installed.
                boolean canReplyInMessenger =
                        !((MessengerAppChecker) ServiceLocator2.getService(
                                0,
                                9169,
                                experimentStore.injector)).isMessengerInstalled()
                                && ((PackageInfoFetcher) ServiceLocator2.getService(
                                        0,
                                        8328,
                                        ((PackageInfoFetcherHolder) ServiceLocator2.getService(
                                                1,
                                                9172,
                                                experimentStore.injector)).injector))
                                        .getPackageInfo("com.facebook.mlite") != null
                                || ((MessengerAppChecker) ServiceLocator2.getService(
                                        0,
                                        9169,
                                        experimentStore.injector)).isMessengerInstalled()
                                && !ExperimentStore.isMessengerEligible(experimentStore)
                                ? false
                                : experimentStore.config.isEnabled(283523677489596L);
                if (canReplyInMessenger) {
                    ShareMenuStrings replyStrings = (ShareMenuStrings) ServiceLocator2.getService(33, 33458, injector);
                    // Picks reply_in_messenger_bold or reply_in_messenger. Both are formatted with
                    // the contact name as the first argument and the app name as the second.
                    boolean useBoldLabel = ((ExperimentStore) ServiceLocator2.getService(
                            31,
                            16439,
                            injector)).config.isEnabled(2306126532891314622L);
                    String messengerName = MessengerBranding.getAppName(
                            ((Context) ServiceLocator2.getService(2, 8222, replyStrings.injector)).getResources());
                    Resources resources = ((Context) ServiceLocator2.getService(
                            2,
                            8222,
                            replyStrings.injector)).getResources();
                    int replyLabelRes = useBoldLabel ? R.string.reply_in_messenger_bold : R.string.reply_in_messenger;
                    String replyLabel = resources.getString(replyLabelRes, contactName, messengerName);
                    builder.add(
                            new ShareMenuItem(
                                    15,
                                    replyLabel,
                                    R.drawable.fb_ic_reply_outline_24,
                                    itemsIndex++));
                }
            }

            addMessengerItem(builder, itemsIndex++);
        }

        // Counterpart of the earlier gate check: the WhatsApp item goes here when gatekeeper
        // 290146515755933L is off.
        if (!((GatekeeperStore) ServiceLocator2.getService(
                0,
                41690,
                ((GatekeeperHolder) ServiceLocator2.getService(
                        24,
                        26095,
                        injector)).injector)).isEnabled(290146515755933L)) {
            addWhatsAppItem(builder, itemsIndex++);
        }

        // Last group placement, used when both group-position flags are off.
        if (!((ExperimentStore) ServiceLocator2.getService(
                31,
                16439,
                injector)).config.isEnabled(283523677030840L) && !((ExperimentStore) ServiceLocator2.getService(
                31,
                16439,
                injector)).config.isEnabled(283523676965303L)) {
            addGroupItem(builder, itemsIndex++);
        }

        // A livingRoomPosition of "bottom" places the story item here, after the group item.
        if (StringUtil.isEqual(livingRoomPosition, "bottom")) {
            addStoryItem(builder, itemsIndex++);
        }

        // The copy-link item (type 9) is offered only when ShareOptions allows it, and
        // getShareMenuItems still needs a non-empty URL to keep it.
        if (shareOptions.canCopyLink) {
            builder.add(
                    new ShareMenuItem(
                            9,
                            R.string.feed_copy_story_link,
                            R.drawable.fb_ic_link_20,
                            itemsIndex++));
        }

        // The share-to-page item (type 5) is hidden by flag 283523677096377L. Otherwise its label
        // is the experiment override, or share_to_page when the override is empty.
        if (!((ExperimentStore) ServiceLocator2.getService(
                31,
                16439,
                injector)).config.isEnabled(283523677096377L)) {
            ShareMenuStrings pageStrings = (ShareMenuStrings) ServiceLocator2.getService(33, 33458, injector);
            String customPageLabel = ((ExperimentStore) ServiceLocator2.getService(
                    0,
                    16439,
                    pageStrings.injector)).config.getString(1153767965352395006L, "");
            String pageLabel = TextUtils.isEmpty(customPageLabel)
                    ? ShareMenuStrings.getResourceString(pageStrings, R.string.share_to_page)
                    : customPageLabel;
            builder.add(
                    new ShareMenuItem(
                            5,
                            pageLabel,
                            R.drawable.fb_ic_app_pages_outline_24,
                            itemsIndex++));
        }

        // The more-options item (type 14) is always a candidate. When share now and write post are
        // not moved to the end, it is the last entry.
        builder.add(
                new ShareMenuItem(
                        14,
                        R.string.share_external_more_options,
                        R.drawable.fb_ic_share_android_outline_24,
                        itemsIndex++));

        // Trailing placement of share now and write post, the counterpart of the check at the top.
        // The returned index is not needed because nothing follows.
        if (((ExperimentStore) ServiceLocator2.getService(31, 16439, injector)).config.isEnabled(283510791473572L)) {
            addShareNowAndPostItems(builder, itemsIndex);
        }

        return builder.build();
    }

    // Cases are ordinals of FeedType4.
    public static String getAnalyticsSurface(FeedType4 feedType) {
        // A null feed type gives null, and any ordinal not listed below gives "unknown". The
        // mapping depends on enum ordinals, so reordering FeedType4 changes the surface names.
        if (feedType == null) {
            return null;
        }

        // Four different ordinals all map to "profile".
        switch (feedType.ordinal()) {
            case 28:
                return "newsfeed";
            case 55:
            case 56:
            case 63:
            case 64:
                return "profile";
            case 68:
                return "permalink";
            case 105:
                return "watch";
            default:
                return "unknown";
        }
    }

    /**
     * Throws NullPointerException through checkNotNull when the story has no root holder.
     * Otherwise it returns the id of the root story's model, not the id of the story passed in.
     */
    public static String getStoryId(final StoryHolder story) {
        Preconditions.checkNotNull(SponsorCheck.getRootHolder(story));
        return ((GraphQLStory) SponsorCheck.getRootHolder(story).model).getId();
    }

    /**
     * Rebuilds the candidate list with a null entry point, so the poll shortcut never applies. The
     * names therefore describe every candidate, before the per-story filtering in
     * getShareMenuItems. Each name is lower-cased and wrapped in double quotes; a name such as Abc
     * becomes "abc" with its quotes.
     */
    public static List<String> getAnalyticsNames(
            final ShareMenuItemHelper shareMenuItemHelper,
            final ShareOptions shareOptions,
            final String contactName) {
        ImmutableCollection<ShareMenuItem> menuItems = shareMenuItemHelper.buildMenuItems(null, shareOptions, contactName);
        List<String> analyticsNames = new ArrayList<>(menuItems.size());
        for (ShareMenuItem shareMenuItem : menuItems) {
            String analyticsName =
                    ShareAnalyticsNames.getName(shareMenuItem.itemType);
            // A type with no analytics name is reported as a warning and skipped, so the result
            // can be shorter than the menu.
            if (analyticsName == null) {
                ((ErrorReporter2) ServiceLocator2.getService(19, 41602, shareMenuItemHelper.injector)).warn(
                        "ShareMenuItemHelper",
                        "Analytics name for share menu item should not be null");
                continue;
            }
            // String.toLowerCase() with no argument uses the default locale, so the case mapping
            // follows the device locale.
            analyticsNames.add("\"" + analyticsName.toLowerCase() + "\"");
        }
        return analyticsNames;
    }

    /**
     * Opens the share-to-group dialog for a story. It needs a PopoverManager in the view's
     * context; without one it returns silently and nothing is shown.
     */
    public static void showShareToGroupDialog(
            final StoryHolder story,
            final View view,
            final String shareFeedName,
            final String storyShareId,
            final SponsorCheck sponsorCheck
    ) {
        PopoverManager popoverManager = (PopoverManager) ContextUtil.findInContext(view.getContext(), PopoverManager.class);
        if (popoverManager == null) {
            return;
        }
        GraphQLStory storyModel = (GraphQLStory) story.model;
        // A story with no primary media counts as not being a video.
        GraphQLMedia primaryMedia = MediaHelper.getPrimaryMedia(storyModel);
        boolean isSponsored = sponsorCheck.isSponsored(storyModel);
        boolean isVideo = primaryMedia != null && primaryMedia.isVideo();
        Preconditions.checkNotNull("newsfeed_sharesheet");
        FacecastShareToGroupDialog dialog = new FacecastShareToGroupDialog();
        Bundle dialogArgs = new Bundle();
        // The dialog receives its source surface and feed name through the arguments bundle; its
        // model is set separately below.
        dialogArgs.putString("source_surface", "newsfeed_sharesheet");
        dialogArgs.putString("share_feed_name", shareFeedName);
        dialog.setArguments(dialogArgs);

        // Most model flags are fixed constants. Only the sponsored and video flags, the source,
        // the story and the share id vary with the input.
        dialog.dialogModel =
                new LiveStreamingShareDialogModel(
                        false,
                        false,
                        isSponsored,
                        false,
                        isVideo,
                        ShareDialogSource.NEWSFEED_SHARESHEET,
                        false,
                        false,
                        false,
                        false,
                        false,
                        story,
                        null,
                        null,
                        0,
                        null,
                        false,
                        false,
                        true,
                        false,
                        null,
                        storyShareId);
        // Shown through the host's support fragment manager under a fixed tag.
        dialog.show(
                popoverManager.getHost().getSupportFragmentManager(),
                "live_video_share_to_group_dialog");
    }

    /**
     * Appends the living-room item (type 11) at index without advancing it; the caller's
     * itemsIndex++ does that. The label is the experiment override, or start_living_room when the
     * override is empty.
     */
    private void addStoryItem(
            final ImmutableList.Builder<ShareMenuItem> builder,
            final int index
    ) {
        ShareMenuStrings strings = (ShareMenuStrings) ServiceLocator2.getService(
                33,
                33458,
                injector);
        String customLabel = ((ExperimentStore) ServiceLocator2.getService(
                0,
                16439,
                strings.injector)).config.getString(1153767965352001785L, "");
        String livingRoomLabel = TextUtils.isEmpty(customLabel)
                ? ShareMenuStrings.getResourceString(strings, R.string.start_living_room)
                : customLabel;
        builder.add(
                new ShareMenuItem(
                        11,
                        livingRoomLabel,
                        R.drawable.fb_ic_watch_party_outline_24,
                        index));
    }

    /**
     * Appends the messenger item (type 2) at index. By default the label is just the app name from
     * MessengerBranding. With flag 2306126520005495207L on, that name is formatted into
     * send_in_messaging_app_name instead.
     */
    private void addMessengerItem(
            final ImmutableList.Builder<ShareMenuItem> builder,
            final int index
    ) {
        ShareMenuStrings strings = (ShareMenuStrings) ServiceLocator2.getService(
                33,
                33458,
                injector);
        String messengerName = MessengerBranding.getAppName(
                ((Context) ServiceLocator2.getService(2, 8222, strings.injector)).getResources());
        String sendInMessengerLabel = ((ExperimentStore) ServiceLocator2.getService(
                0,
                16439,
                strings.injector)).config.isEnabled(2306126520005495207L)
                ? ((Context) ServiceLocator2.getService(2, 8222, strings.injector)).getResources()
                        .getString(R.string.send_in_messaging_app_name, messengerName)
                : messengerName;
        builder.add(
                new ShareMenuItem(
                        2,
                        sendInMessengerLabel,
                        R.drawable.fb_ic_app_messenger_outline_24,
                        index));
    }

    /**
     * Appends item type 4 at index. The label is the experiment override, or share_whatsapp when
     * the override is empty.
     */
    private void addWhatsAppItem(
            final ImmutableList.Builder<ShareMenuItem> builder,
            final int index
    ) {
        ShareMenuStrings strings = (ShareMenuStrings) ServiceLocator2.getService(
                33,
                33458,
                injector);
        String customLabel = ((ExperimentStore) ServiceLocator2.getService(
                0,
                16439,
                strings.injector)).config.getString(1153767965352132858L, "");
        String whatsAppLabel = TextUtils.isEmpty(customLabel)
                ? ShareMenuStrings.getResourceString(strings, R.string.share_whatsapp)
                : customLabel;
        builder.add(
                new ShareMenuItem(
                        4,
                        whatsAppLabel,
                        R.drawable.fb_ic_app_whatsapp_outline_24,
                        index));
    }

    /**
     * Appends the group item (type 6) at index. The label is the experiment override, or
     * share_to_group when the override is empty.
     */
    private void addGroupItem(
            final ImmutableList.Builder<ShareMenuItem> builder,
            final int index
    ) {
        ShareMenuStrings strings = (ShareMenuStrings) ServiceLocator2.getService(33, 33458, injector);
        String customLabel = ((ExperimentStore) ServiceLocator2.getService(
                0,
                16439,
                strings.injector)).config.getString(1153767965352329469L, "");
        String groupLabel = TextUtils.isEmpty(customLabel)
                ? ShareMenuStrings.getResourceString(strings, R.string.share_to_group)
                : customLabel;
        builder.add(
                new ShareMenuItem(
                        6,
                        groupLabel,
                        R.drawable.fb_ic_group_24,
                        index));
    }

    /**
     * True only when the viewer acts as a page and the resolved account type is FBCREATORS. The
     * page and group branches of getShareMenuItems then drop their items.
     */
    private boolean isPageCreatorsMode() {
        return ((ViewerContext) viewerContextProvider.get()).mIsPageContext && (AccountType) ServiceLocator2.getService(
                22,
                8239,
                injector) == AccountType.FBCREATORS;
    }

    /**
     * True when the story has an album whose media is non-null. Share now, write post and more
     * options are hidden for such stories, and a null story throws.
     */
    public static boolean hasAlbumMedia(final GraphQLStory story) {
        final GraphQLAlbum album = story.getAlbum();
        return album != null && album.getMedia() != null;
    }

    /**
     * Turns the candidate list into the tray entries actually shown. Each candidate goes through a
     * per-type check; a kept one becomes a TrayFetchRequest with a title, an optional subtitle
     * (queryReason) and an action listener. The kept targets' analytics names are then stored on
     * ShareImpressionTracker before any reordering. Finally, the last-used target may be moved to
     * the front or just after write post.
     */
    public final List<TrayFetchRequest> getShareMenuItems(
            final StoryHolder story,
            final Context context,
            final ShareListener listener,
            final String entryPoint,
            final ShareOptions shareOptions) {
        // contactName becomes the actor's name only for an actor whose type name is "User" and
        // whose name is non-null. A User actor named Sam gives "Sam"; a page actor, or no
        // qualifying actor, gives null, and then no reply item is built.
        GraphQLActor actor = getActor(story);
        final String contactName;
        if (actor != null) {
            final String actorTypeName = actor.getTypeName();
            final String actorName = actor.getName();
            contactName = actorTypeName != null && actorTypeName.equals("User") && actorName != null ? actorName : null;
        } else {
            contactName = null;
        }

        // The analytics names come from a separate build of the full candidate list. Listeners
        // therefore receive the names of every candidate, including ones dropped below.
        final List<String> analyticsNames = getAnalyticsNames(this, shareOptions, contactName);
        final ImmutableList<ShareMenuItem> menuItems =
                buildMenuItems(entryPoint, shareOptions, contactName);
        final List<TrayFetchRequest> shareMenuItems = new ArrayList<>();

        // A case that leaves item null drops that candidate; only non-null items are appended, in
        // candidate order.
        for (final ShareMenuItem menuItem : menuItems) {
            TrayFetchRequest item = null;
            switch (menuItem.itemType) {
                case 0: {
                    final GraphQLStory storyOfShareNow = (GraphQLStory) story.model;
                    // Share now needs all of the following: the story is not restricted by
                    // StoryShareGate; excluded story types are blocked unless gatekeeper
                    // 286465728910916L is on; StoryRestrictionChecker does not restrict it; it has
                    // no album media; and a privacy option is already loaded.
                    final boolean canShareNow = !((StoryShareGate) ServiceLocator2.getService(
                            11,
                            25081,
                            injector)).isStoryRestricted(storyOfShareNow)
                            && (!StoryTypeCheck.isExcluded(storyOfShareNow) || ((ShareExperimentHolder) ServiceLocator2.getService(
                                    38,
                                    26190,
                                    injector)).gatekeeper.isEnabled(286465728910916L))
                            && !((StoryRestrictionChecker) ServiceLocator2.getService(
                                    44,
                                    33190,
                                    injector)).isRestricted(storyOfShareNow)
                            && !hasAlbumMedia(storyOfShareNow)
                            && ((PrivacyResolver) ServiceLocator2.getService(
                                    1,
                                    25045,
                                    injector)).getPrivacyOption() != null;
                    if (canShareNow) {
                        GraphQLPrivacyOption originalPrivacyOption = ((PrivacyResolver) ServiceLocator2.getService(
                                1,
                                25045,
                                injector)).getPrivacyOption();
                        Resources resources = context.getResources();

                        TrayFetchRequest newItem = new TrayFetchRequest(menuItem, menuItem.getTitle(context), null);
                        newItem.listener = new PrivacyShareAction(this, originalPrivacyOption, entryPoint, analyticsNames);
                        // When the processed story has an actor, the subtitle depends on
                        // authorship. A reshare of the viewer's own post shows the friends text,
                        // and anyone else's shows the everyone text.
                        if (((StoryProcessor) ServiceLocator2.getService(
                                5,
                                8959,
                                injector)).getProcessedStory(
                                storyOfShareNow) != null && ((StoryProcessor) ServiceLocator2.getService(
                                5,
                                8959,
                                injector)).getProcessedStory(
                                storyOfShareNow).actor != null) {
                            // Compares the logged-in user's id with the processed story's actor
                            // id.
                            boolean ownPost = ((User) loggedInUserProvider.get()).id.equals(
                                    ((StoryProcessor) ServiceLocator2.getService(
                                            5,
                                            8959,
                                            injector)).getProcessedStory(
                                            storyOfShareNow).actor.getId());
                            if (ownPost) {
                                newItem.queryReason = resources.getString(R.string.share_now_details_text_friends);
                            } else {
                                newItem.queryReason = resources.getString(R.string.share_now_detail_text_everyone);
                            }
                            item = newItem;
                        } else {
                            // Without a processed actor, the subtitle follows the privacy option
                            // type. EVERYONE gives the everyone text, FRIENDS gives the friends
                            // text, and any other type leaves it unset.
                            if (originalPrivacyOption != null && PrivacyOptionUtils.getOptionType(
                                    originalPrivacyOption) == GraphQLPrivacyOptionType.EVERYONE) {
                                newItem.queryReason = resources.getString(R.string.share_now_detail_text_everyone);
                            } else if (originalPrivacyOption != null && PrivacyOptionUtils.getOptionType(
                                    originalPrivacyOption) == GraphQLPrivacyOptionType.FRIENDS) {
                                newItem.queryReason = resources.getString(R.string.share_now_details_text_friends);
                            }
                            // A non-empty experiment string replaces whatever subtitle was chosen,
                            // but only on this branch and not when the actor is known.
                            if (!TextUtils.isEmpty(((ExperimentStore) ServiceLocator2.getService(
                                    31,
                                    16439,
                                    injector)).config.getString(1153767969646444800L, ""))) {
                                newItem.queryReason = ((ExperimentStore) ServiceLocator2.getService(
                                        31,
                                        16439,
                                        injector)).config.getString(1153767969646444800L, "");
                            }
                            item = newItem;
                        }
                    }
                    break;
                }
                case 1: {
                    final boolean isRestricted =
                            ((StoryRestrictionChecker) ServiceLocator2.getService(
                                    44,
                                    33190,
                                    injector)).isRestricted(
                                    (GraphQLStory) story.model);
                    // Write post needs only that the story is not restricted and has no album
                    // media. Unlike share now, the privacy option passed to the listener may be
                    // null.
                    if (!isRestricted && !hasAlbumMedia((GraphQLStory) story.model)) {
                        GraphQLPrivacyOption originalPrivacyOption = ((PrivacyResolver) ServiceLocator2.getService(
                                1,
                                25045,
                                injector)).getPrivacyOption();
                        TrayFetchRequest newItem = new TrayFetchRequest(
                                menuItem,
                                menuItem.getTitle(context),
                                null);
                        // A non-empty experiment string becomes the subtitle; otherwise none is
                        // set.
                        if (!TextUtils.isEmpty(((ExperimentStore) ServiceLocator2.getService(
                                31,
                                16439,
                                injector)).config.getString(1153767969646510337L, ""))) {
                            newItem.queryReason = ((ExperimentStore) ServiceLocator2.getService(
                                    31,
                                    16439,
                                    injector)).config.getString(1153767969646510337L, "");
                        }
                        newItem.listener = new WritePostAction(this, originalPrivacyOption, listener, analyticsNames);
                        item = newItem;
                    }
                    break;
                }
                case 2:
                case 15: {
                    // Send (type 2) and reply (type 15) share one gate. The looked-up Boolean must
                    // be false, the account type must not be GAMES, and gatekeeper
                    // 287213053024707L must be off. The title comes from the menu item, so the
                    // reply keeps its contact-name label.
                    if (!((Boolean) ServiceLocator2.getService(
                            12,
                            8877,
                            injector)).booleanValue() && (AccountType) ServiceLocator2.getService(22, 8239, injector) != AccountType.GAMES &&
                            !((GatekeeperStore) ServiceLocator2.getService(
                                    7,
                                    41690,
                                    injector)).isEnabled(287213053024707L)) {
                        final GraphQLStory sentItem = (GraphQLStory) story.model;
                        final boolean shouldShowSendItem = ((StoryShareGate) ServiceLocator2.getService(11, 25081, injector)).isMessengerShareable(sentItem) && !StoryTypeCheck.isExcluded(sentItem);
                        // The funnel step is logged when the item is offered, before any click.
                        if (shouldShowSendItem) {
                            ((PaymentsFunnelLogHolder) ServiceLocator2.getService(
                                    9,
                                    25989,
                                    injector)).funnelLogger.logStep(PaymentsFunnelLogHolder.FUNNEL, "has_send_as_message");
                            // Fields are assigned directly; storyId receives the menu title.
                            TrayFetchRequest newItem = new TrayFetchRequest();
                            newItem.source = menuItem;
                            newItem.storyId = menuItem.getTitle(context);
                            if (!TextUtils.isEmpty(((ExperimentStore) ServiceLocator2.getService(
                                    31,
                                    16439,
                                    injector)).config.getString(1153767969646706948L, ""))) {
                                newItem.queryReason = ((ExperimentStore) ServiceLocator2.getService(
                                        31,
                                        16439,
                                        injector)).config.getString(1153767969646706948L, "");
                            }
                            newItem.listener = new ShareMenuActions(this, sentItem, analyticsNames, context);
                            item = newItem;
                        }
                    }
                    break;
                }
                case 4: {
                    final boolean canShareWhatsApp = shareOptions.canShareWhatsApp;
                    // Three checks must all pass. The story must pass SponsorCheck.isShareable,
                    // and WhatsAppSharingHelper must report the app installed. Then at least one
                    // must hold: the story carries a share config, gatekeeper 290146515690396L is
                    // on, or ShareOptions allows it.
                    final boolean isSharable = ((SponsorCheck) ServiceLocator2.getService(
                                    0,
                                    17032,
                                    injector)).isShareable(story) &&
                            WhatsAppSharingHelper.isWhatsAppInstalled(context) &&
                            (((GraphQLStory) story.model).getWhatsAppShareConfig() != null ||
                                    ((GatekeeperStore) ServiceLocator2.getService(
                                            0,
                                            41690,
                                            ((GatekeeperHolder) ServiceLocator2.getService(
                                                    24,
                                                    26095,
                                                    injector)).injector)).isEnabled(290146515690396L) ||
                                    canShareWhatsApp);
                    if (isSharable) {
                        // The shared link comes from the parent holder's fallback URL. A missing
                        // parent or an empty URL drops the item without logging.
                        StoryHolder parentStory = SponsorCheck.getParentHolder(story);
                        if (parentStory != null) {
                            String originalUrl = SponsorCheck.getFallbackUrl(parentStory);
                            if (!StringUtil.isEmpty(originalUrl)) {
                                FamilyBridgeAnalytics familyBridgeAnalytics = (FamilyBridgeAnalytics) ServiceLocator2.getService(
                                        2,
                                        25988,
                                        ((FamilyBridgeHolder) ServiceLocator2.getService(
                                                8,
                                                25991,
                                                injector)).injector);
                                GraphQLStory storyOfWhatsAppShare = (GraphQLStory) story.model;
                                AnalyticsLogger analyticsLogger = (AnalyticsLogger) ServiceLocator2.getService(
                                        0,
                                        8195,
                                        familyBridgeAnalytics.injector);
                                // The event logger is created on first use and kept in a static
                                // field, then reused by later calls.
                                if (FamilyBridgesEventLogger.instance == null) {
                                    FamilyBridgesEventLogger.instance = new FamilyBridgesEventLogger(analyticsLogger);
                                }
                                EventLogger eventLogger = FamilyBridgesEventLogger.instance;
                                // The seen-link event is logged when the item is added to the
                                // tray, not when it is tapped.
                                AnalyticsEvent seenLinkEvent = new AnalyticsEvent("seen_family_app_link");
                                seenLinkEvent.addParameter("pigeon_reserved_keyword_module", "family_bridges");
                                seenLinkEvent.addParameter("source_surface", "fb_feed_share");
                                seenLinkEvent.addParameter("dest_intended_surface", "wa_contact_picker");
                                eventLogger.log(seenLinkEvent);

                                ((PaymentsFunnelLogHolder) ServiceLocator2.getService(
                                        9,
                                        25989,
                                        injector)).funnelLogger.logStep(PaymentsFunnelLogHolder.FUNNEL, "has_send_in_whatsapp");
                                TrayFetchRequest newItem = new TrayFetchRequest();
                                newItem.source = menuItem;
                                newItem.storyId = menuItem.getTitle(context);
                                newItem.listener = new WhatsAppShareAction(this, storyOfWhatsAppShare, analyticsNames, originalUrl);
                                item = newItem;

                                // A separate impression is tracked only when the item is offered
                                // solely through the gatekeeper, because the story has no share
                                // config of its own.
                                if (((GraphQLStory) story.model).getWhatsAppShareConfig() == null &&
                                        ((GatekeeperStore) ServiceLocator2.getService(
                                                0,
                                                41690,
                                                ((GatekeeperHolder) ServiceLocator2.getService(
                                                        24,
                                                        26095,
                                                        injector)).injector)).isEnabled(290146515690396L)) {
                                    ShareImpressionTracker.trackImpressionAndRegisterEvent(
                                            (ShareImpressionTracker) ServiceLocator2.getService(18, 32788, injector),
                                            "whatsapp_impression",
                                            storyOfWhatsAppShare.getId());
                                }
                            }
                        }
                    }

                    break;
                }
                case 5: {
                    GraphQLStory pageShareStory = (GraphQLStory) story.model;
                    boolean isPageContext = isPageCreatorsMode();
                    if (!isPageContext) {
                        PageAdminChecker pageAdminChecker = ((StoryShareGate) ServiceLocator2.getService(
                                11,
                                25081,
                                injector)).pageAdminChecker;
                        // Stays true unless the page source consulted below shows that the viewer
                        // has no pages.
                        boolean hasPages = true;
                        // With BizAppGate on, hasPages is whether a page list, from the config
                        // cache or from the memory cache, is non-empty. Otherwise the
                        // admined-page-count cache decides.
                        if (((BizAppGate) ServiceLocator2.getService(0, 24971, pageAdminChecker.injector)).isEnabled()) {
                            PageProfileStore pageProfileStore =
                                    (PageProfileStore) ServiceLocator2.getService(1, 24955, pageAdminChecker.injector);
                            ImmutableList.Builder pagesBuilder = new ImmutableList.Builder();
                            if (((BizAppConfigGate) ServiceLocator2.getService(0, 24956, pageProfileStore.injector)).isEnabled()) {
                                Context appContext = (Context) ServiceLocator2.getService(5, 8222, pageProfileStore.injector);
                                BizAppConfigCache configCache = (BizAppConfigCache) BizAppConfigCacheProvider.FACTORY.get(
                                        BizAppConfigCacheProvider.KEY,
                                        appContext);
                                // The cache is loaded first, then its nodes are copied under its
                                // lock, so iteration runs over a snapshot outside the lock.
                                BizAppConfigCache.ensureLoaded(configCache);
                                ImmutableCollection configNodes;
                                try {
                                    configCache.lock.lock();
                                    configNodes = ImmutableList.copyOf(configCache.nodes);
                                } finally {
                                    configCache.lock.unlock();
                                }
                                Iterator configIterator = configNodes.iterator();
                                while (configIterator.hasNext()) {
                                    pagesBuilder.add(((BizAppConfigNode) configIterator.next()).page);
                                }
                            } else {
                                PageProfileStorageMemCache memCache =
                                        (PageProfileStorageMemCache) ServiceLocator2.getService(1, 24968, pageProfileStore.injector);
                                List cachedNodes = memCache.nodes;
                                ImmutableCollection profileNodes;
                                // A null node list counts as no pages. ImmutableList.copyOf
                                // rejects null elements, so a null entry is soft-reported and the
                                // list is treated as empty.
                                if (cachedNodes == null) {
                                    profileNodes = ImmutableList.of();
                                } else {
                                    try {
                                        profileNodes = ImmutableList.copyOf(cachedNodes);
                                    } catch (NullPointerException e) {
                                        ((ErrorReporter2) ServiceLocator2.getService(1, 41602, memCache.injector))
                                                .softReportWithCause(
                                                        "PageProfileStorageMemCache",
                                                        "Encounter null element when copying data in PageProfileStorageMemCache",
                                                        e);
                                        profileNodes = ImmutableList.of();
                                    }
                                }
                                Iterator profileIterator = profileNodes.iterator();
                                while (profileIterator.hasNext()) {
                                    pagesBuilder.add(((PageProfileNode) profileIterator.next()).page);
                                }
                            }
                            hasPages = !pagesBuilder.build().isEmpty();
                        } else {
                            AdminedPageCountCache fetchTimeCache =
                                    (AdminedPageCountCache) ServiceLocator2.getService(2, 24950, pageAdminChecker.injector);
                            long lastFetchTime;
                            synchronized (fetchTimeCache) {
                                lastFetchTime = fetchTimeCache.lastFetchTime;
                            }
                            // A fetch time of zero or less means the count was never fetched, so
                            // no pages is assumed. Once fetched, no pages is concluded only when
                            // pageCount and the stored count are both zero. For example, pageCount
                            // 0 with 2 stored entries keeps hasPages true.
                            if (lastFetchTime > 0L) {
                                AdminedPageCountCache pageCountCache =
                                        (AdminedPageCountCache) ServiceLocator2.getService(2, 24950, pageAdminChecker.injector);
                                int pageCount;
                                // Each cache field is read under that cache instance's monitor.
                                synchronized (pageCountCache) {
                                    pageCount = pageCountCache.pageCount;
                                }
                                if (pageCount == 0) {
                                    SynchronizedCache storedPagesCache =
                                            (AdminedPageCountCache) ServiceLocator2.getService(2, 24950, pageAdminChecker.injector);
                                    int storedCount;
                                    synchronized (storedPagesCache) {
                                        storedCount = storedPagesCache.store.getCount();
                                    }
                                    if (storedCount == 0) {
                                        hasPages = false;
                                    }
                                }
                            } else {
                                hasPages = false;
                            }
                        }
                        // Besides having pages, the story's privacy scope must be eligible for
                        // sharing, the story must not be restricted, and gatekeeper
                        // 287204463090113L must be off.
                        if (hasPages &&
                                PrivacyOptionUtils.isEligibleForShare(pageShareStory.getPrivacyScope()) &&
                                !((StoryRestrictionChecker) ServiceLocator2.getService(
                                        44,
                                        33190,
                                        injector)).isRestricted(pageShareStory) &&
                                !((GatekeeperStore) ServiceLocator2.getService(
                                        7,
                                        41690,
                                        injector)).isEnabled(287204463090113L)) {
                            TrayFetchRequest newItem = new TrayFetchRequest(menuItem, menuItem.getTitle(context), null);
                            if (!TextUtils.isEmpty(((ExperimentStore) ServiceLocator2.getService(
                                    31,
                                    16439,
                                    injector)).config.getString(1153767969646838022L, ""))) {
                                newItem.queryReason = ((ExperimentStore) ServiceLocator2.getService(
                                        31,
                                        16439,
                                        injector)).config.getString(1153767969646838022L, "");
                            }
                            newItem.listener = new ShareToPageShareOption(this, analyticsNames);
                            item = newItem;
                        }
                    }
                    break;
                }
                case 6: {
                    // Defaults to the story itself; it is replaced by the embedded story when that
                    // embedded story is eligible.
                    StoryHolder shareTarget = story;
                    boolean isInPageContext = isPageCreatorsMode();
                    if (!isInPageContext) {
                        final GraphQLStory groupShareItem = (GraphQLStory) story.model;
                        // Excluded story types never get the group item. Stories that
                        // StoryFormatCheck.isSupported accepts need gatekeeper 282398394680557L,
                        // and all others pass this check. Restricted stories are dropped in every
                        // case.
                        if (!StoryTypeCheck.isExcluded(groupShareItem) &&
                                (!StoryFormatCheck.isSupported(groupShareItem) ||
                                        ((GatekeeperStore) ServiceLocator2.getService(
                                                7,
                                                41690,
                                                injector)).isEnabledWithDefault(282398394680557L, FBGatekeeperConfig.DEFAULT)) &&
                                !((StoryRestrictionChecker) ServiceLocator2.getService(
                                        44,
                                        33190,
                                        injector)).isRestricted(groupShareItem)) {
                            GraphQLStory embeddedStory = groupShareItem.getEmbeddedStory();
                            boolean hasValidEmbeddedStory = embeddedStory != null && StoryMetadata.isEligible(embeddedStory);
                            // The wrapped holder is used only when hasValidEmbeddedStory is true.
                            StoryHolder embeddedHolder = StoryHolder.wrap(embeddedStory);
                            if (hasValidEmbeddedStory) {
                                shareTarget = embeddedHolder;
                            }
                            TrayFetchRequest newItem = new TrayFetchRequest(menuItem, menuItem.getTitle(context), null);
                            newItem.listener = new ShareToGroupAction(this, analyticsNames, shareTarget);
                            if (!TextUtils.isEmpty(((ExperimentStore) ServiceLocator2.getService(
                                    31,
                                    16439,
                                    injector)).config.getString(1153767969646772485L, ""))) {
                                newItem.queryReason = ((ExperimentStore) ServiceLocator2.getService(
                                        31,
                                        16439,
                                        injector)).config.getString(1153767969646772485L, "");
                            }
                            item = newItem;
                        }
                    }
                    break;
                }
                case 9: {
                    final GraphQLStory copyLinkItem = (GraphQLStory) story.model;
                    // The share URL is preferred, and the fallback URL is used when it is empty.
                    // If both are empty, the item is dropped.
                    String copyUrl = SponsorCheck.getShareUrl(story);
                    if (StringUtil.isEmpty(copyUrl)) {
                        copyUrl = SponsorCheck.getFallbackUrl(story);
                    }
                    if (!StringUtil.isEmpty(copyUrl)) {
                        TrayFetchRequest newItem = new TrayFetchRequest(menuItem, menuItem.getTitle(context), null);
                        newItem.listener = new CopyLinkShareOption(this, copyLinkItem, analyticsNames, copyUrl);

                        item = newItem;
                    }
                    break;
                }
                case 11: {
                    final GraphQLStory storyOfLivingRoomShare = (GraphQLStory) story.model;
                    // The living-room item needs a linked holder whose value is an unsponsored
                    // GraphQLStory, gatekeeper 284352609324690L, a create-living-room CTA on the
                    // video, and an unrestricted story.
                    StoryHolder storyHolder = ((SponsorCheck) ServiceLocator2.getService(
                            0,
                            17032,
                            injector)).getLinkedHolder(
                            storyOfLivingRoomShare);
                    String attachmentId = null;
                    if (storyHolder != null) {
                        Object linkedValue = storyHolder.getValue();
                        if (linkedValue instanceof GraphQLStory &&
                                !((GraphQLStory) linkedValue).isSponsored() &&
                                ((GatekeeperStore) ServiceLocator2.getService(
                                        7,
                                        41690,
                                        injector)).isEnabled(284352609324690L)) {
                            GraphQLCreateLivingRoomCTAType ctaType = GraphQLCreateLivingRoomCTAType.UFI_SHARE;
                            StoryHolder videoHolder = VideoUtils.getVideoHolder(storyOfLivingRoomShare);
                            final GraphQLTreeModel createLivingRoomCta;
                            // Without a video holder there is no CTA, and the item is dropped.
                            if (videoHolder == null) {
                                createLivingRoomCta = null;
                            } else {
                                createLivingRoomCta = VideoUtils.getCreateLivingRoomCta(videoHolder, ctaType);
                            }
                            if (createLivingRoomCta != null && !((StoryRestrictionChecker) ServiceLocator2.getService(
                                    44,
                                    33190,
                                    injector)).isRestricted(
                                    storyOfLivingRoomShare)) {
                                Resources resources = context.getResources();
                                // Title and description are read from the CTA model. Empty values
                                // fall back to the menu title and to
                                // start_living_room_description.
                                String optionTitle = createLivingRoomCta.getString(572);
                                if (TextUtils.isEmpty(optionTitle)) {
                                    optionTitle = menuItem.getTitle(context);
                                }
                                String optionDescription = createLivingRoomCta.getString(294);
                                if (TextUtils.isEmpty(optionDescription)) {
                                    optionDescription = resources.getString(R.string.start_living_room_description);
                                }
                                TrayFetchRequest newItem = new TrayFetchRequest(menuItem, optionTitle, optionDescription);
                                newItem.listener = new LivingRoomShareAction(this, storyOfLivingRoomShare);

                                // The linked holder's model is read as an attachment. Its media id
                                // is logged with the share event, or null when it has no media.
                                if (((GraphQLStoryAttachment) storyHolder.model).getMedia() != null) {
                                    attachmentId = ((GraphQLStoryAttachment) storyHolder.model).getMedia().getId();
                                }

                                ((SharesheetAnalytics) ServiceLocator2.getService(
                                        21,
                                        33112,
                                        injector)).logShareEvent(
                                        "UFI_SHARE",
                                        attachmentId,
                                        false);

                                item = newItem;
                            }
                        }
                    }
                    break;
                }
                case 12:
                case 13: {
                    final boolean isFeedStoryShare = menuItem.itemType == 12;
                    final GraphQLStory storyOfStoryShare = (GraphQLStory) story.model;
                    // The story-reshare item (type 12) is kept only if the share router can handle
                    // the story.
                    if (isFeedStoryShare && !((ShareRouter) ServiceLocator2.getService(
                            15,
                            32932,
                            injector)).canHandle(storyOfStoryShare, null)) {
                        break;
                    }
                    if (!isFeedStoryShare) {
                        // Item type 13 only hands the story to the router and is never listed.
                        ((ShareRouter) ServiceLocator2.getService(15, 32932, injector)).preload(storyOfStoryShare, null);
                        break;
                    }
                    // A restricted story drops the item. Since type 13 has already left the
                    // switch, the label here is always the story label.
                    if (!((StoryRestrictionChecker) ServiceLocator2.getService(
                            44,
                            33190,
                            injector)).isRestricted(storyOfStoryShare)) {
                        TrayFetchRequest newItem = new TrayFetchRequest(
                                menuItem,
                                isFeedStoryShare
                                        ? ((ShareMenuStrings) ServiceLocator2.getService(33, 33458, injector)).getStoryLabel()
                                        : ((ShareMenuStrings) ServiceLocator2.getService(33, 33458, injector)).getShareLabel(),
                                null);
                        // A non-empty experiment string becomes the subtitle for the story item.
                        if (isFeedStoryShare && !TextUtils.isEmpty(((ExperimentStore) ServiceLocator2.getService(
                                31,
                                16439,
                                injector)).config.getString(1153767969646575874L, ""))) {
                            newItem.queryReason = ((ExperimentStore) ServiceLocator2.getService(
                                    31,
                                    16439,
                                    injector)).config.getString(1153767969646575874L, "");
                        }
                        newItem.listener = new FeedToStoryReshareAction(this, storyOfStoryShare, analyticsNames);
                        item = newItem;
                    }
                    break;
                }
                case 14: {
                    String urlToShare = SponsorCheck.getShareUrl(story);
                    if (StringUtil.isEmpty(urlToShare)) {
                        urlToShare = SponsorCheck.getFallbackUrl(story);
                    }
                    // More options needs a URL. Formats that StoryFormatCheck.isSupported accepts
                    // also need gatekeeper 282398394746094L, and stories with album media are
                    // excluded.
                    if (!StringUtil.isEmpty(urlToShare) && (!StoryFormatCheck.isSupported(
                            (GraphQLStory) story.model) || ((GatekeeperStore) ServiceLocator2.getService(
                            7,
                            41690,
                            injector)).isEnabledWithDefault(282398394746094L, FBGatekeeperConfig.DEFAULT))
                            && !hasAlbumMedia((GraphQLStory) story.model)) {
                        // The URL is rewritten by ShareLinkFactory with the MORE_OPTIONS trigger
                        // before it reaches the native share action.
                        String shareUrlWithTrigger = ((ShareLinkFactory) ServiceLocator2.getService(29, 32787, injector)).createLink(urlToShare, ShareTrigger.MORE_OPTIONS);
                        TrayFetchRequest newItem = new TrayFetchRequest(menuItem, menuItem.getTitle(context), null);
                        if (!TextUtils.isEmpty(((ExperimentStore) ServiceLocator2.getService(
                                31,
                                16439,
                                injector)).config.getString(1153767969646903559L, ""))) {
                            newItem.queryReason = ((ExperimentStore) ServiceLocator2.getService(
                                    31,
                                    16439,
                                    injector)).config.getString(1153767969646903559L, "");
                        }
                        newItem.listener = new NativeShareAction(this, shareUrlWithTrigger, story, analyticsNames);
                        item = newItem;
                    }
                    break;
                }
                case 16: {
                    // Same URL fallback as copy link; an empty result drops the item.
                    String shareUrl = SponsorCheck.getShareUrl(story);
                    if (StringUtil.isEmpty(shareUrl)) {
                        shareUrl = SponsorCheck.getFallbackUrl(story);
                    }
                    if (!StringUtil.isEmpty(shareUrl)) {
                        TrayFetchRequest newItem = new TrayFetchRequest();
                        newItem.source = menuItem;
                        newItem.storyId = menuItem.getTitle(context);
                        newItem.listener = new TwitterShareAction(this, shareUrl);
                        item = newItem;
                    }
                    break;
                }
                case 17: {
                    // Same URL fallback; the SMS action receives the chosen URL.
                    String shareUrl = SponsorCheck.getShareUrl(story);
                    if (StringUtil.isEmpty(shareUrl)) {
                        shareUrl = SponsorCheck.getFallbackUrl(story);
                    }
                    if (!StringUtil.isEmpty(shareUrl)) {
                        TrayFetchRequest newItem = new TrayFetchRequest();
                        newItem.source = menuItem;
                        newItem.storyId = menuItem.getTitle(context);
                        newItem.listener = new SmsShareAction(this, shareUrl);
                        item = newItem;
                    }
                    break;
                }
                case 18: {
                    PackageManager pm = context.getPackageManager();
                    // A null PackageManager counts as not installed, so the item is dropped before
                    // any URL work.
                    boolean instagramInstalled = pm == null ? false : PackageChecker.isPackageInstalled(pm, "com.instagram.android");
                    if (instagramInstalled) {
                        String shareUrl = SponsorCheck.getShareUrl(story);
                        if (StringUtil.isEmpty(shareUrl)) {
                            shareUrl = SponsorCheck.getFallbackUrl(story);
                        }
                        if (!StringUtil.isEmpty(shareUrl)) {
                            TrayFetchRequest newItem = new TrayFetchRequest();
                            newItem.source = menuItem;
                            newItem.storyId = menuItem.getTitle(context);
                            newItem.listener = new InstagramShareAction(this, shareUrl);
                            item = newItem;
                        }
                    }
                    break;
                }
                case 19: {
                    final GraphQLStory storyOfPostToPage = (GraphQLStory) story.model;
                    final ShareRouter shareRouter =
                            (ShareRouter) ServiceLocator2.getService(15, 32932, injector);
                    // The page-story item needs the share router to accept the story and the story
                    // to be unrestricted.
                    final boolean shareable = shareRouter.canHandle(
                            storyOfPostToPage,
                            null) && !((StoryRestrictionChecker) ServiceLocator2.getService(
                            44,
                            33190,
                            injector)).isRestricted(
                            storyOfPostToPage);
                    if (shareable) {
                        // More than one admined page selects share_to_page_story. One page, zero
                        // pages or a null user selects share_to_your_page_story, so a count of 3
                        // gives the first and 1 gives the second.
                        final int adminedPageCount = loggedInUserProvider.get() == null ? 0 : ((User) loggedInUserProvider.get()).adminedPageCount;
                        TrayFetchRequest newItem = new TrayFetchRequest(
                                menuItem,
                                ShareMenuStrings.getResourceString((ShareMenuStrings) ServiceLocator2.getService(33, 33458, injector), adminedPageCount > 1 ? R.string.share_to_page_story : R.string.share_to_your_page_story),
                                null);
                        newItem.listener = new FeedToPageStoryReshareAction(this, storyOfPostToPage, analyticsNames);
                        item = newItem;
                    }
                    break;
                }

                // Types with no case, such as 3 or 10, are skipped here without reaching the null
                // check.
                default:
                    continue;
            }
            if (item != null) {
                shareMenuItems.add(item);
            }
        }

        // Records one analytics name per kept item, in order before any reordering; a type without
        // a name contributes null.
        List<String> targetNames = new ArrayList<>();
        for (TrayFetchRequest item : shareMenuItems) {
            targetNames.add(ShareAnalyticsNames.getName(item.source.itemType));
        }
        ((ShareImpressionTracker) ServiceLocator2.getService(18, 32788, injector)).targets =
                targetNames;

        // Moves the last used share target to the front, or right after the Write Post item.
        ShareTargetState shareTargetState =
                (ShareTargetState) ServiceLocator2.getService(30, 33454, injector);
        // Reordering happens only when not messenger-first and flag 287870183414758L is on.
        if (!((ExperimentStore) ServiceLocator2.getService(
                1,
                16439,
                shareTargetState.injector)).isMessengerFirst() &&
                ((ExperimentStore) ServiceLocator2.getService(
                        1,
                        16439,
                        shareTargetState.injector)).config.isEnabled(287870183414758L)) {
            // With flag 287870183152610L off, the last-used item may go right after write post
            // instead of to the front.
            final boolean shouldMoveAfterWritePost =
                    !((ExperimentStore) ServiceLocator2.getService(
                            1,
                            16439,
                            shareTargetState.injector)).config.isEnabled(287870183152610L);
            final String lastUsedTarget = ShareTargetState.getLastTarget(shareTargetState);
            // For an empty list this is -1, so the scan below does nothing.
            final int lastIndex = shareMenuItems.size() - 1;

            if (!TextUtils.isEmpty(lastUsedTarget) &&
                    ((ExperimentStore) ServiceLocator2.getService(
                            1,
                            16439,
                            shareTargetState.injector)).config.isEnabled(287870183414758L)) {
                String currentTarget = ShareTargetState.getLastTarget(shareTargetState);
                String writePostName = ShareAnalyticsNames.getName(1);

                // A last target of write post stops any reordering when flag 287870183349221L is
                // on.
                if (!TextUtils.equals(currentTarget, writePostName) ||
                        !((ExperimentStore) ServiceLocator2.getService(
                                1,
                                16439,
                                shareTargetState.injector)).config.isEnabled(287870183349221L)) {

                    // A last target of share now or write post, with 287870183414758L on and
                    // 287870183152610L and 287870183349221L off, returns the list in its original
                    // order.
                    if ((TextUtils.equals(ShareTargetState.getLastTarget(shareTargetState), ShareAnalyticsNames.getName(0))
                            || TextUtils.equals(ShareTargetState.getLastTarget(shareTargetState), writePostName))
                            && ((ExperimentStore) ServiceLocator2.getService(
                                    1,
                                    16439,
                                    shareTargetState.injector)).config.isEnabled(287870183414758L)
                            && !((ExperimentStore) ServiceLocator2.getService(
                                    1,
                                    16439,
                                    shareTargetState.injector)).config.isEnabled(287870183152610L)
                            && !((ExperimentStore) ServiceLocator2.getService(
                                    1,
                                    16439,
                                    shareTargetState.injector)).config.isEnabled(287870183349221L)) {
                        return shareMenuItems;
                    }

                    // writePostIndex is known only if write post comes before the matching item. A
                    // match found earlier leaves it at -1, and the match then goes to the front.
                    int writePostIndex = -1;
                    for (int i = 0; i <= lastIndex; ++i) {
                        int itemType = shareMenuItems.get(i).source.itemType;
                        String name = ShareAnalyticsNames.getName(itemType);
                        if (itemType == 1) {
                            writePostIndex = i;
                        }
                        if (TextUtils.equals(name, lastUsedTarget)) {
                            // A pinned state, a disabled after-write-post mode or no earlier write
                            // post sends the item to position 0.
                            boolean moveItemAfterWritePost = shouldMoveAfterWritePost && !shareTargetState.isPinned() && writePostIndex != -1;
                            // Example: write post at 1, match at 5, eight items. Then min(2, 7) =
                            // 2 and max(2, 0) = 2, so the match moves from 5 to 2 and items 2 to 4
                            // shift down one place.
                            int index = moveItemAfterWritePost ? Math.max(
                                    Math.min(
                                            writePostIndex + 1,
                                            lastIndex),
                                    0) : 0;
                            // The item is removed before it is inserted. Because the target index
                            // is never after the match, the positions before it are unchanged.
                            TrayFetchRequest removedItem = shareMenuItems.remove(i);
                            shareMenuItems.add(index, removedItem);
                            return shareMenuItems;
                        }
                    }
                }
            }
        }

        return shareMenuItems;
    }

    /**
     * Notifies the listener first, then logs a sampled feed_share_action event and a menu tracker
     * event. Finally it stores write post as the last target, which the next getShareMenuItems
     * call may use for reordering.
     */
    public final void onWritePostClicked(
            final StoryHolder story,
            final String entryPoint,
            final String composerSessionId,
            final FeedType4 feedType,
            final GraphQLPrivacyOption privacyOption,
            final ShareListener listener
    ) {
        final GraphQLStory sharedStory = (GraphQLStory) story.model;
        final String shareableId = StoryMetadata.getShareableId(sharedStory);

        if (listener != null) {
            listener.onWritePostStarted(composerSessionId);
        }

        // Without a privacy option the audience is computed from a null privacy value.
        String privacy = null;
        if (privacyOption != null) {
            privacy = privacyOption.getPrivacyValue();
        }

        FeedShareLogger feedShareLogger = (FeedShareLogger) ServiceLocator2.getService(3, 24702, injector);
        String storyId = getStoryId(story);
        String userId = ((ViewerContext) viewerContextProvider.get()).mUserId;
        ArrayNode tracking = ActionTracker.getTracking(story);
        SampledEvent event = SampledEventFactory.create(
                (AnalyticsLogger) ServiceLocator2.getService(0, 8195, feedShareLogger.injector))
                .newEvent("feed_share_action", true);
        // Event fields are added and logged only for sampled events; the tracker event and the
        // last-target update below happen either way.
        if (event.isSampled()) {
            event.addString("pigeon_reserved_keyword_module", entryPoint);
            event.addString("share_source_feed_type", feedType != null ? feedType.name() : null);
            event.addString("share_type", "share_option_selected");
            event.addString("entry_point", "write_post");
            event.addString("audience", FeedShareLogger.getAudience(TargetType.UNDIRECTED, privacy));
            event.addString("composer_session_id", composerSessionId);
            event.addString("story_id", storyId);
            event.addString("user_id", userId);
            event.addString("shareable_id", shareableId);
            event.addJson("tracking", tracking);
            event.addString("pigeon_reserved_keyword_uuid", composerSessionId);
            event.log();
        }
        getStoryId(story);
        StoryMetadata.getShareableId(sharedStory);
        ActionTracker.getTracking(story);
        FeedShareLogger.getAudience(TargetType.UNDIRECTED, privacy);

        ((ShareMenuTracker) ServiceLocator2.getService(16, 32949, injector)).logEvent(
                "menu_write_post_clicked",
                shareableId);

        ((ShareTargetState) ServiceLocator2.getService(30, 33454, injector)).setLastTarget(ShareAnalyticsNames.getName(1));
    }

    /**
     * Logs the share-now action and its audience entities, then starts the share through
     * ShareNowController. The privacy check comes after all logging, so a share blocked for
     * missing privacy is still logged.
     */
    public final void onShareNowClicked(
            final StoryHolder story,
            final String entryPoint,
            final String composerSessionId,
            final ComposerContext composerContext,
            final GraphQLPrivacyOption privacyOption,
            final GraphQLTextWithEntities audience,
            final long lastVisibleTime,
            final ImmutableList recipients,
            final String shareSource,
            final FeedType4 feedType,
            final MessageDraftViewModel messageDraftViewModel,
            final List socialContextAttachmentList,
            final ViewerContext viewerContext
    ) {
        final GraphQLStory sharedStory = (GraphQLStory) story.model;
        // The root holder must exist, because its model is read on the next line; the logged story
        // id and tracking come from the root, not from the story passed in.
        final StoryHolder rootStory = SponsorCheck.getRootHolder(story);
        final GraphQLStory rootParentStory = (GraphQLStory) rootStory.model;
        final String shareableId = StoryMetadata.getShareableId(sharedStory);
        TrackInfo2 trackInfo = new TrackInfo2();
        trackInfo.name = "share_now";
        trackInfo.source = TargetType.UNDIRECTED;
        // feedType must be non-null here, since name() is called on it directly.
        trackInfo.id = feedType.name();
        NewsFeedShareAnalyticsData shareNowAnalytics = new NewsFeedShareAnalyticsData(trackInfo);

        String grootsAudience = null;
        String grootsPrivacy;
        if (privacyOption != null) {
            grootsPrivacy = privacyOption.getPrivacyValue();
        } else {
            grootsPrivacy = null;
        }

        // A null audience leaves the logged audience text null.
        if (audience != null) {
            grootsAudience = audience.getText();
        }
        ((FeedShareLogger) ServiceLocator2.getService(3, 24702, injector)).logShareNow(
                entryPoint,
                rootParentStory.getId(),
                ((ViewerContext) viewerContextProvider.get()).mUserId,
                shareableId,
                ActionTracker.getTracking(rootStory),
                composerSessionId,
                grootsPrivacy,
                grootsAudience,
                shareSource,
                feedType,
                socialContextAttachmentList);
        getStoryId(story);
        StoryMetadata.getShareableId(sharedStory);
        ActionTracker.getTracking(story);
        FeedShareLogger.getAudience(TargetType.UNDIRECTED, grootsPrivacy);

        ((FeedShareLogger) ServiceLocator2.getService(3, 24702, injector)).logEntities(grootsAudience);

        ((ShareMenuTracker) ServiceLocator2.getService(16, 32949, injector)).logEvent(
                "menu_share_now_clicked",
                shareableId);

        // The share is aborted, with a soft report, only when neither the argument nor the
        // resolver has a privacy option. If the resolver has one, the share goes ahead with the
        // argument forwarded as is, even when it is null.
        if (privacyOption == null && ((PrivacyResolver) ServiceLocator2.getService(
                1,
                25045,
                injector)).getPrivacyOption() == null) {
            ((ErrorReporter2) ServiceLocator2.getService(43, 41602, injector)).softReport(
                    "ShareMenuItemHelper",
                    "Attempting to do ShareNow without loaded privacy");
            return;
        }

        ((ShareNowController) ServiceLocator2.getService(14, 32929, injector)).performShareNow(
                story,
                entryPoint,
                composerContext,
                lastVisibleTime,
                shareNowAnalytics,
                audience,
                privacyOption,
                recipients,
                messageDraftViewModel,
                viewerContext);
    }
}
