/*
 * Builds the row of share buttons at the top of a live video share sheet. The constructor inflates
 * the layout and looks up each button view. setup then stores the model, controller and listeners,
 * and may inflate a gameshow header whose text is fetched asynchronously. It also decides each
 * button's visibility from model flags and the messenger and follow arguments, logging an
 * impression and wiring a click handler for shown buttons. Finally adjustButtonsToWidth sizes the
 * visible buttons to share the given width. The separate click listener classes read this view's
 * public fields (model, controller, listeners, injectionContext), so setup has to run before a
 * button is clicked.
 */
package app.feed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.facebook.facecast.display.sharedialog.FacecastCreateLivingRoomButton;
import com.facebook.facecast.display.sharedialog.FacecastExternalShareButton;
import com.facebook.facecast.display.sharedialog.FacecastShareAsPostButton;
import com.facebook.facecast.display.sharedialog.FacecastShareDialogButton;
import com.facebook.facecast.display.sharedialog.FacecastShareLinkButton;
import com.facebook.facecast.display.sharedialog.FacecastShareToWhatsappButton;
import com.facebook.facecast.display.sharedialog.api.FacecastShareDialogModel;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.LithoView;
import com.facebook.widget.CustomLinearLayout;
import com.google.common.base.Objects;

public final class FacecastShareDialogHeaderBar extends CustomLinearLayout {

  /**
   * Preference key under the shared root for the follow tooltip shown flag; the next key does the
   * same for the WhatsApp tooltip.
   */
  public static final PrefKey2 FOLLOW_TOOLTIP_SHOWN =
      (PrefKey2) PrefKeys.ROOT.child("live_gaming_video_follow_tooltip_shown");
  public static final PrefKey2 WHATSAPP_TOOLTIP_SHOWN =
      (PrefKey2) PrefKeys.ROOT.child("live_whatsapp_share_tooltip_shown");
  public FacecastCreateLivingRoomButton createLivingRoomButton;
  public FacecastShareLinkButton copyLinkButton;
  /**
   * While non-null, GroupShareClickListener ignores clicks on the group button; it is set from
   * outside through setChangeToSubSheetRunnable.
   */
  public Runnable changeToSubSheetRunnable;
  public FacecastExternalShareButton externalShareButton;
  /**
   * Optional; each click listener null-checks it before notifying.
   */
  public ShareHeaderBarListener headerBarEventListener;
  /**
   * Created in the constructor; service lookups in this view and in its click listeners pass this
   * provider.
   */
  public ScopedProvider2 injectionContext;
  /**
   * Set in setup; its flags decide which buttons show, and the click listeners read it again at
   * click time.
   */
  public FacecastShareDialogModel model;
  public ShareSheetController controller;
  /**
   * Optional lifecycle hooks that the click listeners call around each share; may be null.
   */
  public LifecycleListener4 shareListener;
  public ShareCallback callback;
  public LinearLayout shareOptionsContainer;
  public FacecastShareAsPostButton shareAsPostButton;
  public FacecastShareDialogButton shareFriendsButton;
  public boolean shouldShowHeader;
  public FacecastShareDialogButton shareGroupButton;
  public FacecastShareDialogButton shareNowButton;
  public FacecastShareToWhatsappButton shareWhatsappButton;

