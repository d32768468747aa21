/*
 * Model value whose only member returns it as an IMGroupsMemberStatsItemComponentGraphQL.
 */
package app.feed;

public interface GroupsMemberStatsItem extends ModelValue {
    IMGroupsMemberStatsItemComponentGraphQL asIMGroupsMemberStatsItemComponentGraphQL();
}
