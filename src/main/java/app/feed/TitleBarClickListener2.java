package app.feed;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** The title bar button of a React screen: the tap goes to its JavaScript side as a view event. */
public final class TitleBarClickListener2 extends TitleBarButtonListener {
    public final FbReactFragment fragment;

    public TitleBarClickListener2(FbReactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, TitleBarButtonSpec spec) {
        if (fragment.rootView != null) {
            FbReactRootView.emitViewEvent(fragment.rootView, "titleBarButtonTapped");
        }
    }
}
