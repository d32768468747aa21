/*
 * Builds a centred vertical column of white text: a bold title, a subtitle and the page position,
 * then a button. A tap on the button goes to the page advance listener captured when the view was
 * built. The view is made from the field values at that moment; later changes to the fields don't
 * reach a view already built.
 */
package app.feed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One page's footer of the avatar editor's NUX, built by ComponentBuilderCBuilderShape2_0S0400000
 * (48; required props currentScreenIndex, nuxMeta, nuxTitle, primaryButtonListener,
 * primaryButtonText and totalScreenCount): its title and text, where the page stands among the
 * others ("2 / 4"), and the button that moves on (pageAdvanceListener).
 */
public class NuxPageComponent extends Component {
    public String title;
    public String subtitle;
    public String primaryButtonText;
    public PageAdvanceListener pageAdvanceListener;
    /**
     * Zero-based position of this page among count pages.
     */
    public int index;
    public int count;

    public NuxPageComponent() {
        super("NuxPageComponent");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        LinearLayout column = new LinearLayout(c.androidContext);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView titleView = new TextView(c.androidContext);
        titleView.setText(title);
        titleView.setTextSize(24f);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER);
        column.addView(titleView);
        TextView subtitleView = new TextView(c.androidContext);
        subtitleView.setText(subtitle);
        subtitleView.setTextColor(Color.WHITE);
        subtitleView.setGravity(Gravity.CENTER);
        column.addView(subtitleView);
        TextView positionView = new TextView(c.androidContext);
        // The shown position is one-based: index 1 with count 4 reads "2 / 4".
        positionView.setText((index + 1) + " / " + count);
        positionView.setTextColor(Color.WHITE);
        positionView.setGravity(Gravity.CENTER);
        column.addView(positionView);
        Button button = new Button(c.androidContext);
        button.setText(primaryButtonText);
        // Captured now, so replacing pageAdvanceListener afterwards doesn't affect this button.
        final PageAdvanceListener listener = pageAdvanceListener;
        button.setOnClickListener(view -> {
            if (listener != null) {
                // Passes the tapped button's root view and true to the listener. With no listener,
                // the tap does nothing.
                listener.onPageAdvance(view.getRootView(), true);
            }
        });
        column.addView(button);
        return column;
    }
}
