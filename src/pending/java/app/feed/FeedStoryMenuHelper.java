/*
 * Builds the overflow menu for one feed story and carries out what its items trigger: hiding,
 * snoozing, reporting, saving, deleting and editing stories, along with the analytics each step
 * logs. createMenuDialog is the entry point. It fetches the cached StoryMenuBuilder for the unit's
 * class, lets it fill the menu through the add*MenuItem methods, and wraps the menu in a dialog.
 * Each item carries a listener object that later calls back into methods such as
 * handleNegativeFeedbackAction, deleteStory and editStory. Most collaborators come on demand from
 * the injector-backed scopedProvider, and surfaceProvider and curationSurface must be set before
 * menus are built or used.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.common.util.TriState;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.content.SecureContextHelper;
import com.facebook.debug.tracer.Tracer;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.calls.GQLCallInput;
import com.facebook.graphql.enums.GraphQLEditPostFeatureCapability;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.model.GraphQLStorySet;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.HideableUnit;
import com.facebook.graphql.model.NegativeFeedbackActionsUnit;
import com.facebook.graphql.modelutil.GQLTypeModelBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelTree;
import com.facebook.graphql.query.GQSQueryString;
import com.facebook.graphservice.modelutil.GSMBuilder;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.inject.APAProvider;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerAchievementPostData;
import com.facebook.ipc.composer.model.ComposerGetTogetherData;
import com.facebook.ipc.composer.model.ComposerLocationInfo;
import com.facebook.ipc.composer.model.ComposerPageRecommendationModel;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.model.FacebookProfile;
import com.facebook.lasso.R;
import com.facebook.local.pagerecommendations.composer.activity.PageRecommendationsComposerActivity;
import com.facebook.timeline.majorlifeevent.creation.system.edit.MajorLifeEventEditData;
import com.facebook.video.downloadmanager.DownloadManager;
import com.facebook.work.groups.achievements.composer.WorkAchievementPostComposerActivity;
import com.facebook.work.groups.achievements.composer.util.WorkAchievementPostComposerEditData;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Abstract base that subclasses tune through the overridable hooks at the end, such as isEditable,
 * getHideTag and buildReportParams. The static helpers take an instance as their first argument
 * and read its fields directly, so they behave like instance methods.
 */
public abstract class FeedStoryMenuHelper implements AdClickHandler, ContextAware {
   /**
    * Built lazily by getSnoozeActionTypes and null until the first call.
    */
   public static ImmutableSet snoozeActionTypes;
   /**
    * Built lazily by getUnsubscribeActionTypes and null until the first call.
    */
   public static ImmutableSet unsubscribeActionTypes;
   /**
    * Must be set before getCurationSurface is called, because that method throws
    * IllegalStateException while this is null; save and unsave requests read it.
    */
   public String curationSurface;
   /**
    * Holds the last EventBus4 passed to setListener through a weak reference, so this helper does
    * not keep the bus alive.
    */
   public WeakReference listenerRef;
   /**
    * Switch for logFeedbackEvent; while false, no menu impression or click events are logged. It
    * is also handed to the dialog's show and cancel listeners.
    */
   public boolean loggingEnabled;
   /**
    * Sent as the module value of the story_hidden event; it stays null unless a caller sets it.
    */
   public String pigeonModule = null;
   /**
    * Surface the menu is shown on; it is volatile, so a value set by setSurface on one thread is
    * seen on others. Many methods call getSurface on it with no null check, so it must be set
    * before menus are built or actions run.
    */
   public volatile SurfaceProvider surfaceProvider = null;
   /**
    * Video timestamp sent with reports; -1 means none, and reportStory then sends no custom
    * parameters.
    */
   public int evidenceVideoTimestamp = -1;
   /**
    * Injector-scoped lookup passed to ServiceLocator2.getService for nearly every collaborator
    * this class uses.
    */
   public ScopedProvider2 scopedProvider;
   public APAProvider providerFactory;
   /**
    * Context kept from construction; logAdReportEntry passes it when handling the ad-report
    * action.
    */
   public final Context context;
   public final LazyProvider2 contextProvider;
   public final LazyProvider2 feedFetchServiceProvider;
   public final ActionDispatcher3 actionDispatcher;
   public final EventBus6 eventBus;
   public final LazyProvider2 helperProvider;
   public final LazyProvider2 analyticsProvider;
   public final AnalyticsLogger5 analyticsLogger;
   /**
    * Map from unit class name to StoryMenuBuilder, filled by getMenuHelper and shared by all units
    * of the same class.
    */
   public final Map helperCache;
   public final LazyProvider2 watchAndBrowseProvider;
   public final LazyProvider2 toasterProvider;
   public final LazyProvider2 fallbackProvider;
   public VideoPlayerEventListeners feedCallbacks;
   /**
    * Built in the constructor from the provider factory, composer launcher and providers; it
    * serves story intents, share and edit eligibility, and the generic edit composer.
    */
   public EditHistoryPolicy storyActionHelper;
   /**
    * Maps a negative feedback action type to a fallback icon resource for actions that name no
    * icon of their own.
    */
   public final NegativeFeedbackIconMapper iconMapper;

   public FeedStoryMenuHelper(Context context0, LazyProvider2 contextProvider0, LazyProvider2 storyIntentProvider, ComposerLauncher composerLauncher, LazyProvider2 feedFetchServiceProvider0, ActionDispatcher3 actionDispatcher0, EventBus6 eventBus0, LazyProvider2 helperProvider0, LazyProvider2 secureContextProvider, AnalyticsLogger5 analyticsLogger0, LazyProvider2 watchAndBrowseProvider0, LazyProvider2 toasterProvider0, LazyProvider2 enabledProvider, LazyProvider2 fallbackProvider0, LazyProvider2 analyticsProvider0, VideoPlayerEventListeners feedCallbacks0, NegativeFeedbackIconMapper iconMapper0) {
      // Both scoped providers below are built from the injector found for the given context, so
      // they resolve services from the same scope.
      InjectorContext injector = ServiceLocator2.get(context0);
      this.scopedProvider = new ScopedProvider2(56, injector);
      this.providerFactory = new APAProviderShape0S0000000(injector, 297);
      this.context = context0;
      this.contextProvider = contextProvider0;
      this.feedFetchServiceProvider = feedFetchServiceProvider0;
      this.actionDispatcher = actionDispatcher0;
      this.eventBus = eventBus0;
      this.helperProvider = helperProvider0;
      this.analyticsProvider = analyticsProvider0;
      // A null analyticsLogger makes Preconditions.checkNotNull throw NullPointerException, so
      // construction fails.
      Preconditions.checkNotNull(analyticsLogger0);
      this.analyticsLogger = analyticsLogger0;
      // Wrapped with Collections.synchronizedMap so each single get or put locks the map.
      this.helperCache = Collections.synchronizedMap(MapFactory.newMap());
      this.watchAndBrowseProvider = watchAndBrowseProvider0;
      this.toasterProvider = toasterProvider0;
      this.fallbackProvider = fallbackProvider0;
      this.feedCallbacks = feedCallbacks0;
      APAProvider factory = this.providerFactory;
      // The policy object gets the same provider factory, contextProvider and callbacks as this
      // helper, so edit and share checks see the same scope.
      this.storyActionHelper = new EditHistoryPolicy(factory, composerLauncher, storyIntentProvider, secureContextProvider, enabledProvider, contextProvider0, feedCallbacks0);
      this.iconMapper = iconMapper0;
   }

   /**
    * Finds an item by identity (==), not equals, and returns -1 when it is not in the menu.
    * Callers pass the item they just added, so with three items already in the menu the result is
    * 3; that index is then logged as the item's position.
    */
   public static final int indexOfMenuItem(Menu menu, MenuItem item) {
      for(int i = 0; i < menu.size(); ++i) {
         if(item == menu.getItem(i)) {
            return i;
         }
      }

      return -1;
   }

   /**
    * Returns null when the story is null, its actor list is null, or the list is empty; otherwise
    * it returns the first actor.
    */
   public static final GraphQLActor getFirstActor(GraphQLStory story) {
      return story != null && story.getActors() != null && !story.getActors().isEmpty()?(GraphQLActor)story.getActors().get(0):null;
   }

   /**
    * Follows getParentStory up to the topmost story before reading the primary attachment's media.
    * It returns null for units that are not stories and for stories whose primary attachment is
    * missing.
    */
   public static GraphQLMedia getMediaFromUnit(FeedUnit feedUnit) {
      if(feedUnit instanceof GraphQLStory) {
         GraphQLStory story = (GraphQLStory)feedUnit;

         while(story.getParentStory() != null) {
            story = story.getParentStory();
         }

         GraphQLStoryAttachment storyAttachment = StoryAttachments.getPrimaryAttachment(story);
         if(storyAttachment != null) {
            return storyAttachment.getMedia();
         }
      }

      return null;
   }

   /**
    * Holds six snooze types. The trailing empty array fills the varargs tail of ImmutableSet.of.
    * addNegativeFeedbackMenuItem uses this set to decide which items carry a snooze duration
    * parameter.
    */
   public static ImmutableSet getSnoozeActionTypes() {
      if(snoozeActionTypes == null) {
         snoozeActionTypes = ImmutableSet.of(GraphQLNegativeFeedbackActionType.SNOOZE_ACTOR, GraphQLNegativeFeedbackActionType.SNOOZE_DIRECTED_TARGET, GraphQLNegativeFeedbackActionType.SNOOZE_OWNER, GraphQLNegativeFeedbackActionType.SNOOZE_RESHARER, GraphQLNegativeFeedbackActionType.SNOOZE_ATTACHED_STORY_PRIMARY_ACTOR, GraphQLNegativeFeedbackActionType.SNOOZE_ATTACHED_STORY_DIRECTED_TARGET, new GraphQLNegativeFeedbackActionType[0]);
      }

      return snoozeActionTypes;
   }

   /**
    * Holds eleven types: the five unsubscribe types plus all six snooze types, so every snooze
    * type also counts as an unsubscribe type here.
    */
   public static ImmutableSet getUnsubscribeActionTypes() {
      if(unsubscribeActionTypes == null) {
         unsubscribeActionTypes = ImmutableSet.of(GraphQLNegativeFeedbackActionType.UNSUBSCRIBE, GraphQLNegativeFeedbackActionType.UNSUBSCRIBE_RESHARER, GraphQLNegativeFeedbackActionType.UNSUBSCRIBE_DIRECTED_TARGET, GraphQLNegativeFeedbackActionType.UNSUBSCRIBE_ATTACHED_STORY_ACTOR, GraphQLNegativeFeedbackActionType.UNSUBSCRIBE_ATTACHED_STORY_DIRECTED_TARGET, GraphQLNegativeFeedbackActionType.SNOOZE_ACTOR, new GraphQLNegativeFeedbackActionType[]{GraphQLNegativeFeedbackActionType.SNOOZE_DIRECTED_TARGET, GraphQLNegativeFeedbackActionType.SNOOZE_OWNER, GraphQLNegativeFeedbackActionType.SNOOZE_RESHARER, GraphQLNegativeFeedbackActionType.SNOOZE_ATTACHED_STORY_PRIMARY_ACTOR, GraphQLNegativeFeedbackActionType.SNOOZE_ATTACHED_STORY_DIRECTED_TARGET});
      }

      return unsubscribeActionTypes;
   }

   // With the gate on, the "ei" value comes from the tracking data; otherwise the story id is used.
   public static String getEiFromUnit(FeedStoryMenuHelper feedStoryMenuHelper, StoryHolder feedProps) {
      // The gate is read with default false, so without a stored value the story-id branch below
      // runs.
      if(((GatekeeperStore3)ServiceLocator2.getService(24, 8227, feedStoryMenuHelper.scopedProvider)).getBool(653, false)) {
         try {
            // Only the first element of the tracking array is read. Its text is parsed as a JSON
            // object and its "ei" string is returned. Malformed text or a missing key throws
            // inside the try and ends in null, and an empty or null array gives null too.
            JsonNode jsonNode = ActionTracker.toJson(feedProps);
            if(jsonNode != null && jsonNode.size() != 0) {
               return new JSONObject(jsonNode.get(0).asText()).getString("ei");
            }
         } catch (Exception e) {
         }

         return null;
      } else {
         // The cast runs before the type check, so a unit that is not a
         // NegativeFeedbackActionsUnit throws ClassCastException; a unit that is not a story
         // yields null.
         NegativeFeedbackActionsUnit unit = (NegativeFeedbackActionsUnit)feedProps.unit;
         if(!(unit instanceof GraphQLStory)) {
            return null;
         } else {
            return ((GraphQLStory)unit).getId();
         }
      }
   }

   /**
    * Follows the attachment target and then its owner page, and returns that page's getEmail
    * value; it returns null when any link in that chain is missing.
    */
   public static final String getStoryTargetId(GraphQLStory story) {
      return story != null && story.getAttachmentTarget() != null && story.getAttachmentTarget().getOwnerPage() != null?story.getAttachmentTarget().getOwnerPage().getEmail():null;
   }

