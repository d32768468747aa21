/*
 * Maps only the exact string "Group" to FBGROUP and every other string to UNKNOWN, whose name is
 * null; a null argument to fromName throws NullPointerException in the string switch.
 */
package app.feed;

public enum ThreadGroupType {
    FBGROUP("Group"),
    UNKNOWN(null);

    public static ThreadGroupType[] VALUES = values();
    public final String name;

    ThreadGroupType(String name) {
        this.name = name;
    }

    public static ThreadGroupType fromName(String name) {
        switch (name) {
            case "Group":
                return FBGROUP;
            default:
                return UNKNOWN;
        }
    }
}
