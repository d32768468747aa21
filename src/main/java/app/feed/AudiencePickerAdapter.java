/*
 * Adapts the audience picker's options to single-choice rows. Row counts, items and check marks
 * are read from the model that modelProvider returns at that call, so they follow the latest
 * model. A tap goes to the callbacks first, then the list redraws, then the people-list opener is
 * told when the option is friends-except or a user.
 */
package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.inject.APAProvider;
import com.facebook.privacy.model.AudiencePickerModel;

/**
 * The audience picker's rows: one per option of the model it reads on each call, the chosen one
 * checked. A tap chooses the row; "friends except..." and "specific friends" then open the
 * include/exclude list.
 */
public final class AudiencePickerAdapter extends BaseAdapter {
    /** What the picker's host set on the list: its title bar, and whether it has one. */
    public static final class State {
        public AudiencePickerTitleBarController titleBarController;
        public boolean hasTitleBar;
    }

    /**
     * Read again on each use; the adapter keeps no model of its own.
     */
    public final LazyProvider2 modelProvider;
    public final AudiencePickerCallbacks callbacks;
    public final StorySnackObserver peopleListOpener;
    public final State state = new State();

    public AudiencePickerAdapter(Context context, ContextDataSource privacyLogger, APAProvider optionProvider,
            LazyProvider2 modelProvider, AudiencePickerCallbacks callbacks, StorySnackObserver peopleListOpener) {
        this.modelProvider = modelProvider;
        this.callbacks = callbacks;
        this.peopleListOpener = peopleListOpener;
    }

    private AudiencePickerModel model() {
        return (AudiencePickerModel) modelProvider.get();
    }

    @Override
    public final int getCount() {
        // A missing model gives no rows.
        AudiencePickerModel model = model();
        return model == null ? 0 : model.options.size();
    }

    @Override
    public final Object getItem(int position) {
        return model().options.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are row positions, so they change if the options change order.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Reused views are cast, so only rows inflated from this single-choice layout, a
        // CheckedTextView, may come back here.
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        GraphQLPrivacyOption option = (GraphQLPrivacyOption) getItem(position);
        row.setText(option.getName());
        // A selectedIndex of -1 matches no row, so none is checked.
        row.setChecked(model().selectedIndex == position);
        return row;
    }

    public final void onOptionClicked(int index) {
        Object option = getItem(index);
        // The callback runs before notifyDataSetChanged, so the redraw can pick up the choice it
        // records.
        callbacks.onOptionSelected(index);
        notifyDataSetChanged();
        if (PrivacyOptionUtils.FRIENDS_EXCEPT.equals(PrivacyOptionUtils.getOptionType(option))) {
            peopleListOpener.onSnackReady();
        } else if (PrivacyOptionUtils.isUser(option)) {
            peopleListOpener.onSnackRemoved();
        }
    }
}
