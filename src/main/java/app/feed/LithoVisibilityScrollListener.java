/*
 * Keeps Litho visibility hints in step with a ReboundViewPager taken from a shared PagerContext.
 * While pages scroll, it asks LithoVisibilityHelper to recompute visibility unless the context's
 * suppressVisibility flag is set. Once a page settles, it finds that page's view and clears the
 * hint on each LithoView inside it.
 */
package app.feed;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;
import com.instagram.common.ui.widget.reboundviewpager.ReboundViewPager;

import java.util.Iterator;

public final class LithoVisibilityScrollListener extends ScrollListenerBase {
    public final PagerContext mPagerContext;

    public LithoVisibilityScrollListener(PagerContext context) {
        this.mPagerContext = context;
    }

    /**
     * Depth-first walk: a LithoView has its hint cleared and its own children are not visited, any
     * other ViewGroup is searched child by child, and plain views are left alone.
     */
    public static void hideLithoViews(View view) {
        if (view instanceof LithoView) {
            ((LithoView) view).setVisibilityHint(false);
        } else if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            int count = vg.getChildCount();
            for (int i = 0; i < count; i++) {
                hideLithoViews(vg.getChildAt(i));
            }
        }
    }

    @Override
    public final void onPageSettled(int position) {
        ReboundViewPager viewPager = this.mPagerContext.viewPager;
        // Linear scan of viewPager.A11 for the first key whose position matches; if none matches,
        // view stays null and nothing is hidden.
        Iterator it = viewPager.A11.keySet().iterator();
        View view = null;
        while (it.hasNext()) {
            PagerItemKey key = (PagerItemKey) it.next();
            if (key.position == position) {
                view = viewPager.A11.get(key);
                break;
            }
        }
        if (view != null) {
            LithoVisibilityScrollListener.hideLithoViews(view);
        }
    }

    @Override
    public final void onPageScrolled(float f, float f2, PagerScrollInfo pagerScrollInfo) {
        if (!this.mPagerContext.suppressVisibility) {
            LithoVisibilityHelper.updateVisibility(this.mPagerContext.viewPager);
        }
    }
}
