/*
 * Builds a horizontal row holding the icon, then a vertical column with the title and, when
 * present, the subtitle. The enabled and selected flags are set on the outer row after its
 * children are added.
 */
package app.feed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A follow (or notification) button: its icon, title and optional subtitle; iconColor ACCENT tints the icon. */
public class FollowButtonComponent extends Component {
    public CharSequence title;
    public CharSequence subtitle;
    public boolean enabled;
    public boolean selected;
    public int iconResId;
    public Drawable icon;
    public Integer iconColor;

    public FollowButtonComponent() {
        super("FollowButtonComponent");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        LinearLayout button = new LinearLayout(c.androidContext);
        button.setGravity(Gravity.CENTER_VERTICAL);
        ImageView iconView = new ImageView(c.androidContext);
        // A drawable wins over a resource id; with neither set (null and 0), the icon view stays
        // empty but still takes its place in the row.
        if (icon != null) {
            iconView.setImageDrawable(icon);
        } else if (iconResId != 0) {
            iconView.setImageResource(iconResId);
        }
        // Calling equals on ACCENT lets a null iconColor simply fail the test, and any other
        // colour leaves the icon untinted; SRC_IN keeps the icon's shape and replaces its colour.
        if (ComponentTypes.ACCENT.equals(iconColor)) {
            iconView.setColorFilter(0xFF1877F2, PorterDuff.Mode.SRC_IN);
        }
        button.addView(iconView);
        LinearLayout texts = new LinearLayout(c.androidContext);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(c.androidContext);
        titleView.setText(title);
        texts.addView(titleView);
        // Without a subtitle the column holds only the title line.
        if (subtitle != null) {
            TextView subtitleView = new TextView(c.androidContext);
            subtitleView.setText(subtitle);
            texts.addView(subtitleView);
        }
        button.addView(texts);
        button.setEnabled(enabled);
        button.setSelected(selected);
        return button;
    }
}
