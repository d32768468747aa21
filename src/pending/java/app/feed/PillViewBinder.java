/*
 * Binds the typing pill view. When a gatekeeper id passes, it renders a PillComponent into the
 * new_comments_pill_view LithoView, with a white background and the pill's click listener. In
 * every case it gives the view the accent background and white typing dots.
 */
package app.feed;

import android.view.View;

import com.facebook.feedback.comments.rows.extras.TypingDotsView;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0200000;
import com.facebook.litho.LithoView;

public final class PillViewBinder implements ViewBinder {
    public final PillController pill;

    public PillViewBinder(PillController pillController) {
        this.pill = pillController;
    }

    @Override
    public final void bind(View view) {
        // With the gate off no Litho component is set, and only the styling below runs.
        if (this.pill.gatekeeper.isEnabled(283781374151291L)) {
            RenderContext componentContext = new RenderContext(view.getContext());
            LithoView lithoView = (LithoView) view.findViewById(R.id.new_comments_pill_view);
            ComponentBuilderCBuilderShape3_0S0200000 create = new ComponentBuilderCBuilderShape3_0S0200000(23);
            ComponentBuilderCBuilderShape3_0S0200000.A0N(create, componentContext, new PillComponent());
            // A1g is applied with 12 on the horizontal edges and 6 on the vertical edges.
            create.A1g(Edge.HORIZONTAL, 12.0f);
            create.A1g(Edge.VERTICAL, 6.0f);
            ((PillComponent) create.A01).backgroundColor = ((ComponentUtils2) create).resolver.getColor(R.attr.fds_usage_always_white);
            PillComponent pillComponent = (PillComponent) create.A01;
            pillComponent.clickListener = this.pill.clickListener;
            // Sets the component without reconciliation, replacing whatever the LithoView showed
            // before.
            lithoView.setComponentWithoutReconciliation(pillComponent);
        }
        // The bound view must be a TypingDotsView, or this cast throws ClassCastException.
        TypingDotsView typingDotsView = (TypingDotsView) view;
        view.setBackgroundResource(R.drawable.new_comments_pill_accent);
        typingDotsView.setDotsColor(ColorResolver3.resolve(view.getContext(), ColorUsage.ALWAYS_WHITE));
    }
}