   /**
    * Adds an item only when the story carries the named action link with a non-empty URL. The item
    * has an empty title, shows the URL as its subtitle when it is an ActionItem, and gets no click
    * listener here.
    */
   public static final void addDisableEditingMenuItem(Menu menu, GraphQLStory story) {
      GraphQLStoryActionLink disableEditingLinkLink = ActionLinks.findStoryActionLink(story, "DisableEditingFormattedPostActionLink");
      if(disableEditingLinkLink != null && !TextUtils.isEmpty(disableEditingLinkLink.getUrl())) {
         MenuItem menuItem = menu.add("");
         if(menuItem instanceof ActionItem) {
            ((ActionItem)menuItem).setSubtitle(disableEditingLinkLink.getUrl());
         }

      }
   }

   /**
    * Shows the save survey, then posts StoryPostSaveEvent for the holder. The outer trace section
    * is closed in finally, so it ends even when the survey or the post throws; the inner section
    * is opened and closed at once.
    */
   public static void performPostSaveActions(FeedStoryMenuHelper feedStoryMenuHelper, View view, StoryHolder feedProps) {
      Tracer.beginSection("performPostSaveActions");

      try {
         ((SaveMenuLabelFactory)ServiceLocator2.getService(2, 33253, feedStoryMenuHelper.scopedProvider)).maybeShowSurvey(view.getContext());
         Tracer.beginSection("FeedStorySaveActionUtil.maybeShowSaveCaretSurvey");
         Tracer.endSection();
         feedStoryMenuHelper.eventBus.post(new StoryPostSaveEvent(feedProps));
      } finally {
         Tracer.endSection();
      }
   }

   /**
    * Logs a click for the item, starts the save with the placement index and view, and posts
    * SaveDoneEvent right away without waiting for the save to finish. When the curation surface
    * was never set, getCurationSurface throws IllegalStateException and no save starts.
    */
   public static void performSaveCaretAction(FeedStoryMenuHelper feedStoryMenuHelper, StoryHolder feedProps, String tag, int itemIndex, View view, Integer placementIndex) {
      feedStoryMenuHelper.logFeedbackEvent(feedProps, itemIndex, tag, true);
      SaveServices saveServices = (SaveServices)ServiceLocator2.getService(4, 33372, feedStoryMenuHelper.scopedProvider);
      SaveRequest saveRequest = SaveRequestFactory.createRequest(feedProps, feedStoryMenuHelper.getCurationSurface(), "caret_menu");
      saveServices.startSave(SaveOperation.SAVE, saveRequest, null, placementIndex, view);
      EventDispatcher4 eventDispatcher4 = feedStoryMenuHelper.eventBus;
      ((GraphQLStory)feedProps.unit).getCacheId();
      eventDispatcher4.post(new SaveDoneEvent());
   }

   /**
    * Logs a click and sends an unsave request through SaveServices.save. When mightBeCached is
    * true, it also deletes the cached video for cacheId in the background, without waiting for the
    * unsave result.
    */
   public static void performUnsaveAction(FeedStoryMenuHelper feedStoryMenuHelper, StoryHolder feedProps, String tag, boolean mightBeCached, DownloadManager downloadManager, String cacheId, int itemIndex) {
      feedStoryMenuHelper.logFeedbackEvent(feedProps, itemIndex, tag, true);
      SaveServices saveServices = (SaveServices)ServiceLocator2.getService(4, 33372, feedStoryMenuHelper.scopedProvider);
      SaveRequest saveRequest = SaveRequestFactory.createRequest(feedProps, feedStoryMenuHelper.getCurationSurface(), "caret_menu");
      saveServices.save(SaveOperation.UNSAVE, saveRequest, null, null);
      if(mightBeCached) {
         downloadManager.deleteVideoInBackground(cacheId, Constants.DEFAULT);
      }
   }

   /**
    * Logs story_hidden with the unit's hideable token and pigeonModule. EventLoggerHolder.instance
    * is created once, with the logger of whichever helper gets here first, and hideStory reuses it
    * afterwards.
    */
   public static void logStoryHidden(FeedStoryMenuHelper feedStoryMenuHelper, NegativeFeedbackActionsUnit negativeFeedbackActionsUnit) {
      String value = negativeFeedbackActionsUnit.getHideableToken();
      String value1 = feedStoryMenuHelper.pigeonModule;
      AnalyticsEvent5 analyticsEvent = new AnalyticsEvent5("story_hidden");
      analyticsEvent.put("hideable_token", value);
      analyticsEvent.put("pigeon_reserved_keyword_module", value1);
      AnalyticsLogger5 analyticsLogger = feedStoryMenuHelper.analyticsLogger;
      if(EventLoggerHolder.instance == null) {
         EventLoggerHolder.instance = new EventLoggerHolder(analyticsLogger);
      }

      EventLoggerHolder.instance.log(analyticsEvent);
   }

   /**
    * Handles a clicked negative feedback action. Every type except RESOLVE_PROBLEM and
    * CREATE_STRUCTURED_REPORT first marks the unit FETCHING and sends the hide fetch. Then one
    * branch runs, tested in this order: a report for RESOLVE_PROBLEM or DONT_LIKE with a unit id;
    * the ad-report path for REPORT_AD; a structured report; HIDE_AD inside a story set; and last
    * the HIDE, feed recommendation and default logging cases. DONT_LIKE therefore both hides and
    * reports.
    */
   public static void handleNegativeFeedbackAction(FeedStoryMenuHelper feedStoryMenuHelper, GQLTypeModelTree action, StoryHolder feedProps, View view, Map params) {
      NegativeFeedbackActionsUnit negativeFeedbackActionsUnit = (NegativeFeedbackActionsUnit)feedProps.unit;
      // The action must have the nested tree; when it is null, getActionType throws
      // NullPointerException here before anything is logged.
      GraphQLNegativeFeedbackActionType actionType = action.getTree(430).getActionType();
      ((CounterStore)ServiceLocator2.getService(31, 8624, feedStoryMenuHelper.scopedProvider)).increment("2017_h2_feed_hacks_BaseFeedStoryMenuHelper_1");
      if(!actionType.equals(GraphQLNegativeFeedbackActionType.RESOLVE_PROBLEM) && !actionType.equals(GraphQLNegativeFeedbackActionType.CREATE_STRUCTURED_REPORT)) {
         ((FetchStateTracker)ServiceLocator2.getService(32, 33512, feedStoryMenuHelper.scopedProvider)).setState(negativeFeedbackActionsUnit.getUnitId(), FetchState2.FETCHING);
         feedStoryMenuHelper.fetchHideAction(feedProps, view, action.getTree(430), params);
      }

      if(negativeFeedbackActionsUnit.getUnitId() != null && (actionType.equals(GraphQLNegativeFeedbackActionType.RESOLVE_PROBLEM) || actionType.equals(GraphQLNegativeFeedbackActionType.DONT_LIKE))) {
         feedStoryMenuHelper.reportStory(feedProps, view);
      } else if(actionType.equals(GraphQLNegativeFeedbackActionType.REPORT_AD)) {
         String ei;
         boolean adsReportingOverride;
         // The override applies only when an ei value is found and this gate is on.
         // logAdReportEntry then replaces the normal report call below.
         if(actionType == GraphQLNegativeFeedbackActionType.REPORT_AD && (ei = getEiFromUnit(feedStoryMenuHelper, feedProps)) != null && ((GatekeeperStore2)ServiceLocator2.getService(23, 41690, feedStoryMenuHelper.scopedProvider)).isGated(287247412763088L)) {
            logAdReportEntry(feedStoryMenuHelper, ei, actionType, (NegativeFeedbackActionsUnit)feedProps.unit);
            adsReportingOverride = true;
         } else {
            adsReportingOverride = false;
         }

         if(!adsReportingOverride) {
            ActionHandler2 actionHandler = (ActionHandler2)ServiceLocator2.getService(9, 25556, feedStoryMenuHelper.scopedProvider);
            Context context = view.getContext();
            String value = feedStoryMenuHelper.surfaceProvider.getSurface().stringValueOf();
            ReportParams reportParams = feedStoryMenuHelper.buildReportParams(feedProps, view);
            NegativeFeedbackActionsUnit reportedUnit = (NegativeFeedbackActionsUnit)feedProps.unit;
            GraphQLStory story;
            // A story whose style tree has the checked flag is reported through sendAdReport. Any
            // other unit logs the report through the reporting coordinator of the view's context,
            // with the tracking JSON and the action type.
            if(reportedUnit instanceof GraphQLStory && (story = (GraphQLStory)reportedUnit).getStyleTree() != null && story.getStyleTree().hasFlag(264)) {
               actionHandler.sendAdReport(context, reportedUnit.getUnitId(), value, null, null, reportParams);
            } else {
               ActionHandler2.logReport(ReportingComponentProvider.forContext(context).getCoordinator(), ActionTracker.toJson(feedProps).toString(), reportedUnit.getUnitId(), value, "ReportingCoordinator", null, actionType);
            }
         }

         // REPORT_AD is logged as negative feedback whether or not the override path ran.
         feedStoryMenuHelper.logNegativeFeedback(negativeFeedbackActionsUnit, actionType);
      } else if(negativeFeedbackActionsUnit.getUnitId() != null && actionType.equals(GraphQLNegativeFeedbackActionType.CREATE_STRUCTURED_REPORT)) {
         ((ActionHandler2)ServiceLocator2.getService(9, 25556, feedStoryMenuHelper.scopedProvider)).sendReport(view.getContext(), negativeFeedbackActionsUnit.getUnitId(), "chevron", "STRUCTURED_REPORT_BUTTON", null, null);
      } else if(actionType.equals(GraphQLNegativeFeedbackActionType.HIDE_AD) && feedProps.getParentUnit() instanceof GraphQLStorySet) {
         ((CounterStore)ServiceLocator2.getService(31, 8624, feedStoryMenuHelper.scopedProvider)).increment("2017_h2_feed_hacks_BaseFeedStoryMenuHelper_2");
         // For HIDE_AD inside a story set, logHideAd still runs for the ad holder, while the
         // negative feedback log names the parent set.
         NegativeFeedbackActionsUnit negativeFeedbackActionsUnit1 = (NegativeFeedbackActionsUnit)feedProps.getParentUnit();
         feedStoryMenuHelper.logHideAd(feedProps, actionType);
         feedStoryMenuHelper.logNegativeFeedback(negativeFeedbackActionsUnit1, actionType);
      } else {
         // A HIDE on a story inside a set is logged against the set, and the method returns, so
         // none of the default logging below runs for it.
         if(actionType.equals(GraphQLNegativeFeedbackActionType.HIDE)) {
            Object parentUnit = feedProps.getParentUnit();
            if(parentUnit instanceof GraphQLStorySet) {
               feedStoryMenuHelper.logNegativeFeedback((GraphQLStorySet)parentUnit, actionType);
               return;
            }
         }

         if(actionType.equals(GraphQLNegativeFeedbackActionType.HIDE_FEED_RECOMMENDATIONS)) {
            feedStoryMenuHelper.logNegativeFeedback(negativeFeedbackActionsUnit, actionType);
            // Stores the current clock time as the last hide time, under a child key made from the
            // key provider's current value, and commits the edit.
            HideFeedPrefs hideFeedPrefs = (HideFeedPrefs)ServiceLocator2.getService(19, 33471, feedStoryMenuHelper.scopedProvider);
            PrefsEditor2 prefsEditor = hideFeedPrefs.prefs.edit();
            prefsEditor.putLong(PrefKeys.childKey(HideFeedCacheKeys.lastHideTimeKey, (String)hideFeedPrefs.keyProvider.get()), hideFeedPrefs.clock.now());
            prefsEditor.commit();
         } else {
            // logHideAd does nothing here unless the type is HIDE_AD, so most types only get the
            // negative feedback log.
            feedStoryMenuHelper.logHideAd(feedProps, actionType);
            feedStoryMenuHelper.logNegativeFeedback(negativeFeedbackActionsUnit, actionType);
            // A validated sponsored unit that has a parent is presented again at its position, and
            // then the feed callbacks are told that story is hidden.
            if(negativeFeedbackActionsUnit instanceof SponsoredFeedUnit && StoryValidator.getValidation((SponsoredFeedUnit)negativeFeedbackActionsUnit).enabled && feedProps.getParentUnit() != null) {
               UnitPresenter.presentUnit((UnitPresenter)ServiceLocator2.getService(22, 17255, feedStoryMenuHelper.scopedProvider), feedProps.position, null, feedStoryMenuHelper.feedCallbacks, false);
               feedStoryMenuHelper.getFeedCallbacks().onStoryHidden(feedProps.position);
            }
         }
      }

   }

