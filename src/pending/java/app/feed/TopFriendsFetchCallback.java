/*
 * When a top-friends fetch succeeds with more than one friend, stores the list as the broadcast
 * sheet's top friends section. If no search query is active, it also refreshes the sections and
 * logs a render event with the section size. A failure, or a list with zero or one entry, changes
 * nothing.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class TopFriendsFetchCallback implements ResultCallback {
    public final BroadcastSheet broadcastSheet;

    public TopFriendsFetchCallback(BroadcastSheet broadcastSheet) {
        this.broadcastSheet = broadcastSheet;
    }

    @Override
    public final void onSuccess(Object obj) {
        ImmutableList immutableList = (ImmutableList) obj;
        // Null, empty and single-entry results are dropped, so a list of one friend leaves the
        // section as it was.
        if (immutableList != null && immutableList.size() > 1) {
            BroadcastSheet.setSectionItems(this.broadcastSheet, immutableList, Constants.TOP_FRIENDS_SECTION);
            // During an active search the section items are stored, but the sections are not
            // refreshed and nothing is logged.
            if (StringUtil.isEmpty(this.broadcastSheet.searchQuery)) {
                // hasContent is only ever cleared here, and only when all three recipient lists
                // are empty.
                if (ListUtils.isEmpty(this.broadcastSheet.recentRecipients) && ListUtils.isEmpty(this.broadcastSheet.suggestedRecipients) && ListUtils.isEmpty(this.broadcastSheet.topFriends)) {
                    this.broadcastSheet.hasContent = false;
                }
                BroadcastSheet.refreshSections(this.broadcastSheet);
                BroadcastSheet broadcastSheet = this.broadcastSheet;
                AnalyticsLogger analyticsLogger = broadcastSheet.analyticsLogger;
                // Without an analytics logger the render event is skipped.
                if (analyticsLogger != null) {
                    // The size falls back to 0 when topFriends is null or empty, and the event is
                    // still logged.
                    int topFriendsSectionSize = 0;
                    if (!ListUtils.isNullOrEmpty(broadcastSheet.topFriends)) {
                        topFriendsSectionSize = this.broadcastSheet.topFriends.size();
                    }
                    AnalyticsParams params = AnalyticsParams.create();
                    params.put("section_size", topFriendsSectionSize);
                    AnalyticsLogger.logEvent(analyticsLogger, "top_friends_section_rendered", params);
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
