package X;

/** The actions a group's page offers from its header. */
public enum GroupAction {
    CREATE_GROUP_EVENT
}