  /**
   * Inflates the header bar layout and caches each child button by id, leaving them unconfigured
   * until setup runs. The provider is created before any later lookup needs it.
   */
  public FacecastShareDialogHeaderBar(Context context) {
    super(context, null, 0);
    this.setContentView(R.layout.facecast_share_dialog_header_bar);
    InjectorContext from = ServiceLocator2.get(this.getContext());
    this.injectionContext = new ScopedProvider2(12, from);
    this.shareOptionsContainer = (LinearLayout) ViewFinder.find(this, R.id.live_share_options);
    this.shareNowButton =
        (FacecastShareDialogButton) ViewFinder.find(this, R.id.live_share_now_button);
    this.shareFriendsButton =
        (FacecastShareDialogButton) ViewFinder.find(this, R.id.live_share_friends_button);
    this.copyLinkButton = (FacecastShareLinkButton) ViewFinder.find(this, R.id.live_copy_link_button);
    this.externalShareButton =
        (FacecastExternalShareButton) ViewFinder.find(this, R.id.live_external_share_button);
    this.shareAsPostButton = (FacecastShareAsPostButton) ViewFinder.find(this, R.id.live_share_as_post_button);
    this.createLivingRoomButton = (FacecastCreateLivingRoomButton) ViewFinder.find(this, R.id.live_create_living_room_button);
    this.shareGroupButton = (FacecastShareDialogButton) ViewFinder.find(this, R.id.live_share_group_button);
    this.shareWhatsappButton =
        (FacecastShareToWhatsappButton) ViewFinder.find(this, R.id.live_share_whatsapp_button);
  }

