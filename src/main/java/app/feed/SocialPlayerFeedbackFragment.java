/*
 * Tray fragment that lazily loads a FeedbackFragment for the current story into the
 * content_container child slot, and manages focus and back handling around it. The fragment is
 * built only after the tray has been created and is visible, from onTrayCreate or
 * onTrayVisibilityChanged, and feedbackLoaded keeps it from loading twice. setCallback can push
 * another fragment over it on the child back stack, and focusComposer can bring the feedback
 * fragment back. A composer focus request made before loading is kept in pendingComposerFocus and
 * turned into showKeyboard when the fragment is built.
 */
package app.feed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.ufiservices.flyout.params.FeedbackParams;
import com.google.common.base.Preconditions;

public final class SocialPlayerFeedbackFragment extends BaseSocialPlayerTrayFragment implements TaggingPanel, StoryViewHost {
    public static final String __redex_internal_original_name = "com.facebook.video.socialplayer.fragments.SocialPlayerLazyFeedbackContainerFragment";
    public ScopedProvider2 injector;
    public BackHandlerRegistry backHandlerRegistry;
    public ToggleListener3 toggleListener;
    public SocialPlayerBackPressHandler backPressHandler;
    public FullScreenVisibilitySubscriber visibilitySubscriber;
    public UfiPopoverCallbacks contentFragment;
    public ComponentTheme componentTheme;
    /**
     * True once onTrayCreate has run. Visibility changes before that neither touch the back
     * handler nor load feedback.
     */
    public boolean created;
    public boolean feedbackLoaded;
    public boolean toggleEnabled;
    public boolean pendingComposerFocus;
    public final ToggleListener3 focusListener;
    public EventBus4 eventBus;

    @Override
    public View getAnchorView() {
        return null;
    }

    @Override
    public TaggingProfile getTaggingProfile() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public View getFeedbackView() {
        // Returns the root view only when the stored content fragment is a FeedbackFragment; any
        // other or absent fragment gives null.
        UfiPopoverCallbacks ufiPopoverCallbacks = this.contentFragment;
        if (ufiPopoverCallbacks instanceof FeedbackFragment) {
            return ((FeedbackFragment) ufiPopoverCallbacks).rootView;
        }
        return null;
    }

    @Override
    public void reset() {
    }

    /**
     * Requires componentTheme with a story whose feedback is non-null, since the feedback id is
     * read unguarded. The keyboard opens when the UI state asked for it or a composer focus was
     * pending: keyboardRequested false with pendingComposerFocus true still gives showKeyboard
     * true. storyFieldMissing is true when the story has no cache id.
     */
    private void loadFeedbackFragment() {
        FeedbackFragment feedbackFragment = new FeedbackFragment();
        ComponentTheme componentTheme = this.componentTheme;
        boolean z = this.pendingComposerFocus;
        StoryHolder storyHolder = componentTheme.storyProps;
        GraphQLStory graphQLStory = (GraphQLStory) storyHolder.story;
        GraphQLFeedback feedback = graphQLStory.getFeedback();
        FeedbackState3 feedbackState3 = new FeedbackState3();
        feedbackState3.entryPoint = FeedbackOrder.getOrder(feedback);
        feedbackState3.sourceInfo = storyHolder;
        feedbackState3.feedback = feedback;
        feedbackState3.feedbackId = feedback.getFeedbackId();
        feedbackState3.loggingParams = componentTheme.loggingState.feedbackLoggingParams;
        boolean z2 = false;
        feedbackState3.feedbackChecked = ActorNameUtils.checkFeedback(feedback);
        feedbackState3.storyFieldMissing = graphQLStory.getCacheId() == null;
        feedbackState3.sponsored = SponsorCheck.isSponsored(graphQLStory);
        if (componentTheme.uiState.keyboardRequested || z) {
            z2 = true;
        }
        feedbackState3.showKeyboard = z2;
        FeedbackParams feedbackParams = new FeedbackParams(feedbackState3);
        Bundle bundle = new Bundle();
        bundle.putParcelable("feedbackParams", feedbackParams);
        feedbackFragment.setArguments(bundle);
        // Stored before showing so showContentFragment replaces with it. The pending focus is
        // cleared afterwards because showKeyboard has already carried it.
        this.contentFragment = feedbackFragment;
        showContentFragment();
        this.feedbackLoaded = true;
        this.pendingComposerFocus = false;
    }

