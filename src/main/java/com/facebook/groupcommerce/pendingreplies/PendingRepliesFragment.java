/*
 * Hosts a sections-based list built from a PendingRepliesSection. On create it gets a shared
 * SectionsHelper, sets the host title bar if there is one, initializes the helper, registers the
 * helper's lifecycle listener and gives it a logging configuration. onCreateView then asks that
 * same helper to build and render the section, so onFragmentCreate must run before onCreateView.
 */
package com.facebook.groupcommerce.pendingreplies;

import app.feed.ServiceLocator2;
import app.feed.BaseFragment;
import X.PendingRepliesSection;
import X.SectionsHelper;
import app.feed.TitleBar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.lasso.R;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

public final class PendingRepliesFragment extends BaseFragment {
    public SectionsHelper mPresenter;

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        this.mPresenter = SectionsHelper.getInstance(ServiceLocator2.get(getContext()));
        TitleBar cinfHost = queryInterface(TitleBar.class);
        // The title bar is optional; without a TitleBar host the title step is skipped and setup
        // continues.
        if (cinfHost != null) {
            cinfHost.setTitle(R.string.pending_replies_section_title);
            cinfHost.setEnabled(true);
        }
        this.mPresenter.init(getContext());
        addFragmentListener(this.mPresenter.lifecycleListener);
        this.mPresenter.configure(LoggingConfiguration.newBuilder("PendingRepliesFragment").build());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        SectionsHelper presenter = this.mPresenter;
        View view = presenter.createView(presenter.createSection(new PendingRepliesSection()).build());
        view.setBackgroundResource(R.color.fbui_bg_dark);
        return view;
    }
}
