/*
 * List adapter that renders each GuidedAction as a GuidedActionItemView. getView builds and binds
 * a new row on each call rather than reusing convertView.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.facebook.lasso.R;

public final class GuidedActionAdapter extends ArrayAdapter {
    public GuidedActionAdapter(Context context) {
        super(context, R.id.negative_feedback_guided_action_item);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        GuidedActionItemView itemView = new GuidedActionItemView(parent.getContext());
        // The cast requires every item added to the adapter to be a GuidedAction.
        itemView.bind((GuidedAction) getItem(position));
        return itemView;
    }
}
