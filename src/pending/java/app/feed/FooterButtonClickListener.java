/*
 * Click listener for one footer button. It counts the press under a per-type counter name when a
 * CounterStore is given, then forwards the view and type to the callback.
 */
package app.feed;

import android.view.View;

public final class FooterButtonClickListener implements View.OnClickListener {
    public final FooterButtonType buttonType;
    public final CounterStore eventLogger;
    public static final Class logTag = FooterButtonClickListener.class;
    public final FooterButtonClickCallback listener;

    @Override
    public final void onClick(View view) {
        String str;
        // Cases are FooterButtonType ordinals in declaration order: 0 LIKE, 1 COMMENT, 2 SHARE, 7
        // MESSAGE, 12 OPEN_MESSAGE, 13 REPLY_TO_COMMENT, 14 ASK. Reordering the enum changes which
        // counter gets incremented.
        switch (this.buttonType.ordinal()) {
            case 0:
                str = "button_press_like";
                break;
            case 1:
                str = "button_press_comment";
                break;
            case 2:
                str = "button_press_share";
                break;
            case 7:
                str = "button_press_message";
                break;
            case 12:
                str = "button_press_open_message";
                break;
            case 13:
                str = "button_press_reply_to_comment";
                break;
            case 14:
                str = "button_press_ask";
                break;
            // Other types, such as SAVE, log a warning and skip the counter but are still
            // forwarded to the callback.
            default:
                Logger2.warn(logTag, "Unexpected button ID: ", this.buttonType);
                str = null;
                break;
        }
        // A null CounterStore turns off counting without affecting the callback.
        if (this.eventLogger != null && str != null) {
            this.eventLogger.increment(str);
        }
        this.listener.onButtonClicked(view, this.buttonType);
    }

    public FooterButtonClickListener(FooterButtonType buttonType, FooterButtonClickCallback listener, CounterStore counterStore) {
        this.buttonType = buttonType;
        this.listener = listener;
        this.eventLogger = counterStore;
    }
}
