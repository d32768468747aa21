/*
 * Pairs an ad block's view and binding with its model, aspect ratio and visibility, and adds two
 * mutable counters and a replaceable listener.
 */
package app.feed;

import android.view.View;

public final class AdBlockState {
    public final float aspectRatio;
    public int fallbackCount;
    public LazyProvider2 listener;
    public int pendingCount;
    public final GatekeeperStore3 provider;
    public final BottomSheetCallback binding;
    public final BottomSheetOptions model;
    public final View view;
    public final boolean visible;

    public AdBlockState(View view, BottomSheetCallback binding, BottomSheetOptions model, float aspectRatio, boolean visible, GatekeeperStore3 provider, LazyProvider2 listener) {
        this.listener = listener;
        this.provider = provider;
        this.view = view;
        this.binding = binding;
        this.model = model;
        this.aspectRatio = aspectRatio;
        this.visible = visible;
    }

    public final boolean isBound() {
        // Counts as bound only when both the view and the binding are non-null.
        return (this.view == null || this.binding == null) ? false : true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AdBlockState)) {
            return super.equals(obj);
        }
        // Equality is identity of the binding alone, so two states with different views or ratios
        // are equal if they share one binding object; other types fall back to Object identity.
        return this.binding == ((AdBlockState) obj).binding;
    }
}
