/*
 * Plain holder with two public mutable fields, a text with entities and a GraphQL tree model, and
 * no behavior.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class EligibilityInfo {
    public GraphQLTextWithEntities text;
    public GQLTypeModelWTreeShape1S0000000 model;
}