   /**
    * Sends an ad-report or hide-ad action through ActionHandler2 with surface "chevron". The
    * detail is the ei value alone, or ei and metadata joined by a colon when the story's report
    * tree has a non-empty metadata string and the same gate as getEiFromUnit is on; ei "a1" with
    * metadata "m9" gives "a1:m9". Any type other than REPORT_AD is labelled HIDE_AD_BUTTON.
    */
   public static void logAdReportEntry(FeedStoryMenuHelper feedStoryMenuHelper, String eiFromUnit, GraphQLNegativeFeedbackActionType actionType, NegativeFeedbackActionsUnit unit) {
      String metadata = null;
      if(unit instanceof GraphQLStory) {
         GQLTypeModelTree report = ((GraphQLStory)unit).getReportTree();
         if(report != null) {
            metadata = report.getString(23);
         }
      }

      String action = actionType.equals(GraphQLNegativeFeedbackActionType.REPORT_AD)?"REPORT_AD_BUTTON":"HIDE_AD_BUTTON";
      IntentBuilder intentBuilder = new IntentBuilder();
      intentBuilder.surface = "chevron";
      intentBuilder.action = action;
      intentBuilder.detail = !StringUtil.isEmpty(metadata) && ((GatekeeperStore3)ServiceLocator2.getService(24, 8227, feedStoryMenuHelper.scopedProvider)).getBool(653, false)?eiFromUnit + ":" + metadata:eiFromUnit;
      ((ActionHandler2)ServiceLocator2.getService(9, 25556, feedStoryMenuHelper.scopedProvider)).handleAction(feedStoryMenuHelper.context, intentBuilder.build());
   }

   /**
    * Only HIDE_AD with a found ei and this method's own gate leads to an ad entry; every other
    * case does nothing.
    */
   private void logHideAd(StoryHolder feedProps, GraphQLNegativeFeedbackActionType actionType) {
      if(actionType == GraphQLNegativeFeedbackActionType.HIDE_AD) {
         String eiFromUnit = getEiFromUnit(this, feedProps);
         if(eiFromUnit != null && ((GatekeeperStore2)ServiceLocator2.getService(23, 41690, this.scopedProvider)).isGated(287247412828625L)) {
            logAdReportEntry(this, eiFromUnit, actionType, (NegativeFeedbackActionsUnit)feedProps.unit);
         }
      }

   }

   /**
    * Overridable accessor; handleNegativeFeedbackAction calls it for the hidden-story notice.
    */
   public VideoPlayerEventListeners getFeedCallbacks() {
      return this.feedCallbacks;
   }

   /**
    * Throws IllegalStateException when curationSurface is null, so save and unsave requests are
    * never built without it.
    */
   public final String getCurationSurface() {
      String var1 = this.curationSurface;
      if(var1 == null) {
         throw new IllegalStateException("Make sure you call setCurationSurface");
      } else {
         return var1;
      }
   }

   /**
    * Adds the remove-sale item and logs its impression at the item's index when the menu is built,
    * not when the item is clicked. The listener gets the context and menu, and the icon appears
    * only when isEditable allows.
    */
   public final void addRemoveSaleMenuItem(Context context, Menu menu, StoryHolder feedProps) {
      MenuItem menuItem = menu.add(R.string.profile_commerce_remove_sale_format_title);
      if(menuItem instanceof ActionItem) {
         ((ActionItem)menuItem).setSubtitle(R.string.profile_commerce_remove_sale_format_subtitle);
      }

      String action = ActionTagHelper.getActionTag(Constants.REMOVE_SALE_TAG);
      this.logFeedbackEvent(feedProps, indexOfMenuItem(menu, menuItem), action, false);
      menuItem.setOnMenuItemClickListener(new RemoveSaleListener(this, feedProps, context, menu, action));
      this.setItemIcon(menuItem, R.drawable.fb_ic_refresh_left_24, (FeedUnit)feedProps.unit);
   }

   /**
    * Unlike most items, this one always gets its icon, whatever isEditable says. Its impression
    * goes through MenuImpressionLogger instead of logFeedbackEvent. The listener wraps a
    * StoryMenuItemListener bound to this helper and menu.
    */
   public final void addRemindMeMenuItem(Menu menu, StoryHolder feedProps) {
      TaskListIntegrationUtil taskListIntegrationUtil = (TaskListIntegrationUtil)ServiceLocator2.getService(34, 33369, this.scopedProvider);
      StoryMenuItemListener storyMenuItemListener = new StoryMenuItemListener(this, feedProps, menu);
      MenuItem menuItem = menu.add(R.string.remind_me_of_post);
      if(menuItem instanceof ActionItem) {
         ((ActionItem)menuItem).setSubtitle(R.string.remind_me_of_post_description);
      }

      menuItem.setOnMenuItemClickListener(new RemindMeListener(taskListIntegrationUtil, storyMenuItemListener, feedProps));
      menuItem.setIcon(R.drawable.fb_ic_alarm_clock_outline_24);
      MenuImpressionLogger.logImpression((MenuImpressionLogger)ServiceLocator2.getService(3, 33366, taskListIntegrationUtil.injector), "menu_impression");
   }

   /**
    * The impression is logged with the cross-post tag before the listener is attached; the icon
    * depends on isEditable.
    */
   public final void addCrossPostMenuItem(Menu menu, StoryHolder feedProps) {
      MenuItem menuItem = menu.add(R.string.xpost_from_chevron_menu_text);
      String action = ActionTagHelper.getActionTag(Constants.XPOST_TAG);
      this.logFeedbackEvent(feedProps, indexOfMenuItem(menu, menuItem), action, false);
      menuItem.setOnMenuItemClickListener(new CrossPostListener(this, feedProps, menu, action));
      this.setItemIcon(menuItem, R.drawable.fb_ic_app_groups_outline_24, (FeedUnit)feedProps.unit);
   }

   /**
    * Shown only when the unit has ranking data, watch-and-browse is YES, an enclosing
    * FragmentActivity exists and the unit is eligible. Item id 101 is looked up first, so repeated
    * calls on the same menu never add a second copy.
    */
   public final void addRankingMenuItem(Menu menu, StoryHolder feedProps, Context context) {
      if(((FeedUnit)feedProps.unit).getRankingData() == null?false:this.isWatchAndBrowseEnabled()) {
         FragmentActivity activity = (FragmentActivity)ContextUtil.findAncestor(context, FragmentActivity.class);
         if(activity != null && ((ShareEligibility)ServiceLocator2.getService(48, 24873, this.scopedProvider)).isEligible((FeedUnit)feedProps.unit) && menu.findItem(101) == null) {
            MenuItem menuItem = menu.add(0, 101, 0, "Understand this post's ranking (Acme Only)");
            // For an ActionItem, the combined label is split into a shorter title plus a subtitle,
            // and the item gets a view tag; any other item keeps the combined label.
            if(menuItem instanceof ActionItem) {
               menuItem.setTitle("Understand this post's ranking");
               ActionItem actionItem = (ActionItem)menuItem;
               actionItem.setSubtitle("Acme Only");
               actionItem.setTag("story_understanding");
            }

            this.setItemIcon(menuItem, R.drawable.fb_ic_info_circle_outline_24, (FeedUnit)feedProps.unit);
            this.logFeedbackEvent(feedProps, indexOfMenuItem(menu, menuItem), "Understand this post's ranking (Acme Only)", false);
            menuItem.setOnMenuItemClickListener(new UnderstandRankingListener(this, feedProps, menu, activity));
         }
      }
   }

   /**
    * Starts from the default support title and switches to a live audio or live video report title
    * only for live media, as the checks below decide. The item id is the ordinal of
    * RESOLVE_PROBLEM, the same scheme negative feedback items use for their ids.
    */
   public final void addReportMenuItem(Menu menu, StoryHolder feedProps, View view) {
      GraphQLMedia media = getMediaFromUnit((FeedUnit)feedProps.unit);
      int titleId = R.string.view_video_find_support;
      if(media != null && media.isLive()) {
         if(media.isLiveAudio()) {
            titleId = R.string.report_live_audio_bottom_sheet_title;
         } else if(!media.isLiveVideo()) {
            titleId = R.string.report_live_video_bottom_sheet_title;
         }
      }

      MenuItem reportItem = menu.add(0, GraphQLNegativeFeedbackActionType.RESOLVE_PROBLEM.ordinal(), 0, view.getContext().getString(titleId));
      reportItem.setOnMenuItemClickListener(new ReportClickListener(this, feedProps, view));
      this.setItemIcon(reportItem, R.drawable.fb_ic_report_24, (FeedUnit)feedProps.unit);
   }

   /**
    * The icon follows isEditable for the story, and the listener wraps a StoryOverflowMenuListener
    * bound to this helper and menu. No impression is logged for this item.
    */
   public final void addPersonalTaskMenuItem(Menu menu, StoryHolder feedProps, GraphQLStory story) {
      TaskListIntegrationUtil taskListIntegrationUtil = (TaskListIntegrationUtil)ServiceLocator2.getService(34, 33369, this.scopedProvider);
      boolean showIcon = this.isEditable(story);
      StoryOverflowMenuListener storyOverflowMenuListener = new StoryOverflowMenuListener(this, feedProps, menu);
      MenuItem menuItem = menu.add(R.string.news_feed_add_personal_task);
      if(menuItem instanceof ActionItem) {
         ((ActionItem)menuItem).setSubtitle(R.string.news_feed_add_personal_task_description);
      }

      menuItem.setOnMenuItemClickListener(new PersonalTaskListener(taskListIntegrationUtil, storyOverflowMenuListener, feedProps));
      if(showIcon) {
         menuItem.setIcon(R.drawable.fb_ic_list_bullet_24);
      }
   }

   /**
    * Logs the album tag impression, then attaches a listener that holds the story and context. The
    * icon depends on isEditable for the story passed in, not for the holder's unit.
    */
   public final void addToAlbumMenuItem(Menu menu, StoryHolder feedProps, GraphQLStory story, Context context) {
      String action = ActionTagHelper.getActionTag(Constants.ALBUM_TAG);
      MenuItem menuItem = menu.add(R.string.feed_add_post_to_album);
      this.logFeedbackEvent(feedProps, indexOfMenuItem(menu, menuItem), action, false);
      menuItem.setOnMenuItemClickListener(new AlbumListener(this, feedProps, menu, action, context, story));
      this.setItemIcon(menuItem, R.drawable.fb_ic_paper_stack_outline_24, story);
   }

   /**
    * Adds one server-described negative feedback action. Nothing is added when the action tree is
    * missing or the surface rejects it, when BLOCK_ACTOR lacks a fixedUri or an actor, or when a
    * redirecting action lacks its redirect string or its title text. The item id is the action
    * type's ordinal, and order sets its position. Each added item logs an impression tagged with
    * the action type's name, which the REPORT_AD check in logFeedbackEvent matches.
    */
   public final void addNegativeFeedbackMenuItem(Menu menu, StoryHolder feedProps, GQLTypeModelTree action, View view, String fixedUri, GraphQLActor actor, int order) {
      NegativeFeedbackActionsUnit unit = (NegativeFeedbackActionsUnit)feedProps.unit;
      GQLTypeModelTree actionable = action.getTree(430);
      boolean allowed;
      if(actionable != null) {
         // The surface is asked only when the nested action tree exists, so actionable is non-null
         // whenever allowed is true.
         allowed = this.surfaceProvider.isOptionAllowed(unit, actionable);
      } else {
         allowed = false;
      }

      if(allowed && (actionable.getActionType() != GraphQLNegativeFeedbackActionType.BLOCK_ACTOR || fixedUri != null && actor != null)) {
         if(actionable.getActionType() == GraphQLNegativeFeedbackActionType.SIMPLE_ACTION_WHICH_REDIRECTS) {
            boolean hasRedirect = !StringUtil.isEmpty(actionable.getString(1195)) && actionable.getText(265) != null;
            if(!hasRedirect) {
               return;
            }
         }

         GraphQLStory story = null;
         // The story given to the listener is the set's story for a story set, the unit itself for
         // a story, and null for any other unit.
         if(unit instanceof GraphQLStorySet) {
            story = StorySetUtil.getStory((GraphQLStorySet)unit);
         } else if(unit instanceof GraphQLStory) {
            story = (GraphQLStory)unit;
         }

         MenuItem item;
         // A feedback entry point that has sub-actions becomes a collapsible item holding the
         // sub-action list. It is added through BaseActionSheet.addItem, so the menu must be a
         // BaseActionSheet, or the cast throws ClassCastException.
         if(actionable.getActionType() == GraphQLNegativeFeedbackActionType.CHEVRON_FEEDBACK_ENTRYPOINT && !actionable.getTreeList(157).isEmpty()) {
            CollapsibleMenuItem subItems = new CollapsibleMenuItem(menu, actionable.getActionType().ordinal(), order, actionable.getText(265) == null?null:actionable.getText(265).getText());
            item = subItems;
            subItems.subItems = actionable.getTreeList(157);
            subItems.expandListener = new FoldedItemListener(this, unit, menu);
            ((BaseActionSheet)menu).addItem(item);
         } else {
            // Any other action becomes a plain item; a missing title text gives a null title.
            item = menu.add(0, actionable.getActionType().ordinal(), order, actionable.getText(265) == null?null:actionable.getText(265).getText());
            if(actionable.getActionType().equals(GraphQLNegativeFeedbackActionType.REPORT_AD)) {
               actionable.getActionType();
            }
         }

         if(actionable != null) {
            GraphQLNegativeFeedbackActionType actionType = actionable.getActionType();
            Drawable d = null;
            String iconName = actionable.getString(678);
            // A named icon is resolved as a size-24 outline drawable. When no name is given or
            // resolution returns null, the mapper's resource icon is used instead. Either icon
            // shows only when isEditable allows.
            if(!TextUtils.isEmpty(iconName)) {
               d = ((AvatarItemBinder)ServiceLocator2.getService(0, 9118, this.scopedProvider)).getIconDrawable(view.getContext(), iconName, IconStyle.OUTLINE, IconSize.SIZE_24);
            }

            if(d == null) {
               this.setItemIcon(item, this.iconMapper.getIconRes(actionType), unit);
            } else if(this.isEditable(unit)) {
               item.setIcon(d);
            }
         }

         String subtitle;
         // A subtitle is set only when the action has one and the item is an ActionItem.
         if(actionable.getText(241) == null) {
            subtitle = null;
         } else {
            subtitle = actionable.getText(241).getText();
         }

         if(subtitle != null && item instanceof ActionItem) {
            ((ActionItem)item).setSubtitle(subtitle);
         }

         String tag = actionable.getActionType().name();
         this.logFeedbackEvent(feedProps, indexOfMenuItem(menu, item), tag, false);
         Map params = MapFactory.newMap();
         // Snooze types send the snooze duration in seconds in the params map given to the click
         // listener; every other type sends an empty map.
         if(getSnoozeActionTypes().contains(actionable.getActionType())) {
            params.put("snooze_sec_till_expiration", Long.toString(CacheConstants.SNOOZE_DURATION_SECONDS));
            // The snooze tag is attached only to the first snooze item of the menu.
            if(!((SnoozeMenuState)ServiceLocator2.getService(46, 33281, this.scopedProvider)).shown && item instanceof ActionItem) {
               ((ActionItem)item).setTag("SNOOZE_VIEW_TAG");
               ((SnoozeMenuState)ServiceLocator2.getService(46, 33281, this.scopedProvider)).shown = true;
            }
         }

         // Every input is captured by the listener, and nothing further runs until the item is
         // clicked.
         item.setOnMenuItemClickListener(new ReactionClickListener(this, feedProps, menu, tag, actionable, unit, action, view, params, fixedUri, actor, story));
      }

   }

