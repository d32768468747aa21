/*
 * Shows a searchable list of people and friend lists so one can be picked for inclusion in or
 * exclusion from a post audience. A caller first passes an audience model through
 * setAudienceModel, which sets the mode and the ids already chosen. onCreate gathers the services
 * and restores saved state, and onViewCreated wires up the list and search box. onViewCreated then
 * either builds sections from cached users or starts a background fetch. buildSections orders the
 * list rows, and buildAudiencePickerModel writes the chosen tokens back into a new audience model.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.privacy.model.AudiencePickerModel;
import com.facebook.ui.search.SearchEditText;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.tokenizedtypeahead.model.SimpleFriendlistToken;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Audience picker fragment for selecting a user or friendlist to
 * exclude or include from the audience.
 */
public final class AudiencePickerInclusionExclusionFragment extends BaseFragment {
  public static final String __redex_internal_original_name = "com.facebook.privacy.selector.AudiencePickerInclusionExclusionFragment";
  /**
   * Shown while friends load; set in onViewCreated and nulled in onDestroyView, so the methods
   * that touch it need a live view.
   */
  public View loadingIndicator;
  public DataLoader dataLoader;
  public ActionDispatcher3 executor;
  public ListeningExecutorService graphQlExecutor;
  public DrawableFactory drawableFactory;
  public InputMethodManager inputMethodManager;
  /**
   * The in-flight friends fetch, kept so onDestroyView can cancel it.
   */
  public ListenableFuture pendingFuture;
  public PickerConfig2 pickerConfig;
  public SearchEditText searchEditText;
  public SessionManager sessionManager;
  public TokenStore3 tokenStore;
  public TokenAdapter2 listAdapter;
  public TokenAdapterFactory tokenAdapterFactory;
  public AudiencePickerModel audienceModel;
  public List<GraphQLPrivacyOption> privacyOptions;
  /**
   * Ids already in the audience, copied from the model; buildSections uses them to lift matching
   * rows into the top section.
   */
  public List<GQLTypeModelWTreeShape1S0000000> memberIds;
  /**
   * Stays null until users are loaded; refreshAdapter does nothing while it is null, and
   * onViewCreated uses it to skip the fetch.
   */
  public ArrayList<SimpleUserToken> cachedUsers = null;

  /**
   * A list of users or friend lists to include or exclude from the audience picker
   */
  public ArrayList<ItemSelectable> selectedTokens = new ArrayList<>();
  /**
   * Set by setAudienceModel. It must be non-null before onViewCreated or onSaveInstanceState run,
   * because both unbox or pass it.
   */
  public Integer selectionMode;
  public final TextWatcher searchTextWatcher = new SearchTextWatcher5(this);
  public final AdapterView.OnItemClickListener itemClickListener = new SelectionToggleListener(this);

  /**
   * Turns the search box from its loading state (disabled, half transparent, indicator shown) back
   * to usable, then refreshes the rows. It dereferences the view fields, so it must not run after
   * onDestroyView has nulled them.
   */
  public static void resetSearchView(AudiencePickerInclusionExclusionFragment fragment) {
    fragment.searchEditText.reset();
    fragment.searchEditText.setEnabled(true);
    fragment.searchEditText.setAlpha(1.0f);
    fragment.loadingIndicator.setVisibility(View.GONE);
    refreshAdapter(fragment);
  }

  /**
   * Does nothing until users are cached.
   */
  public static void refreshAdapter(AudiencePickerInclusionExclusionFragment fragment) {
    if (!(fragment.cachedUsers != null)) {
      return;
    }
    TokenAdapter2 tokenAdapter = fragment.listAdapter;
    // Hands over the same list object rather than a copy, so later edits to selectedTokens reach
    // the adapter on its next notify.
    tokenAdapter.tokens = fragment.selectedTokens;
    tokenAdapter.notifyDataSetChanged();
  }

