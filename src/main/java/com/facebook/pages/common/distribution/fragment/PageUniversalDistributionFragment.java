/*
 * Hosts a sharing screen built from component sections and records each step of a share funnel.
 * A1N wires the services, reads the story props and binds the sections, so it must run before
 * onCreateView and A0u, which use the builder provider and the user provider it assigns. Activity
 * results and back presses share one piece of state, shareFlowLogger.loggedEvents. An activity
 * result logs success or cancel only after FLOW_START plus a profile, group or page share click. A
 * back press closes the funnel and empties that set.
 */
package com.facebook.pages.common.distribution.fragment;

import app.feed.InjectorContext;
import app.feed.AnalyticsEvent7;
import app.feed.BackPressHandler2;
import app.feed.BaseFragment;
import app.feed.ComponentBuilderProvider;
import app.feed.ComponentContext4;
import app.feed.DistributionSections;
import app.feed.DistributionSectionsBuilder;
import app.feed.ErrorMessage;
import app.feed.ExperimentProvider;
import app.feed.LazyProvider2;
import app.feed.PageShareFlowCloseListener;
import app.feed.ServiceLocator2;
import app.feed.ShareAction2;
import app.feed.ShareFlowEvent;
import app.feed.ShareFlowLogger;
import app.feed.StoryHolder;
import app.feed.IntentExtras;
import app.feed.Toaster2;
import app.feed.TitleBar;
import app.feed.TitleBarButtonSpecBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.lasso.R;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.user.model.User;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class PageUniversalDistributionFragment extends BaseFragment implements BackPressHandler2 {

    @LoggedInUser
    public LazyProvider2 loggedInUserProvider;
    public ComponentBuilderProvider componentBuilderProvider;
    public ShareFlowLogger shareFlowLogger;
    public Toaster2 toaster;
    public StoryHolder storyProps;

    @Override
    public final void A1N(Bundle bundle) {
        super.A1N(bundle);
        InjectorContext component = ServiceLocator2.get(getContext());
        this.loggedInUserProvider = ExperimentProvider.getLoggedInUserProvider(component);
        this.shareFlowLogger = ShareFlowLogger.create(component);
        this.toaster = Toaster2.get(component);
        this.componentBuilderProvider = new ComponentBuilderProvider(component);
        // Saved state takes priority: when a bundle is passed in, story_props is read from it,
        // otherwise from A0A.
        this.storyProps = (StoryHolder) IntentExtras.get(bundle == null ? this.A0A : bundle, "story_props");
        LoggingConfiguration configuration = LoggingConfiguration.newBuilder("PageUniversalDistributionFragment").build();
        Context context = getContext();
        ComponentContext4 componentContext4 = new ComponentContext4(context);
        DistributionSectionsBuilder create = new DistributionSectionsBuilder();
        DistributionSectionsBuilder.bind(create, componentContext4, new DistributionSections(componentContext4.scopedContext));
        // onCreateView later asks this same provider instance for its view, so the sections and
        // logging configuration are bound to this fragment here first.
        this.componentBuilderProvider.bind(this, create.sections, configuration);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return this.componentBuilderProvider.createLithoView(new ShareAction2(this));
    }

    @Override
    public final void A0u() {
        super.A0u();
        TitleBar titleBar = getComponent(TitleBar.class);
        // The title bar is optional; without one nothing below runs, so no title, back button or
        // done button is set.
        if (titleBar != null) {
            User user = (User) this.loggedInUserProvider.get();
            // The title is a formatted string that takes the logged-in user's first name; the
            // provider's value is cast to User, and a null would throw on getFirstName.
            titleBar.setTitle(getResources().getString(R.string.page_distribution_title_bar_text, user.getFirstName()));
            TitleBarButtonSpecBuilder buttonSpecBuilder = TitleBarButtonSpec.newBuilder();
            buttonSpecBuilder.visible = true;
            buttonSpecBuilder.text = getResources().getString(R.string.page_distribution_done);
            buttonSpecBuilder.enabled = true;
            titleBar.setButtonSpec(buttonSpecBuilder.build());
            titleBar.setHasBackButton(true);
            titleBar.setButtonListener(new PageShareFlowCloseListener(this));
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        ShareFlowEvent shareFlowEvent = null;
        // Only an OK result for request code 1756 can count as a share; OK results for other codes
        // log nothing.
        if (i2 == Activity.RESULT_OK) {
            if (i == 1756) {
                // The in-progress message is shown for every OK result with this code, even when
                // the logger holds no open flow.
                this.toaster.show(new ErrorMessage(R.string.page_distribution_share_in_progress));
                ShareFlowLogger shareFlowLogger = this.shareFlowLogger;
                // Success needs FLOW_START and at least one share click. For example, loggedEvents
                // {FLOW_START, GROUP_SHARE_CLICK} gives SHARE_SUCCESS, while {FLOW_START} alone
                // gives nothing.
                if (shareFlowLogger.loggedEvents.contains(ShareFlowEvent.FLOW_START) && (shareFlowLogger.loggedEvents.contains(ShareFlowEvent.PROFILE_SHARE_CLICK) || shareFlowLogger.loggedEvents.contains(ShareFlowEvent.GROUP_SHARE_CLICK) || shareFlowLogger.loggedEvents.contains(ShareFlowEvent.PAGE_SHARE_CLICK))) {
                    shareFlowEvent = ShareFlowEvent.SHARE_SUCCESS;
                }
            }
        } else {
            // Any non-OK result, whatever its request code, counts as a cancel under the same
            // condition that success uses.
            ShareFlowLogger shareFlowLogger2 = this.shareFlowLogger;
            if (shareFlowLogger2.loggedEvents.contains(ShareFlowEvent.FLOW_START) && (shareFlowLogger2.loggedEvents.contains(ShareFlowEvent.PROFILE_SHARE_CLICK) || shareFlowLogger2.loggedEvents.contains(ShareFlowEvent.GROUP_SHARE_CLICK) || shareFlowLogger2.loggedEvents.contains(ShareFlowEvent.PAGE_SHARE_CLICK))) {
                shareFlowEvent = ShareFlowEvent.SHARE_CANCEL;
            }
        }
        // shareFlowEvent stays null when no branch matched, and then nothing is logged.
        if (shareFlowEvent != null) {
            ShareFlowLogger.logEvent(this.shareFlowLogger, shareFlowEvent);
        }
    }

    @Override
    public final boolean onBackPressed() {
        ShareFlowLogger shareFlowLogger = this.shareFlowLogger;
        // Without FLOW_START no funnel is open, so the press logs nothing and leaves the funnel
        // alone.
        if (shareFlowLogger.loggedEvents.contains(ShareFlowEvent.FLOW_START)) {
            ShareFlowLogger.logEvent(shareFlowLogger, ShareFlowEvent.BACK_BUTTON_CLICK);
            // FLOW_END_WITH_SHARE is picked only when loggedEvents already contains SHARE_SUCCESS;
            // otherwise FLOW_END_WITHOUT_SHARE is logged.
            ShareFlowLogger.logEvent(shareFlowLogger, shareFlowLogger.loggedEvents.contains(ShareFlowEvent.SHARE_SUCCESS) ? ShareFlowEvent.FLOW_END_WITH_SHARE : ShareFlowEvent.FLOW_END_WITHOUT_SHARE);
            shareFlowLogger.funnelLogger.endFunnel(AnalyticsEvent7.PAGE_DISTRIBUTION_FUNNEL);
            // Clearing removes FLOW_START. A second back press, or any later activity result, then
            // logs nothing until a new FLOW_START is recorded.
            shareFlowLogger.loggedEvents.clear();
            // Both paths return false, so the return value never reflects whether the funnel was
            // closed.
            return false;
        }
        return false;
    }
}
