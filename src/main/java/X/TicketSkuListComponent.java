/*
 * Lays out the checkout state's ticket kinds as a Litho column and handles the minus and plus taps
 * itself. Each tap event carries its TicketSku. handleEvent changes that sku's mQuantity in place,
 * within its bounds, then rebuilds the fragment's component tree and notifies the checkout state's
 * listeners. The component keeps no copy of the list; it reads mTicketSkus each time it lays out.
 */
package X;

import app.feed.Column;
import app.feed.Component;
import app.feed.ComponentContext2;
import app.feed.ComponentEvent;
import app.feed.ContainerBuilder;
import app.feed.Edge;
import app.feed.Row;
import app.feed.TextComponent;
import app.feed.TextComponentBuilder;

import com.facebook.lasso.R;
import com.facebook.movies.checkout.tickets.MovieCheckoutSelectTicketsFragment;

/**
 * The ticket step's list: a loading line while the ticket kinds are asked for (an answer already
 * in shows at once), then one row per
 * kind (its name and price, and how many are chosen between a minus and a plus button, from none
 * to the kind's maximum), or a line saying the showtime has none.
 */
public final class TicketSkuListComponent extends Component {
    /**
     * Event ids for the minus and plus taps. handleEvent tells the taps apart by these values, so
     * the two must differ.
     */
    private static final int LESS = 1;
    private static final int MORE = 2;

    public final MovieCheckoutSelectTicketsFragment fragment;
    /**
     * Matters only while mTicketSkus is null: true shows the loading line, false shows the
     * no-tickets line.
     */
    public final boolean loading;

    public TicketSkuListComponent(MovieCheckoutSelectTicketsFragment fragment, boolean loading) {
        super("TicketSkuListComponent");
        this.fragment = fragment;
        this.loading = loading;
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        ContainerBuilder column = Column.create(c);
        java.util.List<TicketSku> skus = fragment.mCheckoutState.mTicketSkus;
        // A loaded list takes priority over the loading flag, so rows show once skus is set even
        // if loading is still true. An empty list shows the no-tickets line.
        if (loading && skus == null) {
            column.child(text(c, c.getString(R.string.movies_checkout_loading_tickets), R.style.TextAppearance_AppCompat_Body1));
        } else if (skus == null || skus.isEmpty()) {
            column.child(text(c, c.getString(R.string.movies_checkout_no_tickets), R.style.TextAppearance_AppCompat_Body1));
        } else {
            for (TicketSku sku : skus) {
                ContainerBuilder row = Row.create(c);
                Component name = text(c, sku.mName + "\n" + sku.mPrice, R.style.TextAppearance_AppCompat_Body1);
                // flexGrow 1 lets the name take the row's spare width, which pushes the buttons
                // and the count to the row's end.
                name.flexGrow = 1f;
                row.child(name);
                // U+2212 is the minus sign, not a hyphen. The content description names the sku
                // for screen readers.
                Component less = text(c, "\u2212", R.style.TextAppearance_AppCompat_Title);
                // The sku instance itself is the event's parameter, so handleEvent changes the
                // same object that mTicketSkus holds.
                less.clickEvent = new ComponentEvent(this, LESS, new Object[] {sku});
                less.contentDescription = c.getString(R.string.movies_checkout_fewer, sku.mName);
                row.child(less);
                // The count shows mQuantity as it was at layout time and changes only when the
                // tree is set up again.
                row.child(text(c, String.valueOf(sku.mQuantity), R.style.TextAppearance_AppCompat_Title));
                Component more = text(c, "+", R.style.TextAppearance_AppCompat_Title);
                more.clickEvent = new ComponentEvent(this, MORE, new Object[] {sku});
                more.contentDescription = c.getString(R.string.movies_checkout_more, sku.mName);
                row.child(more);
                column.child(row.build());
            }
        }
        return column.build();
    }

    private static Component text(ComponentContext2 c, CharSequence value, int styleRes) {
        com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000 text = TextComponent.create(c, 0, styleRes);
        ((TextComponentBuilder) text.target).text = value;
        // Twelve dp are turned into pixels with the display density and rounded; for example,
        // density 2.75 gives 33 px on each side.
        text.paddingPx(Edge.ALL, Math.round(12 * c.getResources().getDisplayMetrics().density));
        return text.target;
    }

    @Override
    public Object handleEvent(ComponentEvent e, Object data) {
        if (e.id == LESS || e.id == MORE) {
            TicketSku sku = (TicketSku) e.params[0];
            // The step is +1 for MORE and -1 for LESS. For example, LESS at quantity 0 gives -1
            // and MORE at quantity 4 with a maximum of 4 gives 5; both fail the check below, so
            // nothing changes.
            int quantity = sku.mQuantity + (e.id == MORE ? 1 : -1);
            if (quantity >= 0 && quantity <= sku.mMaxQuantity) {
                sku.mQuantity = quantity;
                // The tree is set up again so the new count shows, and only then are the listeners
                // notified.
                MovieCheckoutSelectTicketsFragment.setupComponentTree(fragment, false);
                fragment.mCheckoutState.notifyListeners();
            }
            // Both tap ids return null whether or not the quantity changed. Any other event id
            // goes to the superclass.
            return null;
        }
        return super.handleEvent(e, data);
    }
}
