/*
 * Click handler for the add-design close control: it logs the close through the fragment's growth
 * logger, then finishes the activity returned by A0C.
 */
package app.feed;

import android.app.Activity;
import android.view.View;

import com.facebook.wem.ui.AddDesignFragment;

public final class AddDesignCloseListener implements View.OnClickListener {
    public final AddDesignFragment fragment;

    public AddDesignCloseListener(AddDesignFragment addDesignFragment) {
        this.fragment = addDesignFragment;
    }

    @Override
    public final void onClick(View view) {
        AddDesignFragment addDesignFragment = this.fragment;
        addDesignFragment.growthLogger.logClose();
        Activity activity = addDesignFragment.A0C();
        // A0C can return null; then only the close is logged.
        if (activity != null) {
            activity.finish();
        }
    }
}
