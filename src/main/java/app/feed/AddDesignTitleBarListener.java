package app.feed;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.facebook.wem.ui.AddDesignFragment;

/** The design screen's title bar button: the same as its primary button. */
public final class AddDesignTitleBarListener extends TitleBarButtonListener {
    public final AddDesignFragment fragment;

    public AddDesignTitleBarListener(AddDesignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTitleBarButtonClick(View view, TitleBarButtonSpec spec) {
        AddDesignFragment.onDonePressed(fragment);
    }
}