  /**
   * Applies one shared LayoutParams instance to every child of the options container, including
   * hidden ones. It has the given width, wrap-content height (-2) and equal left and right
   * margins.
   */
  private void layoutButtons(int width, int padding) {
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, -2);
    layoutParams.setMargins(padding, 0, padding, 0);
    for (int i = 0; i < this.shareOptionsContainer.getChildCount(); i++) {
      View childAt = this.shareOptionsContainer.getChildAt(i);
      childAt.setLayoutParams(layoutParams);
    }
  }

  /**
   * Logs two click events: a sharesheet funnel event with a _click suffix, such as
   * share_now_click, and an analytics share click that carries the bare name. The click listener
   * classes call it with the header bar as argument.
   */
  public static void logShareClick(FacecastShareDialogHeaderBar facecastShareDialogHeaderBar, String str) {
    // This funnel logger is looked up through the sharesheet logger's own injection context, not
    // through this view's provider.
    FunnelLogger funnelLogger =
        (FunnelLogger) ServiceLocator2.getInstance(
            0,
            8752,
            ((SharesheetFunnelLogger) ServiceLocator2.getInstance(
                9, 16980, facecastShareDialogHeaderBar.injectionContext)).injectionContext);
    funnelLogger.logEvent(SharesheetEvent.SHARE_EVENT, new StringBuilder().append(str).append("_click").toString());
    FunnelLogger funnelLogger2 =
        (FunnelLogger) ServiceLocator2.getInstance(7, 8752, facecastShareDialogHeaderBar.injectionContext);
    funnelLogger2.logEvent(AnalyticsEvent7.SHARE_CLICK, str);
  }

  /**
   * Logs a funnel event with an _impression suffix, such as copy_link_impression. setup calls it
   * for the buttons it shows, except the living room button, which logs through
   * SharesheetAnalytics.
   */
  private void logShareImpression(String string) {
    FunnelLogger funnelLogger =
        (FunnelLogger) ServiceLocator2.getInstance(
            0,
            8752,
            ((SharesheetFunnelLogger) ServiceLocator2.getInstance(9, 16980, this.injectionContext)).injectionContext);
    funnelLogger.logEvent(SharesheetEvent.SHARE_EVENT, new StringBuilder().append(string).append("_impression").toString());
  }

  /**
   * Finds the widest natural width among visible children, then splits point.x minus two paddings
   * per visible button evenly, capping each at that widest width. Example: point.x 1000, padding
   * 10, 4 visible buttons: remaining is 1000 - 80 = 920 and each share is 230; if the widest
   * button measures 180, every button gets width 180.
   */
  public final void adjustButtonsToWidth(Point point) {
    View view;
    // With no container there is nothing to measure or lay out.
    if (this.shareOptionsContainer == null) {
      return;
    }
    int visibleCount = 0;
    int maxWidth = 0;
    for (int i = 0; i < this.shareOptionsContainer.getChildCount(); i++) {
      view = this.shareOptionsContainer.getChildAt(i);
      // 0 is View.VISIBLE; invisible or gone children are neither counted nor measured.
      if (view.getVisibility() == 0) {
        visibleCount++;
        // measure(0, 0) passes UNSPECIFIED specs, so the measured width is the child's natural
        // width.
        view.measure(0, 0);
        int measuredWidth = view.getMeasuredWidth();
        if (measuredWidth > maxWidth) {
          maxWidth = measuredWidth;
        }
      }
    }
    // A null point stops here, after measuring but before any layout change.
    if (point == null) {
      return;
    }

    int padding = this.getResources().getDimensionPixelSize(R.dimen.action_button_optional_padding_right);
    // padding << 1 is twice the padding, one margin on each side of each button.
    int remainingWidth = point.x - ((padding << 1) * visibleCount);
    // With no visible button the whole container is set GONE (8).
    if (visibleCount < 1) {
      this.shareOptionsContainer.setVisibility(8);
      return;
    }

    int desiredButtonWidth = remainingWidth / visibleCount;
    this.shareOptionsContainer.setVisibility(0);
    // maxWidth stays 0 only if every visible child measured zero wide; the even share is then used
    // unchanged.
    if (maxWidth > 0) {
      int newWidth = Math.min(desiredButtonWidth, maxWidth);
      this.layoutButtons(newWidth, padding);
      return;
    }
    this.layoutButtons(desiredButtonWidth, padding);
  }

  public Runnable getChangeToSubSheetRunnable() {
    return this.changeToSubSheetRunnable;
  }

  /**
   * Returns the model's B35 URL only when its BDy flag is set, otherwise null, which hides the
   * external share button in setup.
   */
  private String getShareUrl() {
    if (this.model.BDy()) {
      return this.model.B35();
    }
    return null;
  }

  public void setChangeToSubSheetRunnable(Runnable runnable) {
    this.changeToSubSheetRunnable = runnable;
  }

  public void setHeaderBarEventListener(ShareHeaderBarListener shareHeaderBarListener) {
    this.headerBarEventListener = shareHeaderBarListener;
  }

  /**
   * Configures the bar for one model. Each block below decides one button's visibility, and a
   * later block can hide a button an earlier one showed. It ends by sizing the visible buttons to
   * point.
   */
  public void setup(
      FacecastShareDialogModel facecastShareDialogModel,
      ShareSheetController controller,
      LifecycleListener4 shareListener,
      Point point,
      boolean messengerAvailable,
      boolean followButtonShown,
      ShareCallback shareCallback) {

    this.model = facecastShareDialogModel;
    this.controller = controller;

    ((ShareDialogListener) ServiceLocator2.getInstance(2, 26178, this.injectionContext))
        .setModel(facecastShareDialogModel);

    this.shareListener = shareListener;
    this.callback = shareCallback;
    this.shouldShowHeader = false;

    {
      // The header stub is inflated only when the model reports a header type other than
      // Constants.NONE.
      if (this.model.Aoe() != Constants.NONE) {
        ((ViewStub) ViewFinder.find(this, R.id.dialog_header_stub)).inflate();
        LithoView view = (LithoView) ViewFinder.find(this, R.id.dialog_header_container);

        GameshowHeaderRenderer gameHeaderRenderer =
            (GameshowHeaderRenderer) ServiceLocator2.getInstance(1, 33073, this.injectionContext);
        FacecastShareDialogModel model = this.model;

        // Only the gameshow header (type 0) is supported
        Number headerType = model.Aoe();
        int headerTypeValue = headerType.intValue();
        // Only header type 0 renders; any other value that is not NONE throws here.
        if (headerTypeValue != 0) {
          throw new UnsupportedOperationException(
              "Unsupported header type: " +
                  (headerType != null
                      ? 1 - headerTypeValue != 0
                          ? "GAMESHOW"
                          : "NONE"
                      : "null"));
        }
        // The header renders at once with null text, then is fetched and rendered again by
        // GameshowHeaderFetchCallback on the renderer's executor.
        GameshowHeaderRenderer.renderHeader(view, null);
        String videoId = model.B4C();
        // The query is keyed by the model's B4C value, read as the video id.
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(130);
        query.A0F(videoId, 148);
        GraphQLRequest2 request = GraphQLRequest2.create(query);
        FutureCallbacks.addCallback(
            gameHeaderRenderer.fetcher.query(request),
            new GameshowHeaderFetchCallback(gameHeaderRenderer, view),
            gameHeaderRenderer.executorService);
      }
    }

    {
      // Share now shows only when the model's BFA flag is set.
      if (!this.model.BFA()) {
        this.shareNowButton.setVisibility(8);
      } else {
        this.logShareImpression("share_now");

        this.shareNowButton.setGlyphIcon(R.drawable.fb_ic_reshare_20);

        FacecastShareDialogButton shareNowButton = this.shareNowButton;
        Resources resources = this.getResources();
        shareNowButton.setCaption(resources.getString(R.string.facecast_single_click_share_button_text));
        shareNowButton.setButtonContentDescription(resources.getString(R.string.facecast_single_click_share_button_text));

        this.shareNowButton.setOnGlyphClickListener(new ShareNowClickListener(this));
      }
    }

    {
      // The friends button shows when Messenger is available or the follow button is shown. Its
      // listener receives followButtonShown, which decides whether a click resets the sheet
      // controller.
      if (!messengerAvailable && !followButtonShown) {
        this.shareFriendsButton.setVisibility(8);
      } else {
        this.logShareImpression("share_to_messenger");

        this.shareFriendsButton.setGlyphIcon(R.drawable.fb_ic_friends_outline_20);

        final FacecastShareDialogButton shareFriendsButton = this.shareFriendsButton;
        final Resources resources = this.getResources();
        shareFriendsButton.setCaption(resources.getString(R.string.facecast_share_friends_button_caption_text));
        shareFriendsButton.setButtonContentDescription(resources.getString(R.string.facecast_share_friends_button_caption_text));

        this.shareFriendsButton.setOnGlyphClickListener(
            new MessengerShareClickListener(this, followButtonShown));
      }
    }

    {
      // The model's BD6 value becomes the ShareDialogListener's link URL before the copy link
      // button gets its share utilities and CopyLinkShareAction.
      if (!this.model.BF9()) {
        this.copyLinkButton.setVisibility(8);
      } else {
        ((ShareDialogListener) ServiceLocator2.getInstance(2, 26178, this.injectionContext)).linkUrl =
            this.model.BD6();

        this.logShareImpression("copy_link");

        this.copyLinkButton.setShareUtils(
            (ShareDialogListener) ServiceLocator2.getInstance(2, 26178, this.injectionContext));
        this.copyLinkButton.A01 = new CopyLinkShareAction(this);
      }
    }

    // A null URL hides the external share button; a non-null one shows it and hides copy link even
    // if the block above showed copy link.
    final String shareUrl = getShareUrl();
    if (shareUrl == null) {
      this.externalShareButton.setVisibility(8);
    } else {
      this.logShareImpression("external_share");

      // External share replaces the copy link button
      this.copyLinkButton.setVisibility(8);
      this.externalShareButton.setShareUtils(
          (ShareDialogListener) ServiceLocator2.getInstance(2, 26178, this.injectionContext));
      this.externalShareButton.A01 = new ExternalShareAction(this, shareUrl);
    }

    {
      // Write post shows only when the model's BF8 flag is set.
      if (!this.model.BF8()) {
        this.shareAsPostButton.setVisibility(8);
      } else {
        this.logShareImpression("write_post");

        this.shareAsPostButton.setShareUtils(
            (ShareDialogListener) ServiceLocator2.getInstance(2, 26178, this.injectionContext));
        this.shareAsPostButton.A01 = new WritePostShareAction(this);
      }
    }

    {
      // && binds tighter than ||, so this reads: (messengerAvailable || source is neither
      // LIVE_PLAYER nor LIVING_ROOM || !BCB) && !followButtonShown. With followButtonShown true
      // this never hides the button. Otherwise the button shows only when Messenger is
      // unavailable, the source is LIVE_PLAYER or LIVING_ROOM, and BCB is set.
      if ((messengerAvailable
          || (!Objects.equal(this.model.B2P(), ShareDialogSource.LIVE_PLAYER)) && (!Objects.equal(this.model.B2P(), ShareDialogSource.LIVING_ROOM)) || !this.model.BCB())
          && !followButtonShown) {
        this.createLivingRoomButton.setVisibility(8);
      } else if (this.model.B2s() == null) {
        this.createLivingRoomButton.setVisibility(8);
      } else {
        final FacecastShareDialogButton createLivingRoomButton = this.createLivingRoomButton;
        final Resources resources3 = this.getResources();
        createLivingRoomButton.setCaption(resources3.getString(R.string.facecast_share_living_room_button_caption_text));
        createLivingRoomButton.setButtonContentDescription(resources3.getString(R.string.facecast_share_living_room_button_caption_text));

        final FacecastShareDialogModel model3 = this.model;

        String livingRoomsLogReferrer;
        // The referrer follows the source: LIVE_PLAYER gives LIVE_VIDEO_SHARE_SHEET and
        // LIVING_ROOM gives REPLAY_UFI_SHARE. UNKNOWN is reached only when followButtonShown let
        // another source through.
        if (Objects.equal(this.model.B2P(), ShareDialogSource.LIVE_PLAYER)) {
          livingRoomsLogReferrer = "LIVE_VIDEO_SHARE_SHEET";
        } else if (Objects.equal(this.model.B2P(), ShareDialogSource.LIVING_ROOM)) {
          livingRoomsLogReferrer = "REPLAY_UFI_SHARE";
        } else {
          livingRoomsLogReferrer = "UNKNOWN";
        }

        ((SharesheetAnalytics) ServiceLocator2.getInstance(10, 33112, this.injectionContext))
            .logShareEvent(livingRoomsLogReferrer, model3.B4C(), false);

        this.createLivingRoomButton.A01 = new CreateRoomShareAction(this, livingRoomsLogReferrer);
      }
    }

    {
      // Group share is hidden whenever the follow button is shown, even if BFB allows it.
      if (!this.model.BFB() || followButtonShown) {
        this.shareGroupButton.setVisibility(8);
      } else {
        this.logShareImpression("share_to_group");

        final FacecastShareDialogButton shareGroupButton = this.shareGroupButton;
        final Resources resources2 = this.getResources();
        shareGroupButton.setCaption(resources2.getString(R.string.live_share_group_button));
        shareGroupButton.setButtonContentDescription(resources2.getString(R.string.live_share_group_button));

        this.shareGroupButton.setGlyphIcon(R.drawable.fb_ic_group_20);
        this.shareGroupButton.setOnGlyphClickListener(new GroupShareClickListener(this));
      }
    }

    {
      // WhatsApp counts as installed only if its package is present and enabled
      boolean installed = false;
      // getApplicationInfo throws NameNotFoundException when the package is absent; any exception
      // leaves installed false.
      try {
        ApplicationInfo info =
            this.getContext().getPackageManager()
                .getApplicationInfo("com.whatsapp", 0);

        installed = info.enabled;
      } catch (Exception ex) {
      }

      // The button shows only when WhatsApp is installed and the model's BF1 flag is set.
      if (!installed || !this.model.BF1()) {
        this.shareWhatsappButton.setVisibility(8);
      } else {
        this.logShareImpression("share_to_whatsapp");

        this.shareWhatsappButton.setShareUtils(
            (ShareDialogListener) ServiceLocator2.getInstance(2, 26178, this.injectionContext));
        this.shareWhatsappButton.setOnGlyphClickListener(new WhatsAppShareClickListener(this));
      }
    }

    // Runs after every visibility decision, so only the buttons left visible are counted and
    // sized.
    this.adjustButtonsToWidth(point);
  }
}
