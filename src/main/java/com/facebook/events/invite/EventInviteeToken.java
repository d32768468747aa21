package com.facebook.events.invite;

import X.ListToken;


import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.user.model.Name;
import com.facebook.user.model.UserKey;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A friend who may be invited to an event, as a row of the invite selector. */
public final class EventInviteeToken extends SimpleUserToken implements ListToken {
    public EventInviteeToken(String id, String name, String pictureUrl) {
        super(new Name(name), pictureUrl, UserKey.fromUserId(id));
    }

    /** Tokens of the users of a back-end answer (id, name, profile_picture.uri), by user id in list order. */
    public static ImmutableMap<String, EventInviteeToken> fromUsers(Object users) {
        ImmutableMap.Builder<String, EventInviteeToken> tokens = ImmutableMap.builder();
        Set<String> seen = new HashSet<>();
        if (users instanceof List) {
            for (Object node : (List) users) {
                GSTModelShape1S0000000 user = (GSTModelShape1S0000000) node;
                String id = user.AHs(TreeJNI.keyOf("id"));
                GSTModelShape1S0000000 picture = user.AHd(TreeJNI.keyOf("profile_picture"));
                if (id != null && seen.add(id)) {
                    tokens.put(id, new EventInviteeToken(id, user.AHs(TreeJNI.keyOf("name")),
                            picture == null ? null : picture.AHs(TreeJNI.keyOf("uri"))));
                }
            }
        }
        return tokens.build();
    }

    /** The ids of the users of a back-end answer, in order. */
    public static List<String> idsOf(Object users) {
        return new ArrayList<>(fromUsers(users).keySet());
    }

    @Override
    public boolean isSelectable() {
        return A00;
    }
}
