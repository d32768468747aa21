/*
 * Builds the business update composer out of plain Android views: a vertical layout holding a top
 * bar, an optional tag line and a multi-line text field. The close and post buttons hand their
 * clicks to the two event handlers. The handlers are read when the view is built, so a handler
 * assigned afterwards reaches only views built later.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.lasso.R;

/**
 * The business update composer: a bar with close, its title and post, the update tag (unless the
 * story shows it already) and the text of the update. Close runs the close handler; post runs the
 * submit handler with the typed text.
 */
public class CovidBusinessPostComponent extends Component {
    public boolean showCovidUpdateTag;
    public ComponentEventHandler closeHandler;
    public ComponentEventHandler submitHandler;

    public CovidBusinessPostComponent() {
        super("CovidBusinessPostComponent");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        Context context = c.androidContext;
        // Turns 16 dp into pixels by the screen density. For example, a density of 2.0 gives 32
        // px, and the bar uses half of that, 16 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(padding / 2, padding / 2, padding / 2, padding / 2);
        Button close = new Button(context);
        close.setId(R.id.covid_business_post_close);
        close.setText(R.string.covid_business_post_close);
        TextView title = new TextView(context);
        title.setText(R.string.covid_business_post_title);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        Button post = new Button(context);
        post.setId(R.id.covid_business_post_submit);
        post.setText(R.string.covid_business_post_submit);
        bar.addView(close);
        // Width 0 with weight 1 makes the title fill all the space left between the two buttons,
        // which keeps close at the left edge and post at the right.
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(post);
        root.addView(bar);

        // When the flag is set, the tag sits between the bar and the text field; otherwise the
        // field follows the bar directly.
        if (showCovidUpdateTag) {
            TextView tag = new TextView(context);
            tag.setText(R.string.covid_business_post_tag);
            tag.setTextColor(0xFF1877F2);
            tag.setPadding(padding, padding / 2, padding, 0);
            root.addView(tag);
        }

        EditText text = new EditText(context);
        text.setId(R.id.covid_business_post_text);
        text.setHint(R.string.covid_business_post_hint);
        text.setGravity(Gravity.TOP);
        text.setMinLines(4);
        text.setPadding(padding, padding, padding, padding);
        root.addView(text);

        // The handlers are captured into locals at this point, so the click listeners keep the
        // handlers set at build time even if the fields change later.
        final ComponentEventHandler onClose = closeHandler;
        final ComponentEventHandler onSubmit = submitHandler;
        close.setOnClickListener(v -> onClose.dispatch(null));
        // The text is read when post is clicked, so the handler gets what is typed at that moment,
        // possibly an empty string.
        post.setOnClickListener(v -> onSubmit.dispatch(text.getText().toString()));
        return root;
    }
}
