/*
 * Builds and runs the share bottom sheet for one feed item. The constructor inflates the layout,
 * wires the overflow button, shows a one-time tooltip, and fills a LithoView with a
 * ShareSheetComponent whose option list comes from ShareSheetUtils factories. The overflow popup
 * reports item clicks back to onMenuItemClick, which dismisses the sheet and then handles remix,
 * report or reshare. A reshare goes either straight to toggleReshare or through a confirmation
 * dialog whose positive listener calls toggleReshare.
 */
package app.feed;

import com.google.common.base.Preconditions;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.lasso.data.model.TemplateMetadata;
import com.facebook.lasso.feed.sharing.SharingGraphQLUtils;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.LithoView;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.rapidreporting.model.DialogConfig;
import com.facebook.youth.camera.configuration.gif.GifMetadata;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class ShareBottomSheet extends BottomSheetDialog implements MenuItemClickListener {
    public final Context context;
    public final FbSharedPreferences fbPreferences;
    public final AnalyticsLogger6 analyticsLogger;
    public final ShareSheetUtils sheetHost;
    public final IntentRouter reportLauncher;
    /**
     * The same object as shareParams.target, assigned in the constructor; toggleReshare changes
     * its reshared flag and reshareCount in place.
     */
    public final FeedItemModel shareState;
    /**
     * Read by OverflowMenuClickListener2 to decide whether remix is shown; onMenuItemClick looks
     * up its own ComposerState instead of using this one.
     */
    public final ComposerState featureGate;
    public final ErrorReporter2 logger;
    /**
     * Its sharedPreferences holds reshare_has_dialog_launched, which decides whether a reshare
     * asks for confirmation first.
     */
    public final ShareTracker preferences;
    public final SharingGraphQLUtils sharingUtils;
    public final ShareLinkBuilder shareDeps;
    /**
     * Compared with the post owner in the overflow menu, and its user id tags the analytics event
     * in onMenuItemClick.
     */
    public final ProfileStore sessionUser;
    public final ShareConfig shareParams;

    public ShareBottomSheet(Context context, ShareConfig shareParams, IntentRouter intentRouter, ShareLinkBuilder linkBuilder, ShareTracker preferences, SharingGraphQLUtils sharingUtils, ProfileStore profileStore, ComposerState composerState, ShareSheetUtils shareSheetUtils, FbSharedPreferences fbSharedPreferences, ErrorReporter2 errorReporter2, AnalyticsLogger6 analyticsLogger6) {
        super(context, R.style.Theme_Kototoro_BottomsheetDialog);
        this.context = context;
        this.shareParams = shareParams;
        this.shareState = shareParams.target;
        this.sharingUtils = sharingUtils;
        this.preferences = preferences;
        this.shareDeps = linkBuilder;
        this.reportLauncher = intentRouter;
        this.featureGate = composerState;
        this.sessionUser = profileStore;
        this.sheetHost = shareSheetUtils;
        this.fbPreferences = fbSharedPreferences;
        this.logger = errorReporter2;
        this.analyticsLogger = analyticsLogger6;
        // Gives ShareSheetUtils a back-reference to this dialog, set before the option handlers
        // below are created from the same sheetUtils.
        shareSheetUtils.bottomSheet = this;
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.kototoro_bottomsheet_sharing, null);
        LithoView lithoView = (LithoView) inflate.findViewById(R.id.litho);
        View findViewById = (ImageView) inflate.findViewById(R.id.overflow);
        // Item clicks in the popup this opens come back to onMenuItemClick.
        findViewById.setOnClickListener(new OverflowMenuClickListener2(this));
        // The preference reads true when it is absent and is written false before the tooltip
        // shows, so the tooltip appears on the first sheet only.
        if (this.fbPreferences.Afc(ProfileKeys.SHARE_SHEET_OVERFLOW_NUX, true)) {
            this.fbPreferences.edit().putBoolean(ProfileKeys.SHARE_SHEET_OVERFLOW_NUX, false).commit();
            CarouselEvent carouselEvent = new CarouselEvent(this.context, R.style.LassoToolTipPurple);
            carouselEvent.setAnchor(findViewById);
            carouselEvent.setPosition(TooltipPosition.ABOVE);
            carouselEvent.setText(this.context.getString(R.string.kototoro_share_sheet_overflow_nux));
            carouselEvent.setMaxLines(4);
            carouselEvent.setDuration(-1);
            carouselEvent.show();
        }
        ComponentContext2 componentContext2 = new ComponentContext2(getContext());
        ComponentBuilderCBuilderShape4_0S0400000 componentBuilderCBuilderShape4_0S0400000 = new ComponentBuilderCBuilderShape4_0S0400000(525);
        // The builder wraps a new ShareSheetComponent; its props are written through A03, and each
        // required prop is marked in the A00 bitset.
        ComponentBuilderCBuilderShape4_0S0400000.A8L(componentBuilderCBuilderShape4_0S0400000, componentContext2, new ShareSheetComponent(componentContext2.androidContext));
        ShareSheetUtils sheetUtils = this.sheetHost;
        ShareConfig shareConfig = this.shareParams;
        SharingGraphQLUtils sharingGraphQLUtils = this.sharingUtils;
        ArrayList arrayList = new ArrayList();
        ShareTarget shareTarget = shareConfig.shareTarget;
        // This flag only changes the order of the options. Both branches make the same factory
        // calls.
        if (((GatekeeperStore3) ServiceLocator2.get(1, 8227, ((ComposerState) ServiceLocator2.get(6, 41660, sheetUtils.scope)).scope)).getBoolean(146, false)) {
            arrayList.add(ShareSheetUtils.createAppShareOption(sheetUtils, shareTarget, shareConfig, sharingGraphQLUtils, "com.whatsapp", "WHATSAPP", R.drawable.whatsapp_icon, "WhatsApp"));
            arrayList.add(ShareSheetUtils.createMessengerOption(sheetUtils, shareTarget, shareConfig, sharingGraphQLUtils));
            // The conditional createAppShareOption entry is added only when
            // isInstagramDirectAvailable returns true; the other seven entries are added in both
            // branches.
            if (ShareSheetUtils.isInstagramDirectAvailable(sheetUtils)) {
                arrayList.add(ShareSheetUtils.createAppShareOption(sheetUtils, shareTarget, shareConfig, sharingGraphQLUtils, "com.instagram.android", "IG_DIRECT", R.drawable.ig_direct_icon, "IG Direct"));
            }
            arrayList.add(ShareSheetUtils.createInstagramStoriesOption(sheetUtils, shareConfig, sharingGraphQLUtils));
            arrayList.add(ShareSheetUtils.createCopyLinkOption(sheetUtils, shareTarget, shareConfig, sharingGraphQLUtils));
            arrayList.add(ShareSheetUtils.createNewsFeedOption(sheetUtils, shareConfig, sharingGraphQLUtils));
            arrayList.add(ShareSheetUtils.createStoriesOption(sheetUtils, shareConfig, sharingGraphQLUtils));
            arrayList.add(ShareSheetUtils.createSmsOption(sheetUtils, shareTarget, shareConfig, sharingGraphQLUtils));
        } else {
            arrayList.add(ShareSheetUtils.createStoriesOption(sheetUtils, shareConfig, sharingGraphQLUtils));
            arrayList.add(ShareSheetUtils.createInstagramStoriesOption(sheetUtils, shareConfig, sharingGraphQLUtils));
            arrayList.add(ShareSheetUtils.createNewsFeedOption(sheetUtils, shareConfig, sharingGraphQLUtils));
            arrayList.add(ShareSheetUtils.createMessengerOption(sheetUtils, shareTarget, shareConfig, sharingGraphQLUtils));
            arrayList.add(ShareSheetUtils.createAppShareOption(sheetUtils, shareTarget, shareConfig, sharingGraphQLUtils, "com.whatsapp", "WHATSAPP", R.drawable.whatsapp_icon, "WhatsApp"));
            if (ShareSheetUtils.isInstagramDirectAvailable(sheetUtils)) {
                arrayList.add(ShareSheetUtils.createAppShareOption(sheetUtils, shareTarget, shareConfig, sharingGraphQLUtils, "com.instagram.android", "IG_DIRECT", R.drawable.ig_direct_icon, "IG Direct"));
            }
            arrayList.add(ShareSheetUtils.createSmsOption(sheetUtils, shareTarget, shareConfig, sharingGraphQLUtils));
            arrayList.add(ShareSheetUtils.createCopyLinkOption(sheetUtils, shareTarget, shareConfig, sharingGraphQLUtils));
        }
        // Download is offered only when the post owner id is non-null and equals the viewer
        // context's user id; a null owner skips it.
        if ((shareConfig.target.getOwnerId() != null ? shareConfig.target.getOwnerId().equals(((ViewerContextProvider) ServiceLocator2.get(8, 8448, sheetUtils.scope)).getViewerContext().mUserId) : false)) {
            ShareOptionBuilder downloadOption = new ShareOptionBuilder();
            downloadOption.label = ((Context) ServiceLocator2.get(0, 8222, sheetUtils.scope)).getString(R.string.kototoro_share_sheet_download_option);
            downloadOption.key = "SAVE_ON_SHARESHEET";
            downloadOption.iconRes = R.drawable.lasso_icons_share_download_filled_40_color;
            downloadOption.clickHandler = new DownloadOptionHandler(sheetUtils, shareConfig);
            arrayList.add(new ShareOption(downloadOption));
        }
        // MORE is always added last. For example, an owned post with the conditional entry
        // available gives 7 + 1 + 1 + 1 = 10 entries before nulls are removed.
        ShareOptionBuilder moreOption = new ShareOptionBuilder();
        moreOption.label = ((Context) ServiceLocator2.get(0, 8222, sheetUtils.scope)).getString(R.string.kototoro_share_sheet_via_more);
        moreOption.key = "MORE";
        moreOption.iconRes = R.drawable.more_icon;
        moreOption.clickHandler = new MoreOptionHandler(sheetUtils, shareTarget, sharingGraphQLUtils, shareConfig);
        arrayList.add(new ShareOption(moreOption));
        // Drops every null entry a factory may have returned, so the component receives only real
        // options.
        arrayList.removeAll(Collections.singleton(null));
        ((ShareSheetComponent) componentBuilderCBuilderShape4_0S0400000.A03).options = arrayList;
        ((BitSet) componentBuilderCBuilderShape4_0S0400000.A00).set(0);
        String postId = this.shareParams.target.getPostId();
        ShareSheetComponent shareSheetComponent = (ShareSheetComponent) componentBuilderCBuilderShape4_0S0400000.A03;
        shareSheetComponent.postId = postId;
        shareSheetComponent.shareTarget = this.shareParams.shareTarget;
        shareSheetComponent.sharingUtils = this.sharingUtils;
        ((BitSet) componentBuilderCBuilderShape4_0S0400000.A00).set(2);
        ShareSuccessCallback shareSuccessCallback = this.shareParams.shareSource;
        ((ShareSheetComponent) componentBuilderCBuilderShape4_0S0400000.A03).shareSource = shareSuccessCallback;
        ((BitSet) componentBuilderCBuilderShape4_0S0400000.A00).set(1);
        // The count 3 matches the three bits set above for options (0), shareSource (1) and postId
        // with its companions (2). A new required prop needs its own bit and a higher count.
        ComponentUtils2.checkRequiredProps(3, (BitSet) componentBuilderCBuilderShape4_0S0400000.A00, (String[]) componentBuilderCBuilderShape4_0S0400000.A01);
        lithoView.setComponentWithoutReconciliation((ShareSheetComponent) componentBuilderCBuilderShape4_0S0400000.A03);
        // The content view is set only after the LithoView holds its component.
        setContentView(inflate);
    }

    /**
     * Flips the reshare state before any network call. For example, reshared false with count 5
     * becomes true with count 6 and sends the reshare mutation; a second call returns it to 5 and
     * sends the undo mutation.
     */
    public static void toggleReshare(ShareBottomSheet shareBottomSheet, FeedItemModel feedItemModel) {
        boolean z = feedItemModel.reshared;
        if (!z) {
            feedItemModel.reshareCount++;
        } else {
            feedItemModel.reshareCount--;
        }
        feedItemModel.reshared = !z;
        SharingGraphQLUtils sharingGraphQLUtils = shareBottomSheet.sharingUtils;
        String postId = feedItemModel.getPostId();
        // A null or empty post id changes only the local model; no request is sent.
        if (postId != null && !postId.isEmpty()) {
            GraphQLRequest2 request;
            boolean z2 = feedItemModel.reshared;
            // The mutation follows the new state. Both build the same input from the actor id and
            // post id, differing only in input type and mutation class.
            if (z2) {
                String actorId = SharingGraphQLUtils.getActorId(sharingGraphQLUtils);
                GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(199);
                gQLCallInputCInputShape1S0000000.A0G(actorId, 3);
                gQLCallInputCInputShape1S0000000.A0G(postId, 28);
                ReshareMutation reshareMutation = new ReshareMutation();
                reshareMutation.setParam("input", gQLCallInputCInputShape1S0000000);
                request = GraphQLRequest2.fromMutation(reshareMutation);
            } else {
                String actorId = SharingGraphQLUtils.getActorId(sharingGraphQLUtils);
                GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S00000002 = new GQLCallInputCInputShape1S0000000(205);
                gQLCallInputCInputShape1S00000002.A0G(actorId, 3);
                gQLCallInputCInputShape1S00000002.A0G(postId, 28);
                UndoReshareMutation undoMutation = new UndoReshareMutation();
                undoMutation.setParam("input", gQLCallInputCInputShape1S00000002);
                request = GraphQLRequest2.fromMutation(undoMutation);
            }
            // The mutation future gets a ReshareCallback that runs on the executor fetched from
            // the same scope.
            FutureCallbacks.addCallback(((GraphQLService2) ServiceLocator2.get(1, 8766, sharingGraphQLUtils.scope)).mutate(request), new ReshareCallback(sharingGraphQLUtils), (ExecutorService) ServiceLocator2.get(0, 8293, sharingGraphQLUtils.scope));
        }
    }

    /**
     * Dismisses the sheet, then runs the chosen action. REMIX and RELASSO also call
     * logShareAction, REPORT only sends the analytics event, and unknown ids send neither. Always
     * returns true.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // This runs before the item id is read, so even an unknown item closes the sheet.
        dismiss();
        int itemId = menuItem.getItemId();
        String str = null;
        boolean z = false;
        if (itemId == R.id.action_remix) {
            FeedItemModel feedItemModel = this.shareState;
            ShareLinkBuilder shareLinkBuilder = this.shareDeps;
            ImmutableList.Builder builder = new ImmutableList.Builder();
            ComposerState sourceState = (ComposerState) ServiceLocator2.get(2, 41660, shareLinkBuilder.scope);
            // The original post comes first in the remix list when it has a remix source.
            if (feedItemModel.getRemixSource(sourceState) != null) {
                RemixItemBuilder sourceItem = new RemixItemBuilder();
                sourceItem.type = Constants.ORIGINAL;
                sourceItem.source = feedItemModel.getRemixSource(sourceState);
                GSTModelShape1S0000000 gSTModelShape1S0000000 = feedItemModel.model;
                if (gSTModelShape1S0000000 != null) {
                    gSTModelShape1S0000000.A3k(7);
                }
                builder.add(new RemixItem(sourceItem));
            }
            ComposerState composerState = (ComposerState) ServiceLocator2.get(2, 41660, shareLinkBuilder.scope);
            // This is the same eligibility, flag 825 and non-empty gif check the overflow menu
            // uses to show remix.
            if ((composerState.isEligible() && ((GatekeeperStore3) ServiceLocator2.get(1, 8227, composerState.scope)).getBoolean(825, false)) && (feedItemModel.gifs != null ? !feedItemModel.gifs.isEmpty() : false)) {
                ImmutableCollection immutableCollection = feedItemModel.gifs;
                Preconditions.checkNotNull(immutableCollection);
                Iterator<GifMetadata> it2 = immutableCollection.iterator();
                while (it2.hasNext()) {
                    GifMetadata next = it2.next();
                    if (next != null) {
                        boolean hasGif = false;
                        // A02 is read while holding the gif metadata's lock; only gifs with a
                        // non-null A02 become items.
                        synchronized (next) {
                            if (next.A02 != null) {
                                hasGif = true;
                            }
                        }
                        if (hasGif) {
                            RemixItemBuilder gifItem = new RemixItemBuilder();
                            gifItem.type = Constants.GIF;
                            gifItem.gif = next;
                            builder.add(new RemixItem(gifItem));
                        }
                    }
                }
            }
            ComposerState composerState2 = (ComposerState) ServiceLocator2.get(2, 41660, shareLinkBuilder.scope);
            // Templates use flag 826 and skip null entries. These checks run independently, so one
            // remix list can mix original, gif and template items.
            if ((composerState2.isEligible() && ((GatekeeperStore3) ServiceLocator2.get(1, 8227, composerState2.scope)).getBoolean(826, false)) && (feedItemModel.templates == null ? false : !feedItemModel.templates.isEmpty())) {
                ImmutableCollection immutableCollection2 = feedItemModel.templates;
                Preconditions.checkNotNull(immutableCollection2);
                Iterator it3 = immutableCollection2.iterator();
                while (it3.hasNext()) {
                    TemplateMetadata templateMetadata = (TemplateMetadata) it3.next();
                    if (templateMetadata != null) {
                        RemixItemBuilder templateItem = new RemixItemBuilder();
                        templateItem.type = Constants.TEMPLATE;
                        templateItem.template = templateMetadata;
                        builder.add(new RemixItem(templateItem));
                    }
                }
            }
            List<RemixItem> build = builder.build();
            // If no item qualifies, no remix sheet opens, but REMIX is still logged below.
            if (!build.isEmpty()) {
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog((Context) ServiceLocator2.get(0, 8222, shareLinkBuilder.scope), R.style.Theme_Kototoro_BottomsheetDialog);
                // A dim amount of zero leaves the screen behind the remix sheet undimmed.
                bottomSheetDialog.setDimAmount(0.0f);
                LithoView lithoView = new LithoView((Context) ServiceLocator2.get(0, 8222, shareLinkBuilder.scope));
                // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT: full width, height fitted
                // to content.
                lithoView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                ComponentContext2 componentContext2 = new ComponentContext2((Context) ServiceLocator2.get(0, 8222, shareLinkBuilder.scope));
                ComponentBuilderCBuilderShape4_0S0400000 componentBuilderCBuilderShape4_0S04000002 = new ComponentBuilderCBuilderShape4_0S0400000(517);
                ComponentBuilderCBuilderShape4_0S0400000.A8D(componentBuilderCBuilderShape4_0S04000002, componentContext2, new RemixSheetComponent());
                ((RemixSheetComponent) componentBuilderCBuilderShape4_0S04000002.A03).items = build;
                ((BitSet) componentBuilderCBuilderShape4_0S04000002.A00).set(0);
                RemixItemClickHandler clickHandler = new RemixItemClickHandler(shareLinkBuilder);
                ((RemixSheetComponent) componentBuilderCBuilderShape4_0S04000002.A03).clickHandler = clickHandler;
                // Only the items prop is counted as required; the click handler is set without a
                // bit.
                ComponentUtils2.checkRequiredProps(1, (BitSet) componentBuilderCBuilderShape4_0S04000002.A00, (String[]) componentBuilderCBuilderShape4_0S04000002.A01);
                lithoView.setComponentWithoutReconciliation((RemixSheetComponent) componentBuilderCBuilderShape4_0S04000002.A03);
                bottomSheetDialog.setContentView(lithoView);
                bottomSheetDialog.show();
            }
            str = "REMIX";
            z = true;
        } else if (itemId == R.id.action_report) {
            String reportId = this.shareState.getReportId();
            // A null report id opens nothing, but the REPORT analytics event still fires.
            if (reportId != null) {
                IntentBuilder intentBuilder = new IntentBuilder();
                intentBuilder.objectId = reportId;
                intentBuilder.location = "kototoro_feed";
                intentBuilder.tags = "CHEVRON_TAGS";
                DialogConfig dialogConfig = intentBuilder.build();
                this.reportLauncher.launch(this.context, dialogConfig);
            }
            str = "REPORT";
        } else if (itemId == R.id.action_relasso) {
            FeedItemModel feedItemModel2 = this.shareState;
            // The dialog shows when it has never been confirmed or when undoing. First reshare:
            // dialog. Later reshares: direct toggle. Undo: always dialog.
            if (!this.preferences.sharedPreferences.getBoolean("reshare_has_dialog_launched", false) || feedItemModel2.reshared) {
                AlertDialogBuilder2 alertDialogBuilder2 = new AlertDialogBuilder2(this.context);
                alertDialogBuilder2.setTitle(this.context.getResources().getString(feedItemModel2.reshared ? R.string.lasso_reshare_dialog_undo_title : R.string.lasso_reshare_dialog_instruction_title));
                alertDialogBuilder2.setPositiveButton(this.context.getResources().getString(R.string.lasso_reshare_dialog_positive_button), new ReshareDialogPositiveListener(this, feedItemModel2));
                alertDialogBuilder2.setNegativeButton(this.context.getResources().getString(R.string.lasso_reshare_dialog_negative_button), new ReshareDialogNegativeListener(this));
                alertDialogBuilder2.setCancelable(true);
                // Only the instruction dialog carries a description; the undo dialog shows just
                // the title and buttons.
                if (!feedItemModel2.reshared) {
                    alertDialogBuilder2.setMessage(this.context.getResources().getString(R.string.lasso_reshare_dialog_instruction_description));
                }
                alertDialogBuilder2.create().show();
            } else {
                toggleReshare(this, feedItemModel2);
            }
            str = "RELASSO";
            z = true;
        } else {
            // An unexpected id is soft-reported and returns early, skipping both logging calls.
            this.logger.softReport("ShareBottomsheet", "Unexpected item id " + itemId);
            return true;
        }
        if (str != null) {
            if (z) {
                this.sharingUtils.logShareAction(this.shareState.getPostId(), str, this.shareParams.shareSource);
            }
            USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.A03(this.analyticsLogger, 40);
            // The event's fields are filled and sent only when A0B returns true.
            if (event.A0B()) {
                USLEBaseShape0S0000000 eventWithAction = event.A0G(str, 383);
                eventWithAction.A0G(this.sessionUser.getUserId(), 386);
                eventWithAction.A0G(this.shareState.getPostId(), 384);
                eventWithAction.A00();
            }
        }
        return true;
    }
}
