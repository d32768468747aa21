/*
 * Lays out the label as blue, button-styled text with 12dp of padding on every side. The text's
 * click event comes back to handleEvent, which calls the listener's onUseOtherClicked.
 */
package app.feed;

import com.facebook.lasso.R;

/**
 * The picker's "use another payment method" button: its label; a press tells the listener. Built
 * by ComponentBuilderCBuilderShape2_0S0400000 (id 189; required prop label).
 */
public class PickerUseOtherComponent extends Component {
    private static final int CLICK = 1;

    public String label;
    public PickerUseOtherListener listener;

    public PickerUseOtherComponent() {
        super("PickerUseOtherComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000 text = TextComponent.create(c, 0, R.style.TextAppearance_AppCompat_Button);
        ((TextComponentBuilder) text.target).text = label;
        ((TextComponentBuilder) text.target).textColor = 0xFF1877F2;
        // Converts 12dp to pixels: at density 2.0 this is 24 px, rounded to the nearest whole
        // pixel.
        text.paddingPx(Edge.ALL, Math.round(12 * c.getResources().getDisplayMetrics().density));
        text.target.clickEvent = new ComponentEvent(this, CLICK, null);
        return text.target;
    }

    @Override
    public Object handleEvent(ComponentEvent e, Object data) {
        // With no listener set, the click falls through to the base class's handling.
        if (e.id == CLICK && listener != null) {
            listener.onUseOtherClicked();
            return null;
        }
        return super.handleEvent(e, data);
    }
}