    /**
     * Calls onOpened on the fragment currently in the container, then replaces it with
     * contentFragment on the back stack. executePendingTransactions applies the commit at once, so
     * getContentFragment returns the new fragment straight after, which focusComposer relies on.
     */
    private void showContentFragment() {
        UfiPopoverCallbacks currentFragment = getContentFragment();
        if (currentFragment != null) {
            currentFragment.onOpened();
        }
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.content_container, (Fragment) this.contentFragment, "ufi:popover:content:fragment:tag");
        beginTransaction.addToBackStack(null);
        beginTransaction.commit();
        getChildFragmentManager().executePendingTransactions();
    }

    /**
     * Finds whatever fragment sits in content_container, which may be one pushed by setCallback
     * rather than contentFragment. Gives null when this fragment is not added.
     */
    public final UfiPopoverCallbacks getContentFragment() {
        if (!isAdded()) {
            return null;
        }
        return (UfiPopoverCallbacks) getChildFragmentManager().findFragmentById(R.id.content_container);
    }

    @Override
    public boolean isExpanded() {
        return this.backPressHandler.onBackPressed();
    }

    @Override
    public void setCallback(UfiPopoverCallbacks ufiPopoverCallbacks) {
        // Pushes the given fragment over the current one with slide animations and registers the
        // back handler. Unlike showContentFragment it does not update contentFragment, so
        // focusComposer can tell the feedback fragment apart from the pushed one.
        UfiPopoverCallbacks currentFragment = getContentFragment();
        if (currentFragment != null) {
            currentFragment.onOpened();
        }
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        beginTransaction.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left, R.anim.in_from_left, R.anim.out_to_right);
        beginTransaction.replace(R.id.content_container, (Fragment) ufiPopoverCallbacks, "ufi:popover:content:fragment:tag");
        beginTransaction.addToBackStack(null);
        beginTransaction.commit();
        this.backHandlerRegistry.addBackHandler(this.backPressHandler);
    }

    @Override
    public boolean onInterceptTouch(float f, float f2, FlingEvent flingEvent) {
        UfiPopoverCallbacks currentFragment = getContentFragment();
        // With no fragment in the container, touches are not intercepted.
        if (currentFragment == null) {
            return false;
        }
        return currentFragment.isDragAllowed(f, f2, flingEvent);
    }

    @Override
    public void collapse() {
        UfiPopoverCallbacks currentFragment = getContentFragment();
        if (currentFragment != null) {
            this.focusListener.onToggle(false);
            currentFragment.onContentPaused();
        }
    }

    @Override
    public void onTrayVisibilityChanged(boolean z, boolean z2) {
        super.onTrayVisibilityChanged(z, z2);
        // Back handling follows visibility only after creation; before that the registry is left
        // alone.
        if (this.created) {
            if (z) {
                this.backHandlerRegistry.addBackHandler(this.backPressHandler);
            } else {
                this.backHandlerRegistry.removeBackHandler(this.backPressHandler);
            }
        }
        // Hiding clears focus from the activity, and showing loads feedback the first time after
        // creation. A tray shown before onTrayCreate loads nothing here and relies on onTrayCreate
        // to load.
        if (!z) {
            FocusUtil.clearFocus(requireActivity());
        } else if (!this.feedbackLoaded && this.created) {
            loadFeedbackFragment();
        }
        ToggleListener3 toggleListener3 = this.toggleListener;
        if (toggleListener3 != null) {
            boolean z3 = false;
            // The toggle listener is told true only while the tray is visible and toggleEnabled is
            // set; hiding always sends false.
            if (z && this.toggleEnabled) {
                z3 = true;
            }
            toggleListener3.onToggle(z3);
        }
    }

    @Override
    public View createTrayView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Requires eventBus, which only the three-argument constructor sets. The subscriber
        // registered here is unregistered in onTrayTeardown.
        this.eventBus.register(this.visibilitySubscriber);
        return layoutInflater.inflate(R.layout.feedback_tab_fragment, viewGroup, false);
    }

    @Override
    public void onTrayTeardown() {
        this.eventBus.unregister(this.visibilitySubscriber);
    }

    @Override
    public void onTrayCreate(Bundle bundle) {
        InjectorContext serviceLocator2 = ServiceLocator2.get(getContext());
        this.injector = new ScopedProvider2(2, serviceLocator2);
        // Loads at once if the tray is already user-visible. Otherwise the first visible
        // onTrayVisibilityChanged after created is set does the load.
        if (!this.feedbackLoaded && getUserVisibleHint()) {
            loadFeedbackFragment();
        }
        this.created = true;
    }

    @Override
    public ToggleListener3 getToggleListener() {
        return this.focusListener;
    }

    @Override
    public void setListener(ComponentTheme componentTheme) {
        // The new theme is always stored. Only when this fragment is added and ThemeUtils.isSame
        // reports true does it reset: the toggle is switched off, feedbackLoaded is cleared, the
        // child back stack is popped, and feedback is reloaded if user-visible.
        boolean isSame = ThemeUtils.isSame(this.componentTheme, componentTheme);
        this.componentTheme = componentTheme;
        if (isAdded() && isSame) {
            ToggleListener3 toggleListener3 = this.toggleListener;
            if (toggleListener3 != null) {
                toggleListener3.onToggle(false);
            }
            this.toggleEnabled = false;
            this.feedbackLoaded = false;
            // Popping is skipped once the child manager's state is saved, because FragmentManager
            // throws IllegalStateException for back-stack changes after that point.
            if (!getChildFragmentManager().isStateSaved()) {
                getChildFragmentManager().popBackStack((String) null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            if (getUserVisibleHint()) {
                loadFeedbackFragment();
            }
        }
    }

    public final void focusComposer(boolean z) {
        boolean z1;
        // Once loaded, a content fragment must be shown or checkNotNull throws. When z is true and
        // a different fragment sits in the container, the feedback fragment is shown again first.
        if (!this.feedbackLoaded) {
            // Focus is applied once the feedback fragment has been loaded.
            z1 = true;
        } else {
            UfiPopoverCallbacks currentFragment = getContentFragment();
            Preconditions.checkNotNull(currentFragment);
            if (z && !currentFragment.equals(this.contentFragment)) {
                showContentFragment();
            }
            UfiPopoverCallbacks shownFragment = getContentFragment();
            CommentComposer commentComposer = null;
            if (shownFragment != null) {
                View view = getContentFragment().getHeaderView();
                if (view instanceof CommentComposer) {
                    commentComposer = (CommentComposer) view;
                }
            }
            // If the shown fragment's header is not a CommentComposer, the method returns without
            // focusing and leaves pendingComposerFocus as it was.
            if (commentComposer == null) {
                return;
            }
            commentComposer.requestInputFocus();
            z1 = false;
        }
        this.pendingComposerFocus = z1;
    }

    public SocialPlayerFeedbackFragment() {
        super(Constants.SECOND);
        this.focusListener = new CommentComposerFocusListener(this);
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    public SocialPlayerFeedbackFragment(ComponentTheme componentTheme, BackHandlerRegistry backHandlerRegistry, EventBus4 eventBus7) {
        super(Constants.FIRST);
        this.focusListener = new CommentComposerFocusListener(this);
        this.componentTheme = componentTheme;
        this.backHandlerRegistry = backHandlerRegistry;
        this.eventBus = eventBus7;
        this.backPressHandler = new SocialPlayerBackPressHandler(this);
        this.visibilitySubscriber = new FullScreenVisibilitySubscriber(this);
    }
}
