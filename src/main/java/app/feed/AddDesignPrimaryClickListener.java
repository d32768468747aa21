package app.feed;

import android.view.View;

import com.facebook.wem.ui.AddDesignFragment;

/** The design screen's primary button: done with the design step. */
public final class AddDesignPrimaryClickListener implements View.OnClickListener {
    public final AddDesignFragment fragment;

    public AddDesignPrimaryClickListener(AddDesignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AddDesignFragment.onDonePressed(fragment);
    }
}
