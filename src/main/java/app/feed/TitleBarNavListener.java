package app.feed;

import androidx.fragment.app.Fragment;

/** The title bar's back arrow (or close cross) of a screen: a back press in the screen's activity. */
public final class TitleBarNavListener implements BackPressListener2 {
    public final Fragment fragment;

    public TitleBarNavListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackPressed() {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
