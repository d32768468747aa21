/*
 * Supplies a single View through getAnchorView.
 */
package app.feed;

import android.view.View;

public interface AnchorViewProvider {
    View getAnchorView();
}
