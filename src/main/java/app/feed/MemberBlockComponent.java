/*
 * Builds the block-member sheet as a plain view tree: createHostView makes a vertical LinearLayout
 * padded 16 dp on every side, holding a bold 18 sp title, the explanation text and a button whose
 * click goes to actionListener. The fields are read only when the view is created, so later
 * changes to them do not reach a view that is already built.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The block-member sheet: its title, the explanation and the confirm button, in a column. */
public class MemberBlockComponent extends Component {
    public final Context context;
    public String memberName;
    public String memberId;
    public String title;
    public String explanationText;
    public String buttonText;
    public BlockActionListener actionListener;

    public MemberBlockComponent(Context context) {
        super("MemberBlockComponent");
        this.context = context;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        int padding = c.resourceResolver.dipsToPixels(16);
        LinearLayout column = new LinearLayout(c.androidContext);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(c.androidContext);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setText(title);
        column.addView(titleView);
        TextView explanationView = new TextView(c.androidContext);
        // Half the padding goes above the explanation and the full padding below it: at 16 dp = 48
        // px on a 3x screen, the text sits 24 px under the title and 48 px above the button.
        explanationView.setPadding(0, padding / 2, 0, padding);
        explanationView.setText(explanationText);
        column.addView(explanationView);
        Button button = new Button(c.androidContext);
        button.setText(buttonText);
        // actionListener is read when the button is clicked, not when the view is built, so it
        // must be set before the first click.
        button.setOnClickListener(v -> actionListener.onBlockClicked());
        column.addView(button);
        return column;
    }
}
