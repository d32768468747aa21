package app.feed;

import android.content.Context;
import android.graphics.Color;

import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;

/** A payments screen's title bar, drawn in the screen's title bar style. */
public class NavigationBarBase extends LegacyNavigationBar {
    public NavigationBarBase(Context context) {
        super(context);
    }

    public void setStyle(PaymentsTitleBarStyle style) {
        if (style == PaymentsTitleBarStyle.PAYMENTS_WHITE) {
            setBackgroundColor(Color.WHITE);
            setTitleColor(Color.BLACK);
        }
    }

    public void setTitle(CharSequence title, PaymentsTitleBarStyle style) {
        setTitle(title);
        setStyle(style);
    }
}
