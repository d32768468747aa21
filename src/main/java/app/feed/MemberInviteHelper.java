/*
 * Sends one group_add_members mutation whose single input parameter is a map of the group id, the
 * invitee ids and the source, and runs it through the task runner so the callback hears the
 * outcome.
 */
package app.feed;

import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** Invites people to a group (the group_add_members mutation); the callback hears the outcome. */
public final class MemberInviteHelper {
    public final InjectorContext injector;

    public MemberInviteHelper(InjectorContext injector) {
        this.injector = injector;
    }

    public void sendInvites(String groupId, Collection<String> inviteeIds, String source, FutureCallback<Object> callback) {
        Map<String, Object> input = new LinkedHashMap<>();
        input.put("group_id", groupId);
        // The ids are copied into an ArrayList, so the parameter is always a list and later edits
        // to the caller's collection do not change the request.
        input.put("invitee_ids", new ArrayList<>(inviteeIds));
        input.put("source", source);
        GraphQLMutation mutation = new GraphQLMutation(null, null, 0, 0L, 0, "GroupAddMembersMutation",
                "group_add_members", "input", false, 0L);
        mutation.setParam("input", input);
        // The task key is the mutation name plus the group id.
        TaskRunner3.getInstance(injector).execute("group_add_members_" + groupId,
                GraphQLService2.getInstance(injector).mutate(GraphQLRequest2.create(mutation)), callback);
    }
}
