package X;

import android.content.Context;

import app.feed.Component;
import app.feed.ComponentContext2;
import app.feed.Edge;
import app.feed.ServiceLocator2;
import app.feed.TextComponent;
import app.feed.TextComponentBuilder;

import com.facebook.lasso.R;

/**
 * The checkout's promo line (the showtime's offer, as the back end gave it), over the step. Built
 * by MergedComponentBuilder (kind 390; required prop logParams: the step's log fields).
 */
public final class PromoComponent extends Component {
    public final CheckoutState mCheckoutState;
    public CheckoutLogParams mLogParams;

    public PromoComponent(Context context) {
        super("PromoComponent");
        this.mCheckoutState = CheckoutState.create(ServiceLocator2.get(context));
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000 text = TextComponent.create(c, 0, R.style.TextAppearance_AppCompat_Body2);
        ((TextComponentBuilder) text.target).text = mCheckoutState.mPromo;
        ((TextComponentBuilder) text.target).textColor = 0xFF1B7F3B;
        text.paddingPx(Edge.ALL, Math.round(12 * c.getResources().getDisplayMetrics().density));
        return text.target;
    }
}
