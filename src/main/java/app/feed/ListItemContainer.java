/*
 * Builds a row's Android views by hand: a horizontal LinearLayout with equal padding holding, in
 * order, an optional radio button, an optional start icon, a weighted column of title and optional
 * subtitle, and an optional trailing accessory. create hands out a builder around a fresh
 * instance, and createHostView reads the fields once when it builds the views, so later changes to
 * them don't reach a view already built.
 */
package app.feed;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A list row: its start icon, then the title over the subtitle. */
public class ListItemContainer extends Component {
    public CharSequence title;
    public CharSequence subtitle;
    public ComponentHolder7 startIcon;
    /** A component shown at the row's end (e.g. a tinted icon); null for none. */
    public Component trailingAccessory;
    /** RADIO_BUTTON rows start with a radio button, checked when checked is set. */
    public ListItemType type;
    public boolean checked;

    public ListItemContainer() {
        super("ListItem");
    }

    public static ListItemContainerBuilder create(ComponentContext2 c) {
        ListItemContainerBuilder builder = new ListItemContainerBuilder();
        builder.init(c, 0, 0, new ListItemContainer());
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        // One pixel value pads all four sides and also separates the icon from the text; for
        // example, if a dip is 2 px, 12 dips gives 24 px.
        int pad = c.resourceResolver.dipsToPixels(12);
        LinearLayout row = new LinearLayout(c.androidContext);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        if (type == ListItemType.RADIO_BUTTON) {
            android.widget.RadioButton radio = new android.widget.RadioButton(c.androidContext);
            radio.setChecked(checked);
            // The radio only shows the state and does not take taps itself, so its look changes
            // only when the row is built again with a new checked value.
            radio.setClickable(false);
            row.addView(radio);
        }
        if (startIcon != null) {
            // The icon's state key is the row's key plus "/icon", which keeps it apart from the
            // accessory's "/trailing" key.
            View icon = startIcon.component.mountTree(c, c.stateKey + "/icon");
            // Adding the icon first makes the row give it LinearLayout layout params, which the
            // next line casts in order to set the end margin.
            row.addView(icon);
            ((LinearLayout.LayoutParams) icon.getLayoutParams()).setMarginEnd(pad);
        }
        LinearLayout texts = new LinearLayout(c.androidContext);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(c.androidContext);
        titleView.setText(title);
        titleView.setTextSize(16);
        texts.addView(titleView);
        // A null subtitle adds no second line, so a title-only row centres its single line.
        if (subtitle != null) {
            TextView subtitleView = new TextView(c.androidContext);
            subtitleView.setText(subtitle);
            texts.addView(subtitleView);
        }
        // A width of 0 with weight 1 gives the text column all the width the radio, icon and
        // accessory leave, which pushes the accessory to the row's end.
        row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        if (trailingAccessory != null) {
            row.addView(trailingAccessory.mountTree(c, c.stateKey + "/trailing"));
        }
        return row;
    }
}
