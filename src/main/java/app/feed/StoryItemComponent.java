/*
 * Shows one minutiae verb as a padded TextView built from storyModel. A tap hands that same
 * MinutiaeItem to selectionListener.
 */
package app.feed;

import android.view.View;
import android.widget.TextView;

import com.facebook.lasso.R;

/** One row of the minutiae verb list: the verb's text; a tap picks it (selectionListener). */
public class StoryItemComponent extends Component {
    public Object storyModel;
    public Object headerData;
    public SelectionListener selectionListener;
    public FragmentHolder fragmentState;

    public StoryItemComponent() {
        super("StoryItemComponent");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        // storyModel must hold a MinutiaeItem by the time the view is made, or this cast throws.
        MinutiaeItem verb = (MinutiaeItem) storyModel;
        TextView row = new TextView(c.androidContext);
        row.setText(verb.text);
        row.setTextAppearance(R.style.TextAppearance_AppCompat_Subhead);
        int padding = c.androidContext.getResources().getDimensionPixelSize(R.dimen.minutiae_verb_row_padding);
        row.setPadding(padding, padding, padding, padding);
        // The listener field is read at tap time, so it may be set after the view is built but
        // must be non-null before the first tap.
        row.setOnClickListener(v -> selectionListener.onMinutiaeSelected(verb));
        return row;
    }
}
