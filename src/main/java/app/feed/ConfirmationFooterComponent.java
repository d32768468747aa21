/*
 * onCreateLayout builds a styled text whose click event is tagged with this component and the
 * CLICK id. handleEvent routes that id to the callback and passes other events on.
 */
package app.feed;

import android.view.Gravity;

import com.facebook.lasso.R;

/**
 * The footer button of a payments screen: its label; a press tells the callback. Built by
 * ComponentBuilderCBuilderShape2_0S0400000 (id 195; required props label and onClickListener).
 */
public class ConfirmationFooterComponent extends Component {
    private static final int CLICK = 1;

    public String label;
    public ConfirmationFooterCallback callback;

    public ConfirmationFooterComponent() {
        super("ConfirmationFooterComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000 text = TextComponent.create(c, 0, R.style.TextAppearance_AppCompat_Button);
        TextComponentBuilder button = (TextComponentBuilder) text.target;
        button.text = label;
        button.textColor = 0xFF1877F2;
        button.textGravity = Gravity.CENTER;
        // The padding is 12 dp turned into pixels; at density 2.0 that is 24 px on each edge.
        text.paddingPx(Edge.ALL, Math.round(12 * c.getResources().getDisplayMetrics().density));
        button.clickEvent = new ComponentEvent(this, CLICK, null);
        return button;
    }

    @Override
    public Object handleEvent(ComponentEvent e, Object data) {
        // Any other event id goes to the superclass; callback must be set before a click arrives.
        if (e.id == CLICK) {
            callback.onCheckoutClicked();
            return null;
        }
        return super.handleEvent(e, data);
    }
}
