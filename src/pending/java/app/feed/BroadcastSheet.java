/*
 * Runs a share sheet in a bottom-sheet dialog. show() stores the params, builds the prefilled
 * recipient, puts a LithoView into the dialog's flipper and starts four async loads (suggestions,
 * recent threads, groups, top friends), whose callbacks run on an executor taken from the service
 * locator. A loaded list goes through applyFilter, which removes the prefilled recipient, stores
 * the section with storeSection and then reruns resolveRows over the sections in a fixed order,
 * sharing seenKeys so that a recipient stays only in the first section that lists it. Each section
 * is held as two index-aligned lists: source ListEntry items and the rows the RecipientAdapter
 * builds from them. buildComponent copies these fields into a BroadcastSheetComponent, which
 * updateLithoView renders.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.ViewFlipper;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.BitSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Manages the state of the broadcast share sheet and its recipient sections.
 */
public final class BroadcastSheet {

  public final Context context;

  public final APAProviderShape0S0000000 providerShape;

  /**
   * Built in the constructor; every ServiceLocator2.get lookup in this class goes through it.
   */
  public ScopedProvider2 serviceLocator;

  /**
   * The flipper comes from the dialog layout in show(), and lithoView is added to it as child 0.
   */
  public ViewFlipper flipper;
  public LithoView lithoView;

  public BottomSheetDialog dialog;

  public ThreadViewSurface searchController;

  public LinkPreviewFetcher inviteController;
  public FolderFetcher feedFetcher;
  public RecentThreadsSectionBuilder recentsFetcher;

  public BroadcastParams params;

  /**
   * The prefilled recipient. show() builds it from params.userId and params.userName, and keeps it
   * on later shows once it is set; applyFilter leaves it out of the loaded lists.
   */
  public ListEntry currentEntry;
  public AnalyticsLogger2 analyticsLogger;

  public ShowCallback firstListener;
  public ShowCallback secondListener;
  /**
   * Ids already placed in a section during the current dedupe pass; applyFilter clears it before
   * each pass.
   */
  public Set seenKeys;

  public RecipientAdapter adapter;
  public SectionCallback sectionCallback;
  public OnItemClickHandler onItemClickHandler;
  public OnMoreHandler onMoreHandler;
  public OnSelectHandler onSelectHandler;
  public boolean isShown;
  public boolean isSearchActive;
  public String searchText = "";

  public ComponentContext2 componentContext;

  /**
   * These hold the loads that show() starts, one future per section source.
   */
  public ListenableFuture searchFuture;
  public ListenableFuture topFriendsFuture;
  public ListenableFuture groupsFuture;
  public ListenableFuture recentsFuture;

  /**
   * Bound to the main looper, so posted tasks run on the UI thread whatever thread posts them.
   */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Each Source/Entries pair is index-aligned: item i of the source list produced row i of the
   * entries list. resolveRows builds both in one loop, and updateThreadRows relies on that
   * alignment.
   */
  public ImmutableList recentsSource;
  public ImmutableList recentsEntries;

  public ImmutableList searchSource;
  public ImmutableList searchEntries;

  public ImmutableList groupsSource;
  public ImmutableList groupsEntries;

  public ImmutableList prepopulatedSource;
  public ImmutableList prepopulatedEntries;

  public ImmutableList topFriendsSource;
  public ImmutableList topFriendsEntries;

  public ShareHelper shareHelper;
  public PendingHelper pendingHelper;

  /**
   * Created once per sheet and handed to the search surface, the dialog and the link preview
   * fetcher in show().
   */
  public final BackPressListener backPressListener = new BroadcastBackPressListener(this);
  public final DialogInterface.OnKeyListener keyListener = new BroadcastKeyListener(this);
  public final LinkPreviewListener inviteListener = new InviteListenerImpl(this);

  /**
   * Only the locator and the key set are created here; everything else waits for show().
   */
  public BroadcastSheet(final InjectorContext appInjector, final Context context) {
    this.serviceLocator = new ScopedProvider2(0x11, appInjector);
    this.providerShape = new APAProviderShape0S0000000(appInjector, 0x244);
    this.context = context;
    this.seenKeys = new HashSet();
  }

  /**
   * Created on first use with params.sectionName, so params must already be set by show() before
   * any row is built.
   */
  private RecipientAdapter getAdapter() {
    if (adapter == null) {
      adapter = new RecipientAdapter((APAProviderShape0S0000000) ServiceLocator2.get(7, 42329, serviceLocator), context, params.sectionName);
    }
    return adapter;
  }

