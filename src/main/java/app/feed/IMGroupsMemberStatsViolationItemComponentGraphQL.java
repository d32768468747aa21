package app.feed;

/** A member violation stats item as the groups stats component reads it. */
public interface IMGroupsMemberStatsViolationItemComponentGraphQL extends ModelValue {
}
