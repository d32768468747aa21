/*
 * Handles the autogen start button on the entry screen. It logs the click under the entry screen's
 * names and resolves the refresh controller through the fragment's injector. It then shows a new
 * autogen fragment through a presenter resolved from the controller.
 */
package app.feed;

import android.view.View;

public final class AutogenStartClickListener implements PageAdvanceListener {
    public final AvatarCreationEntryFragment fragment;

    public AutogenStartClickListener(AvatarCreationEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageAdvance(View unused, boolean isMandatory) {
        AvatarAnalyticsLogger.logClick((AvatarAnalyticsLogger) ServiceLocator2.resolve(1, 25392, this.fragment.injector), "avatar_autogen_entry_screen", "autogen_start_button");
        final AvatarRefreshController refreshController = (AvatarRefreshController) ServiceLocator2.resolve(2, 25369, this.fragment.injector);
        // The presenter is resolved through the controller's own injector, not the fragment's.
        FragmentPresenter presenter = (FragmentPresenter) ServiceLocator2.resolve(6, 25370, refreshController.injector);
        AvatarAutogenFragment freshInstance = new AvatarAutogenFragment();
        presenter.show(freshInstance, 0, true);
    }
}