  /**
   * A type equal to Constants.USER takes the model's user ids, and any other type takes its friend
   * list ids. Both the id list and the privacy options are stored as immutable copies, with empty
   * input becoming an empty list.
   */
  public static void setAudienceModel(AudiencePickerInclusionExclusionFragment fragment, Integer type, AudiencePickerModel audienceModel) {
    ImmutableList members;
    List<GQLTypeModelWTreeShape1S0000000> ids;
    if (type == Constants.USER) {
      members = audienceModel.userIds;
    } else {
      members = audienceModel.friendListIds;
    }
    ImmutableList immutableList = audienceModel.privacyOptions;
    fragment.selectionMode = type;
    fragment.audienceModel = audienceModel;
    fragment.privacyOptions = ListUtils.isEmpty(immutableList) ? ImmutableList.of() : ImmutableList.copyOf(immutableList);
    if (ListUtils.isEmpty(members)) {
      ids = ImmutableList.of();
    } else {
      ids = ImmutableList.copyOf(members);
    }
    fragment.memberIds = ids;
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    return layoutInflater.inflate(R.layout.audience_picker_inclusion_exclusion_fragment, viewGroup, false);
  }

  @Override
  public final void onDestroyView() {
    // Cancelling with interruption and dropping the reference keeps a late result from being
    // handled after the views below are nulled.
    if (this.pendingFuture != null) {
      this.pendingFuture.cancel(true);
      this.pendingFuture = null;
    }
    this.loadingIndicator = null;
    this.searchEditText = null;
    super.onDestroyView();
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    // Only user and friend list tokens are kept; any other selectable kind is dropped from the
    // saved state.
    ArrayList<Parcelable> selectedMembers = new ArrayList<>();
    for (ItemSelectable selectable : selectedTokens) {
      if (selectable instanceof SimpleUserToken) {
        selectedMembers.add((Parcelable) selectable);
      } else if (selectable instanceof SimpleFriendlistToken) {
        selectedMembers.add((SimpleFriendlistToken) selectable);
      }
    }
    // The keys "Type", "Model" and "SelectedMembers" must match the ones onCreate reads back.
    bundle.putInt("Type", this.selectionMode.intValue());
    bundle.putParcelable("Model", this.audienceModel);
    bundle.putParcelableArrayList("SelectedMembers", selectedMembers);
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    // The adapter is initialised before it is attached to the list, and it gets a view factory
    // built from the current selection mode.
    this.listAdapter.init(this.dataLoader, new SelectionModeViewFactory(this.selectionMode), false);
    BetterListView listView = (BetterListView) findViewById(R.id.audience_picker_list_view);
    listView.setAdapter(this.listAdapter);
    listView.setOnItemClickListener(this.itemClickListener);
    findViewById(R.id.audience_picker_padding).setOnTouchListener(new ConsumeTouchListener(this));
    this.searchEditText = (SearchEditText) findViewById(R.id.audience_picker_search_edit_text);
    this.searchEditText.addTextChangedListener(this.searchTextWatcher);
    this.searchEditText.setLongClickable(false);
    this.searchEditText.setOnKeyListener(new EnterKeyHideKeyboardListener(this));
    this.searchEditText.setCompoundDrawablesWithIntrinsicBounds(this.drawableFactory.getDrawable(R.drawable.fb_ic_magnifying_glass_24, ColorResolver.resolve(this.searchEditText.getContext(), ColorUsage.PLACEHOLDER_ICON)), null, null, null);
    this.searchEditText.setClearTextDrawable(this.drawableFactory.getDrawable(R.drawable.fb_ic_cross_24, ColorResolver.resolve(this.searchEditText.getContext(), ColorUsage.PLACEHOLDER_ICON)));
    this.loadingIndicator = findViewById(R.id.audience_picker_loading_indicator);
    // The search box starts disabled at half opacity with the loading indicator shown;
    // resetSearchView undoes all three once data is ready.
    this.searchEditText.setEnabled(false);
    this.searchEditText.setVisibility(View.VISIBLE);
    this.searchEditText.setAlpha(0.5f);
    this.loadingIndicator.setVisibility(View.VISIBLE);
    findViewById(R.id.audience_picker_bar_view).setOnClickListener(new HideKeyboardOnClickListener(this));
    System.out.println(this.cachedUsers == null);
    if (this.cachedUsers != null) {
      System.out.println(this.cachedUsers.size());
    }
    // With cached users the sections are built at once. Otherwise the fetch runs on the GraphQL
    // executor, and its result is delivered through the callback registered on the dispatcher.
    if (this.cachedUsers != null) {
      this.listAdapter.setItems(buildSections(this, this.cachedUsers));
      resetSearchView(this);
    } else {
      this.pendingFuture = this.graphQlExecutor.submit(new FriendsFetcher(this));
      this.executor.addCallback(this.pendingFuture, new FriendsLoadCallback2(this));
    }
    // The keyboard is shown after a 100 ms delay, and only when the search box actually took
    // focus.
    if (this.searchEditText.requestFocus()) {
      this.searchEditText.postDelayed(new ShowKeyboardRunnable(this), 100);
    }
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Every dependency is resolved from the locator for this context before any saved state is
    // read.
    InjectorContext locator = ServiceLocator2.get(getContext());
    GlobalServices globalServices = GlobalServices.get(locator);
    ListeningExecutorService executorProvider = ExecutorProvider.getInstance(locator);
    TokenStore3 tokenStore3 = TokenStore3.getInstance(locator);
    // The data loader gets its own new SessionManager, which is separate from the one stored in
    // sessionManager below.
    DataLoader dataLoader2 = new DataLoader(Settings2.getInstance(locator), GlobalServices.get(locator), Logger3.getInstance(locator), new SessionManager(locator));
    PickerConfig2 pickerconfig = new PickerConfig2(ContextProvider2.getInstance(locator), new ContextDataSource(locator));
    InputMethodManager inputmethodmanager = InputMethodProvider.getInstance(locator);
    TokenAdapter2 tokenAdapter = new TokenAdapter2(InputMethodProvider.getInstance(locator), new APAProviderShape0S0000000(locator, 1001));
    TokenAdapterFactory tokenAdapterFactory = new TokenAdapterFactory();
    DrawableFactory drawableFactory2 = DrawableFactory.getInstance(locator);
    SessionManager sessionManager2 = new SessionManager(locator);
    // The GlobalServices instance doubles as the dispatcher used to attach callbacks to futures.
    this.executor = globalServices;
    this.graphQlExecutor = executorProvider;
    this.tokenStore = tokenStore3;
    this.pickerConfig = pickerconfig;
    this.inputMethodManager = inputmethodmanager;
    this.listAdapter = tokenAdapter;
    this.tokenAdapterFactory = tokenAdapterFactory;
    this.dataLoader = dataLoader2;
    this.drawableFactory = drawableFactory2;
    this.sessionManager = sessionManager2;
    // On restore the mode index is read through Constants.getSelectionModes(2), and the saved
    // model is reapplied through setAudienceModel.
    if (bundle != null) {
      setAudienceModel(this, Constants.getSelectionModes(2)[bundle.getInt("Type")], (AudiencePickerModel) bundle.getParcelable("Model"));
      ArrayList<Parcelable> arrayList = bundle.getParcelableArrayList("SelectedMembers");
      // selectedTokens is replaced only when the saved list exists; otherwise the initial empty
      // list stays.
      if (arrayList != null) {
        this.selectedTokens = new ArrayList<>();
        for (Parcelable parcelable : arrayList) {
          if (parcelable instanceof SimpleUserToken) {
            this.selectedTokens.add((SimpleUserToken) parcelable);
          } else if (parcelable instanceof SimpleFriendlistToken) {
            this.selectedTokens.add((SimpleFriendlistToken) parcelable);
          }
        }
      }
    }
  }