  private SectionCallback getSectionCallback() {
    if (sectionCallback == null) {
      sectionCallback = new ChatCardActionListener(this);
    }
    return sectionCallback;
  }

  /**
   * Builds a fresh component from the sheet's current fields. After each prop is assigned, its bit
   * is set in the builder's BitSet, and the final check takes 12 and that BitSet. The three
   * handlers are created once and reused, so every rebuild passes the same handler objects.
   */
  private Component buildComponent() {
    final ComponentBuilderCBuilderShape3_0S0400000 componentBuilder = new ComponentBuilderCBuilderShape3_0S0400000(0x194);
    ComponentBuilderCBuilderShape3_0S0400000.A6X(componentBuilder, componentContext,
      new BroadcastSheetComponent());
    ((BroadcastSheetComponent) componentBuilder.A03).params = params;
    ((BitSet) componentBuilder.A00).set(6);
    ((BroadcastSheetComponent) componentBuilder.A03).isShown = isShown;
    ((BitSet) componentBuilder.A00).set(2);
    ((BroadcastSheetComponent) componentBuilder.A03).recentsEntries = recentsEntries;
    ((BitSet) componentBuilder.A00).set(8);
    ((BroadcastSheetComponent) componentBuilder.A03).groupsEntries = groupsEntries;
    ((BitSet) componentBuilder.A00).set(0);
    ((BroadcastSheetComponent) componentBuilder.A03).topFriendsEntries = topFriendsEntries;
    ((BitSet) componentBuilder.A00).set(11);
    ((BroadcastSheetComponent) componentBuilder.A03).searchEntries = searchEntries;
    ((BitSet) componentBuilder.A00).set(9);
    ((BroadcastSheetComponent) componentBuilder.A03).prepopulatedEntries = prepopulatedEntries;
    ((BitSet) componentBuilder.A00).set(7);
    ((BroadcastSheetComponent) componentBuilder.A03).searchText = searchText;
    ((BitSet) componentBuilder.A00).set(10);
    ((BroadcastSheetComponent) componentBuilder.A03).isSearchActive = isSearchActive;
    ((BitSet) componentBuilder.A00).set(1);
    OnItemClickHandler handler = onItemClickHandler;
    if (handler == null) {
      handler = new OnItemClickHandler(this);
      onItemClickHandler = handler;
    }
    ((BroadcastSheetComponent) componentBuilder.A03).onItemClickHandler = handler;
    ((BitSet) componentBuilder.A00).set(5);
    OnMoreHandler moreHandler = onMoreHandler;
    if (moreHandler == null) {
      moreHandler = new OnMoreHandler(this);
      onMoreHandler = moreHandler;
    }
    ((BroadcastSheetComponent) componentBuilder.A03).onMoreHandler = moreHandler;
    ((BitSet) componentBuilder.A00).set(4);
    OnSelectHandler selectHandler = onSelectHandler;
    if (selectHandler == null) {
      selectHandler = new OnSelectHandler(this);
      onSelectHandler = selectHandler;
    }
    ((BroadcastSheetComponent) componentBuilder.A03).onSelectHandler = selectHandler;
    ((BitSet) componentBuilder.A00).set(3);

    // All twelve required props must have been set
    ComponentChecks.checkArgs(12, (BitSet) componentBuilder.A00, (String[]) componentBuilder.A01);
    // The returned component is a snapshot: later field changes are not seen until it is built
    // again.
    return (BroadcastSheetComponent) componentBuilder.A03;
  }

  /**
   * Creates the component tree of the LithoView, or replaces its root if it already exists.
   */
  public static void updateLithoView(final BroadcastSheet thisRef) {
    // The first call creates the tree with synchronous layout and incremental mount turned off.
    // Later calls only swap the root asynchronously. Both paths need lithoView and
    // componentContext, which show() sets before its first call.
    ComponentTree componentTree = thisRef.lithoView.componentTree;
    if (componentTree == null) {
      final ComponentTreeBuilder componentTreeBuilder = ComponentTree.create(thisRef.componentContext,
        thisRef.buildComponent());
      componentTreeBuilder.isLayoutAsync = false;
      componentTreeBuilder.incrementalMount = false;
      thisRef.lithoView.setComponentTree(componentTreeBuilder.build());
      return;
    }
    componentTree.setRootAsync(thisRef.buildComponent());
  }

