/*
 * Abstract base for an events friend picker with a search bar, a friend list fragment and a
 * sliding result bar. Subclasses supply the fragment and the title, hint and discard strings
 * through abstract methods. onActivityCreate inflates the layout, wires the title bar and search
 * input to listener classes, attaches or reuses the tagged fragment, and then sets up the result
 * bar. onAttachFragment hands the selector fragment this activity's listeners. State that the
 * helper listeners work on, such as selectionState, pendingSelections and actionBarHost, is kept
 * in public fields. Back presses ask for confirmation while pendingSelections is non-empty.
 */
package com.facebook.events.friendselector;

import app.feed.DiscardClickListener;
import app.feed.ServiceLocator2;
import app.feed.TitleBar;
import app.feed.TitleBarInstaller;
import X.BaseEventsFriendSelectorFragment;
import X.ClearButtonMode;
import X.DiscardDismissListener;
import X.EventsFriendSelectorFragmentListener;
import X.EventsFriendSelectorSelectionListener;
import X.PromptDialog;
import X.PromptDialogBuilder;
import X.FriendSearchFocusListener;
import X.FriendSearchTextWatcher;
import X.FriendSelectionState;
import X.HeightUpdateListener;
import X.ResultBarListener;
import X.SearchBarClickListener;
import X.SystemServices;
import X.TitleBarBackListener;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.lasso.R;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.friendselector.DefaultFriendSelectorResultBar;
import com.facebook.widget.tokenizedtypeahead.TokenizedAutoCompleteTextView;

import java.util.LinkedList;
import java.util.List;

/**
 * Base activity for a selectable friend list with a search bar.
 */
public abstract class EventsFriendSelectorActivity extends FbFragmentActivity {
    public InputMethodManager inputMethodManager;
    public TokenizedAutoCompleteTextView searchInput;
    public ListView friendListView;
    public CustomLinearLayout bottomSlidingContainer;
    public DefaultFriendSelectorResultBar resultBar;

    public BaseEventsFriendSelectorFragment friendSelectorFragment;

    /**
     * Read by updateTitle, which needs it set before it is called.
     */
    public FriendSelectionState selectionState;

    /**
     * The dialog whose title updateTitle rewrites with the current selection count.
     */
    public PromptDialog actionBarHost;

    private final EventsFriendSelectorFragmentListener fragmentListener = new EventsFriendSelectorFragmentListener(this);
    private final EventsFriendSelectorSelectionListener selectionListener = new EventsFriendSelectorSelectionListener(this);
    /**
     * When this list is non-empty, onBackPressed shows the discard prompt instead of leaving.
     */
    public final List pendingSelections = new LinkedList();

    public static void updateTitle(EventsFriendSelectorActivity activity) {
        // The count is selected tokens minus removed tokens; for example, 5 selected and 2 removed
        // puts 3 in the title string.
        activity.actionBarHost.setTitle(activity.getResources().getString(R.string.friend_selector_review_dialog_title, new Object[]{Integer.valueOf(activity.selectionState.selectedTokens.size() - activity.selectionState.removedTokens.size())}));
    }

    /* Leaves the screen without the discard confirmation. */
    public static void onBackPressedWithoutPrompt(EventsFriendSelectorActivity activity) {
        // Goes through the private superOnBackPressed so it reaches FbFragmentActivity's
        // onBackPressed and not the override below, which would show the discard prompt again.
        activity.superOnBackPressed();
    }

    public void animateBottomContainer(boolean show) {
        int endHeight = 0;
        // Showing animates from 0 up to the container's measured height, and hiding goes from that
        // height down to 0; for example, a measured height of 120 gives 0 to 120 over 200 ms when
        // showing.
        int startHeight = show ? 0 : this.bottomSlidingContainer.getMeasuredHeight();
        if (show) {
            endHeight = this.bottomSlidingContainer.getMeasuredHeight();
        }
        View view = ((Fragment) this.friendSelectorFragment).getView();
        // When the fragment has no view yet, nothing is animated; each animated value goes to
        // HeightUpdateListener, which is built with the fragment's view.
        if (view != null) {
            ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
            animator.setDuration(200);
            animator.addUpdateListener(new HeightUpdateListener(view));
            animator.start();
        }
    }

    public abstract BaseEventsFriendSelectorFragment createFriendSelectorFragment();

    public abstract int getDiscardMessageRes();

    public abstract int getDiscardTitleRes();

    public abstract int getSearchHintRes();

    public abstract int getTitleRes();

