package app.feed;

import android.database.DataSetObserver;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.LithoView;

/**
 * Switches between the suggestions list and an empty-state view as the adapter's contents change.
 */
public final class SuggestionsEmptyObserver extends DataSetObserver {
    public final FriendSuggestionsAndSelectorFragment fragment;

    public SuggestionsEmptyObserver(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment) {
        this.fragment = friendSuggestionsAndSelectorFragment;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        // Does nothing unless config flag 650 is on and the list view exists.
        if (this.fragment.mobileConfig.getBoolean(650, false) && this.fragment.suggestionsListView != null) {
            if (this.fragment.suggestionsAdapter.getItemCount() != 0) {
                // Restores the list only when it was hidden and an empty view was ever shown.
                if (this.fragment.suggestionsListView.getVisibility() == 8 && this.fragment.emptyView != null) {
                    this.fragment.suggestionsListView.setVisibility(0);
                    this.fragment.emptyView.setVisibility(8);
                }
                return;
            }
            // The empty-state view is inflated lazily the first time there are no suggestions
            if (this.fragment.emptyView == null) {
                // A ViewStub can inflate only once, so the result is kept in emptyView and later
                // calls only toggle visibility.
                LithoView lithoView = (LithoView) this.fragment.emptyViewStub.inflate();
                this.fragment.emptyView = lithoView;
                ColumnComponentBuilder create = ColumnComponent.create(lithoView.A0H);
                ComponentBuilderCBuilderShape0_0S0400000 text = TextComponent.create(this.fragment.emptyView.A0H);
                text.ACk(R.attr.fds_usage_disabled_text, 15);
                text.ACk(R.string.no_tag_suggestion, 17);
                text.ACj(16.0F, 11);
                create.child(text);
                create.justifyContent(JustifyContent.CENTER);
                create.alignItems(AlignItems.CENTER);
                lithoView.setComponentWithoutReconciliation(create.component);
                this.fragment.emptyView.setFocusable(true);
            }
            this.fragment.emptyView.setVisibility(0);
            this.fragment.suggestionsListView.setVisibility(8);
        }
    }
}
