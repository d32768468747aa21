/*
 * Builds, once in its constructor, the rendering setup for a messaging thread view. It picks a
 * bubble style, builds a handler table that maps item classes to renderers, and builds a registry
 * that maps each renderer class to an ordered list of decorators and plugins. Feature flags, the
 * style name in params.A0M and whether the thread is a group thread decide which plugins exist.
 * buildPluginList drops the absent plugins and keeps a fixed order. createHeader ties each bubble
 * background to the chosen style, so threadViewStyle must be set first. Everything ends in
 * threadViewHolder, a HandlerDispatcher over both tables.
 */
package app.feed;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Map;

public final class ThreadViewConfigurator {
   /**
    * Provider behind every ServiceLocator2.getInstance lookup in the constructor; it is built from
    * the injected context before any lookup runs.
    */
   public ScopedProvider2 injector;
   public ConfigHolder configHolder;
   /**
    * Bubble style chosen in the constructor; every renderer from createRenderer and every header
    * from createHeader receives this same instance.
    */
   public MessageMeasurer threadViewStyle;
   /**
    * The combined result: the main handler table paired with the decorator registry.
    */
   public final HandlerDispatcher threadViewHolder;

   public ThreadViewConfigurator(
      InjectorContext context,
      Context c,
      FreddieMessengerParams params,
      RecyclerOwner recyclerOwner,
      APAProviderShape0S0000000 adminProvider,
      APAProviderShape0S0000000 audioProvider,
      APAProviderShape0S0000000 registryProvider,
      MessageProps messageProps,
      FeatureConfig features
   ) {
      this.injector = new ScopedProvider2(7, context);
      // One feature flag drives the render3 path. It picks Render3ThreadViewStyle as the fallback
      // style and goes into both CornerRadiusCalculator instances. It is also the only condition
      // for building ColorPlugin and SeparatorPlugin.
      boolean render3Enabled = features.config.getBoolean(288763539890261L);
      MibThreadViewConfig config = new MibThreadViewConfig(c);
      ThreadViewConfigurationRegistry registry = (ThreadViewConfigurationRegistry)FeatureStatus.create(
         "com_facebook_messaginginblue_threadview_features_color_plugins_interfaces_render_MibThreadViewConfigurationInterfaceSpec",
         config.name,
         config.context,
         new Object[0]
      );
      this.configHolder = new ConfigHolder(registry);
      // params.A0M must be non-null because equals is called on it; the same value is read again
      // later for the rendering extras.
      String styleName = params.A0M;
      StyleAvailability styleAvailability = this.configHolder.registry.availability;
      // FeatureStatus.counter is bumped around each availability check; this class never reads it,
      // so the increments change no choice made here.
      FeatureStatus.counter.getAndIncrement();
      MessageMeasurer resolvedStyle = null;
      StyleAvailability.ensureInitialized(styleAvailability);
      // A style requested by name wins; otherwise the injected render3 or default style is used.
      if (styleName.equals("mib_test_style") && StyleAvailability.isTestStyleEnabled(styleAvailability)) {
         FeatureStatus.counter.getAndIncrement();
         resolvedStyle = new TestThreadViewStyle();
      } else if (styleName.equals("mib_style_group_chat_room") && StyleAvailability.isGroupChatRoomStyleEnabled(styleAvailability)) {
         FeatureStatus.counter.getAndIncrement();
         resolvedStyle = new GroupChatRoomThreadViewStyle(params);
      }

      // Example: A0M is mib_test_style but the test style is disabled, so resolvedStyle stays
      // null. With render3Enabled true the injected Render3ThreadViewStyle is used; otherwise
      // DefaultThreadViewStyle is.
      if (resolvedStyle == null) {
         if (render3Enabled) {
            resolvedStyle = (Render3ThreadViewStyle)ServiceLocator2.getInstance(6, 25902, this.injector);
         } else {
            resolvedStyle = (DefaultThreadViewStyle)ServiceLocator2.getInstance(5, 25903, this.injector);
         }
      }

      // Assigned before any createHeader call, since createHeader copies this field into every
      // bubble spec.
      this.threadViewStyle = resolvedStyle;
      // Shared corner radii for the bubble headers of textRows, textRowsNoTyping and audioRows,
      // and for the rounded background in audioRows.
      CornerRadiusCalculator radius = new CornerRadiusCalculator(c, render3Enabled);
      // True for any thread that is not a group thread. It gates GroupNameDecorator and
      // ReplyPlugin, and its negation configures TimeGapDecorator.
      boolean isTwoUser = !params.A0B.isGroupThread();
      // The marketplace gate sets ThreadStatePlugin's second argument and the zero text size in
      // both inset decorators, and decides whether LinkPreviewPlugin exists.
      boolean isMarketplaceEnabled = ((FeatureGate)ServiceLocator2.getInstance(1, 26068, this.injector)).isMarketplaceEnabled(params);
      MessageRenderingRegistry renderingRegistry = (MessageRenderingRegistry)FeatureStatus.create(
         "com_facebook_messaginginblue_threadview_features_rendering_messages_plugins_interfaces_render_MibMessageRenderingInterfaceSpec",
         "MibMessageRendering",
         null,
         new Object[]{c, recyclerOwner}
      );
      MessageRegistry messageRegistry = new MessageRegistry(renderingRegistry);
      // Two tables are built from identical arguments, each with its own renderer objects.
      // handlerTable feeds threadViewHolder; registryTable is used only by ColorPlugin.
      HandlerTable handlerTable = createRenderer(
         c, audioProvider, messageProps, recyclerOwner, params, messageRegistry, this.threadViewStyle, features
      );
      HandlerTable registryTable = createRenderer(
         c, audioProvider, messageProps, recyclerOwner, params, messageRegistry, this.threadViewStyle, features
      );
      TimeGapDecorator timeGapDecorator = new TimeGapDecorator(!isTwoUser);
      CenterAlignDecorator adminDecorator = new CenterAlignDecorator();
      ScaledDimens adminDims = new ScaledDimens(c);
      // Admin rows use 16 for every dimension. These insets plus center alignment form the admin
      // list used by the admin, footer and null-state renderers.
      adminDims.setTextSizePx(16);
      adminDims.setImageHeightPx(16);
      adminDims.setPaddingPx(16);
      adminDims.setTopMarginPx(16);
      InsetsDecorator insetsDecorator = new InsetsDecorator(adminDims);
      ImmutableList admin = ImmutableList.of(
         adminDecorator,
         insetsDecorator
      );
      ThreadStatePlugin threadStatePlugin = new ThreadStatePlugin(recyclerOwner, isMarketplaceEnabled);
      boolean enableParticipant = ((FeatureGate)ServiceLocator2.getInstance(1, 26068, this.injector)).isParticipantEnabled(params);
      boolean enableReaction = ((FeatureGate)ServiceLocator2.getInstance(1, 26068, this.injector)).isReactionEnabled(params);
      BadgePlugin badgePlugin = null;
      ParticipantPlugin participantPlugin;
      ProfilePlugin reactionPlugin;
      // Case by case: with neither flag, all three plugins stay null. With either flag,
      // ParticipantPlugin is built. BadgePlugin also needs the participant flag. ProfilePlugin,
      // held in reactionPlugin, needs the profile gate and ignores the reaction flag.
      if (!enableParticipant && !enableReaction) {
         reactionPlugin = null;
         participantPlugin = null;
      } else {
         ContactIdResolver contactIdResolver = (ContactIdResolver)ServiceLocator2.getInstance(2, 25784, this.injector);
         MessageSource messageSource = null;
         ThreadSettings threadSettings = null;
         // Without the profile gate, messageSource and threadSettings reach ParticipantPlugin as
         // null.
         if (((FeatureGate)ServiceLocator2.getInstance(1, 26068, this.injector)).isProfileEnabled(params)) {
            messageSource = (MessageSource)ServiceLocator2.getInstance(3, 26045, this.injector);
         }

         if (((FeatureGate)ServiceLocator2.getInstance(1, 26068, this.injector)).isProfileEnabled(params)) {
            threadSettings = (ThreadSettings)ServiceLocator2.getInstance(4, 26046, this.injector);
         }

         participantPlugin = new ParticipantPlugin(recyclerOwner, params, contactIdResolver, messageSource, threadSettings);
         if (enableParticipant) {
            // BadgePlugin receives the recycler owner only when this second flag is on, and null
            // otherwise.
            RecyclerOwner recyclerForBadges = features.config.getBoolean(288763537465392L)
               ? recyclerOwner
               : null;
            badgePlugin = new BadgePlugin(recyclerForBadges);
         } else {
            badgePlugin = null;
         }

         if (((FeatureGate)ServiceLocator2.getInstance(1, 26068, this.injector)).isProfileEnabled(params)) {
            // ProfilePlugin gets its own lookups of the same three services instead of reusing the
            // values above.
            ContactIdResolver contactIdResolverX = (ContactIdResolver)ServiceLocator2.getInstance(2, 25784, this.injector);
            MessageSource messageSourceX = (MessageSource)ServiceLocator2.getInstance(3, 26045, this.injector);
            ThreadSettings threadSettingsX = (ThreadSettings)ServiceLocator2.getInstance(4, 26046, this.injector);
            reactionPlugin = new ProfilePlugin(params, contactIdResolverX, messageSourceX, threadSettingsX);
         } else {
            reactionPlugin = null;
         }
      }

      GroupNameDecorator groupNameDecorator;
      ReplyPlugin replyPlugin;
      // Only two-user threads get the group-name label and reply handling. A null replyPlugin
      // raises the inset padding below from 0 to 12.
      if (isTwoUser) {
         groupNameDecorator = new GroupNameDecorator();
         replyPlugin = new ReplyPlugin(new ReplyState(recyclerOwner));
      } else {
         groupNameDecorator = null;
         replyPlugin = null;
      }

      StyleAvailability styleAvailabilityAgain = this.configHolder.registry.availability;
      FeatureStatus.counter.getAndIncrement();
      StyleAvailability.ensureInitialized(styleAvailabilityAgain);
      // Standard insets use image height 120 and top margin 90. Example: a two-user thread with
      // marketplace off gets text size 12 and, because replyPlugin exists, padding 0.
      ScaledDimens dims = new ScaledDimens(c);
      dims.setTextSizePx(isMarketplaceEnabled ? 0 : 12);
      dims.setImageHeightPx(120);
      dims.setPaddingPx(replyPlugin == null ? 12 : 0);
      dims.setTopMarginPx(90);
      InsetsDecorator insetsDecorator2 = new InsetsDecorator(dims);
      // A fresh ScaledDimens, so the setters below cannot touch the object given to
      // insetsDecorator2. The compact insets differ only in image height 12 and top margin 12.
      dims = new ScaledDimens(c);
      dims.setTextSizePx(isMarketplaceEnabled ? 0 : 12);
      dims.setImageHeightPx(12);
      dims.setPaddingPx(replyPlugin == null ? 12 : 0);
      dims.setTopMarginPx(12);
      InsetsDecorator compactInsets = new InsetsDecorator(dims);
      LinkPreviewPlugin linkPreviewPlugin = null;
      if (isMarketplaceEnabled) {
         linkPreviewPlugin = new LinkPreviewPlugin(this.threadViewStyle);
      }

      EmojiPlugin emojiPlugin = null;
      if (features.config.getBoolean(288763538841669L)) {
         emojiPlugin = new EmojiPlugin(recyclerOwner);
      }

      TopMarginDecorator topMarginDecorator = new TopMarginDecorator(new MarginConfig(c));
      TypingPlugin typingPlugin = new TypingPlugin();
      ColorPlugin colorPlugin = null;
      // The render3 path gives ColorPlugin its own registry. There, ReplyHeaderRenderer maps to a
      // rounded background plus a bubble header on PerCornerRadii, and the order holds a second,
      // separate header on the same radii. Rendering for it goes through registryTable.
      if (render3Enabled) {
         PerCornerRadii marker = new PerCornerRadii(c);
         ImmutableList.Builder bubbleHeaderDecorators = ImmutableList.builder();
         TypeAheadStyle style = new TypeAheadStyle(c);
         Preconditions6.check(marker);
         style.listener = marker;
         bubbleHeaderDecorators.add(new RoundedBackgroundDecorator(style));
         bubbleHeaderDecorators.add(this.createHeader(c, marker));
         ImmutableList bubbleHeaderList = bubbleHeaderDecorators.build();
         RegistryBuilder builder = new RegistryBuilder();
         builder.register(ReplyHeaderRenderer.class, bubbleHeaderList);
         ImmutableList.Builder orderBuilder = ImmutableList.builder();
         orderBuilder.add(this.createHeader(c, marker));
         builder.order = orderBuilder.build();
         colorPlugin = new ColorPlugin(registryTable, new Registry(builder));
      }

      SeparatorPlugin separatorPlugin = null;
      if (render3Enabled) {
         separatorPlugin = new SeparatorPlugin();
      }

      // Three variants share the same plugin instances. otherRows is the full list,
      // otherRowsNoTyping passes null for typing so buildPluginList drops it, and compactRows
      // swaps in compactInsets.
      ImmutableList otherRows = buildPluginList(
         colorPlugin,
         participantPlugin,
         reactionPlugin,
         threadStatePlugin,
         badgePlugin,
         separatorPlugin,
         replyPlugin,
         insetsDecorator2,
         groupNameDecorator,
         linkPreviewPlugin,
         typingPlugin,
         emojiPlugin,
         topMarginDecorator
      );
      ImmutableList otherRowsNoTyping = buildPluginList(
         colorPlugin,
         participantPlugin,
         reactionPlugin,
         threadStatePlugin,
         badgePlugin,
         separatorPlugin,
         replyPlugin,
         insetsDecorator2,
         groupNameDecorator,
         linkPreviewPlugin,
         null,
         emojiPlugin,
         topMarginDecorator
      );
      ImmutableList compactRows = buildPluginList(
         colorPlugin,
         participantPlugin,
         reactionPlugin,
         threadStatePlugin,
         badgePlugin,
         separatorPlugin,
         replyPlugin,
         compactInsets,
         groupNameDecorator,
         linkPreviewPlugin,
         typingPlugin,
         emojiPlugin,
         topMarginDecorator
      );
      // Each of these lists starts with its own header from createHeader, followed by the plugins.
      ImmutableList.Builder textRowsBuilder = ImmutableList.builder();
      textRowsBuilder.add(this.createHeader(c, radius));
      textRowsBuilder.addAll(otherRows);
      ImmutableList textRows = textRowsBuilder.build();
      textRowsBuilder = ImmutableList.builder();
      textRowsBuilder.add(this.createHeader(c, radius));
      textRowsBuilder.addAll(otherRowsNoTyping);
      ImmutableList textRowsNoTyping = textRowsBuilder.build();
      // audioRows holds only a header and a rounded background, both on the shared radius. It is
      // registered nowhere on its own and reaches the registry only through audioRecordingRows.
      textRowsBuilder = ImmutableList.builder();
      textRowsBuilder.add(this.createHeader(c, radius));
      TypeAheadStyle backgroundStyle = new TypeAheadStyle(c);
      Preconditions6.check(radius);
      backgroundStyle.listener = radius;
      textRowsBuilder.add(new RoundedBackgroundDecorator(backgroundStyle));
      ImmutableList audioRows = textRowsBuilder.build();
      // Marketplace headers use radii converted by DimensionUtil.toPx from 12 and 4, passed with
      // render3Enabled to a separate CornerRadiusCalculator.
      float defaultRadius = DimensionUtil.toPx(c, 12.0F);
      float pilledRadius = DimensionUtil.toPx(c, 4.0F);
      BubbleBackgroundDecorator marketplaceRow = this.createHeader(c, new CornerRadiusCalculator(c, defaultRadius, pilledRadius, render3Enabled));
      ImmutableList.Builder builder = ImmutableList.builder();
      builder.addAll(audioRows);
      builder.addAll(otherRows);
      ImmutableList audioRecordingRows = builder.build();
      // Marketplace header, then OverlapMarginDecorator, then the compact plugin list; only
      // MontageShareRenderer uses this list.
      builder = ImmutableList.builder();
      builder.add(marketplaceRow);
      builder.add(new OverlapMarginDecorator());
      builder.addAll(compactRows);
      ImmutableList marketplaceOverlapRows = builder.build();
      // otherRows followed by the time-gap decorator; this list is reachable only through the
      // alignment switch below.
      builder = ImmutableList.builder();
      builder.addAll(otherRows);
      builder.add(timeGapDecorator);
      ImmutableList timeGapListWithTextRenderer = builder.build();
      // Maps each renderer class, plus MessageProps for custom messages, to its decorator list.
      // Admin, footer and null-state share the admin list, while ReplyHeaderRenderer and
      // FallbackRenderer share audioRecordingRows.
      RegistryBuilder alias = new RegistryBuilder();
      alias.register(AdminMessageRenderer.class, admin);
      alias.register(AudioMessageRenderer.class, textRows);
      alias.register(GifBubbleRenderer.class, textRows);
      alias.register(ActionItemRenderer.class, textRowsNoTyping);
      alias.register(PhotoRenderer.class, textRows);
      alias.register(LinkItemRenderer.class, otherRows);
      alias.register(MessageProps.class, textRows);
      alias.register(MontageShareRenderer.class, marketplaceOverlapRows);
      alias.register(SystemMessageRenderer.class, textRows);
      alias.register(ReplyHeaderRenderer.class, audioRecordingRows);
      alias.register(FooterRenderer.class, admin);
      alias.register(NullStateRenderer.class, admin);
      alias.register(FallbackRenderer.class, audioRecordingRows);
      String renderingStyleName = params.A0M;
      RenderingAvailability renderingAvailability = messageRegistry.registry.availability;
      FeatureStatus.counter.getAndIncrement();
      ImmutableMap alignments = null;
      // Alignment overrides exist only for the group chat room style, and only when that rendering
      // is available. In every other case alignments stays null and the loop is skipped.
      if (renderingStyleName.equals("mib_style_group_chat_room") && RenderingAvailability.isGroupChatRoomEnabled(renderingAvailability)) {
         FeatureStatus.counter.getAndIncrement();
         ImmutableMap.Builder alignmentBuilder = ImmutableMap.builder();
         alignmentBuilder.put(GroupChatRoomRenderer.class, RowAlignment.ALIGN_CENTER);
         alignments = alignmentBuilder.build();
      }

      if (alignments != null) {
         Iterator iterator = alignments.entrySet().iterator();

         while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            ImmutableList value;
            // Ordinals 1 to 5 select specific lists and anything else falls back to otherRows, so
            // reordering RowAlignment changes which list GroupChatRoomRenderer receives.
            switch (((RowAlignment)entry.getValue()).ordinal()) {
               case 1:
                  value = timeGapListWithTextRenderer;
                  break;
               case 2:
                  value = admin;
                  break;
               case 3:
                  value = textRows;
                  break;
               case 4:
                  value = audioRecordingRows;
                  break;
               case 5:
                  value = textRowsNoTyping;
                  break;
               default:
                  value = otherRows;
            }

            alias.register((Class)entry.getKey(), value);
         }
      }

