/*
 * Builds the empty-thread header data for a thread view, choosing a layout by the style string and
 * returning null when no style matches or its feature is off. buildNullState compares the style
 * against four names in turn. The test, marketplace and group chat room branches each compute
 * their feature status once and cache it on the NullStateFeatures object from the provider, while
 * the unset style asks isUnsetStyleEnabled on every call. Each enabled branch fills a
 * NullStateDataBuilder from the RenderContext and wraps it in NullStateData, and formatJoinDate
 * supplies the join-date subtitle for the marketplace branch.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaginginblue.threadview.data.model.marketplace.MarketplaceThreadUserData;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class NullStateBuilder {
  /**
   * Supplies the NullStateFeatures read by every buildNullState call, so statuses written to it
   * persist for later calls while provider.features is the same object.
   */
  public final NullStateFeaturesHolder provider;

  public static String formatJoinDate(Context context, long epochSecs) {
    // Zero or negative input yields the empty string, so callers leave the subtitle unset.
    if (epochSecs <= 0) {
      return "";
    }
    // Converts seconds to the milliseconds Date expects, e.g. 1 becomes 1000.
    Date joinDate = new Date(epochSecs * 1000);
    // Both years are formatted with the US locale, so the string comparison below compares like
    // with like.
    Locale locale = Locale.US;
    String currentYear = Integer.toString(Calendar.getInstance(locale).get(Calendar.YEAR));
    String joinYear = new SimpleDateFormat("yyyy", locale).format(joinDate);
    // In the same year, the month-and-year resource gets the abbreviated month from pattern MMM;
    // any other year gets the year-only resource.
    if (joinYear.equals(currentYear)) {
      final String pattern = "MMM";
      String joinMonth = new SimpleDateFormat(pattern, locale).format(joinDate);
      return context
          .getResources()
          .getString(R.string.mib_null_state_marketplace_join_month_year, joinMonth, joinYear);
    }
    return context.getResources().getString(R.string.mib_null_state_marketplace_join_year, joinYear);
  }

  /**
   * style must be non-null, since style.equals would throw otherwise. A matching style whose
   * feature is disabled falls through the later checks, which cannot match the same string, and
   * reaches the final return null.
   */
  public final NullStateData buildNullState(
      String style, RenderContext renderContext, ReactionRecord viewerInfo,
      NullStateOverride displayFormatter, ComponentContext2 context) {
    NullStateFeatures features = provider.features;
    // CHECK_COUNTER is a shared static counter bumped on each feature check and each branch entry;
    // it plays no part in choosing the result here.
    FeatureStatus.CHECK_COUNTER.getAndIncrement();
    NullStateFeatures.ensureInitialized(features);
    Context applicationContext;

    if (style.equals("mib_test_style")) {
      // The status is computed only while it is still null; later calls reuse the cached ENABLED
      // or DISABLED.
      if (features.testStatus == null) {
        NullStateFeatures.ensureInitialized(features);
        FeatureStatus.CHECK_COUNTER.getAndIncrement();
        // The result is cached; a failing check leaves the feature disabled before rethrowing.
        try {
          KillSwitchChecker killSwitchChecker = features.killSwitchChecker;
          Boolean killSwitched;
          // Without a kill-switch checker, the value falls back to TestKillSwitchDefault, using
          // its cached value when set and compute() otherwise.
          if (killSwitchChecker == null) {
            killSwitched = null;
          } else {
            killSwitched =
                killSwitchChecker.isNeeded("com.facebook.messaginginblue.threadview.features.killswitch.test.TestKillSwitch");
          }
          boolean testKillSwitchOn;
          if (killSwitched != null) {
            testKillSwitchOn = killSwitched;
          } else {
            Boolean cached = TestKillSwitchDefault.cachedValue;
            testKillSwitchOn = cached != null ? cached.booleanValue() : TestKillSwitchDefault.compute();
          }
          // A true value maps to ENABLED, so the test style renders only when the looked-up value
          // is true.
          if (testKillSwitchOn) {
            features.testStatus = FeatureStatus.ENABLED;
          } else {
            features.testStatus = FeatureStatus.DISABLED;
          }
        } catch (Exception e) {
          features.testStatus = FeatureStatus.DISABLED;
          throw e;
        }
      }
      if (features.testStatus != FeatureStatus.DISABLED) {
        FeatureStatus.CHECK_COUNTER.getAndIncrement();
        NullStateDataBuilder builder = new NullStateDataBuilder();
        builder.primaryVisibility = 1;
        builder.title = renderContext.title;
        builder.subtitle = "Testing thread view";
        builder.secondaryTitle = renderContext.secondaryTitle;
        return new NullStateData(builder);
      }
    }

    // The unset style keeps no cached status in this method; isUnsetStyleEnabled decides on each
    // call.
    if (style.equals("mib_style_unset") && NullStateFeatures.isUnsetStyleEnabled(features)) {
      FeatureStatus.CHECK_COUNTER.getAndIncrement();
      FreddieMessengerParams privateLine =
          features.messengerParams;
      applicationContext = features.context;
      // The matcher is used below to drop faces whose userKey it matches against messengerParams.
      ReactionMatcher matcher = (ReactionMatcher)
          ServiceLocator2.getInstance(0, 25784, features.injector);
      NullStateDataBuilder builder;
      // A non-null displayFormatter supplies both title and subtitle, and the friend count is
      // skipped.
      if (displayFormatter != null) {
        builder = new NullStateDataBuilder();
        builder.primaryVisibility = 1;
        builder.title = displayFormatter.title;
        builder.subtitle = displayFormatter.subtitle;
      } else {
        builder = new NullStateDataBuilder();
        builder.primaryVisibility = 1;
        builder.title = renderContext.title;
        String countText = "";
        // A non-empty description wins; otherwise the subtitle becomes a friend count, and it
        // stays empty when no participant is a friend.
        if (!TextUtils.isEmpty(renderContext.description)) {
          countText = renderContext.description;
        } else {
          int permittedFriends = 0;
          ImmutableCollection participants =
              renderContext.participants;
          if (participants != null && !participants.isEmpty()) {
            // Null participants and users without isFriend are skipped, so only non-null friend
            // users are counted.
            for (Object item : participants) {
              ReactionRecord participant = (ReactionRecord) item;
              if (participant != null) {
                ParticipantUser user = participant.user;
                if (user != null && user instanceof ParticipantUser &&
                    user.isFriend) {
                  permittedFriends++;
                }
              }
            }
          }
          // With exactly one friend, a two-person thread (size - 1 == 1) gets the plain friends
          // string, while a five-person thread gets the with-1-person string. A null participants
          // collection cannot reach here, because the count would stay 0.
          if (permittedFriends == 1) {
            countText = applicationContext.getResources()
                .getString(
                    permittedFriends == renderContext.participants.
                        size() - 1 ?
                    R.string.mib_you_are_friends :
                    R.string.mib_you_are_friends_with_1_person);
          } else if (permittedFriends > 1) {
            countText = applicationContext.getResources()
                .getString(
                    R.string.mib_you_are_friends_with_x_people,
                    Integer.valueOf(permittedFriends));
          }
        }
        builder.subtitle = countText;
      }
      // A non-empty customSecondaryTitle replaces secondaryTitle and also leaves the faces list
      // below empty.
      String viewerName =
          TextUtils.isEmpty(renderContext.customSecondaryTitle) ?
          renderContext.secondaryTitle : renderContext.customSecondaryTitle;
      builder.secondaryTitle = viewerName;

      ImmutableList.Builder facesBuilder = ImmutableList.builder();
      if (TextUtils.isEmpty(renderContext.customSecondaryTitle)) {
        ImmutableCollection members = renderContext.participants;
        if (members != null) {
          // Each member must be non-null here, since its fields are read directly. Members without
          // a profile picture URL, or matched against messengerParams, add no face.
          for (Object item : members) {
            ReactionRecord member = (ReactionRecord) item;
            if (TextUtils.isEmpty(member.profilePictureUrl) ||
                matcher.matches(member.userKey, privateLine)) {
              continue;
            }
            ProfileFace face;
            // In a two-person thread, a ParticipantUser's own pictureUrl is used instead, and a
            // null pictureUrl skips the member even when profilePictureUrl was set.
            if (renderContext.participants.size() == 2 &&
                member.user instanceof ParticipantUser) {
              ParticipantUser user = member.user;
              if (user.pictureUrl == null) {
                continue;
              }
              face = new ProfileFace(
                  UriUtil.parse(user.pictureUrl));
            } else {
              face = new ProfileFace(
                  UriUtil.parse(
                      member.profilePictureUrl));
            }
            facesBuilder.add(face);
          }
        }
      }
      // The list is built and stored even when empty, so profileFaces is non-null from here on.
      builder.profileFaces = facesBuilder.build();
      NullChecks.checkNotNull(builder.profileFaces, "faces");
      builder.primaryAlignment = 3;
      TooltipStyleBuilder tooltipStyleBuilder = TooltipStyle.newBuilder();
      tooltipStyleBuilder.setCenterAlignment();
      // maxWidthPx is set only when the constant is non-null; otherwise it is left as the builder
      // had it.
      Integer num = Constants.DEFAULT_MAX_WIDTH;
      if (num != null) {
        tooltipStyleBuilder.maxWidthPx = num;
      }
      builder.tooltipStyle = tooltipStyleBuilder.build();
      return new NullStateData(builder);
    }

    if (style.equals("mib_style_marketplace")) {
      // Status is cached as in the test branch, but a missing default is written as true on first
      // use, and ENABLED also needs the gatekeeper lookup to return true.
      if (features.marketplaceStatus == null) {
        NullStateFeatures.ensureInitialized(features);
        FeatureStatus.CHECK_COUNTER.getAndIncrement();
        // The result is cached; a failing check leaves the feature disabled before rethrowing.
        try {
          KillSwitchChecker killSwitchChecker = features.killSwitchChecker;
          Boolean b;
          if (killSwitchChecker == null) {
            b = null;
          } else {
            b =
                killSwitchChecker.isNeeded("com.facebook.messaginginblue.threadview.features.nullstate.plugins.marketplace.MarketplaceKillSwitch");
          }
          boolean killSwitched;
          if (b != null) {
            killSwitched = b;
          } else {
            Boolean cached = MarketplaceKillSwitchDefault.cachedValue;
            if (cached != null) {
              killSwitched = cached;
            } else {
              MarketplaceKillSwitchDefault.cachedValue = true;
              killSwitched = true;
            }
          }
          // Through short-circuiting, the GatekeeperStore is fetched from the injector only when
          // the kill-switch value is true.
          if (killSwitched
              && ((GatekeeperStore)
                  ServiceLocator2.getInstance(3, 41690, features.injector)).
                      getBoolean(286938175117565L)) {
            features.marketplaceStatus = FeatureStatus.ENABLED;
          } else {
            features.marketplaceStatus = FeatureStatus.DISABLED;
          }
        } catch (Exception e) {
          features.marketplaceStatus = FeatureStatus.DISABLED;
          throw e;
        }
      }
      if (features.marketplaceStatus != FeatureStatus.DISABLED) {
        FeatureStatus.CHECK_COUNTER.getAndIncrement();
        applicationContext = features.context;
        ViewerContext viewerContext =
            (ViewerContext) ServiceLocator2.getInstance(1, 8850, features.injector);
        MarketplaceThreadInfo threadInfo = renderContext.marketplaceInfo;
        NullStateDataBuilder builder = new NullStateDataBuilder();
        builder.primaryVisibility = 1;
        builder.title = renderContext.title;
        builder.secondaryTitle = renderContext.secondaryTitle;
        // The viewer counts as the seller when viewerContext.mUserId equals sellerData.A03 under
        // StringUtil.equal; any null along the chain makes this false.
        boolean isViewerAdmin = threadInfo != null &&
            threadInfo.sellerData != null && viewerContext != null &&
            StringUtil.equal(
                viewerContext.mUserId,
                threadInfo.sellerData.A03);
        // For any other viewer the header describes the seller, and a missing threadInfo or
        // sellerData returns only the title and secondary title.
        if (!isViewerAdmin) {
          if (threadInfo == null) {
            return new NullStateData(builder);
          }
          MarketplaceThreadUserData userData = threadInfo.sellerData;
          if (userData == null) {
            return new NullStateData(builder);
          }
          // A01 is passed as epoch seconds, and the subtitle is set only when the result passes
          // the isEmptyOrNull check.
          String joinDate =
              formatJoinDate(applicationContext, userData.A01);
          if (!StringUtil.isEmptyOrNull(joinDate)) {
            builder.subtitle = joinDate;
          }
          String rating = null;
          // Only an A00 of 0 or less produces the no-ratings description, formatted with A05 and
          // the literal "seller"; a positive A00 leaves the description unset.
          if (userData.A00 > 0) {
            rating = null;
          } else {
            rating =
                applicationContext.getResources().getString(
                    R.string.mib_null_state_marketplace_no_ratings,
                    userData.A05, "seller");
          }
          if (rating != null) {
            builder.description = rating;
            new NullStateData(builder);
          }
          return new NullStateData(builder);
        }
        // When the viewer is the seller, the header describes the buyer instead, using buyerData's
        // join date and A02 as the description.
        if (threadInfo == null) {
          return new NullStateData(builder);
        }
        MarketplaceThreadUserData userData = threadInfo.buyerData;
        if (userData == null) {
          return new NullStateData(builder);
        }
        String joinDate =
            formatJoinDate(applicationContext, userData.A01);
        if (!StringUtil.isEmptyOrNull(joinDate)) {
          builder.subtitle = joinDate;
        }
        builder.description = userData.A02;
        return new NullStateData(builder);
      }
    }

    if (style.equals("mib_style_group_chat_room")) {
      // Status is cached as in the marketplace branch, with its own kill switch, default and
      // gatekeeper lookup.
      if (features.groupsStatus == null) {
        NullStateFeatures.ensureInitialized(features);
        FeatureStatus.CHECK_COUNTER.getAndIncrement();
        // The result is cached; a failing check leaves the feature disabled before rethrowing.
        try {
          KillSwitchChecker killSwitchChecker = features.killSwitchChecker;
          Boolean b;
          if (killSwitchChecker == null) {
            b = null;
          } else {
            b =
                killSwitchChecker.isNeeded("com.facebook.messaginginblue.threadview.features.nullstate.plugins.groups.GroupsKillSwitch");
          }
          boolean groupsNoKillSwitch;
          if (b != null) {
            groupsNoKillSwitch = b;
          } else {
            Boolean cached = GroupsKillSwitchDefault.cachedValue;
            if (cached != null) {
              groupsNoKillSwitch = cached;
            } else {
              GroupsKillSwitchDefault.cachedValue = true;
              groupsNoKillSwitch = true;
            }
          }
          if (groupsNoKillSwitch
              && ((GatekeeperStore)
                  ServiceLocator2.getInstance(4, 41690, features.injector)).
                      getBoolean(286508678518480L)) {
            features.groupsStatus = FeatureStatus.ENABLED;
          } else {
            features.groupsStatus = FeatureStatus.DISABLED;
          }
        } catch (Exception e) {
          features.groupsStatus = FeatureStatus.DISABLED;
          throw e;
        }
      }
      if (features.groupsStatus != FeatureStatus.DISABLED) {
        FeatureStatus.CHECK_COUNTER.getAndIncrement();
        FreddieMessengerParams messengerParams = features.messengerParams;
        NullStateDataBuilder builder = new NullStateDataBuilder();
        builder.primaryVisibility = 1;
        builder.secondaryTitle = renderContext.secondaryTitle;
        builder.title = renderContext.title;
        GroupThreadAvatarProps groupAvatarWithName = null;
        // The subtitle is null without viewerInfo; otherwise the formatted string carries
        // viewerInfo.name.
        builder.subtitle = viewerInfo != null ?
            context.formatString(
                R.string.group_chat_room_thread_view_null_state_secondary_title_text,
                viewerInfo.name) :
            null;
        // A null or empty description falls back to the default description string.
        builder.description =
            StringUtil.isEmptyOrNull(renderContext.description) ?
            context.getString(
                R.string.group_chat_room_thread_view_null_state_default_description_text) :
            renderContext.description;
        // The title component is built through the generic builder: bit 0 records the size prop,
        // and checkRequiredProps receives a count of 1 with that BitSet.
        ComponentBuilderCBuilderShape2_0S0400000 builder2 =
            new ComponentBuilderCBuilderShape2_0S0400000(120);
        ComponentBuilderCBuilderShape2_0S0400000.A1y(
            builder2, context, new GroupTitleComponent(context.androidContext));
        ComponentSize primaryAlignment = ComponentSize.LARGE;
        ((GroupTitleComponent) builder2.A03).size = primaryAlignment;
        ((BitSet) builder2.A00).set(0);
        GroupInfo groupInfo = renderContext.groupInfo;
        // A missing groupInfo leaves photoUrl null rather than skipping the title component.
        String photoUrl = groupInfo != null ? groupInfo.photoUrl : null;
        GroupTitleComponent receiver = (GroupTitleComponent) builder2.A03;
        receiver.photoUrl = photoUrl;
        receiver.secondaryTitle = renderContext.secondaryTitle;
        receiver.title = renderContext.title;
        ComponentUtils2.checkRequiredProps(
            1, (BitSet) builder2.A00,
            (String[]) builder2.A01);
        builder.titleComponent = (GroupTitleComponent) builder2.A03;
        GroupInfo groupInfo2 = renderContext.groupInfo;
        if (groupInfo2 != null) {
          GSTModelShape1S0000000 graphModel = groupInfo2.graphModel;
          // The avatar is built only when the graph model's A5G(42) is non-null; otherwise
          // avatarProps stays null.
          if (graphModel != null && graphModel.A5G(42) != null) {
            ComponentBuilderCBuilderShape2_0S0400000 builder3 =
                new ComponentBuilderCBuilderShape2_0S0400000(119);
            ComponentBuilderCBuilderShape2_0S0400000.A1x(
                builder3, context, new GroupThreadAvatarProps(context.androidContext));
            ((GroupThreadAvatarProps) builder3.A03).image =
                renderContext.groupInfo.graphModel.A5G(42).A13(3);
            ((BitSet) builder3.A00).set(1);
            GroupInfo groupInfo3 = renderContext.groupInfo;
            String subtitle =
                groupInfo3 != null ? groupInfo3.subtitle : null;
            ((GroupThreadAvatarProps) builder3.A03).subtitle = subtitle;
            ((BitSet) builder3.A00).set(0);
            ThreadKey threadKey;
            String threadId;
            // A thread id is passed only when the key exists and its toIdString() is not blank.
            if (messengerParams != null && (threadKey = messengerParams.A0B) != null
                && !StringUtil.isNullOrBlank(threadKey.toIdString())) {
              threadId = messengerParams.A0B.toIdString();
            } else {
              threadId = null;
            }
            ((GroupThreadAvatarProps) builder3.A03).threadId = threadId;
            ((BitSet) builder3.A00).set(2);
            // Bits 1, 0 and 2 were set above for image, subtitle and threadId, matching the count
            // of 3 passed here.
            ComponentUtils2.checkRequiredProps(
                3, (BitSet) builder3.A00,
                (String[]) builder3.A01);
            groupAvatarWithName = (GroupThreadAvatarProps) builder3.A03;
          }
        }
        builder.avatarProps = groupAvatarWithName;
        return new NullStateData(builder);
      }
    }
    // Reached for an unknown style or a disabled feature, so callers get null rather than empty
    // data.
    return null;
  }

  public NullStateBuilder(NullStateFeaturesHolder provider) {
    this.provider = provider;
  }
}
