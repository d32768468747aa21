/*
 * Builds a share sheet with a bold title and up to three rows (story, timeline, pages), each
 * carrying a click handler id. Clicks come back through handleAction, which branches on that id
 * and reads its props from the clicked instance (event.instance), not from the current layout. The
 * story and timeline branches record the share through shareUtils, passing sharePayload, and log
 * event index 40 with the destination, user id and containerId. The pages branch instead opens a
 * second dialog holding ShareSheetContent. Services such as the analytics logger and profile store
 * come from the injector built in the constructor.
 */
package app.feed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.widget.LinearLayout;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.lasso.feed.sharing.SharingGraphQLUtils;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.LithoView;

import java.util.BitSet;

import X._4CJ;

/**
 * Sheet offering story, timeline and pages as share targets. Each row dismisses the dialog and
 * records the share with the callback.
 */
public final class ShareSheetComponent extends Component {
   /**
    * Dismissed by every click branch except the timeline send path when shareText is null.
    */
   @com.facebook.litho.annotations.Comparable(type = 13)
   public _4CJ dialog;
   /**
    * Receives recordShare for story and timeline, and is handed on to ShareSheetContent for pages.
    */
   @com.facebook.litho.annotations.Comparable(type = 13)
   public SharingGraphQLUtils shareUtils;
   /**
    * Passed to every recordShare call and to ShareSheetContent as its sharePayload.
    */
   @com.facebook.litho.annotations.Comparable(type = 13)
   public ShareSuccessCallback sharePayload;
   /**
    * Used as the publish mutation input, as logged field 384 and as the pages content id. The
    * pages branch rejects null.
    */
   @com.facebook.litho.annotations.Comparable(type = 13)
   public String containerId;
   /**
    * Sent as the plain-text extra when the timeline click falls back to a send intent.
    */
   @com.facebook.litho.annotations.Comparable(type = 13)
   public String shareText;
   /**
    * A null value hides the story and pages rows and forces the timeline click onto the
    * send-intent path.
    */
   @com.facebook.litho.annotations.Comparable(type = 13)
   public String shareTargetId;
   /**
    * Together with a non-null shareTargetId, selects the mutation path for timeline clicks instead
    * of the send intent.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 3
   )
   public boolean postToTimeline;
   @com.facebook.litho.annotations.Comparable(
      type = 3
   )
   public boolean showPagesOption;
   @com.facebook.litho.annotations.Comparable(
      type = 3
   )
   public boolean showStoryOption;
   /**
    * Every service handleAction uses, such as the share injectors, analytics logger and profile
    * store, is resolved through this provider.
    */
   public ScopedProvider2 injector;

   public ShareSheetComponent(Context context) {
      super("KototoroFacebookShareSheetComponent");
      // The provider is built once per instance from the context's locator, so handleAction on
      // this instance can resolve services.
      this.injector = new ScopedProvider2(4, ServiceLocator2.get(context));
   }

   /**
    * Returns the row builder rather than the component, so the caller can attach a click handler
    * before adding it.
    */
   public static ColumnBuilder buildShareRow(ComponentContext2 componentContext, int iconRes, int titleRes) {
      ColumnBuilder row = RowComponent.create(componentContext);
      // Only the top and the two sides get padding. The bottom gets none, so stacked rows are
      // separated by the next row's top padding.
      row.setPadding(Edge.TOP, R.dimen.business_extension_autofill_cross_icon_diameter);
      row.setPadding(Edge.LEFT, R.dimen.abc_dialog_padding_material);
      row.setPadding(Edge.RIGHT, R.dimen.abc_dialog_padding_material);
      ColumnBuilder content = RowComponent.create(componentContext);
      // Grow 1 lets the inner row take the outer row's free width.
      content.setFlexGrow(1.0F);
      ComponentBuilderCBuilderShape1_0S0200000 icon = ComponentBuilder5.create(componentContext);
      icon.ACb(iconRes, 11);
      icon.ACb(R.color.black, 5);
      // The icon goes in first, so it sits before the title in the row.
      content.addChild((ComponentBuilder5)icon.A00);
      ComponentBuilderCBuilderShape0_0S0400000 title = TextComponentBuilder.create(componentContext);
      title.ACk(R.color.black, 16);
      title.ACk(titleRes, 17);
      title.ACk(R.dimen.abc_floating_window_z, 19);
      // The title's left edge uses the same dimension as its text setting, which spaces it from
      // the icon.
      title.A1o(Edge.LEFT, R.dimen.abc_floating_window_z);
      content.addChild(title.ACd());
      // Only the inner content is added here. The outer row stays a builder so buildLayout can set
      // its click handler.
      row.addChild(content.component);
      return row;
   }

