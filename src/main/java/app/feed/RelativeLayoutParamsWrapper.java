/*
 * Lets RelativeLayout params go wherever the base params wrapper is accepted.
 */
package app.feed;

import android.widget.RelativeLayout;

public class RelativeLayoutParamsWrapper extends LayoutParamsWrapper {
    public RelativeLayoutParamsWrapper(RelativeLayout.LayoutParams params) {
        super(params);
    }
}
