package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.lasso.R;
import com.facebook.payments.shipping.model.ShippingParams;
import com.facebook.widget.SwitchCompat;

/**
 * Footer provider of a mailing address form: a "make default" switch. Turning it on or off is
 * told to the form's footer listener, with "extra_mutation" set to "make_default_mutation" when on.
 */
public final class ShippingMailingAddress implements ShippingFooterProvider {
    public FragmentResultListener listener;
    public MakeDefaultView makeDefaultView;

    /** The footer's view: the switch, which keeps its id (make_default_switch) for the form. */
    public static final class MakeDefaultView extends LinearLayout implements ShippingFooterView {
        public final SwitchCompat defaultSwitch;

        public MakeDefaultView(Context context) {
            super(context);
            defaultSwitch = new SwitchCompat(context);
            defaultSwitch.setId(R.id.make_default_switch);
            defaultSwitch.setText(R.string.shipping_make_default);
            addView(defaultSwitch, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public ShippingFooterView createFooter(ViewGroup container, ShippingParams shippingParams) {
        makeDefaultView = new MakeDefaultView(container.getContext());
        makeDefaultView.defaultSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (listener != null) {
                Bundle extras = new Bundle();
                if (checked) {
                    extras.putString("extra_mutation", "make_default_mutation");
                }
                listener.onActionEvent(new ActionEvent(null, extras));
            }
        });
        return makeDefaultView;
    }

    @Override
    public void setFooterListener(FragmentResultListener listener) {
        this.listener = listener;
    }
}
