/*
 * Pairs each GraphQL result in a batch with the name at the same index in names and produces a
 * RecipientEntry for each. An entry's identity is null when the profile node lacks the nested node
 * read for it.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;

public final class RecipientListFunction implements Function {
    public final SetDefaultCredentialMutation mapper;
    public final List names;

    public RecipientListFunction(SetDefaultCredentialMutation setDefaultCredentialMutation, List list) {
        this.mapper = setDefaultCredentialMutation;
        this.names = list;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        List arrayList;
        // A null or empty batch throws as well, so a successful call never returns an empty list.
        if (list != null && !list.isEmpty()) {
            arrayList = new ArrayList();
            for (int i = 0; i < list.size(); i++) {
                GraphQLResult graphQLResult = (GraphQLResult) list.get(i);
                if (graphQLResult == null || graphQLResult.data == null || ((GSTModelShape1S0000000) graphQLResult.data).AHd(470) == null) {
                    // A single missing entry fails the whole batch.
                    throw new RuntimeException("Empty result from server");
                }
                UserIdentity userIdentity;
                GSTModelShape1S0000000 profile = ((GSTModelShape1S0000000) graphQLResult.data).AHd(470);
                if (profile.A5G(46) != null) {
                    // Both identity values are read from the same nested node; if that inner node
                    // is null, this throws NullPointerException.
                    userIdentity = new UserIdentity(profile.A5G(46).A10(41).AHs(142), profile.A5G(46).A10(41).AHs(138));
                } else {
                    userIdentity = null;
                }
                // names must be at least as long as the batch, or get(i) throws
                // IndexOutOfBoundsException.
                arrayList.add(new RecipientEntry((String) this.names.get(i), userIdentity));
            }
            return arrayList;
        }
        throw new RuntimeException("Empty result from server");
    }
}
