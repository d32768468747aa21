package app.feed;

import com.facebook.litho.LithoView;

/** A list row that shows one component. */
public final class ComponentViewHolder extends ViewHolderBase {
    public final LithoView lithoView;

    public ComponentViewHolder(LithoView lithoView) {
        super(lithoView);
        this.lithoView = lithoView;
    }
}
