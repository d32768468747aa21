/*
 * Turns the answer of a group query into a list of users and reports it, together with the fetcher
 * that ran the query, to the contact search callback; a failure is passed on unchanged.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

/** Reads the members of the group the query answered with and hands them to the picker's callback. */
public final class SearchResultCallback implements FutureCallback<Object> {
    public final GraphQueryFetcher fetcher;
    public final ContactSearchCallback callback;

    public SearchResultCallback(GraphQueryFetcher fetcher, ContactSearchCallback callback) {
        this.fetcher = fetcher;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object group) {
        ImmutableList.Builder<User> members = ImmutableList.builder();
        // An answer of any other shape still reports, with an empty list.
        if (group instanceof GSTModelShape1S0000000) {
            for (GSTModelShape1S0000000 member : ((GSTModelShape1S0000000) group).getModelList("members".hashCode())) {
                String id = member.getStringValue("id".hashCode());
                // Members without an id are skipped; the id fills the first two User arguments,
                // and the name may be null.
                if (id != null) {
                    members.add(new User(id, id, member.getStringValue("name".hashCode())));
                }
            }
        }
        callback.onMembersLoaded(fetcher, members.build());
    }

    @Override
    public void onFailure(Throwable error) {
        callback.onFailure(error);
    }
}
