/*
 * Builds a white vertical column with 8dp padding: a scrollable strip of reply buttons, a has-more
 * line, and a composer row of input box and Send button. Both the reply buttons and Send report
 * through actionListener, each passing a single ComponentContext wrapped around the build context.
 * The listener is read when tapped, not when built.
 */
package app.feed;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

/**
 * The message-the-page sheet's footer, built by ComponentBuilderCBuilderShape4_0S0400000 (id 150):
 * with inline messages on, the page's on-feed messages as replies to pick (a tap sends one, by its
 * place), and, while the page has more to say (hasMore), a line telling so; then a box to write in
 * and Send.
 */
public class FooterComponent extends Component {
    /**
     * Computed once from String.hashCode and used as the field key that reads each message's text.
     */
    private static final int TEXT = "text".hashCode();

    /** The page's on-feed messages; null once the viewer has written. */
    public ImmutableListHolder messages;
    public MessagingActionListener actionListener;
    public boolean inlineEnabled;
    public boolean hasMore;

    public FooterComponent() {
        super("FooterComponent");
        // Makes the footer span the full width of its parent.
        widthPercent = 100;
    }

    /**
     * Wraps a new FooterComponent in the builder; callers set its props through the builder before
     * building.
     */
    public static ComponentBuilderCBuilderShape4_0S0400000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(150);
        ComponentBuilderCBuilderShape4_0S0400000.A2T(builder, c, new FooterComponent());
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        // Created once so every click listener below shares the same context.
        final ComponentContext context = new ComponentContext(c);
        int padding = c.resourceResolver.dipsToPixels(8);
        LinearLayout column = new LinearLayout(c.androidContext);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(0xFFFFFFFF);
        column.setPadding(padding, padding, padding, padding);
        // The strip shows only when inline messages are on and the list is non-empty; since
        // messages becomes null once the viewer has written, the strip then disappears.
        if (inlineEnabled && messages != null && messages.items != null && !messages.items.isEmpty()) {
            LinearLayout replies = new LinearLayout(c.androidContext);
            for (int i = 0; i < messages.items.size(); i++) {
                final String text = ((GQLTypeModelWTreeShape1S0000000) messages.items.get(i)).AFN(TEXT);
                // Empty texts get no button, but index keeps the position in the full list: for
                // messages "", "Hi", "Price?", the buttons are "Hi" with index 1 and "Price?" with
                // index 2.
                if (TextUtils.isEmpty(text)) {
                    continue;
                }
                final int index = i;
                Button reply = new Button(c.androidContext);
                reply.setAllCaps(false);
                reply.setText(text);
                reply.setOnClickListener(v -> actionListener.onRegularMessageWithIndex(context, text, index));
                replies.addView(reply);
            }
            // A horizontal scroller lets many replies sit on one line instead of wrapping.
            HorizontalScrollView scroller = new HorizontalScrollView(c.androidContext);
            scroller.addView(replies);
            column.addView(scroller);
        }
        if (hasMore) {
            TextView more = new TextView(c.androidContext);
            more.setText(R.string.on_feed_messages_has_more);
            column.addView(more);
        }
        LinearLayout composer = new LinearLayout(c.androidContext);
        final EditText input = new EditText(c.androidContext);
        input.setId(R.id.on_feed_messages_input);
        input.setHint(R.string.on_feed_messages_hint);
        input.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // Width 0 with weight 1 gives the input all the space left beside Send.
        composer.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(c.androidContext);
        send.setId(R.id.on_feed_messages_send);
        send.setText(R.string.on_feed_messages_send);
        send.setOnClickListener(v -> {
            // The text is trimmed, so "  hello " is sent as "hello"; a blank or whitespace-only
            // box sends nothing and keeps its contents.
            String text = input.getText().toString().trim();
            if (!text.isEmpty()) {
                // The box is cleared before the listener runs, so a second tap cannot send the
                // same text again.
                input.setText("");
                actionListener.onRegularMessage(context, text);
            }
        });
        composer.addView(send);
        column.addView(composer);
        return column;
    }
}
