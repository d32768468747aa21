/*
 * A title bar component built from plain Android views: a vertical LinearLayout holding a
 * horizontal row, then an optional divider. The row holds an optional Back button and then the
 * title. The background, title and divider colours all come from colorScheme. create passes a new
 * instance to IconComponent.builderOf, and the fields are set from there.
 */
package app.feed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

/**
 * A title bar component in the colour scheme: the navigation button (Back), which tells the
 * listener, then the title, with a divider line under it when asked.
 */
public class TitleBarComponentBuilder extends Component {
    public MigColorScheme colorScheme;
    public CharSequence title;
    public TitleBarNavIcon navIcon;
    /**
     * The divider is drawn unless this is set to false.
     */
    public boolean hasDivider = true;
    public View.OnClickListener navListener;

    public TitleBarComponentBuilder() {
        super("TitleBar");
    }

    public static ComponentBuilderCBuilderShape1_0S0200000 create(ComponentContext2 c) {
        return IconComponent.builderOf(c, new TitleBarComponentBuilder());
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        LinearLayout bar = new LinearLayout(c.androidContext);
        bar.setOrientation(LinearLayout.VERTICAL);
        // colorScheme must be set before the view is made, since it is read here with no null
        // check.
        bar.setBackgroundColor(colorScheme.getBackgroundColor());
        LinearLayout row = new LinearLayout(c.androidContext);
        // Only BACK adds a button; any other value, or null, leaves the title alone in the row.
        if (navIcon == TitleBarNavIcon.BACK) {
            Button back = new Button(c.androidContext);
            back.setText(R.string.receipt_back);
            // With a null navListener the button shows but a tap on it does nothing.
            back.setOnClickListener(navListener);
            row.addView(back);
        }
        TextView titleView = new TextView(c.androidContext);
        titleView.setText(title);
        titleView.setTextColor(colorScheme.getPrimaryTextColor());
        titleView.setTextSize(18);
        row.addView(titleView);
        bar.addView(row);
        if (hasDivider) {
            View divider = new View(c.androidContext);
            divider.setBackgroundColor(colorScheme.getDividerColor());
            // The height of 1 is in pixels, not dp, so the line stays one pixel thick at every
            // density.
            bar.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        return bar;
    }
}