    /**
     * Empty hook that onActivityCreate calls before setContentView.
     */
    public void onBeforeContent() {
    }

    /**
     * Empty default hook that subclasses may override.
     */
    public void onReadIntent(Intent intent) {
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // The listeners are set on every attached selector fragment, including one restored from
        // saved state, so the fragment reports back to this activity.
        if (fragment instanceof BaseEventsFriendSelectorFragment) {
            BaseEventsFriendSelectorFragment selectorFragment = (BaseEventsFriendSelectorFragment) fragment;
            selectorFragment.selectionListener = this.selectionListener;
            selectorFragment.fragmentListener = this.fragmentListener;
        }
    }

    @Override
    public void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        this.inputMethodManager = SystemServices.getInputMethodManager(ServiceLocator2.get(this));
        // Runs after the input method manager is fetched and before the layout is inflated.
        onBeforeContent();
        setContentView(R.layout.events_friend_selector_activity);
        TitleBarInstaller.install(this);
        TitleBar titleBar = (TitleBar) findRequiredView(R.id.titlebar);
        titleBar.setTitle(getTitleRes());
        titleBar.setOnBackPressedListener(new TitleBarBackListener(this));
        View searchBar = findRequiredView(R.id.events_friend_selector_search_bar);
        this.searchInput = (TokenizedAutoCompleteTextView) findRequiredView(R.id.events_friend_selector_search_input);
        this.searchInput.setClearButtonMode(ClearButtonMode.WHILE_EDITING);
        searchBar.setOnClickListener(new SearchBarClickListener(this));
        this.searchInput.setEnabled(true);
        this.searchInput.setOnFocusChangeListener(new FriendSearchFocusListener(this));
        this.searchInput.addTextChangedListener(new FriendSearchTextWatcher(this));
        Fragment existingFragment = getHostFragmentManager().findFragmentByTag("FRIEND_SELECTOR_FRAGMENT_TAG");
        // A fragment already registered under the tag is reused, so recreation does not add a
        // second copy; only a newly created fragment gets the intent extras as its arguments.
        if (existingFragment == null) {
            this.friendSelectorFragment = createFriendSelectorFragment();
            this.friendSelectorFragment.setArguments(getIntent().getExtras());
            FragmentTransaction transaction = getHostFragmentManager().beginTransaction();
            transaction.add(R.id.events_friend_selector_fragment, this.friendSelectorFragment, "FRIEND_SELECTOR_FRAGMENT_TAG");
            transaction.commit();
        } else {
            this.friendSelectorFragment = (BaseEventsFriendSelectorFragment) existingFragment;
        }
        // The container must be found before setupResultBar, which passes it to the result bar.
        this.bottomSlidingContainer = (CustomLinearLayout) findRequiredView(R.id.events_friend_selector_bottom_sliding_items_container);
        setupResultBar();
    }

    public void setupResultBar() {
        this.resultBar = (DefaultFriendSelectorResultBar) findRequiredView(R.id.events_friend_selector_result_bar);
        this.resultBar.setBottomSlidingContainer(this.bottomSlidingContainer);
        this.resultBar.listener = new ResultBarListener(this);
    }

    @Override
    public final void onBackPressed() {
        if (this.pendingSelections.isEmpty()) {
            super.onBackPressed();
            return;
        }
        // The discard button goes to DiscardClickListener, built with this activity, and the
        // dismiss button goes to DiscardDismissListener.
        DiscardDismissListener dismissListener = new DiscardDismissListener();
        DiscardClickListener discardListener = new DiscardClickListener(this);
        PromptDialogBuilder dialogBuilder = new PromptDialogBuilder(this);
        dialogBuilder.setTitle(getDiscardTitleRes());
        dialogBuilder.setMessage(getDiscardMessageRes());
        dialogBuilder.setPositiveButton(R.string.friend_selector_discard_yes, discardListener);
        dialogBuilder.setNegativeButton(R.string.friend_selector_dismiss, dismissListener);
        // With cancelable set to false the user must pick one of the two buttons.
        dialogBuilder.setCancelable(false);
        dialogBuilder.create().show();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Hides the soft keyboard when the activity pauses; this needs searchInput, which
        // onActivityCreate sets.
        this.inputMethodManager.hideSoftInputFromWindow(this.searchInput.getWindowToken(), 0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The hint is set again from getSearchHintRes on each resume, and only once the search
        // input exists.
        if (this.searchInput != null) {
            this.searchInput.setHint(getSearchHintRes());
        }
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
