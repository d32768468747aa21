package app.feed;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

/**
 * The message-the-page sheet's thread, built by ComponentBuilderCBuilderShape4_0S0400000 (id 153);
 * required props: title, messages, loggingState, actionListener, storyUrl. The title and the
 * story's link over the rows, each row drawn by its own component; the list is handed to
 * loggingState, which scrolls it.
 */
public class MessagesComponent extends Component {
    public String title;
    public ImmutableList messages;
    public AvatarRenderer loggingState;
    public MessagingActionListener actionListener;
    public String storyUrl;
    public boolean showFooter;
    public boolean hasMore;
    /** How many of the page's messages the sheet counts as shown. */
    public int messageCount;

    public MessagesComponent() {
        super("MessagesComponent");
        widthPercent = 100;
    }

    @Override
    public View createHostView(final ComponentContext2 c) {
        LinearLayout column = new LinearLayout(c.androidContext);
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = c.resourceResolver.dipsToPixels(16);
        TextView titleView = new TextView(c.androidContext);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setPadding(padding, padding, padding, 0);
        column.addView(titleView);
        if (storyUrl != null && !storyUrl.isEmpty()) {
            TextView link = new TextView(c.androidContext);
            link.setText(storyUrl);
            link.setPadding(padding, 0, padding, 0);
            column.addView(link);
        }
        RecyclerView rows = new RecyclerView(c.androidContext);
        LinearLayoutManager layout = new LinearLayoutManager(c.androidContext);
        layout.setStackFromEnd(true);
        rows.setLayoutManager(layout);
        rows.setPadding(padding, padding / 2, padding, showFooter ? c.resourceResolver.dipsToPixels(hasMore ? 160 : 96) : padding);
        rows.setClipToPadding(false);
        final ImmutableList items = messages == null ? ImmutableList.of() : messages;
        final ComponentContext rowContext = new ComponentContext(c);
        rows.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                LithoView row = new LithoView(c.androidContext);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Component row = ((ListItemModel) items.get(position)).buildComponent(rowContext, actionListener);
                ((LithoView) holder.itemView).setComponent(row);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        column.addView(rows, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (loggingState != null) {
            loggingState.setView(rows);
        }
        return column;
    }
}
