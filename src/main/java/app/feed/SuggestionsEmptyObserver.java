/*
 * Watches the suggestions adapter. When config flag 650 is on, it swaps the list for an
 * empty-state message whenever the adapter has no items, and swaps back when items return. The
 * empty view is inflated from the fragment's stub on first need and then reused.
 */
package app.feed;

import android.database.DataSetObserver;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.LithoView;

public final class SuggestionsEmptyObserver extends DataSetObserver {
    public final FriendSuggestionsAndSelectorFragment fragment;
    /** The empty-state view, inflated from the fragment's stub the first time the list is empty. */
    public LithoView emptyView;

    public SuggestionsEmptyObserver(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment) {
        this.fragment = friendSuggestionsAndSelectorFragment;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        // Without the flag, or before the list view exists, every change is ignored.
        if (this.fragment.mobileConfig.getBoolean(650, false) && this.fragment.listView != null) {
            if (this.fragment.suggestionsAdapter.getItemCount() != 0) {
                // The list is restored only when an empty view exists, meaning this observer was
                // the one able to hide it.
                if (this.fragment.listView.getVisibility() == View.GONE && this.emptyView != null) {
                    this.fragment.listView.setVisibility(View.VISIBLE);
                    this.emptyView.setVisibility(View.GONE);
                }
                return;
            }
            // The empty-state view is inflated lazily the first time there are no suggestions
            if (this.emptyView == null) {
                // A ViewStub can be inflated only once, so the resulting view is kept in emptyView
                // and this branch runs a single time.
                LithoView lithoView = (LithoView) this.fragment.emptyViewStub.inflate();
                this.emptyView = lithoView;
                ContainerBuilder create = Column.create(lithoView.componentContext);
                ComponentBuilderCBuilderShape0_0S0400000 text = TextComponent.create(this.emptyView.componentContext);
                // The text builder gets the disabled-text attribute, the no-suggestion string and
                // 16.0. The text then sits centered in a column.
                text.ACk(R.attr.fds_usage_disabled_text, 15);
                text.ACk(R.string.no_tag_suggestion, 17);
                text.ACj(16.0F, 11);
                create.child(text);
                create.justifyContent(JustifyContent.CENTER);
                create.alignItems(Alignment2.CENTER);
                lithoView.setComponentWithoutReconciliation(create.build());
                // Focusable so accessibility navigation can reach the message.
                this.emptyView.setFocusable(true);
            }
            this.emptyView.setVisibility(View.VISIBLE);
            this.fragment.listView.setVisibility(View.GONE);
        }
    }
}