   /**
    * Mark-as-closed item with a fixed subtitle; its listener gets the story and view, and the icon
    * depends on isEditable.
    */
   public final void addMarkAsClosedMenuItem(Menu menu, GraphQLStory story, View view) {
      MarkAsClosedListener markAsClosedListener = new MarkAsClosedListener(this, story, view);
      MenuItem menuItem = menu.add(R.string.feed_mark_as_closed_title);
      if(menuItem instanceof ActionItem) {
         ((ActionItem)menuItem).setSubtitle(R.string.feed_mark_as_closed_blood_request_subtitle);
      }

      menuItem.setOnMenuItemClickListener(markAsClosedListener);
      this.setItemIcon(menuItem, R.drawable.fb_ic_checkmark_circle_outline_24, story);
   }

   /**
    * The base isEditable returns false, so this class alone never sets an icon through here; a
    * subclass that overrides isEditable turns icons on.
    */
   public final void setItemIcon(MenuItem item, int iconRes, FeedUnit feedUnit) {
      if(this.isEditable(feedUnit)) {
         item.setIcon(iconRes);
      }
   }

   /**
    * Not synchronized; because the field is volatile, later reads on other threads see the new
    * provider.
    */
   public void setSurface(SurfaceProvider surfaceProvider) {
      this.surfaceProvider = surfaceProvider;
   }

   /**
    * Starts an event tracker annotated with the story id and shows a delete confirmation. The
    * confirm listener and the dismiss listener get the same AtomicBoolean, which starts true, and
    * the same tracker. The cancel button has no listener of its own and just closes the dialog.
    * The unit must be a GraphQLStory, or the cast throws before the dialog is built.
    */
   public final void confirmDeleteStory(StoryHolder feedProps, Context context) {
      EventTracker eventTracker = ((EventTrackerFactory)ServiceLocator2.getServiceByKey(17559, this.scopedProvider)).create(655651, "base_feed_menu");
      eventTracker.addAnnotation("story_id", ((GraphQLStory)feedProps.unit).getId());
      AtomicBoolean pending = new AtomicBoolean(true);
      DialogBuilder dialogBuilder = new DialogBuilder(context);
      dialogBuilder.setMessage(context.getResources().getString(R.string.feed_confirm_delete));
      dialogBuilder.setPositiveButton(R.string.feed_delete, new DeleteConfirmListener(this, pending, feedProps, context, eventTracker));
      dialogBuilder.setNegativeButton(R.string.feed_story_cancel, null);
      DeleteDialogDismissListener dismissListener = new DeleteDialogDismissListener(this, pending, eventTracker);
      dialogBuilder.params.onDismissListener = dismissListener;
      dialogBuilder.show();
   }

   /**
    * With no story, only an error is logged on the tracker. Otherwise, when the link tree has the
    * nested target tree and the config flag is on, the save target is linked first. Then two
    * events are posted and the delete mutation runs, with StoryDeleteCallback run on the
    * dependencies' executor.
    */
   public void deleteStory(StoryHolder feedProps, Context context, EventTracker eventTracker) {
      GraphQLStory story = (GraphQLStory)feedProps.unit;
      if(story == null) {
         eventTracker.logError("no_story", null);
      } else {
         LinkPostHelper linkPostHelper = (LinkPostHelper)ServiceLocator2.getService(35, 33371, this.scopedProvider);
         if(story.getLinkTree() != null && story.getLinkTree().getTree(465) != null && linkPostHelper.config.getBool(417, false)) {
            linkPostHelper.linker.link(SaveTargetFactory.fromTree(story.getLinkTree().getTree(465)));
         }

         StoryDeletionDependencies dependencies = (StoryDeletionDependencies)ServiceLocator2.getService(43, 24870, this.scopedProvider);
         // The mutation carries getHideTag, which is "FEED" unless a subclass overrides it, rather
         // than curationSurface.
         String curationSurface = this.getHideTag();
         StoryDeletionRequest deletionRequest = new StoryDeletionRequest(this, story, context, eventTracker);
         GraphQLStory var7 = (GraphQLStory)feedProps.unit;
         // The unit is read again here; the null case was already handled above, so this branch
         // runs for every story that reached this point.
         if(var7 != null) {
            ((EventBus6)ServiceLocator2.getService(0, 24761, dependencies.injector)).post(new ChannelPlayerEvent(feedProps));
            ((EventBus6)ServiceLocator2.getService(0, 24761, dependencies.injector)).post(new VisibilityDismissEvent());
            GraphQLExecutor graphQLExecutor = (GraphQLExecutor)ServiceLocator2.getService(1, 8945, dependencies.injector);
            String storyId = var7.getId();
            String dedupKey = var7.getCacheId();
            GQLCallInput input = new GQLCallInput(332);
            // A null story id or hide tag throws here before any request is sent, after the two
            // events have already been posted.
            Preconditions6.checkNotNull(storyId);
            input.setString(storyId, 150);
            Preconditions6.checkNotNull(curationSurface);
            input.setString(curationSurface, 151);
            QueryVariables queryVariables = new QueryVariables();
            queryVariables.put("input", input);
            // The request tree carries the story id, visibility GONE and, when present, the cache
            // id.
            GSMBuilder tree = (GSMBuilder)GraphServiceFactory.getInstance().newTreeBuilder("Story", GSMBuilder.class, -116540526);
            tree.setString(storyId, 6);
            tree.setString(StoryVisibility.GONE.name(), 12);
            if(dedupKey != null) {
               tree.setString(dedupKey, 1);
            }

            GraphQLRequest2 graphQLRequest = new GraphQLRequest2(queryVariables);
            graphQLRequest.setTree((GSTModel)tree.getResult(GSTModel.class, -116540526));
            FutureCallbacks.addCallback(graphQLExecutor.graphQlService.execute(graphQLRequest), new StoryDeleteCallback(dependencies, var7, deletionRequest), dependencies.executor);
         }

      }
   }

   /**
    * Sends a report for the unit. When evidenceVideoTimestamp is not -1, it travels as a string
    * parameter: a value of 42 gives evidence_video_timestamp "42". At -1, null parameters are
    * sent. When the gate is on and the unit's media is playable, a fixed surface string and the
    * REPORT_BUTTON tag replace the current surface and the CHEVRON_TAGS tag.
    */
   public final void reportStory(StoryHolder feedProps, View view) {
      ReportParams reportParams = this.buildReportParams(feedProps, view);
      AbstractMap customParams = new HashMap<>();
      customParams.put("evidence_video_timestamp", String.valueOf(this.evidenceVideoTimestamp));
      GraphQLMedia media = getMediaFromUnit((FeedUnit)feedProps.unit);
      boolean isVideoStory = media == null?false:media.isPlayable();
      boolean useNewFlow = ((GatekeeperStore2)ServiceLocator2.getService(0, 41690, ((ReportFlowConfig)ServiceLocator2.getService(8, 33440, this.scopedProvider)).injector)).isGated(282711927555655L);
      ImmutableMap immutableParams = null;
      ActionHandler2 actionHandler;
      Context context;
      String unitId;
      String chevronSurface;
      String perf_report_tag;
      if(useNewFlow && isVideoStory) {
         actionHandler = (ActionHandler2)ServiceLocator2.getService(9, 25556, this.scopedProvider);
         context = view.getContext();
         unitId = ((NegativeFeedbackActionsUnit)feedProps.unit).getUnitId();
         if(this.evidenceVideoTimestamp != -1) {
            immutableParams = ImmutableMap.copyOf(customParams);
         }

         chevronSurface = "marketplace_live_shopping_video";
         perf_report_tag = "REPORT_BUTTON";
      } else {
         chevronSurface = this.surfaceProvider.getSurface().stringValueOf();
         actionHandler = (ActionHandler2)ServiceLocator2.getService(9, 25556, this.scopedProvider);
         context = view.getContext();
         unitId = ((NegativeFeedbackActionsUnit)feedProps.unit).getUnitId();
         if(this.evidenceVideoTimestamp != -1) {
            immutableParams = ImmutableMap.copyOf(customParams);
         }

         perf_report_tag = "CHEVRON_TAGS";
      }

      actionHandler.sendReport(context, unitId, chevronSurface, perf_report_tag, reportParams, immutableParams);
   }

   /**
    * A unit without a hideable token is only logged as hidden. With a token, the negative feedback
    * action is fetched for the current surface, with an empty string argument and the params, and
    * NegativeFeedbackCallback receives the result through the action dispatcher.
    */
   public final void fetchHideAction(StoryHolder feedProps, View view, GQLTypeModelTree actionable, Map params) {
      NegativeFeedbackActionsUnit storyFeedUnit = (NegativeFeedbackActionsUnit)feedProps.unit;
      if(storyFeedUnit.getHideableToken() == null) {
         logStoryHidden(this, storyFeedUnit);
      } else {
         ListenableFuture hideActionFuture = ((FeedFetchService)this.feedFetchServiceProvider.get()).fetchNegativeFeedbackAction(feedProps, actionable, this.surfaceProvider.getSurface().stringValueOf(), "", params);
         this.actionDispatcher.addCallback(hideActionFuture, new NegativeFeedbackCallback(this, feedProps, actionable, storyFeedUnit, view));
      }
   }

   /**
    * Logs a report entry through the coordinator found from the view's context. It carries the
    * tracking JSON, the unit id, the current surface, the primitive name, the source and the
    * action type.
    */
   public final void logReportingEntry(StoryHolder feedProps, View view, ReportSource source, GraphQLNegativeFeedbackActionType actionType, String reportPrimitiveName) {
      ActionHandler2.logReport(ReportingComponentProvider.forContext(view.getContext()).getCoordinator(), ActionTracker.toJson(feedProps).toString(), ((NegativeFeedbackActionsUnit)feedProps.unit).getUnitId(), this.surfaceProvider.getSurface().stringValueOf(), reportPrimitiveName, source, actionType);
   }

   /**
    * Sends a hide request with the tracking JSON only when the unit has a hideable token and is
    * not a validated sponsored unit; HideStoryListener then receives the analytics event. In every
    * other case the event is logged at once through the shared EventLoggerHolder, and no request
    * is sent.
    */
   public final void hideStory(StoryHolder feedProps, AnalyticsEvent5 analyticsEvent, StoryVisibility storyVisibility, boolean showToast) {
      HideableUnit hideableUnit = (HideableUnit)feedProps.unit;
      if(hideableUnit.getHideableToken() != null && (!(hideableUnit instanceof SponsoredFeedUnit) || !StoryValidator.getValidation((SponsoredFeedUnit)hideableUnit).enabled)) {
         ArrayNode track = ActionTracker.toJson(feedProps);
         ListenableFuture hideStoryActionFuture = ((FeedFetchService)this.feedFetchServiceProvider.get()).hideStoryAction(hideableUnit, track.toString(), storyVisibility, showToast);
         this.actionDispatcher.addCallback(hideStoryActionFuture, new HideStoryListener(this, analyticsEvent, hideableUnit));
      } else {
         AnalyticsLogger5 analyticsLogger = this.analyticsLogger;
         if(EventLoggerHolder.instance == null) {
            EventLoggerHolder.instance = new EventLoggerHolder(analyticsLogger);
         }

         EventLoggerHolder.instance.log(analyticsEvent);
      }
   }

