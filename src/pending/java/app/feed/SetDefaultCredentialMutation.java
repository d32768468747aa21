/*
 * Builds a GraphQL mutation that makes a stored credential the default for the given type. The
 * static builder fills one input object with the credential id, the default type and a fixed hub
 * value, and attaches it as the input parameter. It returns the mutation taken from a
 * GraphQLRequest2 wrapper. The builder does not use the injector.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;

public final class SetDefaultCredentialMutation {
    public ScopedProvider2 injector;

    public SetDefaultCredentialMutation(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }

    public static GraphQLMutation buildSetDefaultCredentialQuery(String credentialId, String defaultType) {
        GraphQlQueryParamSet newGraphQlQueryParamSet = new GraphQlQueryParamSet();
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(269);
        input.A0G(credentialId, 34);
        input.A0A("default_type", defaultType);
        input.A0G("FBPAY_HUB", 104);
        // The parameter name must match the input parameter name passed to the GraphQLMutation
        // constructor below.
        newGraphQlQueryParamSet.setParam("input", input);
        Preconditions.checkArgument(true);
        GraphQLMutation mutation = new GraphQLMutation(null, GSTModelShape1S0000000.class, 799416792, 596943664L, false, true, 96, "FbPaySetDefaultCredentialMutation", null, "input", true, 596943664L);
        mutation.setParams(newGraphQlQueryParamSet);
        return GraphQLRequest2.create(mutation).mutation;
    }
}
