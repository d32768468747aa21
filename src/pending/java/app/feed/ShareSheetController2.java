/*
 * Builds and opens the share bottom sheet for a feed item. showShareSheet checks the item, then
 * works out the viewer's identity and linked status from services looked up by slot index through
 * the ScopedProvider2 injector. It starts the shareable query asynchronously and builds a
 * ShareConfig whose options depend on authorship, an attached song and linked status. It then logs
 * a presentation event, shows the sheet, and may show a one-time welcome dialog. isCurrentUser
 * does the case-insensitive viewer comparison used for the sharing and tagging options.
 */
package app.feed;

import android.content.Context;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.lasso.feed.sharing.SharingGraphQLUtils;
import com.facebook.lasso.feed.views.FeedWidgetLabel;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.youth.camera.configuration.music.LassoSongModel;
import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutorService;

/**
 * Shows the share sheet for KTTR feed items.
 */
public final class ShareSheetController2 {
    public ScopedProvider2 injector;
    public String pendingStoryId;

    public ShareSheetController2(InjectorContext injectorContext) {
        // The ServiceLocator2.get calls on this injector use slot indices 0 through 13, which fits
        // the 14 given here.
        this.injector = new ScopedProvider2(14, injectorContext);
    }

    /**
     * Displays the share sheet for a {@link FeedItemModel}, with its options
     * enabled based on the viewer's relation to the item, logs that the sheet
     * was presented and may show the logged-in welcome dialog.
     *
     * @param feedItem The {@link FeedItemModel} to be shared.
     * @param likesLabel The item's {@link FeedWidgetLabel}.
     */
    public final void showShareSheet(final FeedItemModel feedItem, FeedWidgetLabel likesLabel) {
        // If the item, the model field read through A08, the title or the story id is null,
        // nothing is shown or logged.
        if (feedItem == null || feedItem.model.A08(-1788203942) == null ||
                feedItem.getTitle() == null || feedItem.getStoryId() == null) {
            return;
        }


        String authorId = feedItem.getAuthorId();
        // The author id is compared with the viewer id ignoring case; a null author id makes
        // isAuthor false.
        boolean isAuthor = (authorId != null) && 
                feedItem.getAuthorId().equalsIgnoreCase(((ViewerContextProvider) ServiceLocator2.get(0, 8448, this.injector)).getViewerContext().mUserId);
        // The author can share their own item even when its shareable flag is false.
        boolean isSharable = isAuthor || feedItem.isShareable();
        
        LassoSongModel song = feedItem.song;
        boolean hasSong = song != null;
        UserStore userStore = (UserStore) ServiceLocator2.get(9, 41785, this.injector);
        String viewerId = ((ViewerContextProvider) ServiceLocator2.get(0, 8448, this.injector)).getViewerContext().mUserId;
        // Only a viewer whose id is a key in the map returned by getUsersById(userStore, true)
        // gets the repost, comment and reaction options.
        boolean supportShareToFb = UserStore.getUsersById(userStore, true).containsKey(viewerId);
        String storyId = feedItem.getStoryId();

        // Run the shareable query for the story
        SharingGraphQLUtils sharingGraphQLUtils = (SharingGraphQLUtils) ServiceLocator2.get(3, 41621, this.injector);
        // The query runs asynchronously and its result goes to ShareUrlCallback with a ShareHolder
        // pointing back at this controller. The sheet below is built and shown without waiting for
        // it.
        ShareHolder shareHolder = new ShareHolder(this);
        GraphQlQueryParamSet params = new GraphQlQueryParamSet();
        params.setParam("id", storyId);
        Preconditions.checkArgument(storyId != null);
        GraphQlQuery graphQlQuery = new GraphQlQuery(
                GSTModelShape1S0000000.class, 1975928216, 2325196372L, false, true, 0, "KTTRShareableQuery", null, 2325196372L);
        graphQlQuery.setParams(params);
        GraphQLRequest2 request = GraphQLRequest2.create(graphQlQuery);
        FutureCallbacks.addCallback(((GraphQLService2) ServiceLocator2.
                get(1, 8766, sharingGraphQLUtils.injector)).execute(request),
                                    new ShareUrlCallback(sharingGraphQLUtils, shareHolder),
                                    (ExecutorService) ServiceLocator2.get(0, 8293, sharingGraphQLUtils.injector));

        ShareConfigBuilder builder = new ShareConfigBuilder();
        builder.target = feedItem;
        builder.shareSource = new ShareSuccessCallback(this, feedItem, likesLabel);
        builder.shareTarget = new ShareCancelCallback(this, feedItem);
        builder.title = feedItem.getTitle();

        // The message prefers field 340 of the AHd(2015) object and falls back to field 339; it is
        // null when that object is missing.
        builder.message = (feedItem.model.AHd(2015) == null) ? null :
                ((feedItem.model.AHd(2015).AHs(340) != null) ?
                        feedItem.model.AHd(2015).AHs(340) :
                        feedItem.model.AHd(2015).AHs(339));

        builder.url = feedItem.model.AHd(274) == null ? null : feedItem.
                model.AHd(274).AHs(332);
        // Sharing and tagging use a stricter rule than isSharable: the viewer must be the author,
        // there must be no song, and the item must be flagged shareable. For example, an author's
        // item with a song disables both, though repost can still be allowed.
        builder.allowSharing = isCurrentUser(feedItem.getAuthorId())
                && !hasSong && feedItem.isShareable();

        builder.allowTagging = isCurrentUser(feedItem.getAuthorId()) && 
                !hasSong && feedItem.isShareable();

        // Repost, comments and reactions all need the viewer to be linked and the item to be
        // sharable by the rule above.
        builder.allowRepost = supportShareToFb && isSharable;
        builder.allowComments = supportShareToFb && isSharable;
        builder.allowReactions = supportShareToFb && isSharable;
        final ShareConfig shareConfig = new ShareConfig(builder);

        final AnalyticsEvent5 eventPresented = ((AnalyticsLogger6) ServiceLocator2.get(1, 8610, this.injector)).
                acquireEvent("kttr_share_sheet_presented");
        final USLEBaseShape0S0000000 logEvent =
                new USLEBaseShape0S0000000(eventPresented);
        // The event fields are filled and A00 is called only when A0B returns true; the sheet is
        // shown either way.
        if (logEvent.A0B()) {
            logEvent.A08("share_sheet_type", "custom");
            logEvent.A0G(shareConfig.target.getStoryId(), 384);
            logEvent.A0G(((ViewerContextProvider) ServiceLocator2.get(0, 8448, this.injector)).getViewerContext().mUserId, 386);
            logEvent.A00();
        }

        new ShareBottomSheet(
            (Context) ServiceLocator2.get(5, 8222, this.injector),
            shareConfig,
            (IntentRouter) ServiceLocator2.get(2, 25556, this.injector),
            (ShareLinkBuilder) ServiceLocator2.get(12, 41635, this.injector),
            (ShareTracker) ServiceLocator2.get(4, 41772, this.injector),
            (SharingGraphQLUtils) ServiceLocator2.get(3, 41621, this.injector),
            (ProfileStore) ServiceLocator2.get(8, 41792, this.injector),
            (ComposerState) ServiceLocator2.get(6, 41660, this.injector),
            (ShareSheetUtils) ServiceLocator2.get(13, 41624, this.injector),
            (FbSharedPreferences) ServiceLocator2.get(7, 8194, this.injector),
            (ErrorReporter2) ServiceLocator2.get(11, 41602, this.injector),
            (AnalyticsLogger6) ServiceLocator2.get(1, 8610, this.injector)).show();

        // Show the logged-in welcome dialog at most once
        LoginWelcomeHelper welcomeHelper = (LoginWelcomeHelper) ServiceLocator2.get(10, 41980, this.injector);
        String activeUserId = ((ProfileStore) ServiceLocator2.get(1, 41792, welcomeHelper.injector)).getUserId();
        // The welcome dialog needs all three conditions: an active user id, a count of zero or
        // less for that user, and LOGGED_IN_DIALOG_SHOWN not yet set.
        if (activeUserId != null
                && ((UserStore) ServiceLocator2.get(0, 41785, welcomeHelper.injector)).getCount(activeUserId) <= 0
                && !((FbSharedPreferences) ServiceLocator2.get(3, 8194, welcomeHelper.injector))
                        .Afc(FeedPrefKeys.LOGGED_IN_DIALOG_SHOWN, false)) {
            boolean isLinkedUser = UserStore.getUsersById(
                    (UserStore) ServiceLocator2.get(0, 41785, welcomeHelper.injector), true).containsKey(activeUserId);
            Context context = (Context) ServiceLocator2.get(2, 8222, welcomeHelper.injector);
            // Users who are not linked get the with_ig_direct string; linked users get
            // logged_in_dialog_welcome formatted with a name.
            String welcomeMessage = !isLinkedUser
                    ? context.getResources().getString(R.string.logged_in_dialog_welcome_with_ig_direct)
                    : context.getResources()
                            .getString(R.string.logged_in_dialog_welcome, isLinkedUser ? "Facebook" : "Instagram");
            String ctaLabel = ((Context) ServiceLocator2.get(2, 8222, welcomeHelper.injector)).getResources()
                    .getString(R.string.login_dialog_cta);
            DialogBuilder dialogBuilder = new DialogBuilder((Context) ServiceLocator2.get(2, 8222, welcomeHelper.injector));
            dialogBuilder.setMessage(welcomeMessage);
            dialogBuilder.setPositiveButton(ctaLabel,
                    new WelcomeDialogClickListener(welcomeHelper, isLinkedUser, activeUserId));
            // The dialog can't be dismissed by cancelling, so it closes only through the positive
            // button handled by WelcomeDialogClickListener.
            dialogBuilder.setCancelable(false);
            // After the dialog is shown, the preference is set to true and committed, so later
            // calls skip this block.
            dialogBuilder.create().show();
            ((FbSharedPreferences) ServiceLocator2.get(3, 8194, welcomeHelper.injector)).edit()
                    .putBoolean(FeedPrefKeys.LOGGED_IN_DIALOG_SHOWN, true).commit();
        }
    }

    /**
     * Checks whether a given user id is the current viewer.
     *
     * @param userId The user id to check for.
     * @return {@code true} if it's the current viewer, {@code false} otherwise.
     */
    public final boolean isCurrentUser(final String userId) {
        // A null id returns false without looking up the viewer.
        if (userId == null) {
            return false;
        }
        return userId.equalsIgnoreCase(((ViewerContextProvider) ServiceLocator2.get(0, 8448, this.injector)).getViewerContext().mUserId);
    }
}
