/*
 * Shows the avatar editor's categories as a sideways-scrolling strip of text tabs. createView
 * builds an empty horizontal RecyclerView, and each onMount gives it a new TabsAdapter made from
 * the current items, selectedIndex and listener, then hands the strip to the events dispatcher. A
 * click on a tab goes through onTabClicked: the category data store records the new selection,
 * then the editor animates to the avatar, shows the category's page and selects the tab.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.List;

/**
 * Category tabs component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props
 * categoryGroupings, itemClickListener, scrollController and selectedCategoryGlobalIndex): the
 * avatar editor's categories as a strip of tabs that scrolls sideways, the selected one in bold.
 * A tab's click moves the editor to its category; the scroll controller drives the strip.
 */
public class CategoryTabsComponent extends Component {
    /** The categories, each with its label (field 175) or else its id (field 199). */
    public List<GSTModelShape1S0000000> items;
    /**
     * Position in items of the tab drawn in bold and marked selected; a position outside the list
     * marks no tab.
     */
    public int selectedIndex;
    public FlowPresenterRefB listener;
    /**
     * When set, it receives the strip on each mount; when null, nothing else drives the strip.
     */
    public AvatarRenderer eventsDispatcher;

    public CategoryTabsComponent() {
        super("CategoryTabsComponent");
    }

    @Override
    public Object createView(Context c) {
        // The strip starts with no adapter; onMount gives it one, so it draws no tabs until it is
        // mounted.
        RecyclerView strip = new RecyclerView(c);
        strip.setLayoutManager(new LinearLayoutManager(c, LinearLayoutManager.HORIZONTAL, false));
        strip.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return strip;
    }

    @Override
    public void onMount(ComponentContext2 c, Object content) {
        RecyclerView strip = (RecyclerView) content;
        // A new adapter on each mount takes items and selectedIndex as they are now, so a changed
        // selection shows only after the component mounts again.
        strip.setAdapter(new TabsAdapter(items, selectedIndex, listener));
        if (eventsDispatcher != null) {
            eventsDispatcher.setView(strip);
        }
    }

    /** Moves the editor to the category at position: the preview, the choices page, then the tabs. */
    public static void onTabClicked(FlowPresenterRefB listener, int position) {
        // The category's id (field 199) goes to the data store before the page is shown; if that
        // page is not visible yet, the store starts tracking its load only when the page shows.
        AvatarEditorFragment editor = listener.presenter;
        // A null category still reaches setSelectedUri, which records no current category and
        // tracks nothing.
        GSTModelShape1S0000000 category = ((PagerState2) ServiceLocator2.resolve(12, 25382, editor.injector)).getCategory(position);
        ((CategoryDataStore) ServiceLocator2.resolve(22, 24938, editor.injector)).setSelectedUri(category == null ? null : category.AHs(199));
        AvatarEditorFragment.animateToAvatar(editor, position, false, true, editor.frontCamera);
        AvatarEditorFragment.showCategoryPage(editor, position);
        AvatarEditorFragment.selectCategory(editor, position);
    }

    private static final class TabsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<GSTModelShape1S0000000> items;
        private final int selectedIndex;
        private final FlowPresenterRefB listener;

        TabsAdapter(List<GSTModelShape1S0000000> items, int selectedIndex, FlowPresenterRefB listener) {
            this.items = items;
            this.selectedIndex = selectedIndex;
            this.listener = listener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView tab = new TextView(parent.getContext());
            // 12 dp turned into pixels for the screen's density and cut to an int, so at density
            // 2.0 each side gets 24 px.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
            tab.setPadding(padding, padding, padding, padding);
            tab.setGravity(Gravity.CENTER);
            return new RecyclerView.ViewHolder(tab) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            GSTModelShape1S0000000 category = items.get(position);
            String label = category.AHs(175);
            TextView tab = (TextView) holder.itemView;
            // Falls back to the category's id when it has no label; with neither, the tab's text
            // is null.
            tab.setText(label != null ? label : category.AHs(199));
            tab.setTypeface(null, position == selectedIndex ? Typeface.BOLD : Typeface.NORMAL);
            tab.setSelected(position == selectedIndex);
            // The position is read when the click happens rather than when the tab is bound, so a
            // recycled holder reports the row it shows now.
            tab.setOnClickListener(view -> {
                if (listener != null) {
                    onTabClicked(listener, holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            // Null items give an empty strip instead of failing.
            return items == null ? 0 : items.size();
        }
    }
}
