/*
 * Describes one payment activity action: its title, subtitle, identifier, style, backing GraphQL
 * model and target. All six values come from a PaymentActionBuilder when constructed and cannot
 * change afterwards, so the builder's target must be set before this constructor runs.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLPaymentActivityActionIdentifier;
import com.facebook.graphql.enums.GraphQLPaymentActivityActionStyle;
import com.facebook.graphservice.modelutil.GraphServiceModel;

public final class PaymentAction {
    public final GraphQLPaymentActivityActionIdentifier identifier;
    public final GraphServiceModel model;
    public final String title;
    public final String subtitle;
    public final GraphQLPaymentActivityActionStyle style;
    public final ActionTarget target;

    public PaymentAction(PaymentActionBuilder paymentActionBuilder) {
        this.title = paymentActionBuilder.title;
        this.identifier = paymentActionBuilder.identifier;
        this.subtitle = paymentActionBuilder.subtitle;
        this.style = paymentActionBuilder.style;
        this.target = paymentActionBuilder.target;
        this.model = paymentActionBuilder.model;
    }
}
