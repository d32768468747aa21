/*
 * Maps a plugin id to the fully qualified class name of a plugin, returned as a string literal.
 * The switch has one case for each id from 0 to 124, and no two cases return the same string. Any
 * other value, negatives included, reaches default and throws. The ids are positional: changing
 * the string a case returns changes the result for every caller that passes that id.
 */
package app.feed;

public final class PluginNameLookup {
   public static String getPluginName(int pluginId) {
      String pluginName;
      switch(pluginId) {
      // Ids 0 to 30 all name classes placed directly in feed.rows.sections: a call-to-action part
      // definition at 0, nine BelowFooter variants at 1 to 9, and two Context classes at 10 and
      // 11.
      case 0:
         pluginName = "com.facebook.feed.rows.sections.BasicStoryCtaPartDefinitionPlugin";
         break;
      case 1:
         pluginName = "com.facebook.feed.rows.sections.BelowFooterCommentGroupFeedStoryPlugin";
         break;
      case 2:
         pluginName = "com.facebook.feed.rows.sections.BelowFooterDetailsButtonFeedStoryPlugin";
         break;
      case 3:
         pluginName = "com.facebook.feed.rows.sections.BelowFooterFollowUpGroupFeedStoryPlugin";
         break;
      case 4:
         pluginName = "com.facebook.feed.rows.sections.BelowFooterInlineCommentComposerFeedStoryPlugin";
         break;
      case 5:
         pluginName = "com.facebook.feed.rows.sections.BelowFooterInlineSurveyFeedStoryPlugin";
         break;
      case 6:
         pluginName = "com.facebook.feed.rows.sections.BelowFooterInterestsDeepDiveSeeMoreFooterPlugin";
         break;
      case 7:
         pluginName = "com.facebook.feed.rows.sections.BelowFooterSeeMorePostsFeedStoryPlugin";
         break;
      case 8:
         pluginName = "com.facebook.feed.rows.sections.BelowFooterStoryPromotionPlugin";
         break;
      case 9:
         pluginName = "com.facebook.feed.rows.sections.BelowFooterViewAllCommentsFeedStoryPlugin";
         break;
      case 10:
         pluginName = "com.facebook.feed.rows.sections.ContextExplanationSelectorPlugin";
         break;
      case 11:
         pluginName = "com.facebook.feed.rows.sections.ContextGeoblockVideoInfoPlugin";
         break;
      // Ids 12 to 20 all end in FeedStoryCtaPlugin and differ only in the feature word in front.
      case 12:
         pluginName = "com.facebook.feed.rows.sections.AddFriendFeedStoryCtaPlugin";
         break;
      case 13:
         pluginName = "com.facebook.feed.rows.sections.AttachmentFeedStoryCtaPlugin";
         break;
      case 14:
         pluginName = "com.facebook.feed.rows.sections.DirectInstallProgressFeedStoryCtaPlugin";
         break;
      case 15:
         pluginName = "com.facebook.feed.rows.sections.GroupsInviteFeedStoryCtaPlugin";
         break;
      case 16:
         pluginName = "com.facebook.feed.rows.sections.InstagramFeedStoryCtaPlugin";
         break;
      case 17:
         pluginName = "com.facebook.feed.rows.sections.ReportTagOverlayFeedStoryCtaPlugin";
         break;
      case 18:
         pluginName = "com.facebook.feed.rows.sections.StoryFeedStoryCtaPlugin";
         break;
      case 19:
         pluginName = "com.facebook.feed.rows.sections.StoryRingPromptFeedStoryCtaPlugin";
         break;
      case 20:
         pluginName = "com.facebook.feed.rows.sections.SubstoriesHScrollFeedStoryCtaPlugin";
         break;
      // Ids 21 to 28 all end in PartDefinitionPlugin.
      case 21:
         pluginName = "com.facebook.feed.rows.sections.AggregatedGraphQLStoryPartDefinitionPlugin";
         break;
      case 22:
         pluginName = "com.facebook.feed.rows.sections.BasicGroupPartDefinitionPlugin";
         break;
      case 23:
         pluginName = "com.facebook.feed.rows.sections.ConversationFirstGraphQLStoryPartDefinitionPlugin";
         break;
      case 24:
         pluginName = "com.facebook.feed.rows.sections.EdgeGraphQLStoryPartDefinitionPlugin";
         break;
      case 25:
         pluginName = "com.facebook.feed.rows.sections.FunFactsAggregatedGraphQLStoryPartDefinitionPlugin";
         break;
      case 26:
         pluginName = "com.facebook.feed.rows.sections.OfflineGraphQLStoryPartDefinitionPlugin";
         break;
      case 27:
         pluginName = "com.facebook.feed.rows.sections.ProfessionalRatingGraphQLStoryPartDefinitionPlugin";
         break;
      case 28:
         pluginName = "com.facebook.feed.rows.sections.SharedGraphQLStoryPartDefinitionPlugin";
         break;
      // 29 and 30 are the two SubStory footer names and the last ids placed directly in
      // feed.rows.sections.
      case 29:
         pluginName = "com.facebook.feed.rows.sections.SubStoryDefaultFooterPlugin";
         break;
      case 30:
         pluginName = "com.facebook.feed.rows.sections.SubStoryReactionsFooterWrapperPlugin";
         break;
      // Ids 31 to 41 sit one level deeper, in feed.rows.sections.content, and each simple name
      // starts with FeedStory.
      case 31:
         pluginName = "com.facebook.feed.rows.sections.content.FeedStoryAutoTranslatePlugin";
         break;
      case 32:
         pluginName = "com.facebook.feed.rows.sections.content.FeedStoryFunFactsSelectorPlugin";
         break;
      case 33:
         pluginName = "com.facebook.feed.rows.sections.content.FeedStoryGroupCommerceAttachmentPlugin";
         break;
      case 34:
         pluginName = "com.facebook.feed.rows.sections.content.FeedStoryLingualTextSelectorPlugin";
         break;
      case 35:
         pluginName = "com.facebook.feed.rows.sections.content.FeedStorySeeTranslationPlugin";
         break;
      case 36:
         pluginName = "com.facebook.feed.rows.sections.content.FeedStoryStickerPlugin";
         break;
      case 37:
         pluginName = "com.facebook.feed.rows.sections.content.FeedStoryAskedFunFactsQuestionPlugin";
         break;
      case 38:
         pluginName = "com.facebook.feed.rows.sections.content.FeedStoryFunFactsQuestionPlugin";
         break;
      case 39:
         pluginName = "com.facebook.feed.rows.sections.content.FeedStoryFunFactsToasteePlugin";
         break;
      case 40:
         pluginName = "com.facebook.feed.rows.sections.content.FeedStoryMultilingualStoryPlugin";
         break;
      case 41:
         pluginName = "com.facebook.feed.rows.sections.content.FeedStoryTextSelectorPlugin";
         break;
      // Ids 42 to 50 come from four subpackages of header.actions: button.impl for 42 and for 46
      // to 50, then easyhide, menu and seefirst for 43, 44 and 45 in that order, so the button
      // classes are not contiguous.
      case 42:
         pluginName = "com.facebook.feed.rows.sections.header.actions.button.impl.FeedStoryHeaderActionsButtonPlugin";
         break;
      case 43:
         pluginName = "com.facebook.feed.rows.sections.header.actions.easyhide.FeedStoryHeaderActionsEasyHidePlugin";
         break;
      case 44:
         pluginName = "com.facebook.feed.rows.sections.header.actions.menu.FeedStoryHeaderActionsMenuPlugin";
         break;
      case 45:
         pluginName = "com.facebook.feed.rows.sections.header.actions.seefirst.FeedStoryHeaderActionsSeeFirstPlugin";
         break;
      case 46:
         pluginName = "com.facebook.feed.rows.sections.header.actions.button.impl.FeedStoryHeaderFollowButtonPlugin";
         break;
      case 47:
         pluginName = "com.facebook.feed.rows.sections.header.actions.button.impl.FeedStoryHeaderFriendButtonPlugin";
         break;
      case 48:
         pluginName = "com.facebook.feed.rows.sections.header.actions.button.impl.FeedStoryHeaderGroupJoinButtonPlugin";
         break;
      case 49:
         pluginName = "com.facebook.feed.rows.sections.header.actions.button.impl.FeedStoryHeaderLikeButtonPlugin";
         break;
      case 50:
         pluginName = "com.facebook.feed.rows.sections.header.actions.button.impl.FeedStoryHeaderSaveButtonPlugin";
         break;
      // Ids 51 to 55 are HeaderActor classes in header.actor.impl; 85 later returns one more class
      // from that same package.
      case 51:
         pluginName = "com.facebook.feed.rows.sections.header.actor.impl.HeaderActorBadgeStylePlugin";
         break;
      case 52:
         pluginName = "com.facebook.feed.rows.sections.header.actor.impl.HeaderActorFrescoImagePlugin";
         break;
      case 53:
         pluginName = "com.facebook.feed.rows.sections.header.actor.impl.HeaderActorToProfileAsPrimaryActorPlugin";
         break;
      case 54:
         pluginName = "com.facebook.feed.rows.sections.header.actor.impl.HeaderActorPresencePlugin";
         break;
      case 55:
         pluginName = "com.facebook.feed.rows.sections.header.actor.impl.HeaderActorStoryRingPlugin";
         break;
      // Ids 56 to 61 and 62 to 67 run in parallel, and adding 6 to an id in the first range gives
      // its Kotlin-package entry; for example, 57 returns ContextHeaderPlugin in header.extensions
      // and 63 returns ContextHeaderPlugin in header.extensions.kotlin.plugins.
      case 56:
         pluginName = "com.facebook.compass.feedplugins.CompassContextHeaderPlugin";
         break;
      case 57:
         pluginName = "com.facebook.feed.rows.sections.header.extensions.ContextHeaderPlugin";
         break;
      case 58:
         pluginName = "com.facebook.feed.rows.sections.header.extensions.ExplanationPlugin";
         break;
      case 59:
         pluginName = "com.facebook.feed.rows.sections.header.extensions.SocialContextExplanationPlugin";
         break;
      case 60:
         pluginName = "com.facebook.groups.feedplugins.GroupsUnconnectedContentContextHeaderPlugin";
         break;
      case 61:
         pluginName = "com.facebook.video.watch.plugins.WatchContextHeaderPlugin";
         break;
      // The simple class names for 63, 64 and 65 are the same as those for 57, 58 and 59, so only
      // the package part tells each pair apart; comparing just the text after the last dot would
      // merge those pairs.
      case 62:
         pluginName = "com.facebook.compass.feedplugins.kotlin.CompassContextHeaderKotlinPlugin";
         break;
      case 63:
         pluginName = "com.facebook.feed.rows.sections.header.extensions.kotlin.plugins.ContextHeaderPlugin";
         break;
      case 64:
         pluginName = "com.facebook.feed.rows.sections.header.extensions.kotlin.plugins.ExplanationPlugin";
         break;
      case 65:
         pluginName = "com.facebook.feed.rows.sections.header.extensions.kotlin.plugins.SocialContextExplanationPlugin";
         break;
      case 66:
         pluginName = "com.facebook.groups.feedplugins.kotlin.GroupsUnconnectedContentContextHeaderKotlinPlugin";
         break;
      case 67:
         pluginName = "com.facebook.video.watch.plugins.kotlin.WatchContextHeaderKotlinPlugin";
         break;
      // Ids 68 to 79 are ContextExplanation classes directly in feed.rows.sections.header; 68 is
      // the only Approved one, and 69 to 79 are all Unapproved variants.
      case 68:
         pluginName = "com.facebook.feed.rows.sections.header.ContextExplanationApprovedPlugin";
         break;
      case 69:
         pluginName = "com.facebook.feed.rows.sections.header.ContextExplanationUnapprovedPlugin";
         break;
      case 70:
         pluginName = "com.facebook.feed.rows.sections.header.ContextExplanationUnapprovedBloodRequestUpsellPlugin";
         break;
      case 71:
         pluginName = "com.facebook.feed.rows.sections.header.ContextExplanationUnapprovedCrisisNewsUpsellPlugin";
         break;
      case 72:
         pluginName = "com.facebook.feed.rows.sections.header.ContextExplanationUnapprovedFundraiserTipsHeaderPlugin";
         break;
      case 73:
         pluginName = "com.facebook.feed.rows.sections.header.ContextExplanationUnapprovedFundraiserUpsellHeaderPlugin";
         break;
      case 74:
         pluginName = "com.facebook.feed.rows.sections.header.ContextExplanationUnapprovedNTStoryHeaderPlugin";
         break;
      case 75:
         pluginName = "com.facebook.feed.rows.sections.header.ContextExplanationUnapprovedThrowbackFeedStoryHeaderPreviewPlugin";
         break;
      case 76:
         pluginName = "com.facebook.feed.rows.sections.header.ContextExplanationUnapprovedThrowbackFeedStoryHeaderPreviewV2Plugin";
         break;
      case 77:
         pluginName = "com.facebook.feed.rows.sections.header.ContextExplanationUnapprovedThrowbackSharedStoryHeaderPlugin";
         break;
      case 78:
         pluginName = "com.facebook.feed.rows.sections.header.ContextExplanationUnapprovedThrowbackSharedStoryHeaderV2Plugin";
         break;
      case 79:
         pluginName = "com.facebook.feed.rows.sections.header.ContextExplanationUnapprovedThrowbackSharedStoryPlugin";
         break;
      // Ids 80 to 84 return the HeaderSubtitle and HeaderTitle classes from the same header
      // package.
      case 80:
         pluginName = "com.facebook.feed.rows.sections.header.HeaderSubtitleWrapperBasePlugin";
         break;
      case 81:
         pluginName = "com.facebook.feed.rows.sections.header.HeaderSubtitleWrapperNativeTemplatePlugin";
         break;
      case 82:
         pluginName = "com.facebook.feed.rows.sections.header.HeaderSubtitleWrapperWithIdentityBadgesPlugin";
         break;
      case 83:
         pluginName = "com.facebook.feed.rows.sections.header.HeaderSubtitlePlugin";
         break;
      case 84:
         pluginName = "com.facebook.feed.rows.sections.header.HeaderTitlePlugin";
         break;
      // Ids 85 to 89 are FeedStoryBaseHeader classes; 85 lives in header.actor.impl, while 86 to
      // 89 live in header itself.
      case 85:
         pluginName = "com.facebook.feed.rows.sections.header.actor.impl.FeedStoryBaseHeaderActorPlugin";
         break;
      case 86:
         pluginName = "com.facebook.feed.rows.sections.header.FeedStoryBaseHeaderActionsPlugin";
         break;
      case 87:
         pluginName = "com.facebook.feed.rows.sections.header.FeedStoryBaseHeaderDataSaverModePlugin";
         break;
      case 88:
         pluginName = "com.facebook.feed.rows.sections.header.FeedStoryBaseHeaderPinnedPlugin";
         break;
      case 89:
         pluginName = "com.facebook.feed.rows.sections.header.FeedStoryBaseHeaderTitleAndSubtitlePlugin";
         break;
      // From 90 on, the names leave feed.rows.sections for a feedplugins root: 90 to 93 are in
      // attachments.photo and 94 to 96 in graphqlstory.followup.
      case 90:
         pluginName = "com.facebook.feedplugins.attachments.photo.OfferDetailsPhotoAttachmentPlugin";
         break;
      case 91:
         pluginName = "com.facebook.feedplugins.attachments.photo.PhotoAttachmentPlugin";
         break;
      case 92:
         pluginName = "com.facebook.feedplugins.attachments.photo.PhotoAttachmentWithWarningPlugin";
         break;
      case 93:
         pluginName = "com.facebook.feedplugins.attachments.photo.SphericalPhotoAttachmentPlugin";
         break;
      case 94:
         pluginName = "com.facebook.feedplugins.graphqlstory.followup.FollowUpNativeTemplatesPlugin";
         break;
      case 95:
         pluginName = "com.facebook.feedplugins.graphqlstory.followup.FollowUpPlugin";
         break;
      case 96:
         pluginName = "com.facebook.feedplugins.graphqlstory.followup.QuickPromotionNativeTemplateFeedUnitPlugin";
         break;
      // Ids 97 to 107 all sit in feedplugins.graphqlstory.footer, starting with three BlingBar
      // classes at 97 to 99.
      case 97:
         pluginName = "com.facebook.feedplugins.graphqlstory.footer.BlingBarUFIFeedbackSummaryPlugin";
         break;
      case 98:
         pluginName = "com.facebook.feedplugins.graphqlstory.footer.BlingBarUFIFrictionPlugin";
         break;
      case 99:
         pluginName = "com.facebook.feedplugins.graphqlstory.footer.BlingBarVoiceSwitcherPlugin";
         break;
      case 100:
         pluginName = "com.facebook.feedplugins.graphqlstory.footer.AdBreakHideFooterPlugin";
         break;
      case 101:
         pluginName = "com.facebook.feedplugins.graphqlstory.footer.ConversationFirstFooterPlugin";
         break;
      case 102:
         pluginName = "com.facebook.feedplugins.graphqlstory.footer.DefaultFooterPlugin";
         break;
      case 103:
         pluginName = "com.facebook.feedplugins.graphqlstory.footer.DisplayTimeInvalidationFooterPlugin";
         break;
      case 104:
         pluginName = "com.facebook.feedplugins.graphqlstory.footer.FindFriendsFooterPlugin";
         break;
      case 105:
         pluginName = "com.facebook.feedplugins.graphqlstory.footer.GroupInvitationFooterPlugin";
         break;
      case 106:
         pluginName = "com.facebook.feedplugins.graphqlstory.footer.InterestsDeepDiveHideFooterPlugin";
         break;
      case 107:
         pluginName = "com.facebook.feedplugins.graphqlstory.footer.ReactionsFooterPlugin";
         break;
      // Ids 108 to 113 are outside the feed packages: 108 is in interstitial.manager, and 109 to
      // 113 are in threadview subpackages, two action providers followed by three fetch layer
      // providers.
      case 108:
         pluginName = "com.facebook.interstitial.manager.NullInterstitialControllerPlugin";
         break;
      case 109:
         pluginName = "com.facebook.messaginginblue.threadview.actions.provider.impl.MibDefaultActionsProviderPlugin";
         break;
      case 110:
         pluginName = "com.facebook.messaginginblue.threadview.actions.provider.msys.MibMsysActionsProviderPlugin";
         break;
      case 111:
         pluginName = "com.facebook.messaginginblue.threadview.data.services.fetch.provider.core.GemstoneFetchLayerProviderPlugin";
         break;
      case 112:
         pluginName = "com.facebook.messaginginblue.threadview.data.services.fetch.provider.core.GroupChatRoomFetchLayerProviderPlugin";
         break;
      case 113:
         pluginName = "com.facebook.messaginginblue.threadview.data.services.fetch.provider.core.MibDefaultFetchLayerProviderPlugin";
         break;
      // Ids 114 and 115 are the two names ending in PreloadablePlugin; 124 returns a second class
      // from the notifications.datafetch package that 115 uses.
      case 114:
         pluginName = "com.facebook.groups.tab.fragment.GroupsTabPreloadablePlugin";
         break;
      case 115:
         pluginName = "com.facebook.notifications.datafetch.NotificationsPreloadablePlugin";
         break;
      // Ids 116 to 123 all sit in timeline.contextualprofiles.sections.plugins and all start with
      // IMContextualProfile.
      case 116:
         pluginName = "com.facebook.timeline.contextualprofiles.sections.plugins.IMContextualProfileFavoritePlacesComponentTilePlugin";
         break;
      case 117:
         pluginName = "com.facebook.timeline.contextualprofiles.sections.plugins.IMContextualProfileGamingActivityComponentTilePlugin";
         break;
      case 118:
         pluginName = "com.facebook.timeline.contextualprofiles.sections.plugins.IMContextualProfileGroupMemberIntegrityStatsTilePlugin";
         break;
      case 119:
         pluginName = "com.facebook.timeline.contextualprofiles.sections.plugins.IMContextualProfileGroupMemberRecentActivityTilePlugin";
         break;
      case 120:
         pluginName = "com.facebook.timeline.contextualprofiles.sections.plugins.IMContextualProfileMemberBadgesTilePlugin";
         break;
      case 121:
         pluginName = "com.facebook.timeline.contextualprofiles.sections.plugins.IMContextualProfileRecentPhotosTilePlugin";
         break;
      case 122:
         pluginName = "com.facebook.timeline.contextualprofiles.sections.plugins.IMContextualProfileThingsInCommonTilePlugin";
         break;
      case 123:
         pluginName = "com.facebook.timeline.contextualprofiles.sections.plugins.IMContextualProfileWorkInformationTilePlugin";
         break;
      // 124 is the highest id covered; passing 125 falls through to default.
      case 124:
         pluginName = "com.facebook.notifications.datafetch.NotificationsParallelFetchPlugin";
         break;
      // Example: getPluginName(125) throws IllegalArgumentException with the message "pluginId not
      // found: 125", and getPluginName(-3) gives "pluginId not found: -3".
      default:
         StringBuilder message = new StringBuilder("pluginId not found: ");
         message.append(pluginId);
         throw new IllegalArgumentException(message.toString());
      }

      // Reached only after a matching case has assigned pluginName, so the result is never null.
      return pluginName;
   }
}