  /**
   * Posts a refresh of the sheet to the main thread.
   */
  public static void postRefresh(final BroadcastSheet thisRef) {
    // Can be called from any thread, because the task runs through mainHandler.
    thisRef.mainHandler.post(new PostRefreshTask(thisRef));
  }

  /**
   * Reports a freshness result for a perf marker.
   */
  public static void reportFreshness(final BroadcastSheet broadcastSheet, final FeedFreshness result,
      final String markerName, final long time) {

    // Ordinal 0 only flags the marker. Ordinals 1, 2, 4, 5 and 6 record the given time; for
    // example, a result with ordinal 5 calls markWithDuration(markerName, time). Ordinal 3 records
    // nothing, and any other ordinal throws.
    switch (result.ordinal()) {
      case 0: {
        final PerfMarkerHolder perfMarkerHolder = (PerfMarkerHolder) ServiceLocator2.get(0xf, 33329, broadcastSheet.serviceLocator);
        // The holder's marker may be null, so it is read and used under the holder's lock.
        synchronized (perfMarkerHolder) {
          final PerfMarker marker = perfMarkerHolder.marker;
          if (marker != null) {
            marker.markWithFlag(markerName, true);
          }
        }
        return;
      }
      case 1:
      case 2:
      case 4:
      case 5:
      case 6: {
        final PerfMarkerHolder perfMarkerHolder = (PerfMarkerHolder) ServiceLocator2.get(0xf, 33329, broadcastSheet.serviceLocator);
        synchronized (perfMarkerHolder) {
          final PerfMarker marker = perfMarkerHolder.marker;
          if (marker != null) {
            marker.markWithDuration(markerName, time);
          }
        }
        break;
      }
      case 3:
        break;
      default:
        throw new IllegalArgumentException("Unexpected freshness result: " + result);
    }
  }

  /**
   * Sends the shared content to the given thread, waiting at most two seconds for the send to be scheduled.
   */
  public static void sendToThread(final BroadcastSheet thisRef, final ThreadKey threadKey) {
    final ThreadSender threadSender = (ThreadSender) ServiceLocator2.get(5, 32945, thisRef.serviceLocator);
    // The message is the params text, with the link appended after a blank line when it is not
    // already in the text. Leading and trailing whitespace is then trimmed; for example, text "Hi
    // U " with linkInText true is sent as "Hi U".
    String shareId = thisRef.params.shareId;
    final Integer section = Constants.THREAD_SECTION;
    String text = thisRef.params.text;
    if (!thisRef.params.linkInText) {
      text = text + "\n\n" + thisRef.params.linkUrl;
    }
    text = text.trim();
    final FeedType4 sourceType = thisRef.params.sourceType;
    // The log source is "send_in_ufi" only when the sheet was opened with the section key of
    // THREAD_SECTION; otherwise it is "sharesheet".
    String logSource = thisRef.params.sectionName.equals(SectionTypes.toKey(section)) ? "send_in_ufi"
      : "sharesheet";
    final SendToThreadTask task = new SendToThreadTask(threadSender, threadKey, shareId, section, text,
      sourceType, logSource);
    // Scheduling is bounded at 2000 ms. The resulting future goes to ThreadSender.handleResult
    // along with USER_SECTION.
    SendFuture future = (SendFuture) threadSender.executor.submitWithTimeout(task, 2000L, TimeUnit.MILLISECONDS);
    ThreadSender.handleResult(threadSender, threadKey, Constants.USER_SECTION, future);
  }