      // The Registry is created only after every registration and the order are set on alias.
      alias.order = otherRows;
      Registry renderRegistry = new Registry(alias);
      this.threadViewHolder = new HandlerDispatcher(handlerTable, renderRegistry);
   }

   /**
    * Builds a bubble background decorator whose spec carries the given corner radii and the
    * current threadViewStyle. It must run after threadViewStyle is assigned, or the spec would
    * hold null.
    */
   private BubbleBackgroundDecorator createHeader(Context context, CornerRadiusCalculator radius) {
      BubbleSpec spec = new BubbleSpec(context);
      Preconditions6.check(radius);
      spec.cornerRadius = radius;
      spec.style = this.threadViewStyle;
      return new BubbleBackgroundDecorator(spec);
   }

   /**
    * Builds the table from item classes to renderers. Most classes get one renderer, while GifData
    * and PhotoListItem get two. The style name may add a group chat room or marketplace entry, and
    * FallbackRenderer becomes the default handler.
    */
   public static HandlerTable createRenderer(
      Context context,
      APAProviderShape0S0000000 audioProvider,
      MessageProps props,
      RecyclerOwner recyclerOwner,
      FreddieMessengerParams params,
      MessageRegistry messageRegistry,
      MessageMeasurer threadViewStyle,
      FeatureConfig features
   ) {
      LinkItemRenderer text = new LinkItemRenderer(threadViewStyle);
      GifBubbleRenderer gifBubbleRenderer = new GifBubbleRenderer(threadViewStyle);
      AudioMessageRenderer audio = new AudioMessageRenderer(audioProvider, threadViewStyle);
      // The feature switch reaches PhotoRenderer as 1 or 0.
      int featureFlag = features.isEnabled() ? 1 : 0;
      PhotoStyle photoStyle = new PhotoStyle(recyclerOwner);
      // Both color arguments resolve the same WEB_WASH color.
      PhotoRenderer photoRenderer = new PhotoRenderer(
         photoStyle,
         threadViewStyle,
         ColorResolver.resolve(context, ColorUsage.WEB_WASH),
         ColorResolver.resolve(context, ColorUsage.WEB_WASH),
         featureFlag
      );
      HandlerRegistry baseRegistry = new HandlerRegistry();
      baseRegistry.register(AdminMessageItem.class, new AdminMessageRenderer());
      baseRegistry.register(GifData.class, new GifRenderer(), gifBubbleRenderer);
      baseRegistry.register(ActionItem.class, new ActionItemRenderer(threadViewStyle));
      baseRegistry.register(LinkItem.class, text);
      baseRegistry.register(AudioMessageItem.class, audio);
      baseRegistry.register(
         PhotoListItem.class, photoRenderer, new MultiPhotoRenderer(photoStyle, threadViewStyle)
      );
      baseRegistry.register(CustomMessageItem.class, props);
      baseRegistry.register(MontageShareItem.class, new MontageShareRenderer());
      baseRegistry.register(ReplyHeaderMessage.class, new ReplyHeaderRenderer());
      baseRegistry.register(SystemMessageItem.class, new SystemMessageRenderer(params, threadViewStyle, recyclerOwner));
      baseRegistry.register(FooterMessage.class, new FooterRenderer());
      baseRegistry.register(NullStateMessage.class, new NullStateRenderer(context, params, recyclerOwner));
      // params.A0M must be non-null here too, as equals is called on it.
      String styleId = params.A0M;
      RenderingAvailability availability = messageRegistry.registry.availability;
      FeatureStatus.counter.getAndIncrement();
      ImmutableMap extraRenderers = null;
      if (styleId.equals("mib_style_group_chat_room") && RenderingAvailability.isGroupChatRoomEnabled(availability)) {
         FeatureStatus.counter.getAndIncrement();
         ImmutableMap.Builder groupBuilder = ImmutableMap.builder();
         groupBuilder.put(GroupChatRoomItem.class, ImmutableList.of(new GroupChatRoomRenderer()));
         extraRenderers = groupBuilder.build();
      } else if (styleId.equals("mib_style_marketplace")) {
         // The marketplace state is resolved once from the kill switch and then cached.
         if (availability.marketplaceState == null) {
            // Runs only while the state is unset, so the kill switch and flag cache are consulted
            // at most once per availability object, even when the lookup throws.
            FeatureStatus.counter.getAndIncrement();
            try {
               KillSwitchChecker killSwitch = availability.killSwitch;
               Boolean needed;
               if (killSwitch == null) {
                  needed = null;
               } else {
                  needed = killSwitch.isNeeded("com.facebook.messaginginblue.threadview.features.rendering.messages.plugins.marketplace.MarketplaceKillSwitch");
               }

               boolean enabled;
               // The result comes first from the kill switch answer, then from the shared
               // BooleanFlagCache; with neither, the cache is set to true. Example: no kill switch
               // and an empty cache give enabled true and marketplaceState ON, and later callers
               // read true from the cache.
               if (needed != null) {
                  enabled = needed;
               } else if (BooleanFlagCache.cachedValue != null) {
                  enabled = BooleanFlagCache.cachedValue;
               } else {
                  BooleanFlagCache.cachedValue = true;
                  enabled = true;
               }

               if (enabled) {
                  availability.marketplaceState = FeatureStatus.ON;
               } else {
                  availability.marketplaceState = FeatureStatus.OFF;
               }
            } catch (Exception e) {
               // A failing lookup still records OFF before rethrowing, so later calls skip the
               // check and never add MarketplaceRenderer.
               availability.marketplaceState = FeatureStatus.OFF;
               throw e;
            }
         }

         // Any state other than OFF, ON included, adds MarketplaceRenderer for MarketplaceItem.
         if (availability.marketplaceState != FeatureStatus.OFF) {
            FeatureStatus.counter.getAndIncrement();
            ImmutableMap.Builder marketplaceBuilder = ImmutableMap.builder();
            marketplaceBuilder.put(MarketplaceItem.class, ImmutableList.of(new MarketplaceRenderer()));
            extraRenderers = marketplaceBuilder.build();
         }
      }

      // Extra entries go directly into handlersByClass, bypassing register; null keys are skipped.
      if (extraRenderers != null) {
         Iterator iterator = extraRenderers.entrySet().iterator();

         while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            Class key = (Class)entry.getKey();
            Iterable value = (Iterable)entry.getValue();
            Preconditions6.check(value);
            if (key != null) {
               baseRegistry.handlersByClass.put(key, value);
            }
         }
      }

      FallbackRenderer fallbackRenderer = new FallbackRenderer(recyclerOwner);
      FeatureStatus.counter.getAndIncrement();
      Preconditions6.check(fallbackRenderer);
      baseRegistry.defaultHandler = fallbackRenderer;
      return new HandlerTable(baseRegistry);
   }

   /**
    * Builds one plugin list in a fixed order, leaving out each optional argument that is null.
    * threadStatePlugin, insetsDecorator and topMarginDecorator are always added, and
    * ImmutableList.Builder rejects null, so those three must be non-null. reactionPlugin is placed
    * after replyPlugin, not third as in the parameter list.
    */
   public static ImmutableList buildPluginList(
      ColorPlugin colorPlugin,
      ParticipantPlugin participantPlugin,
      ProfilePlugin reactionPlugin,
      ThreadStatePlugin threadStatePlugin,
      BadgePlugin badgePlugin,
      SeparatorPlugin separatorPlugin,
      ReplyPlugin replyPlugin,
      InsetsDecorator insetsDecorator,
      GroupNameDecorator groupNameDecorator,
      LinkPreviewPlugin linkPreviewPlugin,
      TypingPlugin typingPlugin,
      EmojiPlugin emojiPlugin,
      TopMarginDecorator topMarginDecorator
   ) {
      ImmutableList.Builder builder = ImmutableList.builder();
      if (colorPlugin != null) {
         builder.add(colorPlugin);
      }

      if (participantPlugin != null) {
         builder.add(participantPlugin);
      }

      builder.add(threadStatePlugin);
      if (badgePlugin != null) {
         builder.add(badgePlugin);
      }

      if (separatorPlugin != null) {
         builder.add(separatorPlugin);
      }

      if (replyPlugin != null) {
         builder.add(replyPlugin);
      }

      if (reactionPlugin != null) {
         builder.add(reactionPlugin);
      }

      builder.add(insetsDecorator);
      if (groupNameDecorator != null) {
         builder.add(groupNameDecorator);
      }

      if (linkPreviewPlugin != null) {
         builder.add(linkPreviewPlugin);
      }

      if (typingPlugin != null) {
         builder.add(typingPlugin);
      }

      if (emojiPlugin != null) {
         builder.add(emojiPlugin);
      }

      builder.add(topMarginDecorator);
      return builder.build();
   }
}
