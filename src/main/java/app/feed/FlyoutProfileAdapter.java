/*
 * Count and items come straight from the data source. Each row is a plain padded text view, and
 * tapping a row passes that row's item to the host.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;

/** The rows of a profile list flyout: each profile's name (its id for ones given by id); a tap opens it. */
public class FlyoutProfileAdapter extends SectionedListAdapter {
    public final Context context;
    public final FlyoutHost host;
    public final FlyoutDataSource dataSource;
    public final CommentMentionSource mentionSource;
    public final APAProviderShape0S0000000 provider;

    public FlyoutProfileAdapter(Context context, FlyoutHost host, FlyoutDataSource dataSource,
            CommentMentionSource mentionSource, APAProviderShape0S0000000 provider) {
        this.context = context;
        this.host = host;
        this.dataSource = dataSource;
        this.mentionSource = mentionSource;
        this.provider = provider;
    }

    @Override
    public int getCount() {
        // Each call copies the data source's list, so the count follows the latest setItems.
        return dataSource.getItems().size();
    }

    @Override
    public Object getItem(int position) {
        return dataSource.getItems().get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // 12 density-independent pixels converted to pixels; at a density of 2.0 this is 24.
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        Object item = getItem(position);
        String name = item instanceof TreeJNI ? ((TreeJNI) item).getStringValue("name".hashCode()) : null;
        // A tree item without a name shows its id field. Any other item shows its string form.
        row.setText(name != null ? name : String.valueOf(item instanceof TreeJNI ? ((TreeJNI) item).getStringValue("id".hashCode()) : item));
        // The listener captures this position's item, so a recycled row is rebound to its current
        // item on each bind.
        row.setOnClickListener(v -> host.onItemChosen(item));
        return row;
    }
}
