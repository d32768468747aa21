package app.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.wem.ui.AddDesignFragment;

/**
 * Passes a click on an overlay item to selectOverlay with the clicked view's adapter position.
 */
public final class AddDesignItemClickListener implements View.OnClickListener {
    public final AddDesignFragment fragment;

    public AddDesignItemClickListener(AddDesignFragment addDesignFragment) {
        this.fragment = addDesignFragment;
    }

    @Override
    public final void onClick(View view) {
        AddDesignFragment.selectOverlay(this.fragment, ((RecyclerView) view.getParent()).getChildAdapterPosition(view));
    }
}
