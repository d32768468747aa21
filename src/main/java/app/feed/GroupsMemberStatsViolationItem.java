/*
 * Model value whose only member returns it as an IMGroupsMemberStatsViolationItemComponentGraphQL.
 */
package app.feed;

public interface GroupsMemberStatsViolationItem extends ModelValue {
    IMGroupsMemberStatsViolationItemComponentGraphQL asIMGroupsMemberStatsViolationItemComponentGraphQL();
}
