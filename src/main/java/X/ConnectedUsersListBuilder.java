package X;

import java.util.BitSet;

/** Builds a ConnectedUsersList: its props are set on list directly, each required one marked in required. */
public final class ConnectedUsersListBuilder {
    public final String[] requiredProps = {"listener"};
    public final BitSet required = new BitSet(1);
    public ConnectedUsersList list;
    public ListComponentContext context;

    public static void init(ConnectedUsersListBuilder builder, ListComponentContext context, ConnectedUsersList list) {
        builder.context = context;
        builder.list = list;
        builder.required.clear();
    }
}
