/*
 * Adds nothing to the AppBarLayout scrolling-view behavior it extends.
 */
package com.facebook.widget.coordinatorlayout;

import com.google.android.material.appbar.AppBarLayout;

public class MomentumPreservingScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {
}
