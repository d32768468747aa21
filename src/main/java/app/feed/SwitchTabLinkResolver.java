/*
 * Produces a switch_tab deep link for the target tab id read from the action link, using the
 * animation name of the default component type.
 */
package app.feed;

import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class SwitchTabLinkResolver implements LinkLabelProvider {
    @Override
    public final String resolveActionLabel(GraphQLStoryActionLink actionLink, GraphQLStoryAttachment storyAttachment, Bundle bundle) {
        String tabId = actionLink.getString(-881390075, 289);
        String animationType = ScrollAnimationType.getAnimationName(ComponentTypes.DEFAULT);
        // This single true value fills both always_show_tab_nux and always_show_animated_icon, so
        // each renders as "true".
        Boolean alwaysAnimateNux = Boolean.valueOf(true);
        return StringFormatUtil.formatStrLocaleSafe("fb://switch_tab?target_tab_id=%s&tab_animation_type=%s&always_show_tab_nux=%s&always_show_animated_icon=%s", tabId, animationType, alwaysAnimateNux, alwaysAnimateNux);
    }
}