  /**
   * Stores the source list and its rendered entries for a section; entries are built when none are given.
   */
  public static void storeSection(final BroadcastSheet broadcastSheet, final ImmutableList list,
      final ImmutableList entries, final Integer section) {

    final ImmutableList resolvedList = list;

    // Slots 0 to 4 are recents, groups, top friends, search and prepopulated, matching
    // getSectionName; other values store nothing. When entries is null, rows are rebuilt from the
    // new list, and otherwise the given entries are stored as they are.
    switch (section.intValue()) {
      case 0:
        broadcastSheet.recentsSource = resolvedList;
        broadcastSheet.recentsEntries = entries == null
          ? broadcastSheet.getAdapter().resolveRows(broadcastSheet.recentsSource, (ThreadSender) ServiceLocator2.get(5, 32945, broadcastSheet.serviceLocator), broadcastSheet.getSectionCallback(), false, getSectionName(section))
          : entries;
        return;
      case 1:
        broadcastSheet.groupsSource = resolvedList;
        broadcastSheet.groupsEntries = entries == null
          ? broadcastSheet.getAdapter().resolveRows(broadcastSheet.groupsSource, (ThreadSender) ServiceLocator2.get(5, 32945, broadcastSheet.serviceLocator), broadcastSheet.getSectionCallback(), false, getSectionName(section))
          : entries;
        return;
      case 2:
        broadcastSheet.topFriendsSource = resolvedList;
        broadcastSheet.topFriendsEntries = entries == null
          ? broadcastSheet.getAdapter().resolveRows(broadcastSheet.topFriendsSource, (ThreadSender) ServiceLocator2.get(5, 32945, broadcastSheet.serviceLocator), broadcastSheet.getSectionCallback(), false, getSectionName(section))
          : entries;
        return;
      case 3:
        broadcastSheet.searchSource = resolvedList;
        broadcastSheet.searchEntries = entries != null ? entries
          : broadcastSheet.getAdapter().resolveRows(broadcastSheet.searchSource, (ThreadSender) ServiceLocator2.get(5, 32945, broadcastSheet.serviceLocator), broadcastSheet.getSectionCallback(), false, getSectionName(section));
        // falls through: the list is stored as the prepopulated section as well
      case 4:
        broadcastSheet.prepopulatedSource = resolvedList;
        // When this case is reached by fall-through from section 3, getSectionName(section) yields
        // "SEARCH", so the prepopulated rows are built under that name.
        broadcastSheet.prepopulatedEntries = entries == null
          ? broadcastSheet.getAdapter().resolveRows(broadcastSheet.prepopulatedSource, (ThreadSender) ServiceLocator2.get(5, 32945, broadcastSheet.serviceLocator), broadcastSheet.getSectionCallback(), false, getSectionName(section))
          : entries;
        return;
      default:
        return;
    }
  }

  /**
   * Any value other than 1 to 4, including 0, maps to "RECENTS".
   */
  public static String getSectionName(final Integer section) {
    switch (section.intValue()) {
      case 1:
        return "GROUPS";
      case 2:
        return "TOP_FRIENDS";
      case 3:
        return "SEARCH";
      case 4:
        return "PREPOPULATED";
      default:
        return "RECENTS";
    }
  }

