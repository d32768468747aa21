package app.feed;

/** A member stats item as the groups stats component reads it. */
public interface IMGroupsMemberStatsItemComponentGraphQL extends ModelValue {
}
