/*
 * Back-button click handler, installed by StagingGroundController.bindNavBar, that forwards each
 * click to onBackPressed on the host activity of the fragment it was given.
 */
package app.feed;

import android.view.View;

public final class BackPressClickListener3 implements View.OnClickListener {
    public final StagingGroundController controller;
    public final BaseFragment fragment;

    public BackPressClickListener3(StagingGroundController stagingGroundController, BaseFragment baseFragment) {
        this.controller = stagingGroundController;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.getHostActivity().onBackPressed();
    }
}
