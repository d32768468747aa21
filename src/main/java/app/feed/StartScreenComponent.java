/*
 * Builds the start screen as a vertical white column: a bold title, an optional welcome message
 * read from the owner's page data, and a button that hands control back to the owner. owner and
 * storyTitle must be set before createHostView runs.
 */
package app.feed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.lasso.R;

/**
 * The message-the-page sheet's start screen, built by ComponentBuilderCBuilderShape4_0S0400000
 * (id 148); required props: owner, storyTitle. The story's title, the page's welcome text and
 * "Get started", which opens the thread.
 */
public class StartScreenComponent extends Component {
    public OnFeedMessagingOwner owner;
    public String storyTitle;

    public StartScreenComponent() {
        super("StartScreenComponent");
        // Fills the full width of its parent.
        widthPercent = 100;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        // A final wrapper so the click lambda can capture the context of this build.
        final ComponentContext context = new ComponentContext(c);
        // 16 dp converted to pixels for the current density, then used on all four sides.
        int padding = c.resourceResolver.dipsToPixels(16);
        LinearLayout column = new LinearLayout(c.androidContext);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(0xFFFFFFFF);
        column.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(c.androidContext);
        title.setText(storyTitle);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        column.addView(title);
        // The field is looked up by the hash of its name. When the page has no welcome message,
        // its text view is left out and the button comes right after the title.
        String welcome = owner.welcomePage.getStringField("welcome_message".hashCode());
        if (welcome != null) {
            TextView text = new TextView(c.androidContext);
            text.setText(welcome);
            column.addView(text);
        }
        Button getStarted = new Button(c.androidContext);
        getStarted.setId(R.id.on_feed_messages_get_started);
        getStarted.setText(R.string.on_feed_messages_get_started_button);
        // Each click calls owner.getStarted with the captured context. The component records
        // nothing about the press.
        getStarted.setOnClickListener(v -> owner.getStarted(context));
        column.addView(getStarted);
        return column;
    }
}
