/*
 * Routes a group flagged content action link to either the new reported posts screen or the member
 * flagged content screen. The choice depends on the link's type name and a boolean on the group.
 * Each accepted link logs a flagged-content-opened funnel event before its URL is built.
 */
package app.feed;

import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class MemberFlaggedContentLinkResolver implements LinkLabelProvider {
    public final FunnelLogger funnelLogger;

    public MemberFlaggedContentLinkResolver(InjectorContext injector) {
        this.funnelLogger = FunnelLogger.getInstance(injector);
    }

    @Override
    public final String resolveActionLabel(GraphQLStoryActionLink actionLink, GraphQLStoryAttachment storyAttachment, Bundle bundle) {
        // The resolver needs a link, a group with a non-empty value read with key 491, and a type
        // name; if any is missing it returns null without logging.
        if (actionLink == null || actionLink.getGroup() == null || StringUtil.isNullOrEmpty(actionLink.getGroup().getString(491)) || actionLink.getTypeName() == null) {
            return null;
        }
        String source = "MEMBER_REPORTED_POST";
        // An unrecognized type name keeps the default MEMBER_REPORTED_POST source.
        switch (actionLink.getTypeName()) {
            case "GroupReportedPostQueueActionLink":
                source = "MEMBER_REPORTED_POST";
                break;
            case "GroupProactiveFlaggedPostQueueActionLink":
                source = "PROACTIVE_REPORTED_POST";
                break;
            case "GroupKeywordAlertedQueueActionLink":
                source = "KEYWORD_ALERTED_POST";
                break;
        }
        this.funnelLogger.logEvent(AnalyticsEvent7.FLAGGED_CONTENT_OPENED);
        // Keyword alerts always use the new screen; other sources use it only when the group
        // boolean read with key 145 is true. For example, a proactive flagged post in a group
        // where that boolean is false goes to member_flagged_content.
        if (source.equals("KEYWORD_ALERTED_POST") || actionLink.getGroup().getBoolean(145)) {
            if (bundle != null) {
                bundle.putString("reported_posts_source", "notification");
            }
            // new_ui and is_source_notification both render as "true", and reported_type carries
            // the chosen source name.
            return StringFormatUtil.formatStrLocaleSafe("fb://groups/new_reported_posts?group_id=%s&new_ui=%s&reported_type=%s&is_source_notification=%s", new Object[]{actionLink.getGroup().getString(491), true, source, Boolean.valueOf(true)});
        }
        return StringFormatUtil.formatStrLocaleSafe("fb://groups/member_flagged_content?group_id=%s", new Object[]{actionLink.getGroup().getString(491)});
    }
}