   /**
    * Posts a StoryUpdateEvent for the unit's cache id with visibility VISIBLE and the two middle
    * arguments null, then a dismiss event.
    */
   public final void markStoryVisible(FeedUnit feedUnit) {
      this.eventBus.post(new StoryUpdateEvent(feedUnit.getCacheId(), null, null, StoryVisibility.VISIBLE));
      this.eventBus.post(new VisibilityDismissEvent());
   }

   /**
    * Only stories launch anything. The intent from the story intent factory is started for result,
    * with request code 1856, from the nearest Activity among the context's ancestors.
    */
   public final void launchStoryIntent(FeedUnit feedUnit, Context context) {
      EditHistoryPolicy box = this.storyActionHelper;
      if(feedUnit instanceof GraphQLStory) {
         GraphQLStory story = (GraphQLStory)feedUnit;
         Intent intent = ((StoryIntentFactory)box.storyIntentProvider.get()).createIntent(story);
         ((SecureContextHelper)box.secureContextProvider.get()).startActivityForResult(intent, 1856, (Activity)ContextUtil.findAncestor(context, Activity.class));
      }

   }

   /**
    * Sends the action type to StoryLogger together with the current surfaceProvider.
    */
   public final void logNegativeFeedback(FeedUnit feedUnit, GraphQLNegativeFeedbackActionType actionType) {
      ((StoryLogger)ServiceLocator2.getService(25, 33486, this.scopedProvider)).logAction(feedUnit, this.surfaceProvider, actionType);
   }