   @Override
   public final Component buildLayout(ComponentContext2 componentContext) {
      boolean showStory = this.showStoryOption;
      boolean showPages = this.showPagesOption;
      String targetId = this.shareTargetId;
      ContainerBuilder container = ContainerFactory.create(componentContext);
      container.setWidth(-1);
      ComponentBuilderCBuilderShape0_0S0400000 title = TextComponentBuilder.create(componentContext);
      title.ACk(R.string.lasso_facebook_sharesheet_title, 17);
      title.A1d(Alignment2.CENTER);
      title.ACk(R.dimen.abc_select_dialog_padding_start_material, 19);
      title.ACm(Typeface.DEFAULT_BOLD);
      title.A1m(Edge.TOP, R.dimen.abc_button_padding_horizontal_material);
      // The title is always the first child, so the order is title, then story, then timeline,
      // then pages.
      container.addChild(title.ACd());
      ColumnBuilder row;
      // Story and pages rows need their option flag and a non-null shareTargetId. The timeline row
      // is always present.
      if (showStory && targetId != null) {
         row = buildShareRow(componentContext, R.drawable.fb_ic_book_outline_24, R.string.cmpsr_share_to_facebook_story_title);
         // Each handler id must match a branch in handleAction, otherwise the click returns null
         // silently.
         row.setClickHandler(ComponentEventDispatcher.createHandler(ShareSheetComponent.class, componentContext, 1633203159, new Object[]{componentContext}));
         container.addChild(row.component);
      }

      // The row variable is reused. Each row is added to the container before the next one is
      // built.
      row = buildShareRow(componentContext, R.drawable.fb_ic_news_feed_outline_24, R.string.cmpsr_share_to_facebook_timeline_title);
      row.setClickHandler(ComponentEventDispatcher.createHandler(ShareSheetComponent.class, componentContext, 1462063137, new Object[]{componentContext}));
      container.addChild(row.component);
      if (showPages && targetId != null) {
         row = buildShareRow(componentContext, R.drawable.fb_ic_flag_outline_24, R.string.share_sheet_share_to_facebook_pages_title);
         row.setClickHandler(ComponentEventDispatcher.createHandler(ShareSheetComponent.class, componentContext, -1539422680, new Object[]{componentContext}));
         container.addChild(row.component);
      }

      return container.component;
   }

