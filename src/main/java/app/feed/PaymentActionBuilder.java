/*
 * Collects the values for a PaymentAction. Five of them are fixed by the constructor. Only target
 * stays assignable, and it is null until set, so an action built without setting it gets a null
 * target.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLPaymentActivityActionIdentifier;
import com.facebook.graphql.enums.GraphQLPaymentActivityActionStyle;
import com.facebook.graphservice.modelutil.GraphServiceModel;

public final class PaymentActionBuilder {
    public final GraphQLPaymentActivityActionStyle style;
    public ActionTarget target;
    public final GraphQLPaymentActivityActionIdentifier identifier;
    public final GraphServiceModel model;
    public final String title;
    public final String subtitle;

    public PaymentActionBuilder(String str, GraphQLPaymentActivityActionIdentifier graphQLPaymentActivityActionIdentifier, String str2, GraphQLPaymentActivityActionStyle graphQLPaymentActivityActionStyle, GraphServiceModel graphServiceModel) {
        this.title = str;
        this.identifier = graphQLPaymentActivityActionIdentifier;
        this.subtitle = str2;
        this.style = graphQLPaymentActivityActionStyle;
        this.model = graphServiceModel;
    }
}