   /**
    * Picks an edit flow in this order. A poll that has votes shows an error and stops. A link post
    * opens its URL. A story with no event tree tries the life event composer, then the work
    * achievement composer, then the generic composer. A story that has an event tree skips all of
    * those and takes the page recommendation path at the end.
    */
   public void editStory(GraphQLStory story, Context context) {
      if(PollUtil.getPollOptionVoteCount(story) > 0) {
         ((Toaster)this.toasterProvider.get()).show(new ToastMessage(R.string.visual_poll_edit_after_votes_error));
         return;
      }

      GQLTypeModelTree linkTree = story.getLinkTree();
      boolean isLinkPost = false;
      if(linkTree != null && linkTree.getString(102) != null) {
         isLinkPost = true;
      }

      if(isLinkPost) {
         LinkPostHelper linkPostHelper = (LinkPostHelper)ServiceLocator2.getService(35, 33371, this.scopedProvider);
         GQLTypeModelTree storyLinkTree = story.getLinkTree();
         if(storyLinkTree != null && storyLinkTree.getString(102) != null) {
            String linkUrl = storyLinkTree.getString(102);
            String storyId = story.getId();
            // With story id 123, the storyID=123 query parameter is added to the link URL; with a
            // null id, the URL is opened unchanged.
            String editUrl = storyId != null?Uri.parse(linkUrl).buildUpon().appendQueryParameter("storyID", storyId).toString():linkUrl;
            linkPostHelper.navigator.openUrl(context, editUrl);
         }
         return;
      }

      boolean hasEventTree = false;
      if(story != null && story.getEventTree() != null) {
         hasEventTree = true;
      }

      if(!hasEventTree) {
         Iterator attachments = story.getAttachments().iterator();
         GraphQLStoryAttachment lifeEventAttachment = null;
         while(attachments.hasNext()) {
            GraphQLStoryAttachment candidate = (GraphQLStoryAttachment)attachments.next();
            if(StoryAttachmentChecker.hasStyle(candidate, GraphQLStoryAttachmentStyle.LIFE_EVENT)) {
               lifeEventAttachment = candidate;
               break;
            }
         }

         if(lifeEventAttachment != null) {
            LifeEventLogger lifeEventLogger = (LifeEventLogger)ServiceLocator2.getServiceByKey(42035, this.scopedProvider);
            // Reads the first actor without checking the list, so a life event story with no
            // actors throws here.
            String userId = ((GraphQLActor)story.getActors().get(0)).getActorId();
            FunnelEventBuilder fsEventBuilder = lifeEventLogger.analytics.newEventBuilder(userId, "click", "life_events", "timeline");
            fsEventBuilder.setTarget("post");
            fsEventBuilder.setAction("edit");
            fsEventBuilder.log();
            Intent intent = new Intent();
            // The composer activity is named by a class-name string, so the component resolves
            // only when that activity exists in the app.
            intent.setComponent(new ComponentName(context, "com.facebook.timeline.majorlifeevent.creation.activity.MajorLifeEventComposerRootActivity"));
            Bundle extras = new Bundle();
            MajorLifeEventEditDataBuilder major_data_builder = new MajorLifeEventEditDataBuilder();
            if(story != null) {
               GraphQLStoryAttachment attachment = null;
               Iterator lifeEventIterator = story.getAttachments().iterator();
               // This second scan has no break, so it keeps the last life event attachment; it
               // matches the one found above only when the story has a single one.
               while(lifeEventIterator.hasNext()) {
                  GraphQLStoryAttachment candidate = (GraphQLStoryAttachment)lifeEventIterator.next();
                  if(StoryAttachmentChecker.hasStyle(candidate, GraphQLStoryAttachmentStyle.LIFE_EVENT)) {
                     attachment = candidate;
                  }
               }

               if(attachment != null) {
                  major_data_builder.storyId = story.getId();
                  major_data_builder.subtitle = attachment.getSubtitle() != null?attachment.getSubtitle().getText():"";
                  major_data_builder.title = attachment.getTitle() != null?attachment.getTitle().getText():"";
                  major_data_builder.privacyScope = story.getPrivacyScope();
                  // The first style info with the life event type name is used; when none matches,
                  // attachmentStyle stays unset.
                  Iterator styleInfos = attachment.getStyleInfos().iterator();
                  GraphQLStoryAttachmentStyleInfo styleInfo = null;
                  while(styleInfos.hasNext()) {
                     GraphQLStoryAttachmentStyleInfo candidate = (GraphQLStoryAttachmentStyleInfo)styleInfos.next();
                     if("LifeEventAttachmentStyleInfo".equals(candidate.getTypeName())) {
                        styleInfo = candidate;
                        break;
                     }
                  }

                  if(styleInfo != null) {
                     major_data_builder.attachmentStyle = styleInfo;
                  }

                  ImmutableList.Builder mediaBuilder = new ImmutableList.Builder();
                  // Sub-attachments that do not convert to a media item are skipped, so the media
                  // list can be shorter than the sub-attachment list.
                  if(!attachment.getSubAttachments().isEmpty()) {
                     Iterator subAttachments = attachment.getSubAttachments().iterator();
                     while(subAttachments.hasNext()) {
                        MediaItem mediaItem = ComposerConfigFactory.toMediaItem((GraphQLStoryAttachment)subAttachments.next());
                        if(mediaItem != null) {
                           mediaBuilder.add(mediaItem);
                        }
                     }
                  }

                  major_data_builder.media = ComposerMedia.fromList(mediaBuilder.build());
                  ImmutableList.Builder taggedBuilder = ImmutableList.builder();
                  // Tagged users come from the actor connection; with no connection, the list is
                  // empty.
                  for(GraphQLActor taggedActor : (List<GraphQLActor>)(story.getActorConnection() != null?story.getActorConnection().getTreeList(263):new ArrayList<>())) {
                     taggedBuilder.add(ComposerConfigFactory.toProfile(taggedActor));
                  }

                  major_data_builder.taggedUsers = taggedBuilder.build();
                  TaggedPlace taggedPlace = ComposerConfigFactory.toPlace(story.getLocationTree());
                  PlaceInfoBuilder placeInfoBuilder = new PlaceInfoBuilder();
                  if(taggedPlace != null) {
                     placeInfoBuilder.setPlace(taggedPlace);
                  }

                  major_data_builder.location = new ComposerLocationInfo(placeInfoBuilder);
                  GraphQLNode node = attachment.getNode();
                  LocationPair locationPair = null;
                  // The location comes from the node's page, then its fallback page, then the host
                  // tree's location. With no node, or none of these, no location id or name is
                  // set.
                  if(node != null) {
                     GraphQLPage page = attachment.getNode().getPage();
                     if(page == null && (page = attachment.getNode().getFallbackPage()) == null) {
                        GQLTypeModelTree locationModel;
                        if(attachment.getNode().getHostTree() == null) {
                           locationModel = null;
                        } else {
                           locationModel = attachment.getNode().getHostTree().getLocationTree();
                        }

                        if(locationModel != null) {
                           locationPair = new LocationPair(locationModel.getString(489), locationModel.getString(666));
                        }
                     } else {
                        locationPair = new LocationPair(page.getDescription(), page.getWebsite());
                     }
                  }

                  if(locationPair != null) {
                     major_data_builder.locationId = locationPair.id;
                     major_data_builder.locationName = locationPair.name;
                  }
               }
            }

            // The builder goes into the extras even if the second scan found nothing, and its
            // fields then keep their defaults.
            extras.putParcelable("life_event_edit_data", new MajorLifeEventEditData(major_data_builder));
            intent.putExtra("life_event_edit_data_bundle_extra", extras);
            IntentLauncher.launch(intent, context);
            return;
         }

         // Any attachment with the work major event style sends the story to the achievement
         // composer branch.
         Iterator workIterator = story.getAttachments().iterator();
         boolean isWorkEvent = false;
         while(workIterator.hasNext()) {
            if(((GraphQLStoryAttachment)workIterator.next()).getStyles().contains(GraphQLStoryAttachmentStyle.WORK_MAJOR_EVENT)) {
               isWorkEvent = true;
               break;
            }
         }

         boolean launched;
         if(isWorkEvent) {
            String storyId1 = story.getId();
            // The first attachment that has the named style info supplies the icon type and shape.
            Iterator styleIterator = story.getAttachments().iterator();
            GraphQLStoryAttachmentStyleInfo styleInfo = null;
            while(styleIterator.hasNext()) {
               styleInfo = StoryAttachmentChecker.findStyleInfo((GraphQLStoryAttachment)styleIterator.next(), "WorkMajorEventAttachmentStyleInfo");
               if(styleInfo != null) {
                  break;
               }
            }

            GraphQLProfile group = story.getProfile();
            String groupId;
            if(group == null) {
               groupId = null;
            } else {
               groupId = group.getProfileId();
            }

            // The first attachment subtitle found becomes the achievement title.
            Iterator subtitleIterator = story.getAttachments().iterator();
            String subtitle = null;
            while(subtitleIterator.hasNext()) {
               GraphQLTextWithEntities text = ((GraphQLStoryAttachment)subtitleIterator.next()).getSubtitle();
               if(text != null) {
                  subtitle = text.getText();
                  break;
               }
            }

            String iconType = null;
            if(styleInfo != null && styleInfo.getIconTree() != null && styleInfo.getIconTree().getIconTypeEnum() != null) {
               GQLTypeModelTree iconShape = styleInfo.getIconTree();
               if(iconShape != null) {
                  iconType = iconShape.getIconTypeEnum().name();
               }
            }

            String iconShapeName = null;
            if(styleInfo != null && styleInfo.getShapeTree() != null) {
               GQLTypeModelTree shapeTree = styleInfo.getShapeTree();
               if(shapeTree != null) {
                  iconShapeName = shapeTree.getShapeEnum().name();
               }
            }

            GraphQLTextWithEntities narrative = story.getMessageText();
            GQLTypeModelTree actorConnection = story.getActorConnection();
            ImmutableList.Builder taggedBuilder = ImmutableList.builder();
            if(actorConnection != null) {
               Iterator actors = actorConnection.getTreeList(263).iterator();
               while(actors.hasNext()) {
                  GraphQLActor taggedActor = (GraphQLActor)actors.next();
                  // Tagged people without an id are dropped. The id is parsed with Long.parseLong,
                  // so a non-numeric id throws NumberFormatException, and a null name becomes an
                  // empty string.
                  String actorId = taggedActor.getActorId();
                  if(actorId != null) {
                     GraphQLImage profilePicture = taggedActor.getProfilePicture();
                     taggedBuilder.add(new FacebookProfile(Long.parseLong(actorId), Strings.nullToEmpty(taggedActor.getActorName()), profilePicture == null?null:profilePicture.getImageUri(), 0));
                  }
               }
            }

            ImmutableList taggedPeople = taggedBuilder.build();
            // Launching needs a story id, group id, title and icon type. If any is missing, or no
            // Activity is found, launched stays false and the generic composer runs instead.
            if(storyId1 != null && groupId != null && subtitle != null && iconType != null) {
               AchievementEditDataBuilder editDataBuilder = new AchievementEditDataBuilder();
               AchievementPostBuilder achievementPostData = new AchievementPostBuilder();
               achievementPostData.title = subtitle;
               Preconditions6.checkNotNull(subtitle, "title");
               achievementPostData.iconType = iconType;
               Preconditions6.checkNotNull(iconType, "iconType");
               achievementPostData.iconShape = iconShapeName;
               Preconditions6.checkNotNull(editDataBuilder.achievementPostData = new ComposerAchievementPostData(achievementPostData), "achievementPostData");
               // The group id is parsed as a long, so a non-numeric group id throws
               // NumberFormatException here.
               editDataBuilder.groupId = Long.parseLong(groupId);
               editDataBuilder.storyId = storyId1;
               Preconditions6.checkNotNull(storyId1, "storyId");
               editDataBuilder.messageText = narrative;
               editDataBuilder.taggedPeople = taggedPeople;
               Preconditions6.checkNotNull(taggedPeople, "taggedPeople");
               WorkAchievementPostComposerEditData edit_data = new WorkAchievementPostComposerEditData(editDataBuilder);
               Intent intent = new Intent(context, WorkAchievementPostComposerActivity.class);
               intent.putExtra("edit_data_key", edit_data);
               intent.putExtra("group_id_key", groupId);
               Activity activity = (Activity)ContextUtil.findAncestor(context, Activity.class);
               if(activity != null) {
                  IntentLauncher.launch(intent, activity);
                  launched = true;
               } else {
                  launched = false;
               }
            } else {
               launched = false;
            }
         } else {
            launched = false;
         }

         if(!launched) {
            EditHistoryPolicy policy = this.storyActionHelper;
            story.getId();
            ComposerConfigurationBuilder configBuilder;
            // Any RuntimeException while choosing or building the config shows a generic error
            // toast, soft-reports the story id, and returns without launching.
            try {
               // A meet-up needs a non-empty attachment list whose first attachment has the
               // meet-up style and a node whose checked boolean is false.
               boolean isMeetUp = story != null && story.getAttachments() != null && !story.getAttachments().isEmpty() && story.getAttachments().get(0) != null && ((GraphQLStoryAttachment)story.getAttachments().get(0)).getStyles() != null && ((GraphQLStoryAttachment)story.getAttachments().get(0)).getStyles().contains(GraphQLStoryAttachmentStyle.MEET_UP_EVENT) && ((GraphQLStoryAttachment)story.getAttachments().get(0)).getNode() != null && !((GraphQLStoryAttachment)story.getAttachments().get(0)).getNode().getBooleanValue(2082126343, 1093);
               boolean useGetTogetherComposer = isMeetUp && ((GatekeeperStore2)ServiceLocator2.getService(4, 41690, policy.injector)).isGated(282479999059295L);
               if(useGetTogetherComposer) {
                  EventTimeHelper eventTimeHelper = (EventTimeHelper)ServiceLocator2.getService(5, 33534, policy.injector);
                  GraphQLNode node = ((GraphQLStoryAttachment)story.getAttachments().get(0)).getNode();
                  FeedType4 feedType = policy.feedCallbacks.getFeedType();
                  LazyProvider2 intentBuilderProvider = policy.feedIntentBuilderProvider;
                  GetTogetherDataBuilder getTogetherBuilder = new GetTogetherDataBuilder();
                  GQLTypeModelTree place = node.getEventPlaceTree();
                  String timeZoneId = node.getStringValue(-2076227591, 570);
                  // Place details are copied only when the place and its nested coordinate tree
                  // both exist; latitude and longitude come from that nested tree.
                  if(place != null && place.getTree(365) != null) {
                     getTogetherBuilder.placeId = place.getString(489);
                     getTogetherBuilder.placeName = place.getString(666);
                     getTogetherBuilder.latitude = place.getTree(365).getDoubleValue(52);
                     getTogetherBuilder.longitude = place.getTree(365).getDoubleValue(49);
                     getTogetherBuilder.timeZone = timeZoneId;
                     getTogetherBuilder.placeInfo = place.getIntValue(142);
                  }

                  String timeType = node.getEventTimeType().name();
                  // TODAY and TOMORROW become SPECIFIC_DATE, TBD and SPECIFIC_DATE stay as they
                  // are, and any other value becomes SPECIFIC_TIME.
                  if(!timeType.equals("TODAY") && !timeType.equals("TOMORROW")) {
                     if(!timeType.equals("TBD") && !timeType.equals("SPECIFIC_DATE")) {
                        timeType = "SPECIFIC_TIME";
                     }
                  } else {
                     timeType = "SPECIFIC_DATE";
                  }

                  // The start time is read as seconds, narrowed to int, and widened again for the
                  // millisecond offset lookups.
                  int startTime = (int)node.getNumberValue(-1526966919, 534);
                  long startSeconds = startTime;
                  long startMillis = startSeconds * 1000L;
                  TimeZone deviceZone = (TimeZone)ServiceLocator2.getServiceByKey(8496, eventTimeHelper.injector);
                  int deviceOffset = deviceZone.getOffset(startMillis);
                  int deviceOffset1 = deviceZone.getOffset(startMillis);
                  // Shift the start time by the difference between the event's time zone and the device's.
                  int offsetDelta = (timeZoneId != null?TimeZone.getTimeZone(timeZoneId).getOffset(startMillis):deviceOffset) - deviceOffset1;
                  // Example: a start of 1000 s, with the event zone one hour ahead of the device,
                  // gives an offsetDelta of 3,600,000 ms, so startTime becomes 1000 + 3600 = 4600.
                  // With no event zone id the delta is 0, and startTime stays 1000.
                  getTogetherBuilder.startTime = offsetDelta != 0?(int)(startSeconds + offsetDelta / 1000L):startTime;
                  getTogetherBuilder.timeType = timeType;
                  ComposerGetTogetherData getTogetherData = new ComposerGetTogetherData(getTogetherBuilder);
                  ComposerContext composerContext = ComposerContexts.fromFeedType(feedType);
                  // Get-together edits use their own entry tag and attach the get-together data to
                  // the edit config.
                  configBuilder = ((IFeedIntentBuilder)intentBuilderProvider.get()).createEditConfig(composerContext, "groupsGetTogetherEditButton", story);
                  configBuilder.getTogetherData = getTogetherData;
               } else {
                  ComposerContext composerContext = ComposerContexts.fromFeedType(policy.feedCallbacks.getFeedType());
                  configBuilder = ((IFeedIntentBuilder)policy.feedIntentBuilderProvider.get()).createEditConfig(composerContext, "baseFeedStoryMenuHelper", story);
               }
            } catch (RuntimeException e) {
               ((Toaster)ServiceLocator2.getService(3, 8977, policy.injector)).display(new ToastMessage(R.string.feed_generic_error_message));
               ((ErrorReporter2)ServiceLocator2.getService(2, 41602, policy.injector)).softReport("edit_post_failed", "story id: " + story.getId(), e);
               return;
            }

            // The composer is launched from the nearest Activity among the context's ancestors.
            ComposerLauncher composerLauncher = policy.composerLauncher;
            configBuilder.build();
            composerLauncher.launch((Activity)ContextUtil.findAncestor(context, Activity.class));
            return;
         }
         return;
      }

      // Page recommendation path; it does anything only when the recommendation attachment has a
      // node with a target page.
      APAProvider activityLaunchInfo = (APAProvider)ServiceLocator2.getService(50, 42442, this.scopedProvider);
      PageRecommendationLauncher launcher = new PageRecommendationLauncher(activityLaunchInfo, context);
      ComposerContext composerContext = ComposerContext.PERMALINK;
      if(story != null) {
         GraphQLStoryAttachment recommendationAttachment = PageRecommendationUtil.getRecommendationAttachment(story);
         if(recommendationAttachment != null && recommendationAttachment.getNode() != null && recommendationAttachment.getNode().getTargetPage() != null) {
            GraphQLNode page = recommendationAttachment.getNode();
            GQLTypeModelBuilder pageBuilder = GraphQLPage.newBuilder();
            pageBuilder.setString(page.getTargetPage().getDescription(), 155);
            pageBuilder.setText(page.getTargetPage().getWebsite(), 8);
            pageBuilder.setString(page.getTargetPage().getDescription(), 229);
            pageBuilder.setString(page.getTargetPage().getWebsite(), 232);
            pageBuilder.setBoolean(page.getTargetPage().getFlag(), 89);
            GraphQLPage targetPage = pageBuilder.buildPage();
            ComposerConfigurationBuilder configBuilder = ((ComposerConfigFactory)ServiceLocator2.getService(0, 25048, launcher.injector)).createConfigBuilder(composerContext, "CHEVRON", story);
            configBuilder.setEntryPoint(ComposerEntryPoint2.DEFAULT);
            PageRecommendationModelBuilder modelBuilder = new PageRecommendationModelBuilder();
            modelBuilder.page = targetPage;
            Preconditions6.checkNotNull(modelBuilder.recommendationType = PageRecommendationUtil.getRecommendationType(page), "recommendationType");
            Preconditions6.checkNotNull(modelBuilder.selectedTags = PageRecommendationUtil.getSelectedTags(page), "selectedTags");
            modelBuilder.positive = PageRecommendationUtil.hasPositiveCount(page);
            configBuilder.pageRecommendationModel = new ComposerPageRecommendationModel(modelBuilder);
            GraphQLPrivacyOption privacyOption = null;
            if(story != null) {
               GraphQLPrivacyScope privacyScope = story.getPrivacyScope();
               // The first option in the story's privacy tree list becomes the composer privacy;
               // when the list is missing or empty, null is set.
               if(privacyScope != null && privacyScope.getPrivacyTree() != null && !ListUtils.isEmpty(privacyScope.getPrivacyTree().getTreeList(121))) {
                  privacyOption = ((GQLTypeModelTree)privacyScope.getPrivacyTree().getTreeList(121).get(0)).getPrivacyOption(4);
               }
            }

            configBuilder.privacyOption = privacyOption;
            configBuilder.isPageRecommendation = true;
            ImmutableList mediaItems = ComposerConfigFactory.toAttachmentList(recommendationAttachment);
            if(mediaItems != null) {
               configBuilder.setMediaItems(mediaItems);
            }

            boolean hasAlbum = false;
            if(story != null) {
               GraphQLStoryAttachment attachment = PageRecommendationUtil.getRecommendationAttachment(story);
               // An album sub-attachment decides between opening the composer at once and fetching
               // page data first.
               if(attachment != null && PageRecommendationUtil.findAttachment(attachment.getSubAttachments(), GraphQLStoryAttachmentStyle.ALBUM) != null) {
                  hasAlbum = true;
               }
            }

            // Without an album, the composer opens for result with request code 10127 from the
            // launcher's activity context.
            if(!hasAlbum) {
               ComposerConfiguration configuration = configBuilder.build();
               Intent pageRecommendationsIntent = new Intent(launcher.activityContext, PageRecommendationsComposerActivity.class);
               pageRecommendationsIntent.putExtra("page_recommendations_composer_config", configuration);
               IntentLauncher.launchForResult(pageRecommendationsIntent, 10127, launcher.activityContext);
               return;
            }

            // Album recommendations need the page data fetched before the composer opens.
            Dialog progressDialog = ProgressDialogFactory.createDialog(launcher.activityContext);
            // The progress dialog is shown before the fetch and handed to ResultHandler together
            // with the config builder.
            progressDialog.show();
            PageRecommendationLoader loader = (PageRecommendationLoader)ServiceLocator2.getService(1, 33455, launcher.injector);
            String storyId = story.getId();
            ResultHandler resultHandler = new ResultHandler(launcher, progressDialog, configBuilder);
            GQSQueryString query = new GQSQueryString(373);
            query.setString(storyId, 123);
            ActionDispatcher3 executor = loader.executor;
            // When the loader's executor is initialized, the fetch runs now; otherwise it is
            // queued to run once initialization completes.
            if(executor.isInitialized()) {
               PageRecommendationLoader.fetchPageByStoryId(loader, query, resultHandler);
               return;
            }

            executor.runWhenInitialized(new PendingFetchRunnable(loader, query, resultHandler));
         }
      }
   }

   /**
    * Logs one sampled event with fields from the unit's story model, the action type, the ei
    * value, the report primitive, and the current thread's stack trace as a string. Nothing is
    * logged when the unit has no story model or the event is not sampled.
    */
   public final void logNegativeFeedbackDetail(NegativeFeedbackActionsUnit negativeFeedbackActionsUnit, GraphQLNegativeFeedbackActionType actionType, String ei, String reportPrimitive) {
      NegativeFeedbackLogger negativeFeedbackLogger = (NegativeFeedbackLogger)ServiceLocator2.getService(47, 33482, this.scopedProvider);
      GQLTypeModelTree storyModel = NegativeFeedbackLogger.getStoryModel(negativeFeedbackActionsUnit);
      if(storyModel != null) {
         USLEBaseEvent event = USLEBaseEvent.create(negativeFeedbackLogger.logger, 9);
         if(event.isSampled()) {
            event.setString(storyModel.getString(23), 12);
            event.setString(actionType.toString(), 139);
            event.setString(storyModel.getString(181), 69);
            event.setString(Arrays.toString(Thread.currentThread().getStackTrace()), 32);
            event.setString(ei, 429);
            event.setString(reportPrimitive, 236);
            event.log();
         }
      }
   }

