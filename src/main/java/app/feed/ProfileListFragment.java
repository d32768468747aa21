/*
 * Shows a popover list of profiles, headed by default as the people who like something, and builds
 * its whole view tree in code. initialize resolves the animation-state store and an adapter
 * provider, reads ProfileListParams from the fragment arguments and casts the parent fragment to
 * TaggingPanel. createView lays out the header switch, separator and loading area, and
 * onViewCreated then configures them from the params. createAdapter feeds the inherited host and
 * data source into a FlyoutProfileAdapter, and convertActors turns actor lists into the model
 * shape the adapter consumes. isDragAllowed lets a drag gesture through only when the list sits at
 * the matching scroll edge.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilder;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.ufiservices.flyout.FlyoutSwitchView;
import com.facebook.ufiservices.flyout.params.ProfileListParams;
import com.facebook.ui.compat.fbrelativelayout.FbRelativeLayout;
import com.facebook.widget.FbImageView;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.loadingindicator.LoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public final class ProfileListFragment extends FlyoutFragmentBase
        implements UfiPopoverCallbacks, CallerContextable {
    /**
     * Set in initialize and read by createAdapter, which wraps it in a second provider, so it
     * stays null until initialize has run.
     */
    public APAProviderShape0S0000000 provider;
    /**
     * Read by onCreateAnimation without a null check, so initialize must run before the first
     * transition animation is requested.
     */
    public FeedbackStateStore animState;
    /**
     * Comes from the "profileListParams" argument; onViewCreated dereferences it directly, so that
     * argument must be present.
     */
    public ProfileListParams params;
    /**
     * The cast throws ClassCastException if this fragment is hosted by a parent that is not a
     * TaggingPanel.
     */
    public TaggingPanel callbacks;

    public static final String __redex_internal_original_name =
            "com.facebook.ufiservices.flyout.UFIProfileListFragment";
    public static final CallerContext callerContext =
            CallerContext.of(ProfileListFragment.class, "story_feedback_flyout");

    @Override
    public final Animation onCreateAnimation(int token, boolean hasComponent, int componentName) {
        Animation forwardAnim = null;

        // With the feature off, a zero-duration OwnedAnimation replaces any resource, so the
        // transition completes at once but the end listener still fires.
        if (!animState.mFeatureEnabled) {
            forwardAnim = new OwnedAnimation(this);
            forwardAnim.setDuration(0L);
        } else if (componentName != 0) {
            forwardAnim = AnimationUtils.loadAnimation(getContext(), componentName);
        }

        if (forwardAnim == null) {
            return null;
        }

        // Every non-null animation, whether zero-length or loaded from a resource, gets the same
        // end listener.
        forwardAnim.setAnimationListener(new PopoverAnimationEndListener(this));
        return forwardAnim;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        final FlyoutSwitchView switchView =
                (FlyoutSwitchView) findView(R.id.profile_list_switch_view);
        final View likersSeparator = findView(R.id.likers_separator);
        // The default header is set first and is replaced only when the header is fixed and params
        // supply their own text.
        switchView.setHeaderText(R.string.ufiservices_people_who_like_this);

        // A fixed header gets no click listener. Hiding the switch uses GONE, but the separator
        // uses INVISIBLE, which keeps its space in the layout.
        if (params.headerFixed) {
            if (params.headerText != null) {
                switchView.setHeaderText(params.headerText);
            }
            if (!params.switchVisible) {
                switchView.setVisibility(View.GONE);
                likersSeparator.setVisibility(View.INVISIBLE);
            }
        } else {
            // A non-fixed header becomes a clickable switch with a visible, focusable left arrow
            // and focusable header text.
            switchView.setOnClickListener(new PopoverClickListener(this));
            switchView.setLeftArrowFocusable(true);
            switchView.setLeftArrowVisibility(View.VISIBLE);
            switchView.setHeaderTextFocusable(true);
        }

        // The container comes from the layout inflated in createView and is made visible only for
        // the PROFILES type; other types leave it at the layout's own visibility.
        if (params.getType() == ProfileType.PROFILES) {
            findView(R.id.profile_list_container).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void initialize(Bundle bundle) {
        // Both dependencies are assigned before super.initialize(bundle), so they are already set
        // for anything the base initialization triggers.
        final InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        final FeedbackStateStore animStateStore =
                FeedbackStateStore.getInstance(serviceLocator);
        final APAProviderShape0S0000000 apaProvider =
                new APAProviderShape0S0000000(serviceLocator, 863);

        animState = animStateStore;
        provider = apaProvider;

        super.initialize(bundle);
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments bundle.
        params = (ProfileListParams) getArguments().getParcelable("profileListParams");
        callbacks = (TaggingPanel) getParentFragment();
    }

    @Override
    public final View createView(ViewGroup container) {
        final Context context = container.getContext();

        // The root fills its parent and stacks three children: a 48dp header switch, a separator
        // below it, and a loading area below the separator that holds the inflated list.
        final FbRelativeLayout rootLayout = new FbRelativeLayout(context);
        RootLayoutBuilder layout = new RootLayoutBuilder(rootLayout);
        layout.setLayoutSize(-1, -1);

        ViewWrapper switchWrapper = new SwitchViewWrapper(new FlyoutSwitchView(context));
        switchWrapper.view.setId(R.id.profile_list_switch_view);
        // Both padding values are converted from 12dp to pixels for the current screen density.
        switchWrapper.setPaddingStart(DimensionUtil.dpToPx(context, 12));
        switchWrapper.setPaddingEnd(DimensionUtil.dpToPx(context, 12));
        switchWrapper.view.setBackgroundResource(R.drawable.ufiservices_generic_press_state_background_rounded);
        // -1 is MATCH_PARENT, so the switch spans the full width at a fixed 48dp height.
        switchWrapper.setSize(-1, DimensionUtil.dpToPx(context, 48));
        layout.addChild(switchWrapper);

        ViewWrapper separatorWrapper = new ImageViewWrapper(new FbImageView(context));
        separatorWrapper.view.setId(R.id.likers_separator);
        separatorWrapper.view.setBackgroundResource(R.drawable.flyout_header_bottom_shadow);
        LayoutParamsWrapper separatorParams =
                new RelativeLayoutParamsWrapper(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((RelativeLayout.LayoutParams) separatorParams.params).addRule(RelativeLayout.BELOW, R.id.profile_list_switch_view);
        ((ViewGroup.MarginLayoutParams) separatorParams.params).rightMargin = DimensionUtil.dpToPx(context, 12);
        ((ViewGroup.MarginLayoutParams) separatorParams.params).setMarginEnd(DimensionUtil.dpToPx(context, 12));
        ((ViewGroup.MarginLayoutParams) separatorParams.params).leftMargin = DimensionUtil.dpToPx(context, 12);
        ((ViewGroup.MarginLayoutParams) separatorParams.params).setMarginStart(DimensionUtil.dpToPx(context, 12));
        separatorWrapper.setLayoutParams(separatorParams.params);
        layout.addChild(separatorWrapper);

        LoadingIndicatorWrapper loadingWrapper =
                new LoadingIndicatorWrapper(new LoadingIndicatorView(context));
        loadingWrapper.view.setId(R.id.loading_indicator_view);
        ((LoadingIndicatorView) loadingWrapper.view).setImageSize(1);
        LayoutParamsWrapper loadingParams =
                new RelativeLayoutParamsWrapper(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((RelativeLayout.LayoutParams) loadingParams.params).addRule(RelativeLayout.BELOW, R.id.likers_separator);
        ((ViewGroup.MarginLayoutParams) loadingParams.params).topMargin = DimensionUtil.dpToPx(context, -16);
        loadingWrapper.applyLayoutParams(loadingParams.params);

        // Passing the loading indicator as the inflation root attaches the list layout inside it,
        // so the list shares its position and size.
        LayoutInflater.from(((ViewGroup) loadingWrapper.view).getContext())
                .inflate(R.layout.fragment_ufi_profile_listview, (ViewGroup) loadingWrapper.view);
        layout.addChild(loadingWrapper);

        return layout.view;
    }

    @Override
    public final BaseAdapter createAdapter() {
        final APAProviderShape0S0000000 ap = provider;
        final Context context = getContext();
        final FlyoutHost host = super.host;
        final FlyoutDataSource dataSource = super.dataSource;
        // The adapter gets a fresh provider derived from the one stored by initialize, plus the
        // host and data source held by the base class.
        return new FlyoutProfileAdapter(
                context,
                host,
                dataSource,
                CommentMentionSource.NOT_SUPPORTED,
                new APAProviderShape0S0000000(ap, 862)
        );
    }

    @Override
    public final CallerContext getCallerContext() {
        return callerContext;
    }

    @Override
    public final List convertActors(List list) {
        ArrayList result = new ArrayList();
        // The unchecked cast means a list element that is not a GraphQLActor fails with
        // ClassCastException.
        for (GraphQLActor actor : (List<GraphQLActor>) list) {
            if (actor == null) {
                result.add(null);
                continue;
            }
            if (actor.isValid()) {
                result.add(GraphQLConverter.cast(actor, GSTModelShape1S0000000.class, 41703826));
                continue;
            }
            GQLTypeModelMBuilder actorBuilder =
                    GQLTypeModelMBuilder.buildActorShape(actor);
            result.add(actorBuilder.buildActor()
                    .reinterpret(GSTModelShape1S0000000.class, 41703826));
        }
        return result;
    }

    @Override
    public final boolean onDismissRequested() {
        return false;
    }

    @Override
    public final void onHeaderAttached(View header) {
    }

    @Override
    public final View getHeaderView() {
        return null;
    }

    @Override
    public final boolean isDragAllowed(float velocity, float threshold, FlingEvent direction) {
        BetterListView listView = this.listView;
        // The result depends on FlingEvent's declaration order; velocity and threshold are
        // ignored.
        switch (direction.ordinal()) {
            case 0:
                // Ordinal 0 allows the drag only when the list is scrolled to its bottom.
                return listView.isAtBottom();
            case 1:
                // Ordinal 1 allows the drag when the list is empty or fully at the top: if the
                // first child's top is -20, the list is still scrolled and the drag is refused.
                return listView.getChildCount() == 0
                        || (listView.getFirstVisiblePosition() == 0
                        && listView.getChildAt(0).getTop() >= 0);
            default:
                return false;
        }
    }

    @Override
    public final int adjustFlingVelocity(FlingEvent direction, int velocity) {
        return velocity;
    }

    @Override
    public final boolean disableDragToDismiss(FlingEvent direction) {
        return false;
    }

    @Override
    public final String getTitle() {
        // Returns the same fixed string for every profile type and every set of params.
        return "flyout_likers_animation_perf";
    }

    @Override
    public final void onFlyoutPause() {
    }

    @Override
    public final void onFlyoutResume() {
    }

    @Override
    public final void onOpened() {
    }
}
