package app.feed;

/** The group a member's stats belong to (a model value). */
public interface GroupMemberStatsGroup extends ModelValue {
}
