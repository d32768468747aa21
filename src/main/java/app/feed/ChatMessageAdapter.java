/*
 * Backs a list view with chat messages. setMessages replaces the whole list and tells observers,
 * after which the framework asks getCount, getItem and getView for each row. Rows are plain
 * TextViews that are reused when the recycled view is one, so each bind sets both the text and the
 * colour again. The adapter keeps its own list, so later changes to the caller's list show only
 * after the next setMessages.
 */
package app.feed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The chat room's messages, oldest first; each row is the message's text in its sender's colour. */
public final class ChatMessageAdapter extends BaseAdapter {
    /** One chat message: its text and the colour ("#rrggbb") its sender picked. */
    public static final class ChatMessage {
        public final String text;
        public final String color;

        public ChatMessage(String text, String color) {
            this.text = text;
            this.color = color;
        }
    }

    private final Context context;
    private final List<ChatMessage> messages = new ArrayList<>();

    public ChatMessageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clearing before adding makes this a full replacement, not an append. notifyDataSetChanged
     * makes attached views read the count and rows again.
     */
    public void setMessages(List<ChatMessage> newMessages) {
        messages.clear();
        messages.addAll(newMessages);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public ChatMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the list is replaced and don't stay
        // fixed across setMessages calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView; anything else, including null, gets
        // a new one.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        ChatMessage message = messages.get(position);
        row.setText(message.text);
        // Color.parseColor throws IllegalArgumentException on an unknown colour string and
        // NullPointerException on null. Both fall back to black, so a recycled row never keeps its
        // previous message's colour.
        try {
            row.setTextColor(Color.parseColor(message.color));
        } catch (IllegalArgumentException | NullPointerException e) {
            row.setTextColor(Color.BLACK);
        }
        return row;
    }
}
