/*
 * Shows a list of poll options as swipeable pages with a tab strip above them. onCreate loads the
 * options from the saved state, or from the arguments when there is no saved state, and falls back
 * to an empty list. onViewCreated then builds a VisualPollAdapter over that list, binds the
 * ViewPager to the TabLayout, and gives every tab a custom view with a title and an accessibility
 * label. onCreate must run before onViewCreated, because mOptions has to be set before the adapter
 * is built. onResume makes the title bar visible whenever a TitleBar listener is available.
 */
package com.facebook.feedback.ui;

import app.feed.BaseFragment;
import app.feed.TitleBar;
import app.feed.VisualPollAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public final class VisualPollTabbedFeedbackFragment extends BaseFragment {

  /**
   * Options parcelled under "visual_poll_options"; never null after onCreate, so the adapter
   * always gets a list.
   */
  public ArrayList mOptions;
  public VisualPollAdapter mPollAdapter;
  public TabLayout mTabLayout;
  public ViewPager mViewPager;

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                 Bundle bundle) {
    return layoutInflater.inflate(R.layout.visual_poll_tabbed_feedback_fragment_layout, viewGroup, false);
  }

  @Override
  public final void onResume() {
    super.onResume();
    TitleBar titleBar = getListener(TitleBar.class);
    if (titleBar != null) {
      titleBar.setVisible(true);
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mViewPager = (ViewPager) findViewById(R.id.view_pager);
    mPollAdapter = new VisualPollAdapter(mOptions, getContext(), getChildFragmentManager());
    mViewPager.setAdapter(mPollAdapter);
    mTabLayout = (TabLayout) findViewById(R.id.tab_bar);
    // setupWithViewPager creates one tab per adapter page, so the loop below visits each page's
    // tab exactly once.
    mTabLayout.setupWithViewPager(mViewPager);
    int counter = 0;
    while (counter < mTabLayout.getTabCount()) {
      TabLayout.Tab tab = mTabLayout.getTabAt(counter);
      VisualPollAdapter adapter = mPollAdapter;
      // Child 0 of the TabLayout is its tab strip, and the strip's child at the same index is the
      // tab's slot, which serves as the inflation parent.
      ViewGroup viewGroup = mTabLayout;

      // Inflate the custom tab view into the tab strip's slot for this position
      View tabView = LayoutInflater.from(adapter.context)
          .inflate(R.layout.visual_poll_tabbed_feedback_tab,
              (ViewGroup) ((ViewGroup) viewGroup.getChildAt(0)).getChildAt(counter),
              false);
      // The content description formats R.string.tab_title_read with the page title, and the same
      // title is used as the visible text.
      FbTextView title = (FbTextView) tabView.findViewById(R.id.tabTextView);
      title.setContentDescription(adapter.context.getResources().getString(R.string.tab_title_read, adapter.getPageTitle(counter)));
      title.setText(adapter.getPageTitle(counter));
      tab.setCustomView(tabView);
      counter++;
    }
    // Marks the first tab's custom view as selected so it starts highlighted; the null checks
    // cover an empty option list, where there is no tab 0.
    if (mTabLayout.getTabAt(0) != null && mTabLayout.getTabAt(0).getCustomView() != null) {
      mTabLayout.getTabAt(0).getCustomView().setSelected(true);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Saved state takes priority over mArguments when both exist.
    ArrayList options =
            (savedInstanceState == null ? mArguments : savedInstanceState).getParcelableArrayList("visual_poll_options");
    mOptions = options != null ? options : new ArrayList<>();
  }
}
