/*
 * Mutable holder with no behavior that carries one View reference.
 */
package app.feed;

import android.view.View;

public final class ViewHolder {
    public View view;
}
