/*
 * Read-only model of one group member's statistics: its group, a display order, and lists of
 * violation and moderation stats.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public interface GroupMemberStatsInfo extends ModelValue {
    ImmutableList getStatsDisplayOrder();

    GroupMemberStatsGroup getGroup();

    ImmutableList getMemberViolationStats();

    ImmutableList getMemberViolationStatsInfo();

    ImmutableList getMemberModerationStatsInfo();
}
