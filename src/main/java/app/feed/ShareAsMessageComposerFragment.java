/*
 * Lets the user pick conversations, then shares one item to each of them with an optional draft
 * message and link. onCreate builds the injector and copies the arguments bundle into fields.
 * onCreateView picks a group-member or general contact adapter. onViewCreated wires the title bar
 * search, draft preview and privacy label and restores earlier selections. onResume starts the
 * contact loads. Chosen thread keys live in selectionController.selectedKeys: sending adds to it,
 * saving writes it out and restoring reads it back. The helper listeners hold this fragment and
 * read its public fields, so those fields must be set in lifecycle order before the listeners
 * fire.
 */
package app.feed;

import X.SystemServices;
import com.facebook.inject.APAProviderShape0S0000000;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.messagedraft.MessageDraftView;
import com.facebook.common.messagedraft.model.MessageDraftViewModel;
import com.facebook.contacts.picker.ContactPickerView;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A fragment for sharing something via message.
 */
public final class ShareAsMessageComposerFragment extends BaseFragment
    implements BackPressHandler2 {

  /**
   * Scoped provider over the themed injector, built in onCreate. The service lookups in
   * onCreateView and onResume go through it.
   */
  public ScopedProvider2 injectorHolder;

  public ContactPickerView contactPicker;
  public EditText searchBox;
  /**
   * Contact list behind the picker, set in onCreateView. It is read by syncRowSelection,
   * refreshSendState and the search watcher.
   */
  public ContactsDataSource adapter;
  public MessageDraftView messageDraftView;
  /**
   * Holds selectedKeys, the thread keys sent to or restored from saved state. It also maps rows to
   * their thread keys.
   */
  public ContactRowFactory selectionController;
  public SelectionPresenter selectionPresenter;
  /**
   * Created on the first resume of a non-group share and reused after that. onDestroy cancels its
   * pendingFuture.
   */
  public ContactsListLoader suggestionsLoader;
  /**
   * Refreshed on resume when set. onDestroy cancels its pending load.
   */
  public ContactsLoader sharePresenter;
  public String shareableId;
  public String storyId;
  public String sendTrigger;
  /**
   * getDraftWithUrl appends this after a blank line to the draft text.
   */
  public String shareUrl;
  public String storyTrackingId;
  /**
   * When null, the privacy label is hidden; any other value becomes the label's text.
   */
  public String privacyText;
  public UserKey currentUserKey;
  public String associatedGroupId;
  /**
   * True selects single-tap mode: no row click listener, no create-group button and the single-tap
   * hint.
   */
  public boolean singleTap;
  public String actionTarget;
  public GroupCreationArgs groupCreationArgs;
  public InputMethodManager inputMethodManager;
  public APAProviderShape0S0000000 threadProvider;
  public APAProviderShape0S0000000 contactProvider;
  public CreateGroupButton createGroupButton;
  public SharedSessionStore sharedSessionStore;
  public ShareSender shareSender;

  /**
   * These listeners receive this fragment when the fields are initialized, so they exist before
   * onCreate runs.
   */
  public final UnreadCountListener searchQueryListener = new ThreadListenerAdapter(this);
  public final ContactRowListener threadSelectedListener = new ThreadSelectionCallbacks(this);
  public final PickerItemClickListener rowClickListener = new ThreadSelectionListener(this);
  public final DataCallback contextSupplier = new DataCallback() { };

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Services are looked up through a context wrapped in the local share theme.
    final ContextThemeWrapper themedContext =
            new ContextThemeWrapper(getContext(), R.style.Theme_FBUi_LocalShare);
    final InjectorContext injector = ServiceLocator2.get(themedContext);
    injectorHolder = new ScopedProvider2(4, injector);
    // Lazily creates the application-scoped session store
    if (SharedSessionStore.instance == null) {
      // The instance is checked again under the class lock. The store is built only when
      // InitGuard.enter returns a scope, and that scope is exited in finally even if the
      // constructor throws.
      synchronized (SharedSessionStore.class) {
        InitGuard scope = InitGuard.enter(SharedSessionStore.instance, injector);
        if (scope != null) {
          try {
            // The store gets the application injector, not the themed one.
            InjectorContext applicationInjector = injector.getApplicationInjector();
            SharedSessionStore.instance = new SharedSessionStore(applicationInjector);
          } finally {
            scope.exit();
          }
        }
      }
    }
    // Read after the block, so a store created by an earlier fragment is reused.
    sharedSessionStore = SharedSessionStore.instance;
    shareSender = new ShareSender(injector);
    inputMethodManager = SystemServices.getInputMethodManager(injector);
    threadProvider = new APAProviderShape0S0000000(injector, 573);
    User user = ExperimentProvider.getLoggedInUserProvider(injector).get();
    // Null when no user is logged in.
    currentUserKey = user != null ? UserKey.fromUserId(user.mUserId) : null;
    contactProvider = new APAProviderShape0S0000000(injector, 572);
    // The fragment must be created with an arguments bundle. Each getString below yields null for
    // an absent key, and arg_single_tap defaults to false.
    Bundle arg = arguments;
    shareableId = arg.getString("arg_shareable_id");
    storyId = arg.getString("arg_story_id");
    associatedGroupId = arg.getString("arg_associated_group_id");
    singleTap = arg.getBoolean("arg_single_tap");
    actionTarget = arg.getString("action_target");
    sendTrigger = arg.getString("arg_send_trigger");
    // Built after associatedGroupId and actionTarget are read, because it takes their current
    // values.
    groupCreationArgs = new GroupCreationArgs(threadProvider, associatedGroupId, arg.getString("surface"), actionTarget);
    shareUrl = arg.getString("arg_url");
    privacyText = arg.getString("arg_privacy_text");
    // Controller and presenter are created here so that onCreateView can attach the presenter to
    // the adapter's filter.
    this.selectionController = new ContactRowFactory(contactProvider, threadSelectedListener, singleTap);
    this.selectionPresenter = new SelectionPresenter(selectionController);
    // Logs the start of the group chat creation flow when opened for a group
    GroupCreationArgs creationArgs = groupCreationArgs;
    // The entry event is logged only when the associated group id is non-empty; a plain share logs
    // nothing.
    if (!StringUtil.isEmpty(creationArgs.groupId)) {
      GroupCreationLogger logger = (GroupCreationLogger) ServiceLocator2.getService(0, 33140, creationArgs.injectorHolder);
      GroupCreationEventParamsBuilder paramsBuilder = new GroupCreationEventParamsBuilder();
      String groupId = creationArgs.groupId;
      Preconditions6.check(!StringUtil.isEmpty(groupId), "associatedObjectId must not be empty or null");
      paramsBuilder.associatedObjectId = groupId;
      Preconditions6.check(!StringUtil.isEmpty("group"), "associatedObjectType must not be empty or null");
      paramsBuilder.associatedObjectType = "group";
      paramsBuilder.surface = creationArgs.surface;
      paramsBuilder.actionTarget = creationArgs.actionTarget;
      paramsBuilder.creationType = "fbgroup_chat_creation";
      paramsBuilder.flowType = "fbgroup_integration_flow";
      // Both required fields are checked again on the builder before the params object is made
      // from it.
      Preconditions6.check(!StringUtil.isEmpty(paramsBuilder.associatedObjectId), null);
      Preconditions6.check(!StringUtil.isEmpty(paramsBuilder.associatedObjectType), null);
      GroupCreationLogger.logEvent(logger, "enter_msgr_fb_integration_create_flow", new GroupCreationEventParams(paramsBuilder));
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated without attaching; the fragment framework adds the returned view to container.
    View view = inflater.inflate(R.layout.share_as_message_composer_fragment, container, false);
    ContactsDataSource contactsDataSource;
    // A group share lists only that group's members. The id is parsed as a long, so a non-numeric
    // id throws NumberFormatException here.
    if (!Strings.isNullOrEmpty(associatedGroupId)) {
      GroupContactsProvider provider = (GroupContactsProvider) ServiceLocator2.getService(1, 33187, injectorHolder);
      GroupMemberSource memberSource = new GroupMemberSource(provider, Long.parseLong(associatedGroupId));
      contactsDataSource = new GroupContactsAdapter(provider.context, provider.inflater, memberSource);
    } else {
      // Every other share gets the general contacts adapter from the service locator.
      contactsDataSource = (ContactsDataSource) ServiceLocator2.getService(0, 33075, injectorHolder);
    }
    this.adapter = contactsDataSource;
    // Filter results go to selectionPresenter, which wraps selectionController.
    adapter.getFilter().setListener(selectionPresenter);
    (this.contactPicker = (ContactPickerView) view.findViewById(R.id.contact_picker_view)).setAdapter(adapter);
    // Rows get a click listener only in multi-select mode.
    if (!singleTap) {
      contactPicker.setOnRowClickedListener(rowClickListener);
    }
    return view;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Every resume starts a load: group shares fetch group members, all other shares fetch
    // suggested threads.
    if (!Strings.isNullOrEmpty(associatedGroupId)) {
      // If a sharePresenter already exists, it is refreshed instead of sending a new query.
      if (sharePresenter != null) {
        sharePresenter.refresh();
      } else {
        GraphQueryFetcher fetcher = (GraphQueryFetcher) ServiceLocator2.getInstance(33104, injectorHolder);
        ContactSearchCallback callback = new ContactSearchCallback(this);
        if (!Strings.isNullOrEmpty(associatedGroupId)) {
          GraphClient client = fetcher.client;
          GQSQStringShape0S0000000 queryString = new GQSQStringShape0S0000000(395);
          queryString.addStringVariable(associatedGroupId, 55);
          queryString.putIntParam(40, 81);
          GraphQLRequest2 graphRequest2 = GraphQLRequest2.of(queryString);
          // The query may be answered entirely from cache, with a TTL of 86400 seconds, which is
          // one day.
          graphRequest2.setCachePolicy(FetchPolicy2.FULLY_CACHED);
          graphRequest2.setTtl(86400L);
          graphRequest2.callerContext = CallerContext.fromClass(client.getClass());
          // The fetch is turned into a future. SearchResultCallback runs on the fetcher's executor
          // and passes results on to ContactSearchCallback, which holds this fragment.
          FutureCallbacks.addCallback(GraphQLService2.toFuture(client.service.fetch(graphRequest2)),
                  new SearchResultCallback(fetcher, callback), fetcher.executor);
          // The loading view appears as soon as the query is issued, not when it completes.
          contactPicker.showEmptyView(Constants.LOADING, null);
        }
      }
    } else {
      // The loader is built once and kept across resumes, but each resume still starts two fresh
      // fetches.
      if (suggestionsLoader == null) {
        APAProviderShape0S0000000 shape0S0000000 = (APAProviderShape0S0000000) ServiceLocator2.getInstance(42283, injectorHolder);
        ContactsController controller = new ContactsController(this);
        suggestionsLoader = new ContactsListLoader(shape0S0000000, controller);
      }
      ListenableFuture[] futures = new ListenableFuture[2];
      ContactsListLoader loader = suggestionsLoader;
      ThreadListParser threadListParser = loader.threadListParser;
      // First fetch: cached contacts, turned into thread rows by ThreadListTransform on the
      // parser's executor.
      futures[0] = FutureCallbacks.transform(loader.cacheFetcher.fetchCachedContacts("MOBILE_FACEBOOK"),
              new ThreadListTransform(threadListParser, loader.enabled), threadListParser.executor);
      ThreadSummaryService summaryService = (ThreadSummaryService) ServiceLocator2.getService(0, 32876, loader.serviceHolder);
      ThreadSummaryTask summaryTask = new ThreadSummaryTask(summaryService, 750, true);
      // Second fetch: a thread summary task, submitted on the summary service's own executor.
      futures[1] = summaryService.executor.submit(summaryTask);
      // Both futures are wrapped in one, and ContactsListCallback receives the combined result on
      // the loader's executor.
      ListenableFuture pendingFuture = new CombinedFutureList(ImmutableList.copyOf(futures), false);
      // Kept so that onDestroy can cancel it; the next resume replaces it with the new load.
      loader.pendingFuture = pendingFuture;
      FutureCallbacks.addCallback(pendingFuture, new ContactsListCallback(loader), loader.executor);
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    Collection<ThreadKey> selectedKeys = selectionController.selectedKeys;
    ImmutableSet<ThreadKey> selectedKeysCopy = ImmutableSet.copyOf(selectedKeys);
    // Nothing is written when no thread is selected, which is why the restore in onViewCreated
    // checks for the key first. For example, two selected threads store a two-element list under
    // sent_threads_key.
    if (!selectedKeysCopy.isEmpty()) {
      ImmutableSet<ThreadKey> immutableSelectedKeys = ImmutableSet.copyOf(selectionController.selectedKeys);
      ArrayList<ThreadKey> selectedKeysArrayList = ArrayListFactory.newArrayList(immutableSelectedKeys);
      outState.putParcelableArrayList("sent_threads_key", selectedKeysArrayList);
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    LegacyNavigationBar titleBar = (LegacyNavigationBar) this.findViewById(R.id.titlebar);
    // Shows the back arrow and routes its clicks to BackButtonClickListener, which hides the
    // keyboard before going back.
    titleBar.setBackButtonVisible(new BackButtonClickListener(this));
    TitleBarButtonSpecBuilder specBuilder = TitleBarButtonSpec.newBuilder();
    specBuilder.icon = getContext().getDrawable(R.drawable.fb_ic_magnifying_glass_20);
    // The primary button shows a magnifying glass icon; SearchButtonListener handles its clicks.
    titleBar.setPrimaryButton(specBuilder.build());
    titleBar.setOnToolbarButtonListener(new SearchButtonListener(this));
    titleBar.setTitleView(R.layout.share_title_bar_search_edit_text);
    // searchBox is assigned only here. onBackPressed, refreshSendState and the search listeners
    // therefore rely on onViewCreated having run.
    this.searchBox = (EditText) findViewById(R.id.contact_search_box);
    this.searchBox.addTextChangedListener(new SearchTextWatcher2(this));
    this.searchBox.setOnFocusChangeListener(new HintFocusListener(this));
    // The hint text follows the mode chosen by arg_single_tap.
    this.searchBox.setHint(singleTap ? R.string.send_as_message_single_tap_title : R.string.send_as_message_select_people_title);
    if (!singleTap) {
      // The create-group button is inflated from its stub only in multi-select mode, so
      // createGroupButton stays null in single-tap mode.
      createGroupButton = CreateGroupButton.from((ViewStub) findViewById(R.id.create_group_button_stub));
      createGroupButton.clickListener = new MessengerButtonBinder(this);
      createGroupButton.bind();
    }
    MessageDraftView messageDraftView = (MessageDraftView) findViewById(R.id.message_draft);
    this.messageDraftView = messageDraftView;
    // Clears the draft view's own background.
    ViewHelper.setBackground(messageDraftView, null);
    MessageDraftViewModel draftPreview = (MessageDraftViewModel) arguments.getParcelable("arg_draft_preview");
    // With no draft preview argument, the optional preview container and the preview view are both
    // hidden. Otherwise a small preview shows its title, subtitle and image.
    if (draftPreview == null) {
      MessageDraftView draftView = this.messageDraftView;
      Optional<ViewGroup> previewContainerOptional = draftView.optionalPreviewContainer;
      if (previewContainerOptional.isPresent()) {
        ViewGroup previewContainer = previewContainerOptional.get();
        previewContainer.setVisibility(View.GONE);
      }
      draftView.previewView.setVisibility(View.GONE);
    } else {
      this.messageDraftView.setPreviewSize(DraftPreviewSize.SMALL);
      MessageDraftView draftView = this.messageDraftView;
      draftView.setPreviewTitle(draftPreview.title);
      draftView.setPreviewSubtitle(draftPreview.subtitle);
      draftView.setPreviewImage(draftPreview.image);
    }
    ((TextView) findViewById(R.id.privacy_text)).setText(privacyText);
    // INVISIBLE rather than GONE keeps the label's space in the layout when there is no privacy
    // text.
    findViewById(R.id.privacy_text).setVisibility(privacyText != null ? View.VISIBLE : View.INVISIBLE);
    // Restores what onSaveInstanceState saved: the saved keys replace the current set, and rows
    // already in the adapter are marked to match.
    if (savedInstanceState != null && savedInstanceState.containsKey("sent_threads_key")) {
      ArrayList<ThreadKey> sentThreadsKeys = savedInstanceState.getParcelableArrayList("sent_threads_key");
      ContactRowFactory rowFactory = selectionController;
      rowFactory.selectedKeys.clear();
      rowFactory.selectedKeys.addAll(sentThreadsKeys);
      syncRowSelection();
    }
  }

  @Override
  public final boolean onBackPressed() {
    // A non-blank query is cleared, and true consumes the back press. An empty or all-space box
    // returns false so the back press goes on. For example, "ann" is cleared and returns true,
    // while "  " returns false.
    if (!Strings.isNullOrEmpty(searchBox.getText().toString().trim())) {
      searchBox.setText("");
      searchBox.clearFocus();
      return true;
    }

    return false;
  }

  /**
   * Turns each key's recipientId into a string, in the collection's iteration order. An empty
   * collection gives an empty list.
   */
  public static ImmutableList<String> toThreadIds(Collection<ThreadKey> threadKeys) {
    ImmutableList.Builder<String> builder = ImmutableList.builder();
    for (ThreadKey key : threadKeys) {
      builder.add(String.valueOf(key.recipientId));
    }
    return builder.build();
  }

  /**
   * Joins the draft and shareUrl with a blank line, then trims the result. Draft "Hi" with url "u"
   * gives "Hi\n\nu". An empty draft with url "u" trims to "u". A null url returns the trimmed
   * draft alone.
   */
  public static String getDraftWithUrl(ShareAsMessageComposerFragment fragment) {
    String draft = fragment.messageDraftView.getCurrentDraftText();
    String url = fragment.shareUrl;
    return (url != null ? draft + "\n\n" + url : draft).trim();
  }

  /**
   * Marks each ContactRow in the adapter selected exactly when its thread key is in selectedKeys.
   * Items of other types are skipped.
   */
  private void syncRowSelection() {
    for (int i = 0; i < adapter.getCount(); i++) {
      Object item = adapter.getItem(i);
      if (item instanceof ContactRow) {
        ContactRow row = (ContactRow) item;
        row.setSelected(selectionController.selectedKeys.contains((ContactRowFactory.threadKeyOf(selectionController, row))));
      }
    }
  }

  /**
   * Updates the picker's empty view from the query and the result count. A blank query hides it
   * and reapplies row selection. A query with zero results shows NO_RESULTS. Any other query hides
   * it.
   */
  public static void refreshSendState(ShareAsMessageComposerFragment fragment) {
    boolean isEmpty = StringUtil.isEmpty(fragment.searchBox.getText().toString().trim());

    if (isEmpty) {
      fragment.contactPicker.hideEmptyView();
      fragment.syncRowSelection();
    } else if (fragment.adapter.getCount() == 0) {
      fragment.contactPicker.showEmptyView(Constants.NO_RESULTS, null);
    } else {
      fragment.contactPicker.hideEmptyView();
    }
  }

  /**
   * Sends the share to the tapped row's thread right away, one send per row. The key goes into
   * selectedKeys before sending, so saved state and syncRowSelection keep the row marked.
   */
  public static void sendShareToThread(final ShareAsMessageComposerFragment fragment, final ContactRow contactRow) {
    // The row is marked before the null check, so a row without a key still shows as selected but
    // nothing is sent or recorded.
    contactRow.setSelected(true);
    ContactRowFactory selectionController = fragment.selectionController;
    ThreadKey target = ContactRowFactory.threadKeyOf(selectionController, contactRow);
    if (target == null) {
      return;
    }
    // Add thread to the already sent set
    selectionController.selectedKeys.add(target);
    LightweightSendFailureListener listener = new LightweightSendFailureListener(fragment, contactRow);
    ReplyRequestBuilder shareRequestBuilder = new ReplyRequestBuilder();
    shareRequestBuilder.shareableId = fragment.shareableId;

    // Group threads are addressed by thread fbid; any other key by a one-element recipient list.
    // For example, recipientId 42 becomes ["42"].
    if (target.isGroup()) {
      shareRequestBuilder.threadFbid = target.threadFbid;
    } else {
      ImmutableList.Builder<String> builder = ImmutableList.builder();
      builder.add(String.valueOf(target.recipientId));
      ImmutableList<String> stringImmutableList = builder.build();
      shareRequestBuilder.setRecipientIds(stringImmutableList);
    }
    shareRequestBuilder.trigger = fragment.sendTrigger;
    // The trigger is set both in its own field and in the extras map under "trigger".
    shareRequestBuilder.extras.put("trigger", fragment.sendTrigger);
    String draft = getDraftWithUrl(fragment);
    // When the draft is blank and there is no url, messageText stays unset rather than holding an
    // empty string.
    if (!StringUtil.isEmpty(draft)) {
      shareRequestBuilder.messageText = draft;
    }
    // The request goes out with actionTarget and the listener built for this fragment and row.
    fragment.shareSender.send(true, listener, shareRequestBuilder.build(), fragment.actionTarget);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    ContactsLoader sharePresenter = this.sharePresenter;
    if (sharePresenter != null) {
      // The share load is cancelled without interrupting a running task and then dropped, and a
      // pending state is reset to NONE.
      if (sharePresenter.pendingLoad != null) {
        sharePresenter.pendingLoad.cancel(false);
        sharePresenter.pendingLoad = null;
      }
      if (sharePresenter.state.isPending) {
        sharePresenter.state = ContactsLoadResult.NONE;
      }
    }
    ContactsListLoader suggestionsLoader = this.suggestionsLoader;
    if (suggestionsLoader != null && suggestionsLoader.pendingFuture != null) {
      // The suggestions load is cancelled with interruption allowed.
      suggestionsLoader.pendingFuture.cancel(true);
    }
  }
}
