package app.feed;

import android.content.Context;

import androidx.core.graphics.ColorUtils;

import com.facebook.lasso.R;

/** The colours of the payments screens: their background and text. */
public final class PaymentsColorScheme {
    public final Context context;
    /** The injector of the screen's context, where the app's colour scheme (16783) is looked up. */
    public final InjectorContext injector;

    public PaymentsColorScheme(Context context) {
        this.context = context;
        this.injector = ServiceLocator2.get(context);
    }

    public int getColor() {
        return context.getColor(R.color.payments_background);
    }

    public int getTextColor() {
        return context.getColor(R.color.payments_text);
    }

    /** Whether the scheme is a dark one: its background is darker than mid grey. */
    public static boolean isDark(PaymentsColorScheme scheme) {
        return ColorUtils.calculateLuminance(scheme.getColor()) < 0.5;
    }
}
