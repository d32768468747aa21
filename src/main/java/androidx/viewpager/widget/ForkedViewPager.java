package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A ViewPager that can hold back the creation of pages beyond the ones next to the current one
 * (on first creation), whatever its offscreen page limit.
 */
public class ForkedViewPager extends ViewPager {
    private boolean onlyCreatePagesImmediatelyOffscreen;
    private int requestedLimit = 1;

    public ForkedViewPager(Context context) {
        super(context);
    }

    public ForkedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnlyCreatePagesImmediatelyOffscreen(boolean only) {
        onlyCreatePagesImmediatelyOffscreen = only;
        setOffscreenPageLimit(requestedLimit);
    }

    @Override
    public void setOffscreenPageLimit(int limit) {
        requestedLimit = limit;
        super.setOffscreenPageLimit(onlyCreatePagesImmediatelyOffscreen ? Math.min(limit, 1) : limit);
    }
}
