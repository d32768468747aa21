package com.instagram.common.ui.widget.reboundviewpager;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

import app.feed.BufferBias;
import app.feed.PagerItemKey;
import app.feed.PagerScrollInfo;
import app.feed.ScrollListenerBase;
import app.feed.SpringConfig;
import app.feed.SpringPreset;
import app.feed.ViewerScrollDirection;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A pager that shows one page of its adapter at a time and pages with a drag or a fling along its
 * direction, settling on a page with its paging spring. It keeps the pages of its buffer around
 * the current one attached (A11, by data index) and tells its listeners of each paging attempt,
 * each move and each settle on another page (with the page it left behind).
 */
public class ReboundViewPager extends FrameLayout {
    /** Told the pager's new size, so pages can be built at it. */
    public interface OnSizeChangedListener {
        void onSizeChanged(int width, int height);
    }

    /** The page views attached now, by data index. */
    public final Map<PagerItemKey, View> A11 = new LinkedHashMap<>();
    private final List<ScrollListenerBase> listeners = new CopyOnWriteArrayList<>();
    private final Map<SpringPreset, SpringConfig> springs = new EnumMap<>(SpringPreset.class);
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onInvalidated() {
            populate();
        }
    };
    private final int touchSlop;
    private Adapter adapter;
    private ViewerScrollDirection scrollDirection = ViewerScrollDirection.VERTICAL;
    private BufferBias bufferBias = BufferBias.BIAS_CENTER;
    private float minPagingVelocity;
    private float pageSpacing;
    private OnSizeChangedListener sizeListener;
    private int currentIndex;
    /** Where the pager stands, in pages (fractional while it moves). */
    private float position;
    /** The data index the pager last came to rest on. */
    private int restingIndex;
    private ValueAnimator settleAnimator;
    private VelocityTracker velocityTracker;
    private float downCoordinate;
    private float downPosition;
    private boolean dragging;

    public ReboundViewPager(Context context) {
        super(context);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.springs.put(SpringPreset.PAGING, SpringConfig.create(40.0D, 7.0D));
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        removeAllViews();
        A11.clear();
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        populate();
    }

    /** Adds a listener of the pager's paging. */
    public void A0D(ScrollListenerBase listener) {
        listeners.add(listener);
    }

    public void setScrollDirection(ViewerScrollDirection direction) {
        this.scrollDirection = direction;
    }

    /** The fling speed (pixels a second) from which a release pages on, however short the drag. */
    public void setMinPagingVelocity(float velocity) {
        this.minPagingVelocity = velocity;
    }

    public void setBufferBias(BufferBias bias) {
        this.bufferBias = bias;
        populate();
    }

    /** The gap (pixels) between two pages. */
    public void setPageSpacing(float spacing) {
        this.pageSpacing = spacing;
        layoutPages();
    }

    public void setSpringConfig(SpringPreset preset, SpringConfig config) {
        springs.put(preset, config);
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        this.sizeListener = listener;
    }

    /** The data index of the page shown (or being paged to). */
    public int getCurrentDataIndex() {
        return currentIndex;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private boolean vertical() {
        return scrollDirection == ViewerScrollDirection.VERTICAL;
    }

    private int pageSize() {
        return vertical() ? getHeight() : getWidth();
    }

    /** Attaches the buffer's pages around the current one and detaches the others. */
    private void populate() {
        int count = count();
        if (currentIndex >= count) {
            currentIndex = Math.max(0, count - 1);
            position = currentIndex;
            restingIndex = currentIndex;
        }
        int first = Math.max(0, currentIndex - bufferBias.pagesBefore);
        int last = Math.min(count - 1, currentIndex + bufferBias.pagesAfter);
        List<View> spare = new ArrayList<>();
        Iterator<Map.Entry<PagerItemKey, View>> attached = A11.entrySet().iterator();
        while (attached.hasNext()) {
            Map.Entry<PagerItemKey, View> entry = attached.next();
            int index = entry.getKey().position;
            if (index < first || index > last) {
                removeView(entry.getValue());
                spare.add(entry.getValue());
                attached.remove();
            }
        }
        for (int index = first; index <= last; index++) {
            PagerItemKey key = new PagerItemKey(index);
            View old = A11.get(key);
            // Data changed under the page: the adapter rebinds the view it made.
            View page = adapter.getView(index, old != null ? old : spare.isEmpty() ? null : spare.remove(0), this);
            if (page != old) {
                if (old != null) {
                    removeView(old);
                }
                if (page.getParent() != this) {
                    addView(page);
                }
                A11.put(key, page);
            }
        }
        layoutPages();
    }

    /** Places each attached page at its distance from where the pager stands. */
    private void layoutPages() {
        float step = pageSize() + pageSpacing;
        for (Map.Entry<PagerItemKey, View> entry : A11.entrySet()) {
            float offset = (entry.getKey().position - position) * step;
            if (vertical()) {
                entry.getValue().setTranslationY(offset);
            } else {
                entry.getValue().setTranslationX(offset);
            }
        }
    }

    private void moveTo(float newPosition) {
        float previous = position;
        position = newPosition;
        layoutPages();
        PagerScrollInfo info = new PagerScrollInfo(currentIndex, pageSize());
        for (ScrollListenerBase listener : listeners) {
            listener.onPageScrolled(position, previous, info);
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (sizeListener != null) {
            sizeListener.onSizeChanged(width, height);
        }
        layoutPages();
    }

    private float coordinate(MotionEvent event) {
        return vertical() ? event.getY() : event.getX();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                return Math.abs(coordinate(event) - downCoordinate) > touchSlop;
            default:
                return false;
        }
    }

    private void startDrag(MotionEvent event) {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        downCoordinate = coordinate(event);
        downPosition = position;
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int size = pageSize();
        if (size == 0 || count() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                float delta = coordinate(event) - downCoordinate;
                if (dragging || Math.abs(delta) > touchSlop) {
                    dragging = true;
                    // Dragging up (a negative delta) moves on to the next page.
                    moveTo(Math.max(-0.5F, Math.min(count() - 0.5F, downPosition - delta / size)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float velocity = 0;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                    velocityTracker.computeCurrentVelocity(1000);
                    velocity = vertical() ? velocityTracker.getYVelocity() : velocityTracker.getXVelocity();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                int target = currentIndex;
                if (minPagingVelocity > 0 && Math.abs(velocity) >= minPagingVelocity) {
                    target = currentIndex + (velocity < 0 ? 1 : -1);
                } else if (Math.abs(position - currentIndex) > 0.5F) {
                    target = Math.round(position);
                }
                dragging = false;
                pageTo(target);
                return true;
            default:
                return false;
        }
    }

    /**
     * Pages to a data index with the paging spring: listeners hear the attempt (an index out of
     * range springs back to the current page), the paging, each step of the move and, once it
     * rests on another page than before, the settle with the data index of the page it left.
     */
    private void pageTo(int target) {
        int from = currentIndex;
        if (target != from) {
            for (ScrollListenerBase listener : listeners) {
                listener.onScrollAttempt(from, target);
            }
        }
        if (target < 0 || target >= count()) {
            target = from;
        }
        if (target != from) {
            currentIndex = target;
            for (ScrollListenerBase listener : listeners) {
                listener.onScrolledToPosition(from, target);
            }
            populate();
        }
        final int settled = target;
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        settleAnimator = ValueAnimator.ofFloat(position, settled);
        settleAnimator.setDuration(springs.get(SpringPreset.PAGING).settleMillis());
        settleAnimator.addUpdateListener(animation -> moveTo((Float) animation.getAnimatedValue()));
        settleAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled) {
                    moveTo(settled);
                    int left = restingIndex;
                    restingIndex = settled;
                    if (left != settled) {
                        for (ScrollListenerBase listener : listeners) {
                            listener.onPageSettled(left);
                        }
                    }
                }
            }
        });
        settleAnimator.start();
    }
}
