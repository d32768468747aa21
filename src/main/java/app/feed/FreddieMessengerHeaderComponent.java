/*
 * Builds the messaging thread-view header as a Litho component tree. It is a header row holding an
 * optional presence tracker, a back button, an avatar and title block, header actions, a banner
 * action list and a close button, with an optional banner below it. onCreateLayout reads the
 * props, the injector set by applyTreeProps and the presence and placeholder in headerState, and
 * picks content per threadData.bannerStyle by querying gates from the MibBannerFactory provider.
 * Clicks and presence updates return through dispatchEvent, which routes each event id to a static
 * handler. The presence handler writes headerState through a state update, so the next layout
 * reads the new values.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.freddie.messenger.ui.config.FreddieMessengerUIConfigParams;
import com.facebook.graphql.enums.GraphQLMarketplaceThreadviewItemBannerCtaType;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.messaginginblue.threadview.data.model.marketplace.MarketplaceThreadUserData;
import com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.marketplace.MarketplaceNavigationBar;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

import feed.GroupChatAvatarComponent;
import feed.GroupChatRoomBannerComponent;
import feed.HeaderActionComponent;
import feed.HeaderAvatarComponent;
import feed.MibBannerComponent;
import feed.PresenceProps;

public final class FreddieMessengerHeaderComponent extends Component {
   public static final CallerContext callerContext = CallerContext.A09("FreddieMessengerHeaderComponent");
   /**
    * Shared with children and handlers: the close handler reads its callback and disabled flag,
    * detach clears its recycler and releases it, and profile click falls back to its bind. It is
    * also passed to header actions, the action list and the banner.
    */
   @Comparable(
      type = 13
   )
   public RecyclerOwner controller;
   /**
    * Supplies the back and close icons. When it is a ThemedMessageMeasurer, its palette also
    * colors the group chat room banner.
    */
   @Comparable(
      type = 13
   )
   public MessageMeasurer iconResolver;
   /**
    * Scope built in the constructor from the context's locator. onCreateLayout pulls feature flags
    * and feature config from it.
    */
   public ScopedProvider2 injectionContext;
   /**
    * Assigned only in applyTreeProps. Every MibBannerFactory lookup in layout and in
    * onProfileClick dereferences it, so tree props must have supplied it first.
    */
   @Comparable(
      type = 13
   )
   public ServiceRegistry injector;
   /**
    * Holds presence and placeholder between layouts. getStateContainer exposes it, and
    * makeShallowCopy gives each copy its own instance.
    */
   @Comparable(
      type = 14
   )
   public HeaderState headerState;
   /**
    * threadInfo drives presence, the additional-profile user id and the avatar thread id. The UI
    * config toggles the back and close buttons, and showHeaderActions gates the actions row.
    */
   @Comparable(
      type = 13
   )
   public FreddieMessengerParams params;
   /**
    * Its bannerStyle string selects the header variant, the leading avatar, the profile-click
    * route and the banner below the header.
    */
   @Comparable(
      type = 13
   )
   public ThreadInfo threadData;

   /**
    * Creates the injection scope from the context's service locator and starts with an empty
    * HeaderState.
    */
   public FreddieMessengerHeaderComponent(Context context) {
      super("FreddieMessengerHeaderComponent");
      InjectorContext locator = ServiceLocator2.get(context);
      this.injectionContext = new ScopedProvider2(2, locator);
      this.headerState = new HeaderState();
   }

   /**
    * Runs for both the back button and the close button, since both register handler id
    * 1221612293. It does nothing when the controller is disabled or has no callback. Otherwise it
    * completes the callback and then logs a dismiss through a PerfTracker taken from the
    * controller's own scope.
    */
   private static void onCloseButtonPress(ComponentContext2 context, FreddieMessengerHeaderComponent component) {
      RecyclerOwner controller = component.controller;
      Callback2 callback = controller.callback;
      if (!controller.disabled && callback != null) {
         callback.onComplete();
         ((PerfTracker) ServiceLocator2.getService(7, 25769, controller.scopedProvider)).logDismiss();
      }
   }

   /**
    * Clears the controller's recycler before releasing the controller, so the release never sees
    * leftover items.
    */
   private static void onDetachEvent(ComponentContext2 context, FreddieMessengerHeaderComponent component) {
      RecyclerOwner controller = component.controller;
      controller.recycler.clear();
      RecyclerOwner.release(controller);
   }

   /**
    * Runs when the title row is tapped (id 80750722). Each style branch applies only when its gate
    * is enabled. If the style matches no enabled branch, or a branch cannot act on missing data,
    * handled stays false and the controller binds the thread with the header source tag.
    */
   private static void onProfileClick(ComponentContext2 context, FreddieMessengerHeaderComponent component) {
      FreddieMessengerParams params = component.params;
      RecyclerOwner controller = component.controller;
      ThreadInfo threadData = component.threadData;
      // The gate comes from the banner provider reached through the injector. The same chain is
      // rebuilt for each gate check in onCreateLayout.
      ProviderHolder providerHolder = ((MibBannerFactory) component.injector.get(MibBannerFactory.class)).banner;
      String bannerStyle = threadData.bannerStyle;
      ThreadBannerGate gate = providerHolder.provider.view.gate;
      // Each gate lookup and each matched branch bumps the static FeatureStatus.counter, so the
      // count spans every instance.
      FeatureStatus.counter.getAndIncrement();
      ThreadBannerGate.ensureLoaded(gate);
      // A plugin that handles the click itself suppresses the default header action.
      boolean handled = false;
      // Marketplace: opens the counterpart's full-screen profile through the route mapper and the
      // browser launcher, both taken from the gate's scope.
      if (bannerStyle.equals("mib_style_marketplace") && ThreadBannerGate.isMarketplaceEnabled(gate)) {
         FeatureStatus.counter.getAndIncrement();
         Context androidContext = gate.context;
         ScopedProvider2 scope = gate.injectionContext;
         RouteMapper routeMapper = (RouteMapper) ServiceLocator2.getService(5, 25618, scope);
         BrowserLauncher launcher = (BrowserLauncher) ServiceLocator2.getService(6, 9058, scope);
         MarketplaceThreadData marketplaceData = threadData.marketplaceData;
         if (marketplaceData != null) {
            // The profile shown follows isBuyer: buyerData when true, sellerData when false. A
            // null side yields a null profile id.
            boolean isBuyer = marketplaceData.isBuyer;
            MarketplaceThreadUserData userData;
            if (isBuyer) {
               userData = marketplaceData.buyerData;
            } else {
               userData = marketplaceData.sellerData;
            }

            String profileId;
            if (userData != null) {
               profileId = userData.profileId;
            } else {
               profileId = null;
            }

            // A null or empty profile id leaves handled false, so the default bind runs instead of
            // navigation.
            if (!TextUtils.isEmpty(profileId)) {
               // The nine arguments fill the nine %s slots in template order. For example, profile
               // "p1", buyer true, item "i9" and thread key "t3" give contextualGroupID=null,
               // contextualSource=MARKETPLACE, id=p1, isBuyerProfile=true, productItemID=i9,
               // referralSurface, serverSessionID=null, threadID=t3 and tracking=null.
               Object[] routeArgs = new Object[]{null, "MARKETPLACE", profileId, isBuyer, marketplaceData.productItemId, null, null, threadData.threadKey, null};

               launcher.launch(androidContext, routeMapper.getUriForRoute(androidContext, new UrlTemplate("marketplace_profile_full_screen?contextualGroupID=%s&contextualSource=%s&id=%s&isBuyerProfile=%s&productItemID=%s&referralSurface=%s&serverSessionID=%s&threadID=%s&tracking=%s", routeArgs)));
               handled = true;
            }
         }
      } else if (bannerStyle.equals("mib_style_chat_preview") && ThreadBannerGate.isChatPreviewEnabled(gate)) {
         FeatureStatus.counter.getAndIncrement();
         handled = true;
      } else if (bannerStyle.equals("mib_style_page_chat_preview") && ThreadBannerGate.isPageChatPreviewEnabled(gate)) {
         FeatureStatus.counter.getAndIncrement();
         handled = true;
      } else if (bannerStyle.equals("mib_additional_profile") && ThreadBannerGate.isAdditionalProfileEnabled(gate)) {
         FeatureStatus.counter.getAndIncrement();
         Context androidContext = gate.context;
         ActionDispatcher2 dispatcher = (ActionDispatcher2) ServiceLocator2.getService(7, 42483, gate.injectionContext);
         Number userId = params.threadInfo.userId;
         if (userId != null) {
            dispatcher.dispatch(androidContext, String.valueOf(userId.longValue()));
            handled = true;
         }
      }

      if (!handled) {
         controller.bind(threadData, "messaging_in_blue:thread_view_header");
      }

   }

   /**
    * Receives PresenceUpdate payloads from the presence child (id 1904454301). It enqueues a state
    * update carrying the new presence and placeholder, but only when the context has a state
    * container. Without one, the update is dropped.
    */
   private static void onUpdatePresenceValues(ComponentContext2 context, FreddieMessengerHeaderComponent component, PresenceUpdate update) {
      PresenceOptions presence = update.presence;
      String placeholder = update.placeholder;
      if (context.stateContainer != null) {
         StateUpdate stateUpdate = new StateUpdate(0, presence, placeholder);
         context.updateState(stateUpdate, "updateState:FreddieMessengerHeaderComponent.onUpdatePresenceValues");
      }
   }

   /**
    * Builds the column: a header row first, then the optional banner. Every branch below keys off
    * threadData.bannerStyle and the gates reached through the injector.
    */
   @Override
   public final Component onCreateLayout(ComponentContext2 context) {
      FreddieMessengerParams params = this.params;
      ThreadInfo threadData = this.threadData;
      RecyclerOwner controller = this.controller;
      MessageMeasurer iconResolver = this.iconResolver;
      ScopedProvider2 scope = this.injectionContext;
      // Feature flags supply RTL detection for the back arrow. Feature config supplies the
      // gatekeeper for header actions.
      FeatureFlags6 featureFlags = (FeatureFlags6) ServiceLocator2.getService(0, 8485, scope);
      FeatureConfig featureConfig = (FeatureConfig) ServiceLocator2.getService(1, 25797, scope);
      HeaderState state = this.headerState;
      PresenceOptions presence = state.presence;
      String placeholder = state.placeholder;
      ServiceRegistry injector = this.injector;
      ContainerBuilder container = ContainerFactory.create(context);
      RowBuilder headerRow = RowComponent.create(context);
      ComponentBuilderCBuilderShape2_0S0400000 presenceBuilder;
      // The presence tracker is added only when the thread has presence enabled. It receives
      // active state, last active time and a handler that routes updates back into
      // onUpdatePresenceValues.
      if (params.threadInfo.isPresenceEnabled()) {
         presenceBuilder = new ComponentBuilderCBuilderShape2_0S0400000(141);
         ComponentBuilderCBuilderShape2_0S0400000.A2I(presenceBuilder, context, new PresenceProps(context.androidContext));
         boolean isActive = params.threadInfo.isActive();
         ((PresenceProps) presenceBuilder.A03).isActive = isActive;
         ((BitSet) presenceBuilder.A00).set(0);
         ComponentEvent handler = EventHandlerFactory.create(FreddieMessengerHeaderComponent.class, context, 1904454301, new Object[]{context});
         ((PresenceProps) presenceBuilder.A03).handler = handler;
         ((BitSet) presenceBuilder.A00).set(1);
         long lastActiveTime = params.threadInfo.getLastActiveTime();
         ((PresenceProps) presenceBuilder.A03).lastActiveTime = lastActiveTime;
         ((BitSet) presenceBuilder.A00).set(2);
         // A 1 px width with absolute positioning keeps the tracker out of the row's flex flow, so
         // it does not push the visible children.
         presenceBuilder.widthPx(1);
         presenceBuilder.A1t(PositionType.ABSOLUTE);
      } else {
         presenceBuilder = null;
      }

      headerRow.addChild(presenceBuilder);
      headerRow.setPosition(Edge.START, 12.0F);
      FreddieMessengerUIConfigParams uiConfig = params.getUIConfigParams();
      AdminIconComponent backButton;
      // With showBackButton off, the back button stays null and addChild receives null.
      if (!uiConfig.showBackButton) {
         backButton = null;
      } else {
         ComponentBuilderCBuilderShape1_0S0200000 backBuilder = AdminIconComponent.create(context);
         int iconRes;
         // A cross icon is used when the config asks for a close icon. Otherwise an arrow is used,
         // pointing right when isRtl() is true and left when it is false.
         if (uiConfig.useCloseIcon) {
            iconRes = R.drawable.fb_ic_cross_outline_24;
         } else {
            boolean isRtl = featureFlags.isRtl();
            iconRes = R.drawable.fb_ic_arrow_left_filled_24;
            if (isRtl) {
               iconRes = R.drawable.fb_ic_arrow_right_filled_24;
            }
         }

         backBuilder.ACb(iconRes, 9);
         backBuilder.ACb(uiConfig.useCloseIcon ? iconResolver.getCloseIconRes() : iconResolver.getBackIcon(context), 2);
         backBuilder.A1g(Edge.END, 13.0F);
         backBuilder.A0k(0.0F);
         // The back button shares handler id 1221612293 with the close button, so both dismiss
         // through onCloseButtonPress.
         backBuilder.ACU(EventHandlerFactory.create(FreddieMessengerHeaderComponent.class, context, 1221612293, new Object[]{context}));
         backBuilder.A15(R.string.generic_go_back);
         backBuilder.A1w("android.widget.Button");
         backButton = (AdminIconComponent) backBuilder.A01;
      }

      headerRow.addChild(backButton);
      // Header banner selection: marketplace and group chat room styles can build a HeaderBanner,
      // whose component replaces the default avatar. Any other style leaves headerBanner null.
      ProviderHolder headerProvider = ((MibBannerFactory) injector.get(MibBannerFactory.class)).banner;
      String bannerStyle = threadData.bannerStyle;
      ThreadBannerGate headerGate = headerProvider.provider.view.gate;
      FeatureStatus.counter.getAndIncrement();
      HeaderBanner headerBanner = null;
      ThreadBannerGate.ensureLoaded(headerGate);
      // The threadData null check runs after bannerStyle has already been read from threadData.
      // This branch still builds nothing when marketplaceData is absent.
      if (bannerStyle.equals("mib_style_marketplace") && ThreadBannerGate.isMarketplaceEnabled(headerGate)) {
         FeatureStatus.counter.getAndIncrement();
         if (threadData != null) {
            MarketplaceThreadData marketplaceData = threadData.marketplaceData;
            if (marketplaceData != null) {
               MarketplaceThreadUserData userData;
               if (marketplaceData.isBuyer) {
                  userData = marketplaceData.buyerData;
               } else {
                  userData = marketplaceData.sellerData;
               }

               String pictureUri = null;
               if (userData != null) {
                  pictureUri = userData.profilePictureUri;
               }

               // An empty or missing picture falls back to displayName. For example, a null
               // pictureUri with displayName "Jo" loads "Jo" as the image source.
               String imageUri = TextUtils.isEmpty(pictureUri) ? threadData.displayName : pictureUri;
               HeaderBannerBuilder bannerBuilder = new HeaderBannerBuilder();
               bannerBuilder.style = 1;
               bannerBuilder.title = threadData.title;
               ComponentBuilderCBuilderShape1_0S0400000 imageBuilder = ComponentBuilderFactory2.create(context);
               imageBuilder.ADB(MarketplaceNavigationBar.CALLER_CONTEXT);
               imageBuilder.ADa(imageUri);
               imageBuilder.AD2(36.0F, 14);
               imageBuilder.AD2(18.0F, 6);
               bannerBuilder.component = imageBuilder.ACe();
               headerBanner = new HeaderBanner(bannerBuilder);
            }
         }
      } else if (bannerStyle.equals("mib_style_group_chat_room") && ThreadBannerGate.isGroupChatEnabled(headerGate)) {
         FeatureStatus.counter.getAndIncrement();
         Context androidContext = headerGate.context;
         if (threadData != null) {
            GroupChatInfo groupChat = threadData.groupChatData;
            String groupName;
            if (groupChat != null) {
               groupName = groupChat.name;
            } else {
               groupName = null;
            }

            String avatarUri;
            if (groupChat != null) {
               avatarUri = groupChat.avatarUri;
            } else {
               avatarUri = null;
            }

            HeaderBannerBuilder bannerBuilder = new HeaderBannerBuilder();
            bannerBuilder.style = 1;
            bannerBuilder.title = threadData.title;
            bannerBuilder.titleDescription = androidContext.getString(R.string.group_chat_room_thread_view_navigation_bar_header_title_description, bannerBuilder.title);
            bannerBuilder.subtitle = groupName;
            if (groupName != null) {
               // The subtitle description is only formatted when a group name exists. A null name
               // leaves both the subtitle and its description null.
               bannerBuilder.subtitleDescription = androidContext.getString(R.string.group_chat_room_thread_view_navigation_bar_secondary_title_description, groupName);
            } else {
               bannerBuilder.subtitleDescription = null;
            }

            ComponentBuilderCBuilderShape2_0S0400000 roomBuilder = new ComponentBuilderCBuilderShape2_0S0400000(120);
            ComponentBuilderCBuilderShape2_0S0400000.A1y(roomBuilder, context, new GroupChatRoomBannerComponent(context.androidContext));
            ((GroupChatRoomBannerComponent) roomBuilder.A03).size = BannerSize.SMALL;
            ((BitSet) roomBuilder.A00).set(0);
            int color;
            // Only a ThemedMessageMeasurer supplies a palette color. Any other resolver passes -1
            // to the room banner.
            if (iconResolver instanceof ThemedMessageMeasurer) {
               ThemedMessageMeasurer themed = (ThemedMessageMeasurer) iconResolver;
               // Falls back to a fixed brand color when the theme has none.
               color = themed.palette.get().color != -1 ? themed.palette.get().color : -15444560;
            } else {
               color = -1;
            }

            GroupChatRoomBannerComponent roomBanner = (GroupChatRoomBannerComponent) roomBuilder.A03;
            roomBanner.color = color;
            roomBanner.name = threadData.displayName;
            roomBanner.title = threadData.title;
            roomBanner.avatarUri = avatarUri;
            ValidationUtils.validatePropsSet(1, (BitSet) roomBuilder.A00, (String[]) roomBuilder.A01);
            bannerBuilder.component = (GroupChatRoomBannerComponent) roomBuilder.A03;
            headerBanner = new HeaderBanner(bannerBuilder);
         }
      }

      RowBuilder titleRow = RowComponent.create(context);
      ContainerFactory avatarColumn;
      // If a header banner provided a component, it sits alone in the avatar column with no
      // presence badge. Otherwise the default HeaderAvatarComponent is used, with a badge slot.
      if (headerBanner != null && headerBanner.component != null) {
         ContainerBuilder avatarBuilder = ContainerFactory.create(context);
         avatarBuilder.addChild(headerBanner.component);
         avatarBuilder.setPosition(Edge.END, 8.0F);
         avatarBuilder.setFlexShrink(0.0F);
         avatarColumn = avatarBuilder.container;
      } else {
         ContainerBuilder avatarBuilder = ContainerFactory.create(context);
         ComponentBuilderCBuilderShape2_0S0400000 headerAvatarBuilder = new ComponentBuilderCBuilderShape2_0S0400000(97);
         ComponentBuilderCBuilderShape2_0S0400000.A1b(headerAvatarBuilder, context, new HeaderAvatarComponent(context.androidContext));
         ((HeaderAvatarComponent) headerAvatarBuilder.A03).threadData = threadData;
         ((BitSet) headerAvatarBuilder.A00).set(0);
         ((HeaderAvatarComponent) headerAvatarBuilder.A03).headerBanner = headerBanner;
         ValidationUtils.validatePropsSet(1, (BitSet) headerAvatarBuilder.A00, (String[]) headerAvatarBuilder.A01);
         avatarBuilder.addChild((HeaderAvatarComponent) headerAvatarBuilder.A03);
         Component badge;
         // The green positive badge appears only for active presence, absolutely pinned to the
         // avatar's bottom-right corner. Any other presence, including null, adds an
         // EmptyComponent.
         if (presence != null && presence.type == Constants.ACTIVE_PRESENCE) {
            ComponentBuilderCBuilderShape1_0S0400000 badgeBuilder = BadgeComponentBuilder.create(context);
            badgeBuilder.AD2(12.0F, 9);
            badgeBuilder.AD2(2.0F, 0);
            badgeBuilder.AD4(ColorResolver3.get(context.androidContext).resolve(ColorUsage.POSITIVE), 6);
            int backgroundColor = ColorResolver3.get(context.androidContext).resolve(ColorUsage.SURFACE_BACKGROUND);
            ((BadgeComponentBuilder) badgeBuilder.A03).color = backgroundColor;
            badgeBuilder.A0k(0.0F);
            badgeBuilder.A1t(PositionType.ABSOLUTE);
            badgeBuilder.A1i(Edge.BOTTOM, 0.0F);
            badgeBuilder.A1i(Edge.RIGHT, 0.0F);
            badge = badgeBuilder.ACc();
         } else {
            badge = (EmptyComponent) EmptyComponent.of(context).A01;
         }

         avatarBuilder.addChild(badge);
         avatarBuilder.setPosition(Edge.END, 8.0F);
         avatarBuilder.setFlexShrink(0.0F);
         avatarColumn = avatarBuilder.container;
      }

      titleRow.addChild(avatarColumn);
      ContainerBuilder titleColumn = ContainerFactory.create(context);
      // A header banner overrides the thread title with its displayName, even when that is null.
      // The banner's subtitle becomes the title's description.
      String title = threadData.title;
      String titleDescription;
      if (headerBanner != null) {
         title = headerBanner.displayName;
         titleDescription = headerBanner.displaySubtitle;
      } else {
         titleDescription = null;
      }

      Component titleComponent;
      // An empty title shows a rounded 16 by 35 placeholder shape instead of text.
      if (StringUtil.isEmpty(title)) {
         // Placeholder block shown while the title is not yet known.
         ComponentBuilderCBuilderShape1_0S0400000 shapeBuilder = ShapeBuilder.create(context);
         ColorResolver4 drawableBuilder = new ColorResolver4();
         drawableBuilder.color = 0;
         shapeBuilder.ADH(drawableBuilder.build());
         shapeBuilder.ADI(ShapeType.ROUNDED_RECTANGLE);
         shapeBuilder.AD2(10.0F, 8);
         shapeBuilder.A0l(16.0F);
         shapeBuilder.A10(35.0F);
         titleComponent = shapeBuilder.ACh();
      } else {
         ComponentBuilderCBuilderShape1_0S0400000 textBuilder = Text.create(context);
         textBuilder.ADX(title, 2);
         textBuilder.AD4(ColorResolver3.get(context.androidContext).resolve(ColorUsage.PRIMARY_TEXT), 31);
         textBuilder.ACV(titleDescription);
         textBuilder.AD2(16.0F, 16);
         textBuilder.AD4(1, 21);
         textBuilder.AD8(TextUtils.TruncateAt.END);
         Typeface typeface = FontLoader.loadTypeface(context.androidContext, FontStyle.BOLD);
         if (typeface != null) {
            textBuilder.AD5(typeface);
         }

         titleComponent = textBuilder.ACg();
      }

      titleColumn.addChild(titleComponent);
      ComponentBuilderCBuilderShape1_0S0400000 subtitleBuilder = null;
      // The banner's subtitle wins over presence. The presence placeholder is shown only when
      // presence is set and not HIDDEN and a placeholder string exists. Otherwise the slot holds
      // an EmptyComponent.
      if (headerBanner != null && headerBanner.subtitleText != null) {
         subtitleBuilder = Text.create(context);
         subtitleBuilder.ADX(headerBanner.subtitleText, 2);
         subtitleBuilder.ACV(headerBanner.subtitleDescription);
      } else if (presence != null && presence != PresenceOptions.HIDDEN && placeholder != null) {
         subtitleBuilder = Text.create(context);
         subtitleBuilder.ADX(placeholder, 2);
      }

      Component subtitleComponent;
      if (subtitleBuilder == null) {
         subtitleComponent = (EmptyComponent) EmptyComponent.of(context).A01;
      } else {
         subtitleBuilder.AD4(ColorResolver3.get(context.androidContext).resolve(ColorUsage.PLACEHOLDER_TEXT), 31);
         subtitleBuilder.AD2(13.0F, 16);
         subtitleBuilder.AD4(1, 21);
         subtitleBuilder.AD8(TextUtils.TruncateAt.END);
         Typeface typeface = FontLoader.loadTypeface(context.androidContext, FontStyle.MEDIUM);
         if (typeface != null) {
            subtitleBuilder.AD5(typeface);
         }

         subtitleComponent = subtitleBuilder.ACg();
      }

      titleColumn.addChild(subtitleComponent);
      titleColumn.setFlexGrow(1.0F);
      titleRow.addChild(titleColumn.container);
      titleRow.setFlexGrow(1.0F);
      titleRow.setAlignItems(Alignment2.FLEX_START);
      titleRow.setJustifyContent(JustifyContent.CENTER);
      // Tapping the title block fires id 80750722, which dispatchEvent routes to onProfileClick.
      titleRow.setLayoutInfo(EventHandlerFactory.create(FreddieMessengerHeaderComponent.class, context, 80750722, new Object[]{context}));
      titleRow.setAccessibilityRole("android.widget.Button");
      titleRow.setPosition(Edge.VERTICAL, 8.0F);
      headerRow.addChild(titleRow.column);
      Component headerActions;
      // Header actions need both the params flag and the gatekeeper check. If either is off, an
      // EmptyComponent takes the slot.
      if (params.showHeaderActions && featureConfig.gatekeeper.isEnabled(288763538972743L)) {
         RowBuilder actionsRow = RowComponent.create(context);
         ComponentBuilderCBuilderShape2_0S0400000 actionBuilder = new ComponentBuilderCBuilderShape2_0S0400000(148);
         ComponentBuilderCBuilderShape2_0S0400000.A2P(actionBuilder, context, new HeaderActionComponent());
         ((HeaderActionComponent) actionBuilder.A03).iconResolver = iconResolver;
         ((BitSet) actionBuilder.A00).set(1);
         ((HeaderActionComponent) actionBuilder.A03).controller = controller;
         ((BitSet) actionBuilder.A00).set(0);
         ((HeaderActionComponent) actionBuilder.A03).threadData = threadData;
         ((BitSet) actionBuilder.A00).set(2);
         actionsRow.addChild(actionBuilder);
         headerActions = actionsRow.column;
      } else {
         headerActions = (EmptyComponent) EmptyComponent.of(context).A01;
      }

      headerRow.addChild(headerActions);
      MibBannerFactory bannerBundle = (MibBannerFactory) injector.get(MibBannerFactory.class);
      // Looks up banner actions for the thread's style. A null result retries with
      // "mib_style_unset" as the default set.
      ImmutableList actions = bannerBundle.banner.getBanners(threadData.bannerStyle, params, threadData, controller, iconResolver);
      if (actions == null) {
         actions = bannerBundle.banner.getBanners("mib_style_unset", params, threadData, controller, iconResolver);
      }

      ProviderHolder actionProvider = bannerBundle.banner;
      String actionStyle = threadData.bannerStyle;
      ThreadBannerGate actionGate = actionProvider.provider.view.gate;
      FeatureStatus.counter.getAndIncrement();
      Component leadingComponent = null;
      ThreadBannerGate.ensureLoaded(actionGate);
      // Leading avatar for the action list: applies only to the group chat room style with its
      // gate on, a non-null avatarUri and the experiment gate enabled. Every other case ends with
      // an EmptyComponent.
      if (actionStyle.equals("mib_style_group_chat_room") && ThreadBannerGate.isGroupChatEnabled(actionGate)) {
         FeatureStatus.counter.getAndIncrement();
         Context androidContext = actionGate.context;
         ExperimentGate experimentGate = (GatekeeperStore) ServiceLocator2.getService(4, 41690, actionGate.injectionContext);
         if (threadData != null) {
            GroupChatInfo groupChat = threadData.groupChatData;
            if (groupChat != null && groupChat.avatarUri != null && experimentGate.isEnabled(286508680091368L)) {
               GroupChatInfo avatarInfo = threadData.groupChatData;
               String avatarUri = avatarInfo.avatarUri;
               int avatarColor = avatarInfo.color;
               // The avatar row is built in a new ComponentContext2 wrapping the gate's Android
               // context, not the layout's own context.
               ComponentContext2 avatarContext = new ComponentContext2(androidContext);
               RowBuilder avatarRow = RowComponent.create(avatarContext);
               Alignment2 center = Alignment2.CENTER;
               avatarRow.setJustifyContent(center);
               avatarRow.setAlignItems(center);
               ComponentBuilderCBuilderShape2_0S0400000 avatarBuilder = new ComponentBuilderCBuilderShape2_0S0400000(118);
               ComponentBuilderCBuilderShape2_0S0400000.A1w(avatarBuilder, avatarContext, new GroupChatAvatarComponent(avatarContext.androidContext));
               avatarBuilder.A0l(20.0F);
               avatarBuilder.A0z(35.0F);
               GroupChatAvatarComponent avatar = (GroupChatAvatarComponent) avatarBuilder.A03;
               avatar.hasAvatar = true;
               avatar.color = avatarColor;
               avatar.avatarUri = avatarUri;
               ((BitSet) avatarBuilder.A00).set(0);
               // The avatar's thread id is the decimal form of threadInfo.contactId.
               String threadId = String.valueOf(params.threadInfo.contactId);
               ((GroupChatAvatarComponent) avatarBuilder.A03).threadId = threadId;
               ValidationUtils.validatePropsSet(1, (BitSet) avatarBuilder.A00, (String[]) avatarBuilder.A01);
               avatarRow.addChild((GroupChatAvatarComponent) avatarBuilder.A03);
               leadingComponent = avatarRow.column;
            }
         }
      }

      if (leadingComponent == null) {
         leadingComponent = (EmptyComponent) EmptyComponent.of(context).A01;
      }

      ActionListComponent actionList;
      // Only a non-null empty list skips the action list. If both getBanners calls returned null,
      // checkNotNull below throws NullPointerException during layout.
      if (actions != null && actions.isEmpty()) {
         actionList = null;
      } else {
         ComponentBuilderCBuilderShape2_0S0400000 listBuilder = new ComponentBuilderCBuilderShape2_0S0400000(149);
         ComponentBuilderCBuilderShape2_0S0400000.A2Q(listBuilder, context, new ActionListComponent());
         Preconditions.checkNotNull(actions);
         ((ActionListComponent) listBuilder.A03).actions = actions;
         ((BitSet) listBuilder.A00).set(1);
         ((ActionListComponent) listBuilder.A03).leading = leadingComponent == null ? null : leadingComponent.makeShallowCopy();
         ((BitSet) listBuilder.A00).set(0);
         ValidationUtils.validatePropsSet(2, (BitSet) listBuilder.A00, (String[]) listBuilder.A01);
         actionList = (ActionListComponent) listBuilder.A03;
      }

      headerRow.addChild(actionList);
      AdminIconComponent closeButton;
      // The close button is drawn only when showCloseButton is set. It is a 28 dp round button
      // with a filled cross icon.
      if (!params.getUIConfigParams().showCloseButton) {
         closeButton = null;
      } else {
         ComponentBuilderCBuilderShape1_0S0200000 closeBuilder = AdminIconComponent.create(context);
         closeBuilder.ACb(R.drawable.fb_ic_cross_filled_24, 9);
         closeBuilder.ACb(iconResolver.getCloseIcon(context), 2);
         closeBuilder.A14(R.drawable.freddie_header_button_round_background);
         closeBuilder.A0z(28.0F);
         closeBuilder.A0l(28.0F);
         closeBuilder.A1g(Edge.VERTICAL, 6.0F);
         closeBuilder.A1g(Edge.HORIZONTAL, 6.0F);
         closeBuilder.A1f(Edge.VERTICAL, 18.0F);
         closeBuilder.A1f(Edge.HORIZONTAL, 16.0F);
         closeBuilder.ACU(EventHandlerFactory.create(FreddieMessengerHeaderComponent.class, context, 1221612293, new Object[]{context}));
         closeBuilder.A15(R.string.dialog_close);
         closeBuilder.A1w("android.widget.Button");
         closeBuilder.A0k(0.0F);
         closeButton = (AdminIconComponent) closeBuilder.A01;
      }

      headerRow.addChild(closeButton);
      // The header row is at least 56 dp tall and may shrink. Children align to the start on the
      // cross axis and are centered along the main axis.
      headerRow.setMinHeight(56.0F);
      headerRow.setFlexShrink(1.0F);
      headerRow.setAlignItems(Alignment2.FLEX_START);
      headerRow.setJustifyContent(JustifyContent.CENTER);
      container.addChild(headerRow.column);
      // Banner below the header: the style string picks one model. Unmatched styles, disabled
      // gates and an OFF cached status leave banner null, so no MibBannerComponent is added.
      MibBannerFactory bannerFactory = (MibBannerFactory) injector.get(MibBannerFactory.class);
      ProviderHolder bannerHolder = bannerFactory.banner;
      String style = threadData.bannerStyle;
      BannerGate bannerGate = bannerHolder.provider.view.gate;
      FeatureStatus.counter.getAndIncrement();
      BannerModel banner = null;
      BannerGate.ensureLoaded(bannerGate);
      // The test-style status is computed once per gate and cached in cachedTest. Later layouts
      // reuse ON or OFF without rechecking.
      if (style.equals("mib_test_style")) {
         if (bannerGate.cachedTest == null) {
            BannerGate.ensureLoaded(bannerGate);
            FeatureStatus.counter.getAndIncrement();
            try {
               KillSwitchChecker killSwitch = bannerGate.killSwitch;
               Boolean needed;
               if (killSwitch == null) {
                  needed = null;
               } else {
                  // A kill switch answer, when present, decides directly. A null answer falls back
                  // to the static cache, or to evaluate() when that cache is empty.
                  needed = killSwitch.isNeeded("com.facebook.messaginginblue.threadview.features.killswitch.test.TestKillSwitch");
               }

               boolean enabled;
               if (needed != null) {
                  enabled = needed;
               } else {
                  Boolean cached = TestKillSwitchCache.cached;
                  enabled = cached != null ? cached.booleanValue() : TestKillSwitchCache.evaluate();
               }

               if (enabled) {
                  bannerGate.cachedTest = FeatureStatus.ON;
               } else {
                  bannerGate.cachedTest = FeatureStatus.OFF;
               }
            } catch (Exception e) {
               bannerGate.cachedTest = FeatureStatus.OFF;
               throw e;
            }
         }

         if (bannerGate.cachedTest != FeatureStatus.OFF) {
            FeatureStatus.counter.getAndIncrement();
            BannerModelBuilder builder = new BannerModelBuilder();
            builder.style = 1;
            builder.title = "Test Title";
            builder.subtitle = "Test subtitle";
            builder.uri = "uri";
            builder.primaryCta = "CTA1";
            builder.secondaryCta = "CTA2";
            banner = new BannerModel(builder);
         }
      } else if (style.equals("mib_style_marketplace") && BannerGate.isMarketplaceEnabled(bannerGate)) {
         FeatureStatus.counter.getAndIncrement();
         Context androidContext = bannerGate.context;
         BannerCtaTracker ctaTracker = (BannerCtaTracker) ServiceLocator2.getService(0, 33234, bannerGate.scope);
         BannerModelBuilder builder = new BannerModelBuilder();
         builder.style = 1;
         MarketplaceThreadData marketplaceData = threadData.marketplaceData;
         if (marketplaceData != null) {
            String itemTitle = marketplaceData.title;
            // A non-empty price is formatted into the title with the item title. For example,
            // "Chair" and "$20" go into the resource's two slots. Without a price, the bare item
            // title is used.
            if (!TextUtils.isEmpty(itemTitle)) {
               String price = marketplaceData.price;
               if (TextUtils.isEmpty(price)) {
                  builder.title = itemTitle;
               } else {
                  builder.title = androidContext.getString(R.string.mib_marketplace_banner_title_with_price, itemTitle, price);
               }
            }

            String subtitle = marketplaceData.subtitle;
            // Sellers with a non-empty subtitle show it. Buyers, and sellers with none, get the
            // plural view count. For example, a viewCount of 1 selects the resource's quantity
            // form for one with the number 1.
            if (!marketplaceData.isBuyer && !TextUtils.isEmpty(subtitle)) {
               builder.subtitle = subtitle;
            } else {
               int viewCount = marketplaceData.viewCount;
               builder.subtitle = androidContext.getResources().getQuantityString(R.plurals.mib_marketplace_banner_subtitle_num_views, viewCount, Integer.valueOf(viewCount));
            }

            if (!TextUtils.isEmpty(marketplaceData.uri)) {
               builder.uri = marketplaceData.uri;
            }

            CtaInfo primaryCta = marketplaceData.primaryCta;
            if (primaryCta != null) {
               builder.primaryCta = primaryCta.label;
               // Each present CTA is reported to the tracker with its type and the buyer flag on
               // every layout pass that reaches here, not only once.
               ctaTracker.handleCta(GraphQLMarketplaceThreadviewItemBannerCtaType.fromString(primaryCta.type), marketplaceData.isBuyer);
            }

            CtaInfo secondaryCta = marketplaceData.secondaryCta;
            if (secondaryCta != null) {
               builder.secondaryCta = secondaryCta.label;
               ctaTracker.handleCta(GraphQLMarketplaceThreadviewItemBannerCtaType.fromString(secondaryCta.type), marketplaceData.isBuyer);
            }
         }

         banner = new BannerModel(builder);
      } else if (style.equals("mib_style_group_chat_room")) {
         if (bannerGate.cachedGroupChat == null) {
            BannerGate.ensureLoaded(bannerGate);
            FeatureStatus.counter.getAndIncrement();
            try {
               KillSwitchChecker killSwitch = bannerGate.killSwitch;
               Boolean needed;
               if (killSwitch == null) {
                  needed = null;
               } else {
                  needed = killSwitch.isNeeded("com.facebook.messaginginblue.threadview.features.banner.plugins.groupchatroom.GroupchatroomKillSwitch");
               }

               boolean enabled;
               if (needed != null) {
                  enabled = needed;
               } else {
                  Boolean cached = GroupchatroomKillSwitchCache.cached;
                  if (cached != null) {
                     enabled = cached;
                  } else {
                     // With no kill switch answer and an empty static cache, the cache is set to
                     // true and used, so later evaluations read true.
                     GroupchatroomKillSwitchCache.cached = true;
                     enabled = GroupchatroomKillSwitchCache.cached;
                  }
               }

               // ON needs both the kill switch result and the gatekeeper. Failing either stores
               // OFF, and OFF is never recomputed.
               if (enabled && ((GatekeeperStore) ServiceLocator2.getService(12, 41690, bannerGate.scope)).isEnabled(286508678452943L)) {
                  bannerGate.cachedGroupChat = FeatureStatus.ON;
               } else {
                  bannerGate.cachedGroupChat = FeatureStatus.OFF;
               }
            } catch (Exception e) {
               bannerGate.cachedGroupChat = FeatureStatus.OFF;
               throw e;
            }
         }

         if (bannerGate.cachedGroupChat != FeatureStatus.OFF) {
            FeatureStatus.counter.getAndIncrement();
            Context androidContext = bannerGate.context;
            GroupChatInfo groupChat = threadData.groupChatData;
            String groupName = groupChat != null ? groupChat.name : null;
            BannerModelBuilder builder = new BannerModelBuilder();
            builder.style = 1;
            builder.title = androidContext.getString(R.string.mib_thread_view_group_chat_room_banner_title);
            builder.subtitle = groupName;
            builder.uri = threadData.displayName;
            builder.primaryCta = "CTA1";
            builder.secondaryCta = "CTA2";
            banner = new BannerModel(builder);
         }
      } else if (style.equals("mib_profile_style") && BannerGate.isProfileEnabled(bannerGate)) {
         FeatureStatus.counter.getAndIncrement();
         Context androidContext = bannerGate.context;
         BannerModelBuilder builder = new BannerModelBuilder();
         builder.style = 1;
         builder.primaryCta = androidContext.getString(R.string.mib_profile_banner_cta);
         banner = new BannerModel(builder);
      } else if (style.equals("mib_style_chat_preview") && BannerGate.isChatPreviewEnabled(bannerGate)) {
         FeatureStatus.counter.getAndIncrement();
         Context androidContext = bannerGate.context;
         AvatarItemBinder iconBinder = (AvatarItemBinder) ServiceLocator2.getService(1, 9118, bannerGate.scope);
         BannerModelBuilder builder = new BannerModelBuilder();
         builder.style = 2;
         builder.title = androidContext.getString(R.string.chat_preview_title);
         builder.subtitle = androidContext.getString(R.string.go_to_latest_messages_cta);
         builder.icon = iconBinder.getIcon(androidContext, IconName.WORKPLACE_CHAT, IconStyle.FILLED, IconSize.SIZE_16);
         banner = new BannerModel(builder);
      } else if (style.equals("mib_style_npx_ice_breaker") && BannerGate.isNpxEnabled(bannerGate)) {
         FeatureStatus.counter.getAndIncrement();
         Context androidContext = bannerGate.context;
         BannerModelBuilder builder = new BannerModelBuilder();
         builder.style = 3;
         String threadTitle = threadData.title;
         if (!StringUtil.isEmpty(threadTitle)) {
            builder.title = androidContext.getString(R.string.mib_npx_ice_breaker_title, threadTitle);
         }

         builder.subtitle = androidContext.getString(R.string.mib_npx_ice_breaker_subtitle);
         builder.primaryCta = androidContext.getString(R.string.mib_npx_ice_breaker_cta);
         builder.showIcon = true;
         builder.icon = androidContext.getDrawable(R.drawable.hello_sticker_2);
         banner = new BannerModel(builder);
      }

      MibBannerComponent mibBanner;
      // The banner component gets the provider, thread, model and controller. validatePropsSet is
      // told four props are required.
      if (banner == null) {
         mibBanner = null;
      } else {
         ComponentBuilderCBuilderShape2_0S0400000 mibBannerBuilder = new ComponentBuilderCBuilderShape2_0S0400000(142);
         ComponentBuilderCBuilderShape2_0S0400000.A2J(mibBannerBuilder, context, new MibBannerComponent());
         ((MibBannerComponent) mibBannerBuilder.A03).provider = bannerFactory.banner;
         ((BitSet) mibBannerBuilder.A00).set(1);
         ((MibBannerComponent) mibBannerBuilder.A03).threadData = threadData;
         ((BitSet) mibBannerBuilder.A00).set(3);
         ((MibBannerComponent) mibBannerBuilder.A03).banner = banner;
         ((BitSet) mibBannerBuilder.A00).set(0);
         ((MibBannerComponent) mibBannerBuilder.A03).controller = controller;
         ((BitSet) mibBannerBuilder.A00).set(2);
         ValidationUtils.validatePropsSet(4, (BitSet) mibBannerBuilder.A00, (String[]) mibBannerBuilder.A01);
         mibBanner = (MibBannerComponent) mibBannerBuilder.A03;
      }

      container.addChild(mibBanner);
      container.setFlexShrink(1.0F);
      return container.container;
   }

   @Override
   public final void copyInternalState(StateContainer2 previous, StateContainer2 next) {
      // Copies placeholder and presence from the previous state container into the next one, so
      // presence survives the switch to a new container.
      HeaderState previousState = (HeaderState) previous;
      HeaderState nextState = (HeaderState) next;
      String placeholder = previousState.placeholder;
      nextState.placeholder = placeholder;
      PresenceOptions presence = previousState.presence;
      nextState.presence = presence;
   }

   @Override
   public final void applyTreeProps(TreeProps2 container) {
      // A null TreeProps2 leaves injector unchanged. Otherwise injector takes whatever registry
      // the tree holds.
      if (container != null) {
         this.injector = container.get(ServiceRegistry.class);
      }
   }

   @Override
   public final Component makeShallowCopy() {
      // A fresh HeaderState keeps the copy from sharing a state container with the original.
      // Presence and placeholder then arrive through copyInternalState.
      FreddieMessengerHeaderComponent copy = (FreddieMessengerHeaderComponent) super.makeShallowCopy();
      copy.headerState = new HeaderState();
      return copy;
   }

   @Override
   public final boolean hasState() {
      // Always reports state, paired with getStateContainer returning headerState.
      return true;
   }

   @Override
   public final StateContainer2 getStateContainer() {
      return this.headerState;
   }

   @Override
   public final Object dispatchEvent(ComponentEvent event, Object payload) {
      // Routes each event id to its handler, using the first arg as the context and the event
      // source as the component. Unknown ids are ignored, and every path returns null.
      int id = event.id;
      if (id != -1048037474) {
         if (id != 80750722) {
            if (id != 222619783) {
               if (id == 1221612293) {
                  onCloseButtonPress((ComponentContext2) event.args[0], (FreddieMessengerHeaderComponent) event.source);
               } else if (id == 1904454301) {
                  PresenceUpdate update = (PresenceUpdate) payload;
                  onUpdatePresenceValues((ComponentContext2) event.args[0], (FreddieMessengerHeaderComponent) event.source, update);
               }
            } else {
               onDetachEvent((ComponentContext2) event.args[0], (FreddieMessengerHeaderComponent) event.source);
            }
         } else {
            onProfileClick((ComponentContext2) event.args[0], (FreddieMessengerHeaderComponent) event.source);
         }
      } else {
         // Id -1048037474 is not handled here and is passed on to EventHandlerFactory.dispatch
         // with its payload.
         EventHandlerFactory.dispatch((ComponentContext2) event.args[0], (ComponentEvent2) payload);
      }

      return null;
   }

   @Override
   public final boolean isCacheable() {
      // Always reports the component as cacheable.
      return true;
   }
}