  /**
   * A linear scan returning true on the first list entry whose string field matches id; a null
   * list yields false.
   */
  public static boolean containsId(String id, List<GQLTypeModelWTreeShape1S0000000> list) {
    if (list != null) {
      for (GQLTypeModelWTreeShape1S0000000 treeModelWithGraphService : list) {
        if (treeModelWithGraphService.getStringField(475).equals(id)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Rebuilds the member list from the selected tokens, with all friend lists placed before all
   * users. It then stores that list in the field matching the mode and updates selectedIndex. The
   * result is also assigned to audienceModel, so repeated calls build on the previous result.
   */
  public final AudiencePickerModel buildAudiencePickerModel() {
    List<ItemSelectable> list = selectedTokens;
    List<GQLTypeModelWTreeShape1S0000000> arrayList = new ArrayList<>();
    for (ItemSelectable itemSelectable : list) {
      if (itemSelectable.type == Constants.FRIEND_LIST) {
        SimpleFriendlistToken simpleFriendlistToken = (SimpleFriendlistToken) itemSelectable;
        GQLTypeModelWTreeShape1S0000000 gQLTypeModelWTreeShape1S0000000 = null;
        if (!(simpleFriendlistToken == null || simpleFriendlistToken.id == null)) {
          GQLTypeModelMBuilderShape0S0000000 treeJsonDeserializer = new GQLTypeModelMBuilderShape0S0000000(-779669276, null);
          treeJsonDeserializer.bindFieldByIndex("FriendList", 353);
          treeJsonDeserializer.bindFieldByIndex(simpleFriendlistToken.id, 155);
          treeJsonDeserializer.setStringFieldByIndex(simpleFriendlistToken.getName(), 8);
          gQLTypeModelWTreeShape1S0000000 = treeJsonDeserializer.buildTreeModel(29);
        }
        // A friend list token without an id adds no entry.
        if (gQLTypeModelWTreeShape1S0000000 != null) {
          arrayList.add(gQLTypeModelWTreeShape1S0000000);
        }
      }
    }
    // Every user token adds an entry, unlike friend list tokens, which are skipped without an id.
    for (ItemSelectable itemSelectable2 : list) {
      if (itemSelectable2.type == Constants.USER) {
        SimpleUserToken simpleUserToken = (SimpleUserToken) itemSelectable2;
        GQLTypeModelWTreeShape1S0000000 gQLTypeModelWTreeShape1S00000002 = null;
        if (!(simpleUserToken == null)) {
          GQLTypeModelMBuilderShape0S0000000 treeJsonDeserializer2 = new GQLTypeModelMBuilderShape0S0000000(-779669276, null);
          treeJsonDeserializer2.bindFieldByIndex("User", 353);
          treeJsonDeserializer2.bindFieldByIndex(simpleUserToken.A03.id, 155);
          treeJsonDeserializer2.setStringFieldByIndex(simpleUserToken.getDisplayName(), 8);
          gQLTypeModelWTreeShape1S00000002 = treeJsonDeserializer2.buildTreeModel(29);
        }
        arrayList.add(gQLTypeModelWTreeShape1S00000002);
      }
    }
    // Store the members, then select the first matching privacy option, if any
    switch (selectionMode.intValue()) {
      // Mode 0 replaces the friend list ids. It then walks selectedIndices in order and selects
      // the first index whose option passes isFriendList. If none passes, selectedIndex stays as
      // it was.
      case 0: {
        AudiencePickerModelBuilder builder = this.audienceModel.toBuilder();
        builder.friendListIds = ImmutableList.copyOf(arrayList);
        this.audienceModel = builder.build();
        Iterator it = this.audienceModel.selectedIndices.iterator();
        while (it.hasNext()) {
          int intValue = ((Integer) it.next()).intValue();
          if (PrivacyOptionUtils.isFriendList((GraphQLPrivacyOption) this.audienceModel.options.get(intValue))) {
            AudiencePickerModelBuilder builder2 = this.audienceModel.toBuilder();
            builder2.selectedIndex = intValue;
            this.audienceModel = builder2.build();
            break;
          }
        }
        break;
      }
      // Mode 1 does the same with user ids and the first option passing isUser. Any other mode
      // returns the model unchanged.
      case 1: {
        AudiencePickerModelBuilder builder3 = this.audienceModel.toBuilder();
        builder3.userIds = ImmutableList.copyOf(arrayList);
        this.audienceModel = builder3.build();
        Iterator it2 = this.audienceModel.selectedIndices.iterator();
        while (it2.hasNext()) {
          int intValue2 = ((Integer) it2.next()).intValue();
          if (PrivacyOptionUtils.isUser((GraphQLPrivacyOption) this.audienceModel.options.get(intValue2))) {
            AudiencePickerModelBuilder builder4 = this.audienceModel.toBuilder();
            builder4.selectedIndex = intValue2;
            this.audienceModel = builder4.build();
            break;
          }
        }
        break;
      }
      default:
        break;
    }
    return this.audienceModel;
  }

  /**
   * Produces the sections in a fixed order. The first is an untitled section of already-chosen
   * users and friend lists, and it is always present even when empty. Next come one section per
   * leading character, then a friend lists section that is also always present.
   */
  public static List buildSections(AudiencePickerInclusionExclusionFragment audiencePickerInclusionExclusionFragment, List<SimpleUserToken> list) {
    String str;
    ImmutableList.Builder builder = ImmutableList.builder();
    // The TreeMap sorts section keys by natural String order, which is case-sensitive. For
    // example, the names "Bob", "alice" and "Ana" give the keys "A", "B" and "a", in that order.
    TreeMap treeMap = new TreeMap();
    for (SimpleUserToken simpleUserToken : list) {
      if (containsId(simpleUserToken.A03.id, audiencePickerInclusionExclusionFragment.memberIds)) {
        builder.add(simpleUserToken);
      } else {
        // Group the remaining users by the first character of their name
        str = String.valueOf(Character.toChars(simpleUserToken.getDisplayName().codePointAt(0)));
        // Each character's builder is created the first time it is seen, so users keep their input
        // order inside a section.
        if (!treeMap.containsKey(str)) {
          treeMap.put(str, ImmutableList.builder());
        }
        ((ImmutableList.Builder) treeMap.get(str)).add(simpleUserToken);
      }
    }
    ImmutableList.Builder builder2 = ImmutableList.builder();
    // Each privacy option is turned into at most one token, using the option's type to derive the
    // token's two values.
    for (Object option : audiencePickerInclusionExclusionFragment.privacyOptions) {
      PickerConfig2 config = audiencePickerInclusionExclusionFragment.pickerConfig;
      int userValue = OptionHelper.getOptionValue(PrivacyOptionUtils.getOptionType(option), Constants.USER);
      int styleValue = OptionHelper.getOptionValue(PrivacyOptionUtils.getOptionType(option), Constants.OPTION_STYLE);
      ImmutableList memberList = GraphQLPrivacyOption.getMemberList((TreeModel) option);
      SimpleFriendlistToken token;
      // Only options with exactly one member become a friend list token
      if (memberList.size() != 1) {
        token = null;
      } else {
        // The token id comes from the single member, and the name comes from getName for a real
        // GraphQLPrivacyOption or from a string field otherwise.
        String id = GQLTypeModelWTreeShape1S0000000.readStringField((TreeModel) memberList.get(0), 3);
        int tokenStyle = config.tokenStyle;
        String name = option instanceof GraphQLPrivacyOption ? ((GraphQLPrivacyOption) option).getName()
            : ((TreeModel) option).getStringValue(3373707);
        token = new SimpleFriendlistToken(id, userValue, styleValue, tokenStyle, name);
      }
      if (token != null) {
        // Options already in the audience join users in the top section; the rest go to the
        // closing friend lists section.
        if (containsId(token.id, audiencePickerInclusionExclusionFragment.memberIds)) {
          builder.add(token);
        } else {
          builder2.add(token);
        }
      }
    }
    // The untitled top section is added first, so chosen entries always appear above the lettered
    // sections.
    ArrayList arrayList = new ArrayList();
    ImmutableList build = builder.build();
    arrayList.add(new AudienceSection(null, build));
    for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
      arrayList.add(new AudienceSection((String) entry.getKey(), ((ImmutableList.Builder) entry.getValue()).build()));
    }
    String string = audiencePickerInclusionExclusionFragment.getString(R.string.privacy_options_section_friend_lists);
    arrayList.add(new AudienceSection(string, builder2.build()));
    return arrayList;
  }
}
