/*
 * Extends a linear layout manager that caches four visible-position results and one
 * helper-computed count in boxed fields, where null means not yet computed. Bur clears all five;
 * scrolling, layout, Bw7, A15 and smooth scrolling to a real position call it before delegating,
 * so the next query recomputes. Padding getters return the insets rect unless PaddingConfig
 * selects default padding. Measuring, adding, removing and recycling children, as well as vertical
 * scrolling, run inside Tracer sections. forceStackFromEnd writes the superclass's private
 * stacking flags by reflection, and when stackFromEndDirty is set, onLayoutChildren turns forced
 * stacking off again after one layout pass.
 */
package com.facebook.widget.recyclerview;

import app.feed.LayoutParams;
import app.feed.PaddingConfig;
import app.feed.ReflectionUtil;
import app.feed.RecyclerState;
import app.feed.ScrollStateResettable;
import app.feed.SpanLookupHelper;
import app.feed.SpanSizeUtil;
import app.feed.ViewRecycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.AutoMeasureLinearLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.debug.tracer.Tracer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BetterLinearLayoutManager extends AutoMeasureLinearLayoutManager implements ScrollStateResettable {
    /**
     * Each cache stays null until its getter's first call after Bur.
     */
    public Integer cachedFirstCompletelyVisible;
    public Integer cachedFirstVisible;
    public Integer cachedLastCompletelyVisible;
    public Integer cachedLastVisible;
    public Integer cachedSpanCount;
    /**
     * Returned by the padding getters whenever default padding is off.
     */
    public final Rect insets;
    public SpanLookupHelper helper;
    /**
     * Reflective handles looked up once on the first forceStackFromEnd call and reused afterwards.
     */
    public Field lastStackFromEndField;
    public Field stackFromEndField;
    /**
     * When true, the next onLayoutChildren clears it and sets both stacking flags back to false.
     */
    public boolean stackFromEndDirty;
    public final List viewList;

    public BetterLinearLayoutManager() {
        this.insets = new Rect();
        this.viewList = new ArrayList();
    }

    public BetterLinearLayoutManager(int i) {
        super(i);
        this.insets = new Rect();
        this.viewList = new ArrayList();
    }

    // Writes LinearLayoutManager's private stack-from-end flags directly through reflection.
    public static void forceStackFromEnd(BetterLinearLayoutManager betterLinearLayoutManager, boolean z) {
        NoSuchFieldException noSuchFieldException;
        // A field that cannot be found is rethrown through ReflectionUtil.propagate, and neither
        // flag is written.
        if (betterLinearLayoutManager.lastStackFromEndField == null) {
            try {
                betterLinearLayoutManager.lastStackFromEndField = LinearLayoutManager.class.getDeclaredField("mLastStackFromEnd");
                betterLinearLayoutManager.lastStackFromEndField.setAccessible(true);
                betterLinearLayoutManager.stackFromEndField = LinearLayoutManager.class.getDeclaredField("mStackFromEnd");
                betterLinearLayoutManager.stackFromEndField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                noSuchFieldException = e;
                throw ReflectionUtil.propagate(noSuchFieldException);
            }
        }
        try {
            Field field = betterLinearLayoutManager.stackFromEndField;
            // Both private fields get the same value so the current and last stacking flags agree.
            Boolean valueOf = Boolean.valueOf(z);
            field.set(betterLinearLayoutManager, valueOf);
            betterLinearLayoutManager.lastStackFromEndField.set(betterLinearLayoutManager, valueOf);
        } catch (IllegalAccessException e2) {
            throw ReflectionUtil.propagate(e2);
        }
    }

    /**
     * Drops every cached value; each getter then asks the superclass again on its next call.
     */
    public final void Bur() {
        this.cachedLastVisible = null;
        this.cachedLastCompletelyVisible = null;
        this.cachedFirstVisible = null;
        this.cachedFirstCompletelyVisible = null;
        this.cachedSpanCount = null;
    }

    public final int A1Q() {
        // The first call after Bur asks super.A1Q and stores the result; later calls return the
        // stored value until the next Bur.
        if (this.cachedFirstVisible == null) {
            this.cachedFirstVisible = Integer.valueOf(super.A1Q());
        }
        return this.cachedFirstVisible.intValue();
    }

    public final int A1R() {
        if (this.cachedLastVisible == null) {
            this.cachedLastVisible = Integer.valueOf(super.A1R());
        }
        return this.cachedLastVisible.intValue();
    }

    public final int AbY() {
        if (this.cachedFirstCompletelyVisible == null) {
            this.cachedFirstCompletelyVisible = Integer.valueOf(super.AbY());
        }
        return this.cachedFirstCompletelyVisible.intValue();
    }

    public final int Abb() {
        if (this.cachedLastCompletelyVisible == null) {
            this.cachedLastCompletelyVisible = Integer.valueOf(super.Abb());
        }
        return this.cachedLastCompletelyVisible.intValue();
    }

    public final void A1Z(int i) {
        // After the superclass changes orientation, the helper's size helper is rebuilt through
        // SpanSizeUtil for the new orientation.
        super.A1Z(i);
        if (this.helper == null) {
            this.helper = new SpanLookupHelper(this);
        }
        SpanLookupHelper spanLookupHelper = this.helper;
        spanLookupHelper.sizeHelper = SpanSizeUtil.create(spanLookupHelper.layoutManager, i);
    }

    public final int AbX() {
        // The helper's result is cached like the positions and cleared by Bur, so compute runs at
        // most once between clears.
        if (this.cachedSpanCount == null) {
            if (this.helper == null) {
                this.helper = new SpanLookupHelper(this);
            }
            this.cachedSpanCount = Integer.valueOf(this.helper.compute());
        }
        return this.cachedSpanCount.intValue();
    }

    public final void Bw7(int i, int i2) {
        // Caches are cleared first because this call can change which items are visible.
        Bur();
        super.Bw7(i, i2);
    }

    public final LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(-1, -2);
    }

    public final int getPaddingLeft() {
        // When default padding is off, the matching side of the insets rect is returned, so an
        // all-zero rect means no padding.
        if (PaddingConfig.useDefaultPadding()) {
            return super.getPaddingLeft();
        }
        return this.insets.left;
    }

    public final int getPaddingTop() {
        if (PaddingConfig.useDefaultPadding()) {
            return super.getPaddingTop();
        }
        return this.insets.top;
    }

    public final int getPaddingRight() {
        if (PaddingConfig.useDefaultPadding()) {
            return super.getPaddingRight();
        }
        return this.insets.right;
    }

    public final int getPaddingBottom() {
        if (PaddingConfig.useDefaultPadding()) {
            return super.getPaddingBottom();
        }
        return this.insets.bottom;
    }

    public final void measureChildWithMargins(View view, int i, int i2) {
        // The finally block ends the trace section even if measuring throws, keeping begin and end
        // paired.
        Tracer.beginSection("BetterLinearLayoutManager.measureChildWithMargins");
        try {
            super.measureChildWithMargins(view, i, i2);
        } finally {
            Tracer.endSection();
        }
    }

    public int scrollVerticallyBy(int i, ViewRecycler viewRecycler, RecyclerState recyclerState) {
        Tracer.beginSection("BetterLinearLayoutManager.scrollVerticallyBy");
        try {
            // Scrolling moves items, so cached positions are dropped before delegating.
            Bur();
            return super.scrollVerticallyBy(i, viewRecycler, recyclerState);
        } catch (IndexOutOfBoundsException e) {
            StringBuilder stringBuilder = new StringBuilder("Adapter count: ");
            stringBuilder.append(getItemCount());
            stringBuilder.append(" Scroll amount: ");
            stringBuilder.append(i);
            stringBuilder.append(" ");
            stringBuilder.append(recyclerState);
            // The failure is rethrown with the adapter count, scroll amount and state text, with
            // the original exception as its cause.
            throw new RuntimeException(stringBuilder.toString(), e);
        } finally {
            Tracer.endSection();
        }
    }

    public void removeAndRecycleViewAt(int i, ViewRecycler viewRecycler) {
        Tracer.beginSection("BetterLinearLayoutManager.removeAndRecycleViewAt");
        try {
            super.removeAndRecycleViewAt(i, viewRecycler);
        } finally {
            Tracer.endSection();
        }
    }

    public void addView(View view, int i) {
        Tracer.beginSection("BetterLinearLayoutManager.addView");
        try {
            super.addView(view, i);
        } finally {
            Tracer.endSection();
        }
    }

    public void removeAndRecycleView(View view, ViewRecycler viewRecycler) {
        Tracer.beginSection("BetterLinearLayoutManager.removeAndRecycleView");
        try {
            super.removeAndRecycleView(view, viewRecycler);
        } finally {
            Tracer.endSection();
        }
    }

    public final void A15(int i) {
        // Caches are cleared before delegating, as with Bw7.
        Bur();
        super.A15(i);
    }

    public void onLayoutChildren(ViewRecycler viewRecycler, RecyclerState recyclerState) {
        // Caches are cleared before layout, since a layout pass can change every visible position.
        Bur();
        super.onLayoutChildren(viewRecycler, recyclerState);
        // A forced stack-from-end only lasts for one layout pass.
        if (this.stackFromEndDirty) {
            this.stackFromEndDirty = false;
            forceStackFromEnd(this, false);
        }
    }

    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerState recyclerState, int i) {
        // A target of -1 is ignored: no caches are cleared and no scroll starts.
        if (i != -1) {
            Bur();
            super.smoothScrollToPosition(recyclerView, recyclerState, i);
        }
    }
}