  /**
   * Stores a freshly loaded section, leaving out the prefilled recipient where it applies,
   * then rebuilds all sections so that each recipient is shown only once.
   */
  public static void applyFilter(final BroadcastSheet broadcastSheet, final ImmutableList listSource,
      final Integer section) {

    ImmutableList resolvedList = null;
    // The filtering and the later dedupe pass each hold the sheet's lock, but storeSection between
    // them runs without it.
    synchronized (broadcastSheet) {
      final ImmutableList.Builder builder = ImmutableList.builder();
      // A prefilled recipient exists and is not the logged-in user
      if (broadcastSheet.currentEntry != null && broadcastSheet.currentEntry.user != null
          && !((String) ServiceLocator2.get(6, 8855, broadcastSheet.serviceLocator)).equals(broadcastSheet.currentEntry.user.id)) {

        // Filtering happens only when the sheet was opened with the THREAD_SECTION key; otherwise
        // the list is copied whole. For THREAD_SECTION itself, the prefilled entry is placed
        // first.
        if (StringUtil.isEqual(broadcastSheet.params.sectionName, SectionTypes.toKey(Constants.THREAD_SECTION))) {
          if (Constants.THREAD_SECTION.equals(section)) {
            builder.add(broadcastSheet.currentEntry);
          }
          final User filterParticipant = broadcastSheet.currentEntry.user;

          final Iterator sourceIterator = listSource.iterator();
          while (sourceIterator.hasNext()) {
            final ListEntry item = (ListEntry) sourceIterator.next();

            boolean result = false;

            // A user entry is dropped when its user id equals the prefilled user's id. Entries of
            // any other type, and threads that do not match, are kept.
            if (item.entryType == Constants.USER_SECTION) {
              if ((item.user != null) && (filterParticipant != null)) {
                result = StringUtil.isEqual(item.user.id, filterParticipant.id);
              }
            } else if (item.entryType == Constants.THREAD_SECTION) {
              final ThreadSummary summary = item.threadSummary;
              if (summary != null && summary.threadKey != null && summary.participants != null) {
                final ThreadKey threadKey = summary.threadKey;
                // Only group threads are checked. A participant's name (for Facebook users) or
                // user key id (for others) is compared with the prefilled user's id, and one match
                // drops the whole thread.
                if (threadKey.isGroupThread()) {
                  if (filterParticipant.id != null) {
                    boolean resultFound = false;
                    final Iterator i = summary.participants.iterator();
                    while (i.hasNext()) {
                      final ThreadParticipant participant = (ThreadParticipant) i.next();
                      final ParticipantInfo participantInfo = participant.participantInfo;
                      final boolean fbUser = participantInfo.userKey.isFbUser();
                      String infoName;
                      if (fbUser) {
                        infoName = participantInfo.name;
                      } else {
                        infoName = participantInfo.userKey.id;
                      }

                      if ((infoName == null) || !infoName.equals(filterParticipant.id)) {
                        continue;
                      }

                      resultFound = true;
                      break;
                    }
                    result = resultFound;
                  }
                }
              }
            }

            if (!result) {
              builder.add(item);
            }
          }
        } else {
          builder.addAll(listSource);
        }
        resolvedList = builder.build();
      } else {
        // With no prefilled recipient, or when it is the logged-in user, the list is copied
        // unchanged.
        final Iterator iterator = listSource.iterator();
        while (iterator.hasNext()) {
          final ListEntry entryRef = (ListEntry) iterator.next();
          builder.add(entryRef);
        }
        resolvedList = builder.build();
      }
    }

    // Null entries make storeSection build the rows from the filtered list before deduplication.
    storeSection(broadcastSheet, resolvedList, null, section);
    synchronized (broadcastSheet) {
      final Set seenKeys = broadcastSheet.seenKeys;
      if (seenKeys != null) {
        // Because the set is cleared, each pass starts empty. The order of the blocks below sets
        // priority: prepopulated, then recents, then groups, then top friends. A recipient already
        // shown in an earlier section is removed from the later ones.
        seenKeys.clear();
      }
      if (ListUtils.isNotEmpty(broadcastSheet.prepopulatedSource)
          && ListUtils.isNotEmpty(broadcastSheet.prepopulatedEntries)) {
        // A count equal to the list size puts every row of the section through the duplicate
        // check.
        broadcastSheet.resolveRows(broadcastSheet.prepopulatedSource, broadcastSheet.prepopulatedEntries,
          Constants.PREPOPULATED_SECTION, broadcastSheet.prepopulatedSource.size());
      }

      if (ListUtils.isNotEmpty(broadcastSheet.recentsSource)
          && ListUtils.isNotEmpty(broadcastSheet.recentsEntries)) {
        broadcastSheet.resolveRows(broadcastSheet.recentsSource, broadcastSheet.recentsEntries,
          Constants.THREAD_SECTION, broadcastSheet.recentsSource.size());
      }
      if (ListUtils.isNotEmpty(broadcastSheet.groupsSource)
          && ListUtils.isNotEmpty(broadcastSheet.groupsEntries)) {
        broadcastSheet.resolveRows(broadcastSheet.groupsSource, broadcastSheet.groupsEntries,
          Constants.USER_SECTION, broadcastSheet.groupsSource.size());
      }
      if (ListUtils.isNotEmpty(broadcastSheet.topFriendsSource)
          && ListUtils.isNotEmpty(broadcastSheet.topFriendsEntries)) {
        // Top friends are checked against the total row count of the other three sections, not
        // against their own size. For example, 2 prepopulated, 5 recent and 3 group rows give 10,
        // so the first 10 top-friend items are deduplicated. If topFriendsSource has fewer than 10
        // items, resolveRows changes nothing, and a total of 0 skips the step.
        int nonFriendEntries = 0;
        if (!ListUtils.isEmpty(broadcastSheet.prepopulatedEntries)) {
          nonFriendEntries += broadcastSheet.prepopulatedEntries.size();
        }
        if (!ListUtils.isEmpty(broadcastSheet.recentsEntries)) {
          nonFriendEntries += broadcastSheet.recentsEntries.size();
        }
        if (!ListUtils.isEmpty(broadcastSheet.groupsEntries)) {
          nonFriendEntries += broadcastSheet.groupsEntries.size();
        }

        if (nonFriendEntries != 0) {
          broadcastSheet.resolveRows(broadcastSheet.topFriendsSource, broadcastSheet.topFriendsEntries,
            Constants.RESOLVED_SECTION, nonFriendEntries);
        }
      }
    }
  }