   /**
    * A null bus is ignored. A new weak reference is made only when none exists, the old one was
    * cleared, or it points to a different bus.
    */
   public final void setListener(EventBus4 eventBus) {
      if(eventBus != null) {
         Reference reference = this.listenerRef;
         if(reference == null || reference.get() != eventBus) {
            this.listenerRef = new WeakReference<>(eventBus);
         }
      }

   }

   /**
    * True only when the injected boolean is true and the gate is on; when the boolean is false,
    * the gate is not read.
    */
   public final boolean isFeatureEnabled() {
      ScopedProvider2 provider = this.scopedProvider;
      return !((Boolean)ServiceLocator2.getService(33, 8240, provider)).booleanValue()?false:((GatekeeperStore2)ServiceLocator2.getService(23, 41690, provider)).isGated(290356969088050L);
   }

   /**
    * Only TriState.YES counts; NO, UNSET or a missing provider all give false.
    */
   public final boolean isWatchAndBrowseEnabled() {
      LazyProvider2 provider = this.watchAndBrowseProvider;
      if(provider != null) {
         Object state = provider.get();
         if(state == TriState.YES) {
            return true;
         }
      }

      return false;
   }

   /**
    * Needs a story with the POST_CONTAINER capability and the gate on.
    */
   public final boolean canEditContainer(FeedUnit feedUnit) {
      return feedUnit instanceof GraphQLStory && ((GraphQLStory)feedUnit).getCapabilities().contains(GraphQLEditPostFeatureCapability.POST_CONTAINER) && ((GatekeeperStore2)ServiceLocator2.getService(23, 41690, this.scopedProvider)).isGated(285001144996130L);
   }

   /**
    * True for a promotable story that has an action target id and either has an id or is not
    * publishable.
    */
   public final boolean canEditStory(FeedUnit feedUnit) {
      boolean canEdit = false;
      if(feedUnit instanceof GraphQLStory) {
         GraphQLStory story = (GraphQLStory)feedUnit;
         if(story.isPromotable() && (story.getId() != null || !((PublishStateResolver)ServiceLocator2.getService(10, 40996, this.scopedProvider)).isPublishable(story)) && story.getActionTargetId() != null) {
            canEdit = true;
         }
      }

      return canEdit;
   }

   /**
    * True only when the enabled provider yields true and the story has an id, a cache id and a
    * privacy scope whose checked boolean is true, and the story is not sponsored.
    */
   public final boolean canShareStory(FeedUnit feedUnit) {
      EditHistoryPolicy box = this.storyActionHelper;
      boolean canShare = false;
      if(feedUnit instanceof GraphQLStory) {
         GraphQLStory story = (GraphQLStory)feedUnit;
         if(((Boolean)box.enabledProvider.get()).booleanValue() && story.getId() != null && story.getCacheId() != null && story.getPrivacyScope() != null && story.getPrivacyScope().getBooleanValue(-283503064, 0) && !SponsorCheck.isSponsored(story)) {
            canShare = true;
         }
      }

      return canShare;
   }

   /**
    * Requires edit-history eligibility and a story that SponsorCheck reports as sponsored.
    */
   public final boolean isEligibleForGroupAction(FeedUnit feedUnit) {
      EditHistoryPolicy box = this.storyActionHelper;
      boolean isEligibleForGroupAction = false;
      if(feedUnit instanceof GraphQLStory) {
         GraphQLStory story = (GraphQLStory)feedUnit;
         if(EditHistoryPolicy.isEligible(box, story) && SponsorCheck.isSponsored(story)) {
            isEligibleForGroupAction = true;
         }
      }

      return isEligibleForGroupAction;
   }

   /**
    * Needs album info and the VIEWER_ALBUM_FOLLOW_STATUS capability.
    */
   public final boolean canFollowAlbum(FeedUnit feedUnit) {
      boolean canFollowAlbum = false;
      if(feedUnit instanceof GraphQLStory) {
         GraphQLStory story = (GraphQLStory)feedUnit;
         if(story.getAlbumInfo() != null && story.getCapabilities().contains(GraphQLEditPostFeatureCapability.VIEWER_ALBUM_FOLLOW_STATUS)) {
            canFollowAlbum = true;
         }
      }

      return canFollowAlbum;
   }

   /**
    * A message on the story or on its parent story counts. The first injected boolean must be
    * false, the second true, and the gated flag must be on for the default option.
    */
   public final boolean shouldShowGroupOption(GraphQLStory story) {
      ScopedProvider2 provider = this.scopedProvider;
      boolean hasMessage = story.getMessageText() != null || story.getParentStory() != null && story.getParentStory().getMessageText() != null;
      if(!((Boolean)ServiceLocator2.getService(36, 8877, provider)).booleanValue() && ((Boolean)ServiceLocator2.getService(33, 8240, provider)).booleanValue() && hasMessage) {
         if(((GatekeeperStore2)ServiceLocator2.getService(23, 41690, this.scopedProvider)).getGatedBool(290344084186159L, ExperimentOption.DEFAULT)) {
            return true;
         }
      }

      return false;
   }

   /**
    * True when the story is not publishable and has no action target id; sponsorship is not
    * checked here.
    */
   public final boolean isNotSponsored(GraphQLStory story) {
      return !((PublishStateResolver)ServiceLocator2.getService(10, 40996, this.scopedProvider)).isPublishable(story) && story.getActionTargetId() == null;
   }

   /**
    * Link posts are always editable. Any other story must be publishable, pass edit-history
    * eligibility and not be sponsored.
    */
   public final boolean canEditPost(GraphQLStory story) {
      GQLTypeModelTree linkTree = story.getLinkTree();
      boolean isLinkPost = false;
      if(linkTree != null && linkTree.getString(102) != null) {
         isLinkPost = true;
      }

      if(isLinkPost) {
         return true;
      }

      if(!((PublishStateResolver)ServiceLocator2.getService(10, 40996, this.scopedProvider)).isPublishable(story)) {
         return false;
      }

      EditHistoryPolicy box = this.storyActionHelper;
      return story instanceof GraphQLStory && EditHistoryPolicy.isEligible(box, story) && !SponsorCheck.isSponsored(story);
   }

   /**
    * Used as the helperCache key, so all units of one class share one menu builder.
    */
   public String getUnitClassName(FeedUnit feedUnit) {
      return feedUnit.getClass().getName();
   }

   /**
    * Walks the unit's negative feedback action list in order and adds each entry through
    * addMenuItem, so a subclass can change how each item is added. HIDE is skipped on the search
    * surface. UNSUBSCRIBE is skipped on the video channel surface when the root story's first
    * attachment is reported as subscribed. A unit without the tree adds nothing.
    */
   public void addMenuItems(Menu menu, StoryHolder feedProps, View anchor, String fixedURI, GraphQLActor actor) {
      GQLTypeModelTree tree = ((NegativeFeedbackActionsUnit)feedProps.unit).getNegativeFeedbackTree();
      if(tree != null) {
         Iterator items = tree.getTreeList(108).iterator();

         while(items.hasNext()) {
            GQLTypeModelTree actionable = (GQLTypeModelTree)items.next();
            GQLTypeModelTree action = actionable.getTree(430);
            if(action != null && action.getActionType() == GraphQLNegativeFeedbackActionType.HIDE && this.surfaceProvider.getSurface() == FeedSurface.SEARCH) {
               continue;
            }

            if(action != null && action.getActionType() == GraphQLNegativeFeedbackActionType.UNSUBSCRIBE && this.surfaceProvider.getSurface() == FeedSurface.VIDEO_CHANNEL) {
               ChannelSubscriptionHelper subscriptionHelper = (ChannelSubscriptionHelper)ServiceLocator2.getService(52, 33374, this.scopedProvider);
               // On the video channel surface, the unit is cast to GraphQLStory before its root
               // story is looked up.
               GraphQLStory rootStory = StoryUtils2.getRootStory((GraphQLStory)feedProps.unit);
               boolean subscribed = false;
               if(rootStory != null && ListUtils.isNotEmpty(rootStory.getAttachments()) && ChannelSubscriptionHelper.isSubscribed(subscriptionHelper, (GraphQLStoryAttachment)rootStory.getAttachments().get(0), subscriptionHelper.subscriptionInfo, false)) {
                  subscribed = true;
               }

               if(subscribed) {
                  continue;
               }
            }

            if(action != null) {
               action.getActionType();
            }

            this.addMenuItem(menu, feedProps, actionable, anchor, fixedURI, actor);
         }
      }
   }

   /**
    * Only stories get a builder. Any other unit gets null, which getMenuHelper does not cache.
    */
   public StoryMenuBuilder createMenuHelper(FeedUnit feedUnit) {
      return feedUnit instanceof GraphQLStory?new StoryMenuBuilder(this):null;
   }

   /**
    * Every item is added with order 0.
    */
   public void addMenuItem(Menu menu, StoryHolder feedProps, GQLTypeModelTree action, View view, String fixedUri, GraphQLActor actor) {
      this.addNegativeFeedbackMenuItem(menu, feedProps, action, view, fixedUri, actor, 0);
   }

   /**
    * Logs menu events only while loggingEnabled is true. A click logs a menu event marked "clk"
    * with the seconds since the logger started, then a negative feedback event only for the waist,
    * save and unsave tags. An impression logs a menu event marked "imp", then a negative feedback
    * event only when the tag names REPORT_AD. Both menu events carry the tag, position, sponsored
    * and parent flags, session id and tracking JSON.
    */
   public void logFeedbackEvent(StoryHolder feedProps, int position, String tag, boolean isClick) {
      if(this.loggingEnabled) {
         StoryLogger storyLogger = (StoryLogger)ServiceLocator2.getService(25, 33486, this.scopedProvider);
         USLEBaseEvent event;
         String eventType;
         if(isClick) {
            FeedLoggingHelper logHelper = storyLogger.logHelper;
            Object unit = feedProps.unit;
            if(unit instanceof FeedUnit) {
               FeedUnit feedUnit = (FeedUnit)unit;
               MenuEventLogger menuEventLogger = logHelper.menuEventLogger;
               String sessionId = logHelper.sessionId;
               boolean hasParent = FeedLoggingHelper.hasParent(feedProps);
               boolean isSponsored = FeedLoggingHelper.isSponsoredUnit(logHelper, feedUnit);
               long elapsed = logHelper.clock.now() - logHelper.startTime;
               // An elapsed time of 2500 ms logs 2.5; a zero or negative elapsed time logs 0.0.
               double elapsedSeconds = elapsed > 0L?elapsed / 1000.0:0.0;
               ArrayNode tracking = ActionTracker.toJson(feedProps);
               USLEBaseEvent menuEvent = USLEBaseEvent.create(menuEventLogger.mLogger, 26);
               if(menuEvent.isSampled()) {
                  menuEvent.setString("clk", 147);
                  menuEvent.setFloat((float)elapsedSeconds, 4);
                  menuEvent.setString(tag, 263);
                  menuEvent.setInt(position, 44);
                  menuEvent.setBoolean(isSponsored, 53);
                  menuEvent.setString(sessionId, 380);
                  menuEvent.setBoolean(hasParent, 57);
                  menuEvent.setString(tracking.toString(), 428);
                  menuEvent.setString("native_newsfeed", 289);
                  menuEvent.log();
               }
            }

            NegativeFeedbackLogger negativeFeedbackLogger = logHelper.negativeFeedbackLogger;
            GQLTypeModelTree storyModel = NegativeFeedbackLogger.getStoryModel((FeedUnit)feedProps.unit);
            if(storyModel == null) {
               return;
            }

            event = USLEBaseEvent.create(negativeFeedbackLogger.logger, 10);
            if(!event.isSampled()) {
               return;
            }

            String entryPoint;
            // Only the waist, save and unsave tags continue; any other click tag returns after the
            // menu event.
            if(ActionTagHelper.getActionTag(Constants.WAIST_TAG).equals(tag)) {
               event.setString(storyModel.getString(23), 12);
               entryPoint = "waist_dialog";
            } else {
               if(!ActionTagHelper.getActionTag(Constants.SAVE_TAG).equals(tag) && !ActionTagHelper.getActionTag(Constants.UNSAVE_TAG).equals(tag)) {
                  return;
               }

               event.setString(storyModel.getString(23), 12);
               entryPoint = "save_ad";
            }

            event.setString(entryPoint, 128);
            eventType = "click";
         } else {
            FeedLoggingHelper logHelper = storyLogger.logHelper;
            Object unit = feedProps.unit;
            if(unit instanceof FeedUnit) {
               FeedUnit feedUnit = (FeedUnit)unit;
               MenuEventLogger menuEventLogger = logHelper.menuEventLogger;
               String sessionId = logHelper.sessionId;
               boolean hasParent = FeedLoggingHelper.hasParent(feedProps);
               boolean isSponsored = FeedLoggingHelper.isSponsoredUnit(logHelper, feedUnit);
               ArrayNode tracking = ActionTracker.toJson(feedProps);
               USLEBaseEvent menuEvent = USLEBaseEvent.create(menuEventLogger.mLogger, 26);
               if(menuEvent.isSampled()) {
                  menuEvent.setString("imp", 147);
                  menuEvent.setString(tag, 263);
                  menuEvent.setInt(position, 44);
                  menuEvent.setBoolean(isSponsored, 53);
                  menuEvent.setBoolean(hasParent, 57);
                  menuEvent.setString(sessionId, 380);
                  menuEvent.setString(tracking.toString(), 428);
                  menuEvent.setString("native_newsfeed", 289);
                  menuEvent.log();
               }
            }

            NegativeFeedbackLogger negativeFeedbackLogger = logHelper.negativeFeedbackLogger;
            GQLTypeModelTree storyModel = NegativeFeedbackLogger.getStoryModel((FeedUnit)feedProps.unit);
            if(storyModel == null) {
               return;
            }

            event = USLEBaseEvent.create(negativeFeedbackLogger.logger, 10);
            // Only an impression whose tag parses to REPORT_AD, and whose event is sampled, goes
            // on to the shared tail below.
            if(!event.isSampled() || GraphQLNegativeFeedbackActionType.fromString(tag) != GraphQLNegativeFeedbackActionType.REPORT_AD) {
               return;
            }

            event.setString(storyModel.getString(23), 12);
            event.setString("xout_menu", 128);
            eventType = "impression";
         }

         // Shared tail for both paths: it sets the event type and the "feed" surface and logs the
         // event.
         event.setString(eventType, 139);
         event.setString("feed", 312);
         event.log();
      }
   }