   @Override
   public final Object handleAction(ComponentEvent event, Object payload) {
      // Pages is -1539422680, timeline 1462063137 and story 1633203159. -1048037474 is forwarded
      // to the dispatcher, and any other id returns null.
      int id = event.id;
      if (id != -1539422680) {
         if (id != -1048037474) {
            if (id != 1462063137) {
               if (id != 1633203159) {
                  return null;
               }

               // The publish mutation runs only for a non-empty containerId. Dismissal, share
               // recording and logging happen regardless.
               ShareSheetComponent component = (ShareSheetComponent)event.instance;
               SharingGraphQLUtils shareUtils = component.shareUtils;
               ShareSuccessCallback callback = component.sharePayload;
               Dialog dialog = component.dialog;
               String containerId = component.containerId;
               // All three services are resolved before the containerId check, so they are fetched
               // even when no mutation runs.
               StoryShareInjector shareInjector = (StoryShareInjector)ServiceLocator2.getService(1, 41616, this.injector);
               AnalyticsLogger6 analyticsLogger = (AnalyticsLogger6)ServiceLocator2.getService(3, 8610, this.injector);
               ProfileStore profileStore = (ProfileStore)ServiceLocator2.getService(0, 41792, this.injector);
               if (!StringUtil.isEmpty(containerId)) {
                  StoryPublisher publisher = (StoryPublisher)ServiceLocator2.getService(1, 41548, shareInjector.injector);
                  GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(201);
                  input.setString(containerId, 28);
                  StoryInputParams2 params = new StoryInputParams2();
                  params.setParam("input", input);
                  MutationRequest request = GraphQLRequest2.create(params);
                  // The result callback runs on the publisher's executor. The code continues
                  // without waiting for the publish to finish.
                  FutureCallbacks.addCallback(publisher.runner.run(request), new StoryPostResultCallback2(publisher), publisher.executor);
               }

               // Dismissal comes after the mutation starts but does not depend on its result.
               dialog.dismiss();
               // recordShare receives containerId even when it is null or empty and no mutation
               // was sent.
               shareUtils.recordShare(containerId, "FACEBOOK_STORY", callback);
               // This uses the same event index and field slots as the timeline branch, differing
               // only in the destination string.
               USLEBaseEvent logEvent = USLEBaseEvent.createForEventIndex(analyticsLogger, 40);
               if (logEvent.isEnabled()) {
                  USLEBaseEvent fields = logEvent.withString("FACEBOOK_STORY", 383);
                  fields.withString(profileStore.getUserId(), 386);
                  fields.withString(containerId, 384);
                  fields.log();
               }
            } else {
               ComponentContext2 componentContext = (ComponentContext2)event.args[0];
               ShareSheetComponent component = (ShareSheetComponent)event.instance;
               SharingGraphQLUtils shareUtils = component.shareUtils;
               ShareSuccessCallback callback = component.sharePayload;
               Dialog dialog = component.dialog;
               String containerId = component.containerId;
               String shareText = component.shareText;
               String targetId = component.shareTargetId;
               boolean postToTimeline = component.postToTimeline;
               TimelineShareInjector shareInjector = (TimelineShareInjector)ServiceLocator2.getService(2, 41615, this.injector);
               AnalyticsLogger6 analyticsLogger = (AnalyticsLogger6)ServiceLocator2.getService(3, 8610, this.injector);
               ProfileStore profileStore = (ProfileStore)ServiceLocator2.getService(0, 41792, this.injector);
               // Created once before the branch and shared by both timeline paths, each of which
               // checks isEnabled itself.
               USLEBaseEvent logEvent = USLEBaseEvent.createForEventIndex(analyticsLogger, 40);
               // With postToTimeline and a target id, the post is published by mutation. Otherwise
               // the text is handed to a Facebook app through a send intent.
               if (postToTimeline && targetId != null) {
                  // On this path, recording and logging happen before the mutation and do not
                  // depend on containerId. Only the publish itself needs a non-empty id.
                  shareUtils.recordShare(containerId, "FACEBOOK_NEWS_FEED", callback);
                  if (logEvent.isEnabled()) {
                     USLEBaseEvent fields = logEvent.withString("FACEBOOK_NEWS_FEED", 383);
                     fields.withString(profileStore.getUserId(), 386);
                     fields.withString(containerId, 384);
                     fields.log();
                  }

                  if (!StringUtil.isEmpty(containerId)) {
                     StoryPublisher publisher = (StoryPublisher)ServiceLocator2.getService(1, 41548, shareInjector.injector);
                     GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(202);
                     input.setString(containerId, 28);
                     TimelineInputParams params = new TimelineInputParams();
                     params.setParam("input", input);
                     MutationRequest request = GraphQLRequest2.create(params);
                     // As in the story branch, the callback runs on the publisher's executor.
                     FutureCallbacks.addCallback(publisher.runner.run(request), new TimelinePostResultCallback(publisher), publisher.executor);
                  }
               } else {
                  // Without text there is nothing to send, and returning here skips the dismiss
                  // below, leaving the sheet open.
                  if (shareText == null) {
                     return null;
                  }

                  // This is the default target. It is replaced below if the lookup fails.
                  String packageName = "com.facebook.katana";
                  PackageManager packageManager = componentContext.context.getPackageManager();
                  boolean installed = false;
                  try {
                     // getPackageInfo throws NameNotFoundException for an absent package, leaving
                     // installed false.
                     packageManager.getPackageInfo("com.facebook.katana", 128);
                     installed = true;
                  } catch (PackageManager.NameNotFoundException e) {
                  }

                  // Fall back to the alternate Facebook package when the main app is not installed
                  String targetPackage = !installed ? "com.facebook.wakizashi" : packageName;
                  Intent intent = new Intent();
                  intent.setAction("android.intent.action.SEND");
                  intent.putExtra("android.intent.extra.TEXT", shareText);
                  intent.setType("text/plain");
                  // Setting the package restricts the send intent to that one app instead of a
                  // chooser.
                  intent.setPackage(targetPackage);
                  // The launch goes through the external launcher with the row's own context.
                  SecureIntentHelper.getInstance().getExternalLauncher().launchActivity(intent, componentContext.context);
                  // The share is recorded right after launch, without any confirmation that the
                  // user completed it.
                  shareUtils.recordShare(containerId, "FACEBOOK_NEWS_FEED", callback);
                  if (logEvent.isEnabled()) {
                     USLEBaseEvent fields = logEvent.withString("FACEBOOK_NEWS_FEED", 383);
                     fields.withString(profileStore.getUserId(), 386);
                     fields.withString(containerId, 384);
                     fields.log();
                  }
               }

               // Both timeline paths reach this dismiss, except the null-text return above.
               dialog.dismiss();
            }
         } else {
            // Forwards this event id to the dispatcher with the context stored as args[0]. The
            // payload must be a ComponentEvent2.
            ComponentEventDispatcher.dispatch((ComponentContext2)event.args[0], (ComponentEvent2)payload);
         }

         return null;
      } else {
         // The pages row always dismisses this sheet first. A null containerId then logs an error
         // and opens nothing.
         ShareSheetComponent component = (ShareSheetComponent)event.instance;
         ComponentContext2 componentContext = (ComponentContext2)event.args[0];
         SharingGraphQLUtils shareUtils = component.shareUtils;
         ShareSuccessCallback callback = component.sharePayload;
         Dialog dialog = component.dialog;
         String containerId = component.containerId;
         // Dismissing first means that a null containerId still closes the sheet, and the early
         // return below leaves nothing open.
         dialog.dismiss();
         if (containerId == null) {
            Logger2.error("KototoroFacebookShareSheetComponentSpec", "containerId cannot be null");
            return null;
         } else {
            // The pages picker opens in a new dialog whose view fills it, since -1 is MATCH_PARENT
            // for both dimensions.
            Dialog sheetDialog = new _4CJ(componentContext.context);
            LithoView lithoView = new LithoView(componentContext);
            lithoView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
            // The nested content gets a fresh context built from the same Android context, not the
            // clicked component's context.
            ComponentContext2 sheetContext = new ComponentContext2(componentContext.context);
            ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(521);
            ComponentBuilderCBuilderShape4_0S0400000.A8H(builder, sheetContext, new ShareSheetContent(sheetContext.context));
            ShareSheetContent content = (ShareSheetContent)builder.A03;
            // Setting sharePayload, shareUtils and fullHeight marks bits 1, 2 and 0, and checkArgs
            // with count 3 checks those bits. containerId marks no bit. For example, leaving out
            // shareUtils would leave bit 2 clear when checkArgs runs.
            content.containerId = containerId;
            content.sharePayload = callback;
            ((BitSet)builder.A00).set(1);
            ((ShareSheetContent)builder.A03).shareUtils = shareUtils;
            ((BitSet)builder.A00).set(2);
            ((ShareSheetContent)builder.A03).fullHeight = true;
            ((BitSet)builder.A00).set(0);
            ComponentUtils2.checkArgs(3, (BitSet)builder.A00, (String[])builder.A01);
            // The content is set directly on a fresh view, so there is no previous tree to
            // reconcile against.
            lithoView.setComponentWithoutReconciliation((ShareSheetContent)builder.A03);
            // The full-size LithoView becomes the whole content of the new dialog, and show opens
            // it.
            sheetDialog.setContentView(lithoView);
            sheetDialog.show();
            return null;
         }
      }
   }
}