  /**
   * Rebuilds the rows of a section, skipping recipients already seen among the first {@code count} rows.
   */
  private void resolveRows(final ImmutableList list, final ImmutableList list2, final Integer sectionType,
      final int count) {
    // A count larger than the list leaves the section untouched.
    if (count > list.size()) {
      return;
    }

    final ImmutableList.Builder sourceBuilder = ImmutableList.builder();
    final ImmutableList.Builder entryBuilder = ImmutableList.builder();

    // n counts the rows kept and is passed to fetchRow as the position, so positions stay
    // contiguous when rows are skipped.
    int n = 0;
    int i;
    for (i = 0; i < count; ++i) {
      final ListEntry source = (ListEntry) list.get(i);
      ListItemKey mergedItem = null;

      // A RESOLVED_SECTION entry reuses its existing row at the same index, so list2 must be at
      // least count long.
      if (source.entryType == Constants.RESOLVED_SECTION) {
        mergedItem = (ListItemKey) list2.get(i);
      } else {
        String entryId = null;
        // The key is the user id for a user entry. For a thread it is the thread fbid for a group
        // and the other user's id for a one-to-one thread, written in decimal. So a one-to-one
        // thread with user 42 and a user entry with id "42" count as the same recipient.
        if (source.entryType == Constants.USER_SECTION) {
          Preconditions.checkNotNull(source.user);
          entryId = source.user.id;
        } else if (source.entryType == Constants.THREAD_SECTION) {
          if (source.threadSummary != null) {
            Preconditions.checkNotNull(source.threadSummary);
            final ThreadKey key = source.threadSummary.threadKey;
            final boolean isGroupThread = key.isGroupThread();
            final StringBuilder sourceItemStringBuilder = new StringBuilder();
            long id;
            if (isGroupThread) {
              id = key.threadFbid;
            } else {
              id = key.otherUserId;
            }
            entryId = String.valueOf(sourceItemStringBuilder.append(id).toString());
          }
        }

        boolean duplicate = false;
        if (seenKeys != null && seenKeys.contains(entryId)) {
          duplicate = true;
        }
        // Only user and thread entries record their key. The first one seen wins, and later ones
        // are treated as duplicates.
        if (!duplicate
            && (source.entryType == Constants.USER_SECTION || source.entryType == Constants.THREAD_SECTION)
            && seenKeys != null) {
          seenKeys.add(entryId);
        }

        // A duplicate gets no row and is dropped from both output lists.
        if (!duplicate) {
          final String sectionName = getSectionName(sectionType);
          mergedItem = getAdapter().fetchRow(source, (ThreadSender) ServiceLocator2.get(5, 32945, serviceLocator), getSectionCallback(), sectionName, n);
        }
      }
      // An entry whose row comes back null is also dropped, so the source and entry lists stay
      // aligned.
      if (mergedItem != null) {
        sourceBuilder.add(source);
        entryBuilder.add(mergedItem);
        ++n;
      }
    }

    // Items past count are rebuilt without the duplicate check and add no keys to seenKeys.
    if (i < list.size()) {
      int j;
      for (j = i; j < list.size(); ++j) {
        final ListEntry listEntry2 = (ListEntry) list.get(j);
        final String sectionName2 = getSectionName(sectionType);
        final ListItemKey row = getAdapter().fetchRow(listEntry2, (ThreadSender) ServiceLocator2.get(5, 32945, serviceLocator), getSectionCallback(), sectionName2, n);
        if (row != null) {
          sourceBuilder.add(listEntry2);
          entryBuilder.add(row);
          ++n;
        }
      }
    }

    final ImmutableList sourceList = sourceBuilder.build();
    final ImmutableList entryList = entryBuilder.build();
    // Passing the built entries stops storeSection from rebuilding them.
    storeSection(this, sourceList, entryList, sectionType);
  }