   /**
    * Logs a view-bound action for the current surface with a null action type.
    */
   public void onViewBound(FeedUnit feedUnit, View view) {
      ((StoryLogger)ServiceLocator2.getService(25, 33486, this.scopedProvider)).logAction(feedUnit, this.surfaceProvider, null);
   }

   /**
    * The base version only marks the tracker successful.
    */
   public void onPreparedRender(GraphQLStory story, Context context, EventTracker eventTracker) {
      eventTracker.logSuccess();
   }

   /**
    * Returns the cached builder for the unit's class, or creates one. A null from createMenuHelper
    * is not stored, so it is retried on every call for that class.
    */
   @Override
   public StoryMenuBuilder getMenuHelper(FeedUnit feedUnit) {
      String unitClassName = this.getUnitClassName(feedUnit);
      StoryMenuBuilder menuHelper = (StoryMenuBuilder)this.helperCache.get(unitClassName);
      if(menuHelper != null) {
         return menuHelper;
      } else {
         StoryMenuBuilder createdHelper = this.createMenuHelper(feedUnit);
         if(createdHelper != null) {
            this.helperCache.put(unitClassName, createdHelper);
         }

         return createdHelper;
      }
   }

   /**
    * Compares the current surface with PERMALINK; surfaceProvider must already be set.
    */
   @Override
   public final boolean isPermalinkSurface() {
      return this.surfaceProvider.getSurface() == FeedSurface.PERMALINK;
   }

   /**
    * Stored for reportStory; passing -1 clears it.
    */
   @Override
   public final void setEvidenceVideoTimestamp(int evidenceVideoTimestamp) {
      this.evidenceVideoTimestamp = evidenceVideoTimestamp;
   }

   /**
    * Builds the menu dialog, or returns null when no Activity is found, the Activity is finishing,
    * or there is nothing to show. It resets the snooze flag for this menu, registers the menu
    * contributors when the registry is empty, and starts a new logging session id. Story units get
    * items from their menu builder; an attachment inside a story gets two hide-article items
    * through the delegate.
    */
   @Override
   public Dialog createMenuDialog(StoryHolder feedProps, View view) {
      Object unit = feedProps.unit;
      AttachmentMenuDelegate menuDelegate = null;
      StoryMenuBuilder menuHelper;
      if(unit instanceof FeedUnit) {
         menuHelper = this.getMenuHelper((FeedUnit)unit);
      } else {
         menuHelper = null;
      }

      Object attachmentUnit = feedProps.unit;
      if(attachmentUnit instanceof GraphQLStoryAttachment) {
         Object parentUnit = feedProps.getParentUnit();
         if(parentUnit instanceof FeedUnit) {
            menuDelegate = this.getAttachmentMenuDelegate((FeedUnit)parentUnit, (GraphQLStoryAttachment)attachmentUnit);
         }
      }

      ScopedProvider2 provider = this.scopedProvider;
      ((SnoozeMenuState)ServiceLocator2.getService(46, 33281, provider)).shown = false;
      // Contributors are added only while the registry is empty, so they are registered once, in
      // the order surface, feedback, snooze state, unsubscribe.
      if(((MenuModuleRegistry)ServiceLocator2.getService(45, 33494, provider)).items.size() == 0) {
         FeedbackMenuContributor feedbackMenuContributor = (FeedbackMenuContributor)ServiceLocator2.getServiceByKey(33282, this.scopedProvider);
         SurfaceMenuContributor surfaceMenuContributor = (SurfaceMenuContributor)ServiceLocator2.getServiceByKey(33280, this.scopedProvider);
         UnsubscribeContributor unsubscribeContributor = (UnsubscribeContributor)ServiceLocator2.getServiceByKey(33284, this.scopedProvider);
         ((MenuModuleRegistry)ServiceLocator2.getService(45, 33494, this.scopedProvider)).add(surfaceMenuContributor);
         ((MenuModuleRegistry)ServiceLocator2.getService(45, 33494, this.scopedProvider)).add(feedbackMenuContributor);
         ScopedProvider2 snoozeProvider = this.scopedProvider;
         ((MenuModuleRegistry)ServiceLocator2.getService(45, 33494, snoozeProvider)).add((SnoozeMenuState)ServiceLocator2.getService(46, 33281, snoozeProvider));
         ((MenuModuleRegistry)ServiceLocator2.getService(45, 33494, this.scopedProvider)).add(unsubscribeContributor);
      }

      ScopedProvider2 loggerProvider = this.scopedProvider;
      StoryLogger storyLogger = (StoryLogger)ServiceLocator2.getService(25, 33486, loggerProvider);
      Context context = view.getContext();
      VideoPlayerEventListeners callbacks = this.feedCallbacks;
      boolean logging = this.loggingEnabled;
      MenuModuleRegistry registry = (MenuModuleRegistry)ServiceLocator2.getService(45, 33494, loggerProvider);
      Activity activity = (Activity)ContextUtil.findAncestor(context, Activity.class);
      if(activity != null && !activity.isFinishing()) {
         storyLogger.logHelper.sessionId = UuidGenerator.generate().toString();
         FeedMenu menu = new FeedMenu(context);
         boolean hasItems;
         if(feedProps.unit instanceof FeedUnit && menuHelper != null) {
            menuHelper.addMenuItems(menu, feedProps, view);
            // A builder that added no items still counts as having items while the gate is off;
            // with the gate on, an empty menu moves on to the attachment check.
            if(menu.size() != 0 || !storyLogger.gatekeeper.isGated(283858683628252L)) {
               hasItems = true;
            } else {
               hasItems = false;
            }
         } else {
            hasItems = false;
         }

         if(!hasItems) {
            boolean hasAttachmentItems;
            if(feedProps.unit instanceof GraphQLStoryAttachment && feedProps.getParentUnit() instanceof FeedUnit && menuDelegate != null) {
               // The two hide-article items are added only for an attachment whose unit stack has
               // exactly two entries with a story second. hasAttachmentItems is set true even when
               // these checks fail, so the dialog is still built.
               if(feedProps.getUnitStack().size() == 2) {
                  Object storyUnit = feedProps.getUnitStack().get(1);
                  if(storyUnit instanceof GraphQLStory) {
                     GraphQLStory story = (GraphQLStory)storyUnit;
                     GraphQLStoryAttachment attachment = (GraphQLStoryAttachment)feedProps.unit;
                     MenuItem irrelevantItem = menu.add(R.string.hide_irrelevant_article);
                     irrelevantItem.setIcon(R.drawable.fb_ic_hide_24);
                     irrelevantItem.setOnMenuItemClickListener(new HideIrrelevantListener(menuDelegate, story, attachment, feedProps));
                     MenuItem inappropriateItem = menu.add(R.string.hide_inappropriate_article);
                     inappropriateItem.setIcon(R.drawable.fb_ic_report_24);
                     inappropriateItem.setOnMenuItemClickListener(new HideInappropriateListener(menuDelegate, story, attachment, feedProps));
                  }
               }

               hasAttachmentItems = true;
            } else {
               hasAttachmentItems = false;
            }

            if(!hasAttachmentItems) {
               return null;
            }
         }

         NotifDialog dialog = new NotifDialog(context, menu);
         if(registry != null && callbacks != null) {
            Object menuUnit = feedProps.unit;
            if(menuUnit instanceof FeedUnit) {
               FeedUnit feedUnit = (FeedUnit)menuUnit;
               MenuPresenter presenter = MenuModuleRegistry.createPresenter(registry, callbacks, feedUnit, dialog, menu, 0);
               // The presenter is created now, but shown through the registry's handler after 500
               // ms.
               registry.handler.postDelayed(new ShowMenuRunnable(registry, presenter, callbacks, feedUnit, dialog, menu), 500L);
            }
         }

         // Records the index of the first folded "see more" item; when there is none, the field
         // keeps whatever value it had.
         for(int i = 0; i < menu.size(); ++i) {
            if(menu.getItem(i) != null && menu.getItem(i).getItemId() == R.id.menu_folded_see_more) {
               menu.foldedItemIndex = i;
               break;
            }
         }

         int statusBarHeight = DeviceCapabilities.getStatusBarHeight(context.getResources(), activity.getWindow());
         dialog.setInsetsListener(new InsetsListener(storyLogger, statusBarHeight));
         // Registered on the Application so the dialog can be closed when the activity is
         // destroyed; DismissListener receives the same object.
         DismissOnActivityDestroy dismissOnActivityDestroy = new DismissOnActivityDestroy(activity, dialog);
         activity.getApplication().registerActivityLifecycleCallbacks(dismissOnActivityDestroy);
         dialog.setOnShowListener(new ShowListener(storyLogger, logging, feedProps, menu));
         dialog.setOnCancelListener(new CancelListener(storyLogger, logging, feedProps));
         // The dialog is anchored on the parent of the view tagged "wrapperViewTag" when that view
         // is found, and on the given view otherwise.
         View wrapperView = ViewTags.findViewByTag(view, "wrapperViewTag");
         if(wrapperView != null) {
            dialog.anchorView = (View)wrapperView.getParent();
         } else {
            dialog.anchorView = view;
         }

         dialog.setOnDismissListener(new DismissListener(storyLogger, dismissOnActivityDestroy));
         dialog.setDimBehavior(new DialogDimBehavior(context));
         DialogStyler.applyStyle(dialog);
         return dialog;
      }

      return null;
   }

   /**
    * Hide tag sent with the delete mutation; subclasses override it.
    */
   public String getHideTag() {
      return "FEED";
   }

   /**
    * Returns null in the base class, so attachment units get no hide-article items unless a
    * subclass supplies a delegate.
    */
   public AttachmentMenuDelegate getAttachmentMenuDelegate(FeedUnit feedUnit, GraphQLStoryAttachment storyAttachment) {
      return null;
   }

   /**
    * Returns null in the base class; the fallbackProvider field set in the constructor is not
    * returned here.
    */
   public LazyProvider2 getFallbackProvider() {
      return null;
   }

   /**
    * Empty hooks that subclasses fill in for the start, result and message of a feedback action.
    */
   public void onFeedbackActionStarted(NegativeFeedbackActionsUnit feedbackUnit, GQLTypeModelTree action) {}

   public void onFeedbackActionResult(NegativeFeedbackActionsUnit feedbackUnit, GQLTypeModelTree action, OperationResult operationResult) {}

   public void onFeedbackActionMessage(NegativeFeedbackActionsUnit feedbackUnit, String error) {}

   /**
    * Always true in the base class.
    */
   public boolean shouldShowMenu() {
      return true;
   }

   /**
    * Null by default, so report calls carry no report params unless a subclass builds them.
    */
   public ReportParams buildReportParams(StoryHolder feedProps, View view) {
      return null;
   }

   /**
    * False by default, which hides every icon set through setItemIcon and the named icons in
    * addNegativeFeedbackMenuItem.
    */
   public boolean isEditable(FeedUnit feedUnit) {
      return false;
   }
}
