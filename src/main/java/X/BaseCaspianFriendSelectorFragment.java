package X;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import app.feed.BaseFragment;
import app.feed.InjectorContext;
import app.feed.ItemSelectable;
import app.feed.ServiceLocator2;
import app.feed.TaskRunner3;
import app.feed.TokenAdapter2;
import app.feed.TokenRowViewFactory;
import app.feed.TokenSection;

import com.facebook.lasso.R;
import com.facebook.user.model.UserKey;
import com.facebook.widget.tokenizedtypeahead.TokenizedAutoCompleteTextView;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * A friend selector screen: a search input over a list of token sections, each section built by
 * the screen from its key. Tapping a selectable token selects or deselects it (one at a time
 * unless the screen allows several, up to its maximum); tokens whose ids were preselected start
 * selected. Done hands the selection to the screen.
 */
public abstract class BaseCaspianFriendSelectorFragment extends BaseFragment {
    public static final String ALPHABETIC_SECTION = "all_friends_alphabetic_section";
    public static final String COWORKERS_SECTION = "all_coworkers_alphabetic_section";

    public TokenAdapter2 tokenAdapter;
    public TokenizedAutoCompleteTextView searchInput;
    public final ListViewProvider listViewProvider = new ListViewProvider();
    public View listHeaderView;
    public View emptyView;
    public final ArrayList selectedTokens = new ArrayList();
    public ImmutableSet preselectedIds = ImmutableSet.of();
    public TaskRunner3 tasksManager;
    public ListeningExecutorService backgroundExecutor;
    public InputMethodManager inputMethodManager;
    /** Shows the empty text when the search leaves no token. */
    public final TokenFilterController.Listener filterListener = count -> {
        if (emptyView != null) {
            emptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    public void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        InjectorContext injector = ServiceLocator2.get(getContext());
        this.tasksManager = TaskRunner3.getInstance(injector);
        this.backgroundExecutor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
        this.inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        this.tokenAdapter = new TokenAdapter2(this.inputMethodManager, null);
        this.tokenAdapter.rowViewFactory = new TokenRowViewFactory();
        this.tokenAdapter.tokens = this.selectedTokens;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.caspian_friend_selector_fragment, container, false);
        this.searchInput = (TokenizedAutoCompleteTextView) view.findViewById(R.id.friend_selector_search_input);
        this.listHeaderView = view.findViewById(R.id.friend_selector_list_header);
        this.emptyView = view.findViewById(R.id.friend_selector_empty_text);
        android.widget.ListView listView = this.listViewProvider.getListView(view);
        listView.setAdapter(this.tokenAdapter);
        listView.setOnItemClickListener((parent, row, position, id) -> onItemClicked(position));
        view.findViewById(R.id.friend_selector_done_button).setOnClickListener(button -> onDoneClicked());
        return view;
    }

    @Override
    public void onDestroy() {
        A0p();
        super.onDestroy();
    }

    /** Runs as the screen is destroyed (onDestroy's other name). */
    public void A0p() {
        this.tasksManager.cancelAll();
        this.backgroundExecutor.shutdownNow();
    }

    public FragmentActivity A09() {
        return requireActivity();
    }

    /** The enclosing fragment or activity that implements the listener type, or null. */
    public Object findListener(Class type) {
        return getComponent(type);
    }

    /** The section keys in list order. */
    public ImmutableList getSectionKeys() {
        return ImmutableList.of(ALPHABETIC_SECTION);
    }

    public int getSectionTitleRes(String key) {
        if (ALPHABETIC_SECTION.equals(key)) {
            return R.string.event_invite_all_friends;
        }
        return COWORKERS_SECTION.equals(key) ? R.string.event_invite_all_coworkers : 0;
    }

    /** The section of the key, or null when it has nothing to show. */
    public SectionEntry buildSection(String key, Map sections) {
        return null;
    }

    /**
     * Rebuilds every section from its key (sections built so far are handed to the next) and
     * selects the preselected tokens that are selectable, then applies the search.
     */
    public void refreshSections(Object unused) {
        Map<String, SectionEntry> built = new HashMap<>();
        List<TokenSection> sections = new ArrayList<>();
        for (Object key : getSectionKeys()) {
            SectionEntry entry = buildSection((String) key, built);
            if (entry != null) {
                built.put((String) key, entry);
                sections.add(entry.section);
                for (Object token : entry.section.getTokens()) {
                    String id = idOf(token);
                    if (preselectedIds.contains(id) && isTokenSelectable(id) && ((BaseToken) token).isSelectable()
                            && !selectedTokens.contains(token)) {
                        selectedTokens.add(token);
                    }
                }
            }
        }
        this.tokenAdapter.setSections(sections);
        if (this.searchInput != null && this.searchInput.length() > 0) {
            applySearchFilter();
        }
    }

    /** The user ids of the selected tokens, in the order they were selected. */
    public ImmutableList getSelectedIds() {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object token : selectedTokens) {
            builder.add(idOf(token));
        }
        return builder.build();
    }

    private static String idOf(Object token) {
        return ((UserKey) ((ItemSelectable) token).getId()).id;
    }

    public boolean isTokenSelectable(String id) {
        return true;
    }

    public boolean allowsMultipleSelection() {
        return false;
    }

    public int getMaxSelections() {
        return Integer.MAX_VALUE;
    }

    /** Narrows the list to the tokens whose names hold the typed text. */
    public void applySearchFilter() {
        new TokenFilterController(new AdapterFilterTarget(this.tokenAdapter)).filter(this.searchInput.getUserEnteredPlainText(), this.filterListener);
    }

    /** Selects or deselects the token of the row; a header row or an unselectable token does nothing. */
    public void onItemClicked(int position) {
        Object item = this.tokenAdapter.getItem(position);
        if (!(item instanceof BaseToken) || !((BaseToken) item).isSelectable() || !isTokenSelectable(idOf(item))) {
            return;
        }
        if (selectedTokens.contains(item)) {
            selectedTokens.remove(item);
        } else if (!allowsMultipleSelection()) {
            selectedTokens.clear();
            selectedTokens.add(item);
        } else if (selectedTokens.size() < getMaxSelections()) {
            selectedTokens.add(item);
        } else {
            return;
        }
        onSelectionChanged();
    }

    public void onSelectionChanged() {
        this.tokenAdapter.notifyDataSetChanged();
    }

    /** Hands the selection on when the user taps Done. */
    public abstract void onDoneClicked();
}
