/*
 * Click listener that hides one TextView whenever the view it is attached to is clicked.
 */
package app.feed;

import android.view.View;
import android.widget.TextView;

public final class HideViewClickListener implements View.OnClickListener {
    public final ViewHost owner;
    public final TextView target;

    public HideViewClickListener(ViewHost owner, TextView target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // A null target turns the click into a no-op.
        if (this.target != null) {
            // 8 is View.GONE, so the text also gives up its layout space.
            this.target.setVisibility(8);
        }
    }
}
