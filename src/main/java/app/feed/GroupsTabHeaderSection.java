/*
 * Renders the header of a groups tab as a list section: optional decor and spacer rows, then a
 * connection section that fetches the group list and whose load event comes back to this class.
 * dispatchEvent turns each load result into either a horizontal group list or a loading
 * placeholder. It uses the loaded flag in stateHolder so that tracker updates for the initial and
 * downloading states run only until the first network success or failure. onVisibleChanged writes
 * whether the list came back empty to a shared preference, which dispatchEvent reads to decide
 * whether the placeholder is shown. Most services are looked up through scopeKey.
 */
package app.feed;

import android.content.Context;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GroupsTabHeaderSection extends Section {
   /**
    * View tags applied to the horizontal group list in dispatchEvent; one shared static instance
    * whose single entry flags the horizontal-scroll intercepting view id as true.
    */
   public static final SparseArray defaultFlags = new InterceptingViewFlags2();
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public GroupsHeaderState headerState;
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public RefreshListener listener;
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public LoggingParams loggingParams;
   /**
    * Service scope that render, onVisibleChanged and dispatchEvent use to resolve the nav bar
    * config, experiment flags, prefs, loggers and the other holders.
    */
   public ScopedProvider2 scopeKey;
   /**
    * Supplies the initial FeedbackState in initState.
    */
   public LazyProvider2 cacheSupplier;
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public ComposerCallbackArg groupListData;
   /**
    * Per-instance state: the loaded flag and the feedback object that handles touch interception;
    * copyState moves both between instances.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 14
   )
   public HeaderState2 stateHolder;

   /**
    * Builds the service scope and feedback supplier from the context's service locator and starts
    * with a state holder whose fields stay null until initState runs.
    */
   public GroupsTabHeaderSection(Context context) {
      super("GroupsTabHeaderSection");
      InjectorContext locator = ServiceLocator2.get(context);
      this.scopeKey = new ScopedProvider2(9, locator);
      this.cacheSupplier = ProviderFactory.create(41798, locator);
      this.stateHolder = new HeaderState2();
   }

   // Extra height when one of the first ten groups carries the flag.
   public static int computeVisibleCount(ContextHolder contextHolder, ImmutableList<GSTModelShape1S0000000> groups) {
      // The list is scanned only when this gate is on. The counter stops the loop after ten
      // groups, so with fifteen groups and the only flagged one at position eleven the result is
      // 0. dispatchEvent adds the 14 to the list height.
      if (((GatekeeperStore)ServiceLocator2.getService(0, 41690, contextHolder.context)).isEnabled(282467114157391L)) {
         Iterator<GSTModelShape1S0000000> iterator = groups.iterator();
         int checked = 0;
         while (iterator.hasNext()) {
            GSTModelShape1S0000000 group = iterator.next();
            if (checked >= 10) {
               break;
            }
            checked++;
            if (group.AHd(1042) != null && group.AHd(1042).AHt(187)) {
               return 14;
            }
         }
      }
      return 0;
   }

   /**
    * True when the list, its result holder, its data, either nested node or the node list is null,
    * or when the node list is empty. A null groupList gives true and a list of one node gives
    * false. onVisibleChanged stores this result in the header-shown preference.
    */
   public static boolean hasNoGroups(ComposerCallbackArg groupList) {
      return groupList == null
         || groupList.resultHolder == null
         || groupList.resultHolder.data == null
         || ((GSTModelShape1S0000000)groupList.resultHolder.data).AHd(2101) == null
         || ((GSTModelShape1S0000000)groupList.resultHolder.data).AHd(2101).AHd(662) == null
         || ListUtils.isNullOrEmpty(((GSTModelShape1S0000000)groupList.resultHolder.data).AHd(2101).AHd(662).A5F(6).nodes);
   }

   /**
    * Children receive a copy of the incoming container with PerfMarker mapped to null, so they
    * read null for that key.
    */
   @Override
   public final TreeProps2 createChildStateContainer(ComponentContext2 context, TreeProps2 container) {
      TreeProps2 copy = TreeProps2.copy(container);
      copy.put(PerfMarker.class, null);
      return copy;
   }

   /**
    * Builds up to three children in order: a decor row carrying headerState when the nav bar
    * config is off, a spacer row when the experiment flag is off, and always the connection
    * section that fetches the group list. The load event uses id 1935729872, which dispatchEvent
    * routes to its list-building branch.
    */
   @Override
   public final ComponentLayout2 render(ComponentContext3 context) {
      GroupsHeaderState state = this.headerState;
      ComposerCallbackArg groupList = this.groupListData;
      ScopedProvider2 scope = this.scopeKey;
      NavBarConfig navBarConfig = (NavBarConfig)ServiceLocator2.getService(8, 16433, scope);
      ExperimentFlags experimentFlags = (ExperimentFlags)ServiceLocator2.getService(5, 41453, scope);
      ContextHolder contextHolder = (ContextHolder)ServiceLocator2.getService(1, 16620, scope);
      ComponentLayoutBuilder layout = ComponentLayout2.create();
      if (!navBarConfig.isEnabled()) {
         SectionBuilder2 row = RowBuilderFactory.create(context);
         ComponentBuilderCBuilderShape4_0S0400000 decorBuilder = new ComponentBuilderCBuilderShape4_0S0400000(473);
         ComponentBuilderCBuilderShape4_0S0400000.A7X(decorBuilder, context, new GroupsHeaderDecor(context.androidContext));
         decorBuilder.A12(R.attr.fds_usage_surface_background);
         ((GroupsHeaderDecor)decorBuilder.A03).headerState = state;
         ((BitSet)decorBuilder.A00).set(0);
         // Bit 0 was just set for headerState, so the check of one required prop passes.
         ComponentBuilder.checkRequiredProps(1, (BitSet)decorBuilder.A00, (String[])decorBuilder.A01);
         row.setComponent((GroupsHeaderDecor)decorBuilder.A03);
         layout.add(row);
      }

      if (!experimentFlags.isEnabled()) {
         SectionBuilder2 row = RowBuilderFactory.create(context);
         Component spacer;
         if (((GatekeeperStore)ServiceLocator2.getService(0, 41690, contextHolder.context))
            .isEnabled(286568808060684L)) {
            // The gate picks which spacer kind is used; both kinds use the surface background
            // attribute.
            spacer = new BackgroundSpacer(Integer.valueOf(R.attr.fds_usage_surface_background));
         } else {
            ComponentBuilderCBuilderShape4_0S0200000 spacerBuilder = new ComponentBuilderCBuilderShape4_0S0200000(39);
            ComponentBuilderCBuilderShape4_0S0200000.A0e(spacerBuilder, context, new HeaderSpacer(context.androidContext));
            spacerBuilder.A12(R.attr.fds_usage_surface_background);
            spacer = (HeaderSpacer)spacerBuilder.A01;
         }

         row.setComponent(spacer);
         layout.add(row);
      }

      ConnectionSectionBuilder connectionBuilder = ConnectionSection.create(context);
      connectionBuilder.setParams(groupList);
      FetchEvent fetchEvent = new FetchEvent("FetchHeaderGroupList");
      connectionBuilder.component.fetchEvent = fetchEvent;
      // The load event carries the context as its only argument, and dispatchEvent reads it back
      // from event.args[0].
      connectionBuilder.setLoadEvent(ComponentHelper2.getEvent(context, 1935729872, new Object[]{context}));
      layout.child(connectionBuilder.build());
      return layout.result;
   }

   /**
    * Copies both references, so the new instance shares the same loaded flag and feedback objects
    * and therefore keeps the same load history.
    */
   @Override
   public final void copyState(StateContainer2 from, StateContainer2 to) {
      HeaderState2 source = (HeaderState2)from;
      HeaderState2 target = (HeaderState2)to;
      target.loaded = source.loaded;
      target.feedback = source.feedback;
   }

   /**
    * A null container leaves the current loggingParams untouched. Otherwise the value read for
    * LoggingParams replaces it, null included.
    */
   @Override
   public final void applyParentState(TreeProps2 standardStates) {
      if (standardStates == null) {
         return;
      }
      this.loggingParams = standardStates.get(LoggingParams.class);
   }

   /**
    * The loaded flag starts false. Because copyState passes it on by reference, the set and
    * getAndSet calls in dispatchEvent carry over to later instances. Feedback comes from
    * cacheSupplier, and a null from it leaves feedback as it was.
    */
   @Override
   public final void initState(ComponentContext3 context) {
      StateHolder2 loadedHolder = new StateHolderImpl();
      StateHolder2 feedbackHolder = new StateHolderImpl();
      LazyProvider2 supplier = this.cacheSupplier;
      loadedHolder.set(new AtomicBoolean(false));
      feedbackHolder.set(supplier.get());
      Object value = loadedHolder.value;
      if (value != null) {
         this.stateHolder.loaded = (AtomicBoolean)value;
      }

      value = feedbackHolder.value;
      if (value != null) {
         this.stateHolder.feedback = (FeedbackState)value;
      }

   }

   /**
    * Does its work only when the group list is not pending. When there is no pending render, or
    * the pending render's id is -1, the hasNoGroups result is committed under HEADER_SHOWN_PREF.
    * In both cases the pending state is then cleared. groupListData must be non-null here.
    */
   @Override
   public final void onVisibleChanged(ComponentContext3 context, boolean visible, boolean fullyVisible, long time, int firstIndex, int lastIndex, ComponentCallbacks callbacks, int flags) {
      ComposerCallbackArg groupList = this.groupListData;
      ScopedProvider2 scope = this.scopeKey;
      PrefsHolder prefsHolder = (PrefsHolder)ServiceLocator2.getService(2, 41455, scope);
      NoopPerfLogger perfLogger = (NoopPerfLogger)ServiceLocator2.getService(6, 41480, scope);
      if (!groupList.isPending()) {
         PendingRender pendingRender = groupList.pendingRender;
         boolean hasPendingRender = pendingRender != null && pendingRender.id != -1L;
         if (!hasPendingRender) {
            boolean noGroups = hasNoGroups(groupList);
            ((FbSharedPreferences)ServiceLocator2.getService(0, 8194, prefsHolder.cache))
               .edit()
               .putBoolean(PrefsHolder.HEADER_SHOWN_PREF, noGroups)
               .commit();
         }

         groupList.clearPending();
         synchronized(perfLogger){}
         hasNoGroups(groupList);
         synchronized(perfLogger){}
      }

   }

   @Override
   public final StateContainer2 getStateContainer() {
      return this.stateHolder;
   }

   /**
    * Compares listener, headerState, groupListData, both state fields and loggingParams, each in a
    * null-safe way: two nulls match, a single null does not, and otherwise equals decides.
    * scopeKey and cacheSupplier are not compared.
    */
   @Override
   public final boolean isEquivalentTo(Section other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         GroupsTabHeaderSection section = (GroupsTabHeaderSection)other;
         // A mismatch on listener or headerState breaks out of this block to the false return
         // after it.
         label75: {
            RefreshListener refreshListener = this.listener;
            if (refreshListener != null) {
               if (!refreshListener.equals(section.listener)) {
                  break label75;
               }
            } else if (section.listener != null) {
               break label75;
            }

            GroupsHeaderState state = this.headerState;
            if (state != null) {
               if (!state.equals(section.headerState)) {
                  break label75;
               }
            } else if (section.headerState != null) {
               break label75;
            }

            ComposerCallbackArg groupList = this.groupListData;
            if (groupList != null) {
               if (!groupList.equals(section.groupListData)) {
                  return false;
               }
            } else if (section.groupListData != null) {
               return false;
            }

            AtomicBoolean loaded = this.stateHolder.loaded;
            if (loaded != null) {
               if (!loaded.equals(section.stateHolder.loaded)) {
                  return false;
               }
            } else if (section.stateHolder.loaded != null) {
               return false;
            }

            FeedbackState feedback = this.stateHolder.feedback;
            if (feedback != null) {
               if (!feedback.equals(section.stateHolder.feedback)) {
                  return false;
               }
            } else if (section.stateHolder.feedback != null) {
               return false;
            }

            LoggingParams params = this.loggingParams;
            LoggingParams otherParams = section.loggingParams;
            if (params != null) {
               if (!params.equals(otherParams)) {
                  return false;
               }
            } else if (otherParams != null) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   /**
    * Handles two event ids. -1336101728 is the touch-intercept event attached to the list built
    * below, and 1935729872 is the load event set by render; any other id yields null.
    */
   @Override
   public final Object dispatchEvent(ComponentEvent event, Object payload) {
      int id = event.id;
      if (id != -1336101728) {
         if (id != 1935729872) {
            return null;
         }
         ComponentTask task = (ComponentTask)payload;
         EventTarget target = event.instance;
         ComponentContext3 context = (ComponentContext3)event.args[0];
         LoadingState loadingState = task.state;
         GSTModelShape1S0000000 result = (GSTModelShape1S0000000)task.result;
         ComponentLoader loader = task.loader;
         GroupsTabHeaderSection section = (GroupsTabHeaderSection)target;
         GroupsHeaderState state = section.headerState;
         RefreshListener refreshListener = section.listener;
         ScopedProvider2 scope = this.scopeKey;
         ErrorReporter2 errorReporter = (ErrorReporter2)ServiceLocator2.getService(0, 41602, scope);
         SectionHolder sectionHolder = (SectionHolder)ServiceLocator2.getService(3, 41483, scope);
         ContextHolder contextHolder = (ContextHolder)ServiceLocator2.getService(1, 16620, scope);
         HighlightLoggerHolder highlightHolder = (HighlightLoggerHolder)ServiceLocator2.getService(7, 41817, scope);
         PrefsHolder prefsHolder = (PrefsHolder)ServiceLocator2.getService(2, 41455, scope);
         LoggingParams params = section.loggingParams;
         AtomicBoolean loaded = section.stateHolder.loaded;
         ComponentLayoutBuilder layout = ComponentLayout2.create();
         trackState: {
            SectionKey sectionKey;
            SectionLoadStateTracker tracker;
            SectionState sectionState;
            renderList: {
               // Ordinals 0 and 1 record the initial or downloading state only while loaded is
               // false, and then go on to the placeholder check. Ordinal 2 marks a network load as
               // done and renders the result. Ordinal 3 marks failure once and renders only if a
               // result came with it. Any other ordinal gives an empty layout.
               switch (loadingState.ordinal()) {
                  case 0:
                     if (!loaded.get()) {
                        sectionKey = SectionKey.HEADER_MIX_GROUP_SECTION;
                        ((NoopPerfLogger)ServiceLocator2.getService(0, 41480, sectionHolder.context)).logState(SectionState.INITIAL_STATE);
                        tracker = (SectionLoadStateTracker)ServiceLocator2.getService(1, 41482, sectionHolder.context);
                        sectionState = SectionState.INITIAL_STATE;
                        break renderList;
                     }
                     break trackState;
                  case 1:
                     if (!loaded.get()) {
                        sectionKey = SectionKey.HEADER_MIX_GROUP_SECTION;
                        ((NoopPerfLogger)ServiceLocator2.getService(0, 41480, sectionHolder.context)).logState(SectionState.DOWNLOADING_STATE);
                        tracker = (SectionLoadStateTracker)ServiceLocator2.getService(1, 41482, sectionHolder.context);
                        sectionState = SectionState.DOWNLOADING_STATE;
                        break renderList;
                     }
                     break trackState;
                  case 2:
                     if (!loaded.get()) {
                        // Only a network success sets loaded. A cache hit logs CACHE_SUCCESS but
                        // leaves later ordinal 0 and 1 events still tracked.
                        if (loader == ComponentLoader.FROM_NETWORK) {
                           SectionKey networkKey = SectionKey.HEADER_MIX_GROUP_SECTION;
                           ((NoopPerfLogger)ServiceLocator2.getService(0, 41480, sectionHolder.context)).logState(SectionState.NETWORK_SUCCESS);
                           ((SectionLoadStateTracker)ServiceLocator2.getService(1, 41482, sectionHolder.context)).updateState(networkKey, SectionState.NETWORK_SUCCESS);
                           loaded.set(true);
                           break;
                        }
                        if (ComponentLoader.fromCache(loader)) {
                           ((NoopPerfLogger)ServiceLocator2.getService(0, 41480, sectionHolder.context)).logState(SectionState.CACHE_SUCCESS);
                        }
                     }
                     break;
                  case 3:
                     // getAndSet makes the FAIL log and tracker update happen once, and it also
                     // stops later ordinal 0 and 1 events from being tracked.
                     if (!loaded.getAndSet(true)) {
                        SectionKey failKey = SectionKey.HEADER_MIX_GROUP_SECTION;
                        ((NoopPerfLogger)ServiceLocator2.getService(0, 41480, sectionHolder.context)).logState(SectionState.FAIL);
                        ((SectionLoadStateTracker)ServiceLocator2.getService(1, 41482, sectionHolder.context)).updateState(failKey, SectionState.FAIL);
                     }

                     if (result != null) {
                        break;
                     }
                     return layout.result;
                  default:
                     return layout.result;
               }

               // Renders only when the nested connection, its count node and a non-empty node list
               // are all present. Otherwise an empty-list error is reported and nothing is added.
               if (result.AHd(2101) != null
                  && result.AHd(2101).AHd(662) != null
                  && result.AHd(2101).AHd(662).AHd(141) != null
                  && !ListUtils.isNullOrEmpty(result.AHd(2101).AHd(662).A5F(6).nodes)) {
                  ConnectionData connectionData = result.AHd(2101).AHd(662).A5F(6);
                  // Total group count read from the count node; visibleCount below is derived from
                  // it.
                  int groupCount = result.AHd(2101).AHd(662).AHd(141).A3k(15);
                  SectionBuilder2 row = RowBuilderFactory.create(context);
                  ComponentBuilderCBuilderShape0_0S0400000 listBuilder = HorizontalListComponent.create(context);
                  listBuilder.ACr(new HeaderListConfig());
                  listBuilder.A12(R.attr.fds_usage_surface_background);
                  listBuilder.AD4(true, 2);
                  // Same id as the touch branch of dispatchEvent, which forwards the motion event
                  // to the feedback state.
                  ComponentEvent touchEvent = ComponentHelper2.getEvent(context, -1336101728, new Object[]{context});
                  HorizontalListComponent list = (HorizontalListComponent)listBuilder.A03;
                  list.interceptTouchEvent = touchEvent;
                  listBuilder.viewTags(defaultFlags);
                  list.nestedScrollingEnabled = false;
                  int dpWidth = highlightHolder.getDpWidth();
                  // The value passed is 156 - (96 - dpWidth) plus the extra from
                  // computeVisibleCount. A dpWidth of 96 gives 156 or 170, and a dpWidth of 80
                  // gives 140 or 154.
                  listBuilder.A0l(dpWidth == 96
                     ? computeVisibleCount(contextHolder, connectionData.nodes) + 156
                     : 156 - (96 - dpWidth) + computeVisibleCount(contextHolder, connectionData.nodes));
                  ComponentContext3 childContext = new ComponentContext3(context);
                  GroupsTabListBuilder groupsBuilder = new GroupsTabListBuilder();
                  GroupsTabListBuilder.initBuilder(groupsBuilder, childContext, new GroupsTabListProps(childContext.androidContext));
                  groupsBuilder.props.groupCount = groupCount;
                  groupsBuilder.propsSet.set(2);
                  GroupsTabListProps props = groupsBuilder.props;
                  props.listener = refreshListener;
                  // Counts up to 12 show every group and larger counts show 11: 5 gives 5, 12
                  // gives 12, 13 gives 11.
                  props.visibleCount = groupCount <= 12 ? Math.min(groupCount, 12) : 11;
                  groupsBuilder.propsSet.set(5);
                  groupsBuilder.props.connectionData = connectionData;
                  groupsBuilder.propsSet.set(1);
                  groupsBuilder.props.filter = "ALL_GROUPS";
                  groupsBuilder.propsSet.set(0);
                  GroupsTabTarget tab = GroupsTabTarget.GROUPS_TARGETED_TAB;
                  groupsBuilder.props.tab = tab;
                  groupsBuilder.propsSet.set(4);
                  groupsBuilder.props.headerState = state;
                  groupsBuilder.propsSet.set(3);
                  // Bits 0 to 5 have each been set above, so all six required props pass the
                  // check.
                  ComponentBuilder2.checkRequired(6, groupsBuilder.propsSet, groupsBuilder.propNames);
                  listBuilder.ACx(groupsBuilder.props);
                  BorderBuilder2 borderBuilder = BorderFactory.create();
                  // When the parent gave no logging params, the border gets params built with
                  // enabled set to false.
                  if (params == null) {
                     LoggingParamsBuilder paramsBuilder = LoggingParams.builder();
                     paramsBuilder.enabled = false;
                     params = paramsBuilder.build();
                  }

                  borderBuilder.params = params;
                  borderBuilder.mode = 0;
                  borderBuilder.width = Integer.MIN_VALUE;
                  listBuilder.ACy(borderBuilder.build());
                  row.setComponent(listBuilder);
                  layout.child(row.build());
                  return layout.result;
               }

               // Reached for a success or failure result that lacks the nested data.
               errorReporter.report("GroupsTabHeaderSectionSpec", "User gets empty group list.");
               return layout.result;
            }
            // Reached only from ordinals 0 and 1 while loaded is false, and records that state
            // under the header section key.
            tracker.updateState(sectionKey, sectionState);
         }

         // The four-row placeholder shows unless the gate is on and the stored preference is true,
         // that is, unless onVisibleChanged last found the list empty. When the preference is
         // unset it reads as false, so the placeholder shows.
         if (!((GatekeeperStore)ServiceLocator2.getService(0, 41690, contextHolder.context)).isEnabled(282462822991164L)
            || !((FbSharedPreferences)ServiceLocator2.getService(0, 8194, prefsHolder.cache)).Afc(PrefsHolder.HEADER_SHOWN_PREF, false)) {
            SectionBuilder2 row = RowBuilderFactory.create(new ComponentContext3(context));
            ComponentBuilderCBuilderShape4_0S0400000 placeholderBuilder = new ComponentBuilderCBuilderShape4_0S0400000(481);
            ComponentBuilderCBuilderShape4_0S0400000.A7d(placeholderBuilder, context, new GroupsHeaderPlaceholder(context.androidContext));
            ((GroupsHeaderPlaceholder)placeholderBuilder.A03).rowCount = 4;
            ((BitSet)placeholderBuilder.A00).set(0);
            placeholderBuilder.A1g(Edge.TOP, 8.0F);
            placeholderBuilder.A1g(Edge.BOTTOM, 16.0F);
            ComponentBuilder.checkRequiredProps(1, (BitSet)placeholderBuilder.A00, (String[])placeholderBuilder.A01);
            row.setComponent((GroupsHeaderPlaceholder)placeholderBuilder.A03);
            layout.add(row);
         }

         return layout.result;
      }

      // Touch path: passes the view, cast to RecyclerView, and the motion event to the feedback
      // state from initState, which must be non-null, and returns its result as is.
      TouchEventInput input = (TouchEventInput)payload;
      EventTarget target = event.instance;
      View view = input.view;
      MotionEvent motionEvent = input.event;
      return ((GroupsTabHeaderSection)target).stateHolder.feedback.onInterceptTouch((RecyclerView)view, motionEvent);
   }

   /**
    * Delegates to isEquivalentTo; other must be a Section or null because it is cast first.
    */
   public final boolean equalsSpec(Object other) {
      return this.isEquivalentTo((Section)other);
   }
}