  /**
   * Rebuilds the rows that refer to the given thread and stores the section if any matched.
   *
   * @return whether any row matched
   */
  public static boolean updateThreadRows(final BroadcastSheet broadcastSheet, final ThreadKey actionThreadKey,
      final ImmutableList sourceList, final ImmutableList entryList, final Integer sectionType) {

    // Only rows matching the thread are rebuilt, at their original index i; every other row is
    // copied from entryList at the same index, so entryList must line up with sourceList. Type 0
    // entries match on the whole thread key. Type 1 entries match only a group key, whose fbid as
    // a string must equal the user id. Any other type never matches.
    final ImmutableList.Builder resultBuilder = new ImmutableList.Builder();
    boolean performUpdate = false;

    for (int i = 0; i < sourceList.size(); i++) {
      final ListEntry listItem = (ListEntry) sourceList.get(i);
      boolean targetItem;

      switch (listItem.entryType.intValue()) {
        case 0: {
          ThreadSummary summary = listItem.threadSummary;
          Preconditions.checkNotNull(summary);
          targetItem = actionThreadKey.equals(summary.threadKey);
          break;
        }
        case 1:
          if (actionThreadKey.isGroupThread()) {
            final String userIdTarget = String.valueOf(actionThreadKey.threadFbid);
            Preconditions.checkNotNull(listItem.user);
            targetItem = userIdTarget.equals(listItem.user.id);
          } else {
            targetItem = false;
          }
          break;
        default:
          targetItem = false;
          break;
      }

      if (targetItem) {
        final String sectionName = getSectionName(sectionType);
        ListItemKey rowItem = broadcastSheet.getAdapter().fetchRow(listItem, (ThreadSender) ServiceLocator2.get(5, 32945, broadcastSheet.serviceLocator), broadcastSheet.getSectionCallback(), sectionName, i);
        if (rowItem != null) {
          resultBuilder.add(rowItem);
        }
        performUpdate = true;
      } else {
        resultBuilder.add(entryList.get(i));
      }
    }

    // Only the entries list is replaced; the source list stays as it was. Section values outside 0
    // to 4 discard the result, but true is still returned.
    if (performUpdate) {

      switch (sectionType.intValue()) {
        case 0:
          broadcastSheet.recentsEntries = resultBuilder.build();
          break;
        case 1:
          broadcastSheet.groupsEntries = resultBuilder.build();
          break;
        case 2:
          broadcastSheet.topFriendsEntries = resultBuilder.build();
          break;
        case 3:
          broadcastSheet.searchEntries = resultBuilder.build();
          break;
        case 4:
          broadcastSheet.prepopulatedEntries = resultBuilder.build();
          break;
        default:
          break;
      }
    }

    return performUpdate;
  }

