/*
 * Lets the user pick people to tag, shown as chips in a tokenized input above a suggestion list,
 * with a title bar button that ends the session. onCreate injects helpers and reads the
 * FriendSelectorConfig. onCreateView then builds the views and calls setupClearAllButton, which
 * starts a contacts sync feeding the suggestions; onDestroyView takes the listeners back down.
 * onTokenAdded and toggleToken keep the input's chips and the shared selectedTokens list in step
 * and log each tag added or removed. finishTagging turns the selection into de-duplicated profiles
 * and either returns them to the host activity or opens the place picker, whose result
 * onActivityResult forwards.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.util.concurrent.ListeningExecutorService;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.DataSetObserver;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.content.SecureContextHelper;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbui.widget.contentview.ContentView;
import com.facebook.ipc.composer.model.ComposerTaggedUser;
import com.facebook.ipc.model.FacebookProfile;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.LithoView;
import com.facebook.places.checkin.ipc.PlacePickerConfiguration;
import com.facebook.resources.ui.FbTextView;
import com.facebook.tagging.conversion.FriendSelectorConfig;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;
import com.facebook.user.model.UserKey;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.facebook.widget.tokenizedtypeahead.TokenizedAutoCompleteTextView;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Longs;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class FriendSuggestionsAndSelectorFragment extends BaseFragment implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.tagging.conversion.FriendSuggestionsAndSelectorFragment";
    /**
     * Caller context passed with the header image load in onCreateView.
     */
    public static final CallerContext callerContext = CallerContext.A04(FriendSuggestionsAndSelectorFragment.class);
    public DataSetObserver adapterObserver;
    public View autocompleteContainer;
    public TokenTextWatcher autocompleteTextWatcher;
    public ContentResolver contentResolver;
    public LegacyNavigationBar navigationBar;
    public ViewGroup rootView;
    public ListeningExecutorService futureExecutor;
    /**
     * Set in onCreateView when the input already holds chips; on the flag path of updateDoneButton
     * it keeps Done enabled with an empty selection.
     */
    public boolean hasPreselectedTags;
    public InputMethodManager inputMethodManager;
    public AvatarItemBinder iconProvider;
    public TokenizedAutoCompleteTextView tokenInput;
    public TagFetcher selectedUserRepository;
    /**
     * Read by updateEmptyState; when true the filter hint is never shown.
     */
    public boolean placeholderEnabled;
    public TaskRunner3 suggestionsFetcher;
    public TextView filterHintText;
    public View loadingIndicator;
    /**
     * Set by finishTagging to whether any user token was kept, then returned in the result intent.
     */
    public boolean photoTaggedSetModified = false;
    public SessionManager viewModel;
    public Boolean isCoworkerTagging;
    public BetterListView listView;
    public AnalyticsLoggerHolder sharedFragmentHelper;
    public FriendSuggestionsRunner scrollRunnableHolder;
    public TokenStore3 sectionSelector;
    public final Set seenUserIds = new HashSet();
    public TagAnalyticsLogger tagSessionState;
    public ScopedProvider2 userContext;
    /**
     * Suggestion groups whose tokens lists updateSectionsForToken checks against selectedTokens.
     */
    public final List suggestionSections = new ArrayList();
    public FriendSelectorConfig selectorConfig;
    public ViewStub emptyViewStub;
    public ErrorReporter2 sectionDelegate;
    public SuggestionsAdapter suggestionsAdapter;
    public Toaster2 sessionLogger;
    /**
     * Resolved in onCreateView: the config's value, or a coworker or friends title when the config
     * gives 0.
     */
    public int titleResId;
    public List repositoryProfiles;
    /**
     * Built with a main-looper Handler, so its callbacks are posted to the UI thread. It is
     * registered in onCreateView and unregistered in onDestroyView.
     */
    public final ContentObserver friendsContentObserver = new FriendListContentObserver(this, new Handler(Looper.getMainLooper()));
    public EventLogger eventLogger;
    public GatekeeperStore3 mobileConfig;
    /**
     * Becomes true once the place picker returns RESULT_CANCELED; kept across recreation through
     * onSaveInstanceState and onCreate.
     */
    public boolean backedOutOfPlacePicker;
    /**
     * The running selection. onCreateView hands this same list object to the adapter. It may hold
     * one user more than once, and updateSectionsForToken also puts whole SuggestionGroup entries
     * in it.
     */
    public final ArrayList selectedTokens = new ArrayList();
    public final AbsListView.OnScrollListener scrollListener = new SuggestionsScrollListener(this);
    public LithoView lithoView;
    public LithoView clearAllLithoView;

    /**
     * Counts entries in selectedTokens that are user tokens whose parsed numeric id equals the
     * given item's. A non-user item gets id -1, so it matches only user ids that parse to -1.
     * Group entries fail the instanceof check and are never counted. Example: selectedTokens of
     * users 42, 7, 42 gives 2 for user 42 and 0 for user 9. Long.parseLong throws
     * NumberFormatException on a non-numeric id.
     */
    public static int countTagOccurrences(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment, ItemSelectable itemSelectable) {
        long userId = itemSelectable instanceof SimpleUserToken ? Long.parseLong(((UserKey) itemSelectable.getId()).id) : -1L;
        int tagCount = 0;
        for (ItemSelectable otherItemSelectable : (ArrayList<ItemSelectable>) friendSuggestionsAndSelectorFragment.selectedTokens) {
            if (otherItemSelectable instanceof SimpleUserToken && Long.parseLong(((UserKey) otherItemSelectable.getId()).id) == userId) {
                tagCount += 1;
            }
        }
        return tagCount;
    }

    /**
     * Matches by display name, not id, so removeToken receives the chip instance the input
     * actually holds. When two chips share a name the first wins; when none matches, the argument
     * itself is returned.
     */
    private ItemSelectable findPickedToken(ItemSelectable unpickedTokenSelectable) {
        List<ItemSelectable> pickedTokens = getPickedTokens(this.tokenInput);
        String id = unpickedTokenSelectable.getDisplayName();
        for (ItemSelectable currentToken : pickedTokens) {
            if (currentToken.getDisplayName().equals(id)) {
                return currentToken;
            }
        }
        return unpickedTokenSelectable;
    }

    /**
     * Collects the token behind each picked span into a new list, in span order, so callers can
     * change the list without touching the input. A span that is not a PickedTokenSpan throws
     * ClassCastException.
     */
    public static List getPickedTokens(TokenizedAutoCompleteTextView tokenizedAutoCompleteTextView) {
        TokenSpan[] pickedTokens = tokenizedAutoCompleteTextView.getPickedTokenSpans();
        ArrayList list = new ArrayList();
        for (TokenSpan tokenSpan : pickedTokens) {
            list.add(((PickedTokenSpan) tokenSpan).token);
        }
        return list;
    }

    /**
     * Called once from onCreateView after rootView, tokenInput and the adapter exist. It builds
     * the clear-all button, loads the tag fetcher, starts a contacts delta sync with suggestion
     * loading combined on it and attaches the text watcher.
     */
    public static void setupClearAllButton(final FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment) {
        // Init clear all button
        LithoView lithoView = (LithoView) friendSuggestionsAndSelectorFragment.rootView.findViewById(R.id.clear_all_tags_litho);
        friendSuggestionsAndSelectorFragment.clearAllLithoView = lithoView;
        ComponentContext2 componentContext = lithoView.componentContext;
        ComponentBuilderCBuilderShape3_0S0400000 component = new ComponentBuilderCBuilderShape3_0S0400000(507);
        ComponentBuilderCBuilderShape3_0S0400000.A8C(component, componentContext, new ClearTagComponent());
        // Each of the four props below is stored on the component in A02 and marks its own bit, 0
        // to 3, in the BitSet A00.
        Drawable drawable = friendSuggestionsAndSelectorFragment.iconProvider.getIconDrawable(friendSuggestionsAndSelectorFragment.clearAllLithoView.getContext(), IconName.CROSS, IconStyle.OUTLINE, IconSize.SIZE_24);
        ((ClearTagComponent) component.A02).icon = drawable;
        ((BitSet) component.A00).set(2);
        ((ClearTagComponent) component.A02).iconColor = R.color.fds_gray_40;
        ((BitSet) component.A00).set(1);
        ((ClearTagComponent) component.A02).contentDescriptionRes = R.string.clear_selected_users_content_description;
        ((BitSet) component.A00).set(3);
        component.A1w("android.widget.Button");
        ClearTagsClickHandler clickHandler = new ClearTagsClickHandler(friendSuggestionsAndSelectorFragment);
        ((ClearTagComponent) component.A02).clickHandler = clickHandler;
        ((BitSet) component.A00).set(0);
        // Checks bits 0 through 3 against the required count of 4; dropping any of the four
        // assignments above makes this check fail.
        ComponentUtils2.checkRequiredProps(4, (BitSet) component.A00, (String[]) component.A01);
        // Sets the built component without reconciling against an earlier one, then the view is
        // made visible.
        lithoView.setComponentWithoutReconciliation((ClearTagComponent) component.A02);
        friendSuggestionsAndSelectorFragment.clearAllLithoView.setVisibility(View.VISIBLE);

        TagFetcher tagFetcher = friendSuggestionsAndSelectorFragment.selectedUserRepository;
        tagFetcher.load();
        // Captures whatever profiles holds right after load() returns. TaggingProfileLoader reads it
        // once the sync below is done, so it is set before the sync starts.
        friendSuggestionsAndSelectorFragment.repositoryProfiles = tagFetcher.profiles;

        ContactsSyncHelper contactsSyncHelper = (ContactsSyncHelper) ServiceLocator2.getInstance(26156, friendSuggestionsAndSelectorFragment.userContext);
        // Starts the contacts delta sync operation with an empty Bundle. Its future is the only
        // input of the combined future below.
        OperationFuture syncFuture = ((BlueServiceOperationFactory) ServiceLocator2.getScopedInstance(0, 8730, contactsSyncHelper.userContext))
                .newInstance("sync_contacts_delta", new Bundle(), 1, CallerContext.A04(contactsSyncHelper.getClass())).start();
        TaggingProfileLoader profileLoader = new TaggingProfileLoader(friendSuggestionsAndSelectorFragment);
        TaskRunner3 taskRunner = friendSuggestionsAndSelectorFragment.suggestionsFetcher;
        ListenableFuture[] futures = {syncFuture};
        // profileLoader is run on futureExecutor through the combined future, and taskRunner
        // delivers the outcome to FriendsLoadCallback under the "setup_tag_suggestions" key.
        // onDestroyView's cancelAll cancels it.
        taskRunner.runTask("setup_tag_suggestions",
                new CombinedFutureBuilder(false, ImmutableList.copyOf(futures)).call(profileLoader, friendSuggestionsAndSelectorFragment.futureExecutor),
                new FriendsLoadCallback(friendSuggestionsAndSelectorFragment));

        // Kept in a field so onDestroyView removes the same watcher instance.
        TokenTextWatcher tokenTextWatcher = new TokenTextWatcher(friendSuggestionsAndSelectorFragment);
        friendSuggestionsAndSelectorFragment.autocompleteTextWatcher = tokenTextWatcher;
        friendSuggestionsAndSelectorFragment.tokenInput.addTextChangedListener(tokenTextWatcher);
    }

    /**
     * Picks the primary button's label and enabled state. Traced: a place is set and nothing is
     * selected gives Skip, enabled. Otherwise showNextButton gives Next, enabled only with at
     * least one selection. Otherwise, with the mobileConfig flag on, Done is enabled if tags were
     * preselected or anything is selected; with the flag off, Done is always enabled.
     */
    public static void updateDoneButton(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment) {
        String buttonText;
        boolean isValidSelection;
        boolean hasPlace = friendSuggestionsAndSelectorFragment.selectorConfig.place != null;
        if (!hasPlace || !friendSuggestionsAndSelectorFragment.selectedTokens.isEmpty()) {
            if (!friendSuggestionsAndSelectorFragment.selectorConfig.showNextButton) {
                // mobileConfig boolean with default false; only on this path can an empty
                // selection disable Done.
                if (friendSuggestionsAndSelectorFragment.mobileConfig.getBoolean(649, false)) {
                    buttonText = friendSuggestionsAndSelectorFragment.getString(R.string.done_button_text);
                    if (friendSuggestionsAndSelectorFragment.hasPreselectedTags || !friendSuggestionsAndSelectorFragment.selectedTokens.isEmpty()) {
                        isValidSelection = true;
                    } else {
                        isValidSelection = false;
                    }
                    friendSuggestionsAndSelectorFragment.setDoneButton(buttonText, isValidSelection);
                    return;
                }
                friendSuggestionsAndSelectorFragment.setDoneButton(friendSuggestionsAndSelectorFragment.getString(R.string.done_button_text), true);
                return;
            }
            buttonText = friendSuggestionsAndSelectorFragment.getString(R.string.generic_next);
            isValidSelection = !friendSuggestionsAndSelectorFragment.selectedTokens.isEmpty();
        } else {
            buttonText = friendSuggestionsAndSelectorFragment.getString(R.string.generic_skip);
            isValidSelection = true;
        }
        friendSuggestionsAndSelectorFragment.setDoneButton(buttonText, isValidSelection);
    }

    /**
     * Long toast formatted with the configured maxTags; toggleToken shows it when the cap is
     * reached.
     */
    public static void showTooManyTaggedToast(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment) {
        Toast.makeText(friendSuggestionsAndSelectorFragment.getContext(), friendSuggestionsAndSelectorFragment.getContext().getString(R.string.too_many_people_tagged_toast_text, friendSuggestionsAndSelectorFragment.selectorConfig.maxTags), Toast.LENGTH_LONG).show();
    }

    /**
     * For each group whose tokens contain the given user token, it scans the members. If any
     * member has no entry in selectedTokens, one occurrence of the group is removed and the next
     * group is checked. Only when every member is selected is the group appended. Example: group
     * {A, B} is appended while both are selected and removed once B is gone.
     */
    public static void updateSectionsForToken(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment, ItemSelectable itemSelectable) {
        for (SuggestionGroup tagGroup : (List<SuggestionGroup>) friendSuggestionsAndSelectorFragment.suggestionSections) {
            List list = tagGroup.tokens;
            if (list != null && (itemSelectable instanceof SimpleUserToken) && list.contains(itemSelectable)) {
                boolean allItemsInExtra = false;
                for (SimpleUserToken member : (List<SimpleUserToken>) tagGroup.tokens) {
                    if (countTagOccurrences(friendSuggestionsAndSelectorFragment, member) == 0) {
                        friendSuggestionsAndSelectorFragment.selectedTokens.remove(tagGroup);
                        allItemsInExtra = true;
                        break;
                    }
                }
                if (allItemsInExtra) {
                    continue;
                }
                friendSuggestionsAndSelectorFragment.selectedTokens.add(tagGroup);
            }
        }
    }

    /**
     * Ignores anything but user tokens. The toggle runs only when the adapter's section at
     * SUGGESTIONS position 7 (ordinal 1 plus 6) is a SuggestedFriendsSection or AudienceSection;
     * onCreateView sets only AudienceSection instances. Group entries are refreshed in either
     * case.
     */
    public static void onTokenAdded(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment, ItemSelectable itemSelectable, TokenizedAutoCompleteTextView tokenizedAutoCompleteTextView) {
        if (!(itemSelectable instanceof SimpleUserToken)) {
            return;
        }
        Object suggestionsSection = friendSuggestionsAndSelectorFragment.suggestionsAdapter.getSectionAt(SuggestionSection.SUGGESTIONS.getSectionPosition());
        if (suggestionsSection instanceof SuggestedFriendsSection || suggestionsSection instanceof AudienceSection) {
            toggleToken(friendSuggestionsAndSelectorFragment, itemSelectable, tokenizedAutoCompleteTextView);
        }

        updateSectionsForToken(friendSuggestionsAndSelectorFragment, itemSelectable);
    }

    /**
     * Removes the token when it is already a chip or in selectedTokens, adds it otherwise, then
     * redraws the list.
     */
    public static void toggleToken(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment, ItemSelectable itemSelectable, TokenizedAutoCompleteTextView tokenizedAutoCompleteTextView) {
        List<ItemSelectable> pickedTokens = getPickedTokens(tokenizedAutoCompleteTextView);
        if (pickedTokens.contains(itemSelectable) || friendSuggestionsAndSelectorFragment.selectedTokens.contains(itemSelectable)) {
            // Only the last occurrence takes the chip away. With a user in selectedTokens twice,
            // the first toggle keeps the chip and drops one entry; the second removes the chip.
            if (countTagOccurrences(friendSuggestionsAndSelectorFragment, itemSelectable) == 1) {
                tokenizedAutoCompleteTextView.removeToken(friendSuggestionsAndSelectorFragment.findPickedToken(itemSelectable), true);
            }
            // pickedTokens is a local copy, so this removal only feeds the emptiness check below.
            pickedTokens.remove(friendSuggestionsAndSelectorFragment.findPickedToken(itemSelectable));
            if (pickedTokens.isEmpty()) {
                // The last chip is gone, so the filter hint returns unless placeholderEnabled.
                updateEmptyState(friendSuggestionsAndSelectorFragment, true);
            }
            OptimisticUploadTracker optimisticUploadTracker = (OptimisticUploadTracker) ServiceLocator2.getScopedInstance(1, 9156, friendSuggestionsAndSelectorFragment.userContext);
            Integer tagScreen = Constants.TAG_SCREEN;
            AbstractMap params = MapFactory.newMap();
            params.put("ex_tag_screen", TagScreenNames.toValue(tagScreen));
            OptimisticUploadTracker.logEvent(optimisticUploadTracker, OptimisticEventType.TAG_DELETED, params);
            // ArrayList.remove(Object) drops only the first equal entry, so any duplicates stay.
            if (friendSuggestionsAndSelectorFragment.selectedTokens.contains(itemSelectable)) {
                friendSuggestionsAndSelectorFragment.selectedTokens.remove(itemSelectable);
            }
        } else {
            // To check that at the maximum number of tags will not be hit
            if (pickedTokens.size() >= friendSuggestionsAndSelectorFragment.selectorConfig.maxTags) {
                showTooManyTaggedToast(friendSuggestionsAndSelectorFragment);
                return;
            }
            // Only add token if one with the same id does not exist
            if (countTagOccurrences(friendSuggestionsAndSelectorFragment, itemSelectable) == 0) {
                tokenizedAutoCompleteTextView.addToken(itemSelectable);
            }
            // Clears partly typed query text and restarts the IME so it drops its composing state
            // for the field.
            tokenizedAutoCompleteTextView.clearComposingText();
            friendSuggestionsAndSelectorFragment.inputMethodManager.restartInput(tokenizedAutoCompleteTextView);
            pickedTokens.add(itemSelectable);
            // First chip: hide the hint and enable the input.
            if (pickedTokens.size() == 1) {
                updateEmptyState(friendSuggestionsAndSelectorFragment, false);
            }
            OptimisticUploadTracker optimisticUploadTracker = (OptimisticUploadTracker) ServiceLocator2.getScopedInstance(1, 9156, friendSuggestionsAndSelectorFragment.userContext);
            Integer tagSource = Constants.TAG_SOURCE;
            Integer tagScreen = Constants.TAG_SCREEN;
            // TAG_CREATED is logged as text-sourced at index 0, with the tracker's current text
            // length and its common params.
            HashMap params = MapFactory.newMap();
            params.put("is_text", "true");
            params.put("ex_tag_screen", TagScreenNames.toValue(tagScreen));
            params.put("tag_src", TagSourceNames.toValue(tagSource));
            params.put("ex_tag_index", Integer.toString(0));
            params.put("ex_tag_text_length", Integer.toString(optimisticUploadTracker.textLength));
            OptimisticUploadTracker.addCommonParams(optimisticUploadTracker, params, 0L);
            OptimisticUploadTracker.logEvent(optimisticUploadTracker, OptimisticEventType.TAG_CREATED, params);
            // Appended even when the chip was skipped above, which is how countTagOccurrences can
            // exceed 1.
            friendSuggestionsAndSelectorFragment.selectedTokens.add(itemSelectable);
        }
        // The adapter reads selectedTokens directly, so redrawing is enough for rows to show the
        // new selection.
        friendSuggestionsAndSelectorFragment.suggestionsAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the final tag set from selectedTokens, keeping the first token per numeric user id
     * and skipping group entries. Example: users 42 "Ann", 42 "Ann", 7 yield ids {42, 7} and two
     * profiles.
     */
    public static void finishTagging(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment, boolean openPlacePicker) {
        Set profileIds = new HashSet();
        Set profiles = new HashSet();
        ArrayList tokens = friendSuggestionsAndSelectorFragment.selectedTokens;
        boolean modified = false;
        // subList over the full range is a view, so this walks selectedTokens in order.
        for (ItemSelectable itemSelectable : (List<ItemSelectable>) tokens.subList(0, tokens.size())) {
            boolean added = false;
            if (itemSelectable instanceof SimpleUserToken) {
                SimpleUserToken simpleUserToken = (SimpleUserToken) itemSelectable;
                long parseLong = Long.parseLong(simpleUserToken.mUserKey.id);
                // Later tokens with a seen id are dropped, so the first one's name and image are
                // used.
                if (!profileIds.contains(parseLong)) {
                    profileIds.add(parseLong);
                    profiles.add(new FacebookProfile(parseLong, itemSelectable.getDisplayName(), itemSelectable.getImageUrl(), FacebookProfile.TYPE_USER, null));
                    added = true;
                }
            }
            if (added) {
                modified = true;
            }
        }

        // modified is true when at least one user token was present.
        friendSuggestionsAndSelectorFragment.photoTaggedSetModified = modified;
        if (openPlacePicker) {
            String placeNameForId;
            ImmutableList.Builder taggedUsers = ImmutableList.builder();
            for (FacebookProfile profile : (Set<FacebookProfile>) profiles) {
                TaggedUserBuilder taggedUserBuilder = new TaggedUserBuilder();
                taggedUserBuilder.id = profile.mId;
                taggedUserBuilder.name = profile.mDisplayName;
                // First name falls back to the display name when null or empty.
                placeNameForId = profile.mFirstName;
                if (Strings.isNullOrEmpty(placeNameForId)) {
                    placeNameForId = profile.mDisplayName;
                }
                taggedUserBuilder.firstName = placeNameForId;
                taggedUserBuilder.imageUrl = profile.mImageUrl;

                ComposerTaggedUser mComposerTaggedUser = new ComposerTaggedUser(taggedUserBuilder);
                taggedUsers.add(mComposerTaggedUser);
            }
            PlacePickerConfigBuilder configBuilder = new PlacePickerConfigBuilder();
            FriendSelectorConfig config = friendSuggestionsAndSelectorFragment.selectorConfig;
            configBuilder.placePickerSetting = config.placePickerSetting;
            configBuilder.sessionId = config.sessionId;
            // Tells the picker it came from people tagging and gives it both the full profiles and
            // their ids.
            configBuilder.fromTagPeople = true;
            NullChecks.requireNonNull(configBuilder.selectedFullProfiles = taggedUsers.build(), "selectedFullProfiles");
            NullChecks.requireNonNull(configBuilder.selectedProfileIds = ImmutableList.copyOf(profileIds), "selectedProfileIds");
            PlacePickerConfiguration placePickerConfiguration = new PlacePickerConfiguration(configBuilder);
            Context context = friendSuggestionsAndSelectorFragment.getContext();
            Intent placePickerActivityIntent = PlacePickerIntents.createIntent(context, placePickerConfiguration);
            SecureContextHelper secureContextHelper = (SecureContextHelper) ServiceLocator2.getInstance(8192, friendSuggestionsAndSelectorFragment.userContext);
            // Request code 1 is the one onActivityResult treats as the place picker's result.
            secureContextHelper.startFragmentForResult(placePickerActivityIntent, 1, friendSuggestionsAndSelectorFragment);
        } else {
            Intent intent = new Intent();
            intent.putExtra("photo_tagged_set_modified", friendSuggestionsAndSelectorFragment.photoTaggedSetModified);
            // Longs.toArray copies ids in the HashSet's iteration order, which need not match the
            // order of selection.
            intent.putExtra("profiles", Longs.toArray(profileIds));
            intent.putExtra("full_profiles", ArrayListFactory.newArrayList(profiles));
            if (friendSuggestionsAndSelectorFragment.selectorConfig.includeTaggedProfiles) {
                intent.putExtra("extra_tagged_profiles", ArrayListFactory.newArrayList(profiles));
            }
            // Place, implicit location and any minutiae object from the config are passed through
            // unchanged.
            IntentExtras.putModelExtra(intent, "extra_place", friendSuggestionsAndSelectorFragment.selectorConfig.place);
            intent.putExtra("extra_implicit_location", friendSuggestionsAndSelectorFragment.selectorConfig.implicitLocation);
            MinutiaeObject minutiaeObject = friendSuggestionsAndSelectorFragment.selectorConfig.minutiaeObject;
            if (minutiaeObject != null) {
                intent.putExtra("minutiae_object", minutiaeObject);
            }
            TaggingPrefsHelper prefsHelper = (TaggingPrefsHelper) ServiceLocator2.getInstance(26169, friendSuggestionsAndSelectorFragment.userContext);
            // Only with a place set: an empty finish adds one to the stored empty-tag counter and
            // records the clock time, and a finish with tags resets it to 0. Example: 2 becomes 3
            // after an empty finish, then 0 after the next finish with a tag.
            boolean hasPlace = friendSuggestionsAndSelectorFragment.selectorConfig.place != null;
            if (hasPlace) {
                if (profileIds.isEmpty()) {
                    TaggingPrefsStore prefsStore = prefsHelper.store;
                    PrefsEditor2 edit = prefsStore.prefs.edit();
                    PrefKey emptyTagCountKey = prefsStore.emptyTagCountKey;
                    edit.putInt(emptyTagCountKey, prefsStore.prefs.getInt(emptyTagCountKey, 0) + 1);
                    edit.putLong(prefsStore.lastEmptyTagTimeKey, prefsStore.clock.now());
                    edit.commit();
                } else {
                    TaggingPrefsStore prefsStore = prefsHelper.store;
                    PrefsEditor2 edit = prefsStore.prefs.edit();
                    edit.putInt(prefsStore.emptyTagCountKey, 0);
                    edit.commit();
                }
            }
            List selected = friendSuggestionsAndSelectorFragment.selectedTokens;
            friendSuggestionsAndSelectorFragment.selectorConfig.initialTaggedUsers.isEmpty();
            List sections = friendSuggestionsAndSelectorFragment.suggestionSections;
            if (sections != null && !sections.isEmpty()) {
                sections.get(0);
                // Indexes of the suggestion groups that are selected
                ArrayNode selectedIndexes = JsonNodeFactory.instance.arrayNode();
                for (int i = 0; i < sections.size(); i++) {
                    if (selected.contains(sections.get(i))) {
                        selectedIndexes.add(i);
                    }
                }
            }
            // Returns the intent as RESULT_OK and closes the host activity.
            friendSuggestionsAndSelectorFragment.getHostActivity().setResult(Activity.RESULT_OK, intent);
            friendSuggestionsAndSelectorFragment.getHostActivity().finish();
        }
    }

    /**
     * With placeholderEnabled the hint is never shown, and the input is shown and enabled instead.
     */
    public static void updateEmptyState(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment, boolean showFilterHint) {
        // The hint and the input are never both visible; otherwise the input is shown and enabled.
        if (showFilterHint && !friendSuggestionsAndSelectorFragment.placeholderEnabled) {
            friendSuggestionsAndSelectorFragment.filterHintText.setVisibility(View.VISIBLE);
            friendSuggestionsAndSelectorFragment.tokenInput.setVisibility(View.GONE);
        } else {
            friendSuggestionsAndSelectorFragment.filterHintText.setVisibility(View.GONE);
            friendSuggestionsAndSelectorFragment.tokenInput.setVisibility(View.VISIBLE);
            friendSuggestionsAndSelectorFragment.tokenInput.setEnabled(true);
        }
    }

    /**
     * The button is always visible and only its enabled state varies; each call sets a newly built
     * spec.
     */
    private void setDoneButton(String text, boolean isValidSelection) {
        LegacyNavigationBar navigationBar = this.navigationBar;
        TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
        builder.text = text;
        builder.visible = true;
        builder.enabled = isValidSelection;
        navigationBar.setPrimaryButton(builder.build());
    }

    /**
     * Removes the runner's pending timeout callback and cancels its outstanding graphQlService
     * requests, so neither fires after the pause.
     */
    @Override
    public final void onPause() {
        FriendSuggestionsRunner friendSuggestionsRunner = this.scrollRunnableHolder;
        friendSuggestionsRunner.handler.removeCallbacks(friendSuggestionsRunner.timeoutRunnable);
        friendSuggestionsRunner.graphQlService.cancelAll();
        super.onPause();
    }

    /**
     * Builds the screen in order: title bar, layout, token input, optional stubs, adapter wiring,
     * content observer, hint and loading views, typeahead, sections and list. The clear-all button
     * and Done button come last because they read views set up earlier.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // No activity of the first commit hosts this screen and hands it its title bar, so it
        // shows its own, whose button ends the tagging.
        if (this.navigationBar == null) {
            // Built only when no bar is already set; its listener is what finishes tagging from
            // the button.
            this.navigationBar = new LegacyNavigationBar(getContext());
            this.navigationBar.setOnToolbarButtonListener(new TagDoneButtonListener(this));
        }
        this.titleResId = this.selectorConfig.titleResId;
        // A titleResId of 0 means none was configured, so isCoworkerTagging picks the title. A
        // non-empty title string in the config overrides either one.
        if (this.titleResId == 0) {
            this.titleResId = this.isCoworkerTagging ? R.string.tag_coworkers : R.string.tag_friends;
        }
        if (this.selectorConfig == null || Strings.isNullOrEmpty(this.selectorConfig.title)) {
            this.navigationBar.setTitle(this.titleResId);
        } else {
            this.navigationBar.setTitle(this.selectorConfig.title);
        }
        // Inflated without attaching, since this method returns the root to the framework.
        this.rootView = (ViewGroup) layoutInflater.inflate(R.layout.friend_selector_typeahead_view, container, false);
        // addView throws IllegalStateException for a child that already has a parent, hence the
        // check.
        if (this.navigationBar.getParent() == null) {
            this.rootView.addView(this.navigationBar, 0);
        }
        this.tokenInput = (TokenizedAutoCompleteTextView) this.rootView.findViewById(R.id.friend_tag_picker_autocomplete_input);
        // Throws NullPointerException at once if the layout lacks the input.
        Preconditions.checkNotNull(this.tokenInput);
        this.tokenInput.setTokenTextColor(ColorResolver3.getColor(getContext(), ColorUsage.PRIMARY_TEXT));
        this.tokenInput.setOnFocusChangeListener(new TagInputFocusListener(this));
        if (this.selectorConfig.showTagExpansionInfo) {
            // Optional stubs are inflated only when the config asks; a ViewStub can be inflated
            // only once.
            ViewStub expansionStub = (ViewStub) this.rootView.findViewById(R.id.tag_expansion_informative_view_stub);
            ContentView fullView = (ContentView) expansionStub.inflate();
            ButtonStyler.apply(fullView, new ColorDrawable(ColorResolver3.getColor(getContext(), ColorUsage.SURFACE_BACKGROUND)));
        }

        if (this.selectorConfig.showHeader) {
            View mCustomHeaderView = ((ViewStub) this.rootView.findViewById(R.id.header_view_stub)).inflate();
            TextView mHeaderViewTitleView = (FbTextView) mCustomHeaderView.findViewById(R.id.header_title);
            TextView mHeaderViewTextView = (FbTextView) mCustomHeaderView.findViewById(R.id.header_text);
            FbDraweeView mHeaderViewImageView = (FbDraweeView) mCustomHeaderView.findViewById(R.id.header_image);

            mHeaderViewTitleView.setText(this.selectorConfig.headerTitle);
            mHeaderViewTextView.setText(this.selectorConfig.headerText);
            String stringUri = this.selectorConfig.headerImageUri;
            // A null header URI clears the image instead of being parsed.
            mHeaderViewImageView.setImageURI(stringUri == null ? null : Uri.parse(stringUri), callerContext);
        }

        SuggestionsAdapter suggestionsAdapter = this.suggestionsAdapter;
        ((TokenAdapter2) suggestionsAdapter).tokens = this.selectedTokens;

        this.contentResolver = getContext().getApplicationContext().getContentResolver();
        // Uses the application context's resolver; onDestroyView unregisters the same observer.
        this.contentResolver.registerContentObserver(ContactsContentTable.FRIENDS_CONTENT.getFullUri(), false, this.friendsContentObserver);

        this.autocompleteContainer = this.rootView.findViewById(R.id.friend_tag_picker_autocomplete_container);
        this.autocompleteContainer.setContentDescription(getString(R.string.people_filter_text_accessibility));
        AccessibilityUtil.setRole(this.autocompleteContainer, AccessibilityRole.EDIT_TEXT);
        this.filterHintText = (TextView) this.rootView.findViewById(R.id.people_filter_text_hint);
        this.loadingIndicator = this.rootView.findViewById(R.id.friend_tag_picker_loading_indicator);

        // Under this mobileConfig flag an empty-state observer is attached. It is created once and
        // reused, so onDestroyView unregisters this same instance.
        if (this.mobileConfig.getBoolean(650, false)) {
            this.emptyViewStub = (ViewStub) this.rootView.findViewById(R.id.tag_empty_viewstub);
            BaseAdapter baseAdapter = this.suggestionsAdapter;
            if (this.adapterObserver == null) {
                this.adapterObserver = new SuggestionsEmptyObserver(this);
            }
            baseAdapter.registerDataSetObserver(this.adapterObserver);
        }

        this.loadingIndicator.setVisibility(View.VISIBLE);
        // Existing chips show the hint, hide the input and set hasPreselectedTags. With no chips
        // the input stays disabled until updateEmptyState enables it.
        if (!getPickedTokens(this.tokenInput).isEmpty()) {
            updateEmptyState(this, true);
            this.tokenInput.setVisibility(View.GONE);
            this.hasPreselectedTags = true;
        } else {
            this.tokenInput.setEnabled(false);
        }

        this.autocompleteContainer.setOnClickListener(new TagInputClickListener(this));

        TextInputHandler textInputHandler;
        // The config picks one of two typeahead handlers; both get the same typeaheadConfig.
        if (this.selectorConfig.useAlternateTypeahead) {
            textInputHandler = (AlternateTypeaheadHandler) ServiceLocator2.getInstance(32798, this.userContext);
            ((AlternateTypeaheadHandler) textInputHandler).typeaheadConfig = this.selectorConfig.typeaheadConfig;
        } else {
            textInputHandler = (DefaultTypeaheadHandler) ServiceLocator2.getInstance(25088, this.userContext);
            ((DefaultTypeaheadHandler) textInputHandler).typeaheadConfig = this.selectorConfig.typeaheadConfig;
        }
        this.suggestionsAdapter.setTypeaheadHandler(textInputHandler, new DefaultTokenFilter(), true);
        View rootView = this.rootView;

        ImmutableList.Builder sectionList = ImmutableList.builder();
        int i = 0;
        // Adds values().length + 5 + 1 = 9 AudienceSection entries. Positions 0 to 8 therefore
        // exist, covering getSectionPosition's 6, 7 and 8.
        while (i < SuggestionSection.values().length + 5 + 1) {
            sectionList.add(new AudienceSection());
            i++;
        }

        this.suggestionsAdapter.setSections(sectionList.build());

        this.listView = (BetterListView) rootView.findViewById(R.id.list_view);
        this.listView.setAdapter(this.suggestionsAdapter);
        this.listView.setOnScrollListener(this.scrollListener);
        this.listView.setOnItemClickListener(new TokenItemClickListener(this));
        // Runs after rootView, tokenInput, the adapter and navigationBar exist, all of which these
        // two calls read.
        setupClearAllButton(this);
        updateDoneButton(this);
        ((GatekeeperStore) ServiceLocator2.getInstance(41690, this.userContext)).getBoolean(283785669118588L, false);
        return this.rootView;
    }

    /**
     * Undoes onCreateView. Pending suggestion tasks are cancelled first, then the text watcher is
     * detached, listView and the adapter are released, and both observers are unregistered.
     */
    @Override
    public final void onDestroyView() {
        TaskRunner3 taskRunner = this.suggestionsFetcher;
        if (taskRunner != null) {
            taskRunner.cancelAll();
        }
        this.tokenInput.removeTextChangedListener(this.autocompleteTextWatcher);
        this.listView = null;
        // Same flag check and lazy creation as in onCreateView, so the instance registered there
        // is the one removed.
        if (this.mobileConfig.getBoolean(650, false)) {
            BaseAdapter baseAdapter = this.suggestionsAdapter;
            if (this.adapterObserver == null) {
                this.adapterObserver = new SuggestionsEmptyObserver(this);
            }
            baseAdapter.unregisterDataSetObserver(this.adapterObserver);
        }
        this.suggestionsAdapter = null;
        this.contentResolver.unregisterContentObserver(this.friendsContentObserver);
        super.onDestroyView();
    }

    /**
     * Handles only request code 1, the place picker that finishTagging starts.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_CANCELED from the place picker is remembered and saved in onSaveInstanceState. Any
        // other non-OK result is ignored.
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_CANCELED && requestCode == 1) {
                this.backedOutOfPlacePicker = true;
                return;
            }
            return;
        }

        if (requestCode != 1) {
            return;
        }

        // Flags the picker's own result intent, returns it as RESULT_OK and closes the host
        // activity.
        data.putExtra("tag_place_after_tag_people", true);
        Activity activity = getHostActivity();
        // Throws NullPointerException if no host activity is available.
        Preconditions.checkNotNull(activity);
        activity.setResult(Activity.RESULT_OK, data);
        getHostActivity().finish();
    }

    /**
     * Written under the key that onCreate reads back.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("has_backed_out_of_place_picker", this.backedOutOfPlacePicker);
    }

    /**
     * Injects every collaborator, then resolves the config: saved state first, arguments only if
     * that gave none. A missing config throws IllegalArgumentException at checkArgument.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        InjectorContext injectorContext = ServiceLocator2.get(getContext());
        this.userContext = new ScopedProvider2(2, injectorContext);
        this.tagSessionState = new TagAnalyticsLogger(injectorContext);
        this.selectedUserRepository = TagFetcher.getInstance(injectorContext);
        this.inputMethodManager = InputMethodProvider.getInputMethodManager(injectorContext);
        this.iconProvider = AvatarItemBinder.getInstance(injectorContext);
        this.sectionDelegate = ErrorReporterFactory.getInstance(injectorContext);
        this.suggestionsFetcher = TaskRunner3.getInstance(injectorContext);
        // Lazily shared instance. The lock is taken only while it is null; the object is built
        // only when begin returns a guard, and end runs in finally even if the constructor throws.
        if (AnalyticsLoggerHolder.instance == null) {
            synchronized (AnalyticsLoggerHolder.class) {
                InitGuard initGuard = InitGuard.begin(AnalyticsLoggerHolder.instance, injectorContext);
                if (initGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        AnalyticsLoggerHolder.instance = new AnalyticsLoggerHolder(applicationInjector);
                    } finally {
                        initGuard.end();
                    }
                }
            }
        }
        this.sharedFragmentHelper = AnalyticsLoggerHolder.instance;
        this.isCoworkerTagging = AppInfoFactory.isWorkUser(injectorContext);
        this.eventLogger = Logger3.getInstance(injectorContext);
        this.scrollRunnableHolder = new FriendSuggestionsRunner(injectorContext);
        this.futureExecutor = ExecutorProvider.getInstance(injectorContext);
        this.sectionSelector = TokenStore3.getInstance(injectorContext);
        this.viewModel = new SessionManager(injectorContext);
        // The adapter is created here rather than in onCreateView.
        this.suggestionsAdapter = new SuggestionsAdapter(InputMethodProvider.getInputMethodManager(injectorContext), new APAProviderShape0S0000000(injectorContext, 1001), new APAProviderShape0S0000000(injectorContext, 869));
        this.sessionLogger = Toaster2.getInstance(injectorContext);
        this.mobileConfig = ContextHelperFactory.getInstance(injectorContext);

        if (savedInstanceState != null) {
            this.selectorConfig = (FriendSelectorConfig) savedInstanceState.getParcelable("friend_selector_config");
            this.backedOutOfPlacePicker = savedInstanceState.getBoolean("has_backed_out_of_place_picker");
        }

        if (this.selectorConfig == null && this.arguments != null && this.arguments.containsKey("friend_selector_config")) {
            this.selectorConfig = (FriendSelectorConfig) this.arguments.getParcelable("friend_selector_config");
        }

        Preconditions.checkArgument(this.selectorConfig != null);
        String str = this.selectorConfig.sessionId;
        // The session id reaches the upload tracker only when non-null, but the analytics logger
        // gets it even when null.
        if (str != null) {
            ((OptimisticUploadTracker) ServiceLocator2.getScopedInstance(1, 9156, this.userContext)).sessionId = str;
        }

        this.tagSessionState.sessionId = str;
    }
}
