/*
 * Turns an action link into a jobSearch deep link. It starts from a source parameter and then
 * appends optional parameters for the composer, notification id, keyword, pinned job and location,
 * but only those present on the link. Values added through Uri.Builder are encoded by the builder.
 */
package app.feed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

import java.util.Locale;

public final class JobSearchLinkResolver implements LinkLabelProvider {
    @Override
    public final String resolveActionLabel(GraphQLStoryActionLink actionLink, GraphQLStoryAttachment storyAttachment, Bundle bundle) {
        String source;
        // An empty or null source defaults to alert_notification.
        if (TextUtils.isEmpty(actionLink.getSource())) {
            source = "alert_notification";
        } else {
            source = actionLink.getSource();
        }
        Uri.Builder builder = Uri.parse(StringFormatUtil.formatStrLocaleSafe("fb://jobSearch?source=%s", source)).buildUpon();
        // init_composer is added as "1" only when the boolean field is true; false adds nothing.
        if (actionLink.getBoolean(-959234193, 232)) {
            builder.appendQueryParameter("init_composer", "1");
        }
        if (actionLink.getNotifId() != null) {
            builder.appendQueryParameter("notif_id", actionLink.getNotifId());
        }
        if (actionLink.getString(-814408215, 318) != null) {
            builder.appendQueryParameter("keyword", actionLink.getString(-814408215, 318));
        }
        if (actionLink.getString(1711723, 215) != null) {
            builder.appendQueryParameter("pinned_job_opening_id", actionLink.getString(1711723, 215));
        }
        if (actionLink.getComposerMode() != null) {
            // The enum name is lowercased with Locale.US so the result does not depend on the
            // device locale; for example FOO_BAR becomes "foo_bar".
            builder.appendQueryParameter("init_composer_mode", actionLink.getComposerMode().name().toLowerCase(Locale.US));
        }
        if (actionLink.getString(1192637357, 296) != null) {
            builder.appendQueryParameter("init_composer_job_id", actionLink.getString(1192637357, 296));
        }
        if (actionLink.getString(-1048913925, 298) != null) {
            builder.appendQueryParameter("init_composer_page_id", actionLink.getString(-1048913925, 298));
        }
        // Latitude and longitude are added together or not at all; if either is null, neither is
        // added.
        if (!(actionLink.getString(-1439978388, 316) == null || actionLink.getString(137365935, 317) == null)) {
            builder.appendQueryParameter("latitude", actionLink.getString(-1439978388, 316)).appendQueryParameter("longitude", actionLink.getString(137365935, 317));
        }
        return builder.toString();
    }
}