  /**
   * Shows the broadcast sheet and starts loading its sections.
   */
  public final void show(final BroadcastParams params, final ShowCallback listener) {
    // A null params throws before any state changes.
    Preconditions.checkNotNull(params);
    this.params = params;
    this.firstListener = listener;
    this.isShown = true;

    // The logger is created on the first show only, so later shows keep its session id and section
    // name.
    if (analyticsLogger == null) {
      analyticsLogger = new AnalyticsLogger2(this.providerShape, params.sessionId, params.sectionName);
    }

    // An existing prefilled entry is kept. Otherwise one is built only when both userId and
    // userName are present.
    ListEntry entry = currentEntry;
    if (entry == null) {
      if ((this.params.userId != null) && (this.params.userName != null)) {
        final ContactBuilder entryBuilder = new ContactBuilder();
        entryBuilder.withIdentity(UserType.FACEBOOK, this.params.userId);
        entryBuilder.sortNameFull = this.params.userName;
        entry = new ListEntry(entryBuilder.build());
      } else {
        entry = null;
      }
    }
    currentEntry = entry;

    final SearchSurfaceCallback searchCallback = new SearchSurfaceCallback(this);
    searchController = new ThreadViewSurface((APAProviderShape0S0000000) ServiceLocator2.get(13, 42224, serviceLocator), context, searchCallback, backPressListener);

    dialog = new BroadcastBottomSheetDialog(context, true);
    dialog.setCanceledOnTouchOutside(true);
    dialog.setDimAmount(0.7f);
    dialog.setOnDismissListener(new DismissListener(this));
    dialog.setAnimation(SheetAnimations.DEFAULT);
    dialog.setOnKeyListener(keyListener);
    dialog.setContentView(R.layout.broadcastsheet_dialog);
    if (dialog.getWindow() != null) {
      dialog.getWindow().setSoftInputMode(0x30);
    }

    ((SheetDialogBase) dialog).sheetListener = new BroadcastSheetListener(this);

    // The layout must contain the flipper; the LithoView goes in at index 0.
    flipper = (ViewFlipper) dialog.findViewById(R.id.broadcast_sheet_flipper);
    lithoView = new LithoView(context);

    // componentContext must exist before updateLithoView, because both ComponentTree.create and
    // buildComponent use it.
    componentContext = new ComponentContext2(context);
    updateLithoView(this);

    flipper.addView(lithoView, 0);

    PerfMarkerHolder perfMarkerHolder = (PerfMarkerHolder) ServiceLocator2.get(0xf, 33329, serviceLocator);
    synchronized (perfMarkerHolder) {
      final PerfMarker marker = perfMarkerHolder.marker;
      // The initial-screen point is marked only while the holder's state equals USER_SECTION; the
      // two query markers below use the same rule.
      if (marker != null && perfMarkerHolder.state == Constants.USER_SECTION) {
        marker.markPoint("on_initial_screen_loaded");
      }
    }

    final EventBus3 eventBus = (EventBus3) ServiceLocator2.get(0xe, 16581, serviceLocator);
    eventBus.register(new SheetShownEvent());

    dialog.show();

    final AnalyticsLogger2 logger = analyticsLogger;
    if (logger != null) {
      final EventLogger eventLogger = logger.eventLogger;
      final EventDefinition definition = EventDefinitions.BROADCAST_SHEET;
      eventLogger.start(definition, logger.sessionId);
      logger.eventLogger.addTag(definition, logger.sessionId, logger.tag);
      AnalyticsLogger2.logAction(logger, "show", null);
    }

    // The fetcher is created once, but a preview is requested for params.linkUrl on every show.
    if (inviteController == null) {
      inviteController = new LinkPreviewFetcher((APAProviderShape0S0000000) ServiceLocator2.get(3, 42303, serviceLocator), inviteListener, context);
    }
    inviteController.fetchLinkPreview(this.params.linkUrl);

    ImmutableList suggestions = this.params.suggestions;
    final boolean isEmpty = ListUtils.isEmpty(suggestions);
    // Suggestions are loaded only when params supplies a non-empty list.
    if (!isEmpty) {
      SuggestionsService suggestionsService = (SuggestionsService) ServiceLocator2.get(2, 32876, serviceLocator);
      SuggestionRequest request = new SuggestionRequest(suggestionsService, suggestions);

      searchFuture = suggestionsService.fetcher.fetch(request);

      ListeningExecutorService executor = (ListeningExecutorService) ServiceLocator2.get(4, 8252, serviceLocator);
      FutureCallbacks.addCallback(searchFuture, new SectionsFetchCallback(this), executor);
    }

    if (feedFetcher == null) {
      feedFetcher = new FolderFetcher((APAProviderShape0S0000000) ServiceLocator2.get(11, 42427, serviceLocator), context);
    }

    perfMarkerHolder = (PerfMarkerHolder) ServiceLocator2.get(0xf, 33329, serviceLocator);
    final PerfMarker recentsMarker = perfMarkerHolder.marker;
    if (recentsMarker != null && perfMarkerHolder.state == Constants.USER_SECTION) {
      recentsMarker.markWithTimeout("feed_recent_query", 6L, TimeUnit.HOURS);
    }
    // The recents, groups and top-friends loads start here in that order, but their callbacks may
    // complete in any order.
    recentsFuture = feedFetcher.fetchFolder(10);

    if (recentsFetcher == null) {
      recentsFetcher = new RecentThreadsSectionBuilder((APAProviderShape0S0000000) ServiceLocator2.get(12, 42441, serviceLocator), context);
    }

    ListeningExecutorService executor2 = (ListeningExecutorService) ServiceLocator2.get(4, 8252, serviceLocator);
    FutureCallbacks.addCallback(recentsFuture, new RecentsFetchCallback(this), executor2);

    perfMarkerHolder = (PerfMarkerHolder) ServiceLocator2.get(0xf, 33329, serviceLocator);
    final PerfMarker groupsMarker = perfMarkerHolder.marker;
    if (groupsMarker != null && perfMarkerHolder.state == Constants.USER_SECTION) {
      groupsMarker.markWithTimeout("feed_group_query", 6L, TimeUnit.HOURS);
    }

    FutureCallbacks.addCallback(
      groupsFuture = ((ContactsFetcher) ServiceLocator2.get(1, 32878, serviceLocator)).fetchSizedContacts("GROUPS", 3, 40),
      new GroupsFetchCallback(this), (ListeningExecutorService) ServiceLocator2.get(4, 8252, serviceLocator));

    SuggestionsService suggestionsService2 = (SuggestionsService) ServiceLocator2.get(2, 32876, serviceLocator);
    TopFriendsRequest topFriendsRequest = new TopFriendsRequest(suggestionsService2, 750, true);

    topFriendsFuture = suggestionsService2.fetcher.fetch(topFriendsRequest);

    ListeningExecutorService executor3 = (ListeningExecutorService) ServiceLocator2.get(4, 8252, serviceLocator);
    FutureCallbacks.addCallback(topFriendsFuture, new TopFriendsFetchCallback(this), executor3);
  }
}
