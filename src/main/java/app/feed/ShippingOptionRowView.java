/*
 * Builds a shipping option's row by inflating its layout into itself and keeping the four child
 * views it needs; the row data and the listener that the row reports to are assigned after
 * construction, the listener through its setter.
 */
package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.lasso.R;

/** A shipping option's row: a radio mark, the option's line and two smaller lines. */
public final class ShippingOptionRowView extends LinearLayout {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final GlyphView radioView;
    public ShippingOptionRow row;
    public FragmentResultListener callback;

    public ShippingOptionRowView(Context context) {
        super(context);
        // With attachToRoot true, the layout's children become this view's own, so the
        // findViewById calls below find them; they must run after the inflate, or they would
        // return null.
        LayoutInflater.from(context).inflate(R.layout.shipping_option_row_view, this, true);
        titleView = findViewById(R.id.shipping_option_title);
        subtitleView = findViewById(R.id.shipping_option_subtitle);
        detailView = findViewById(R.id.shipping_option_detail);
        radioView = findViewById(R.id.shipping_option_radio);
    }

    public void setPaymentsComponentCallback(FragmentResultListener callback) {
        this.callback = callback;
    }
}
