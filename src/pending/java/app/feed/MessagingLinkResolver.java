package app.feed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class MessagingLinkResolver implements LinkLabelProvider {
    public final Context context;
    public final ExternalActivityHelper externalActivityHelper;
    public final ReactRouteUriMap routeBuilder;

    public MessagingLinkResolver(InjectorContext injector) {
        this.context = ContextProvider2.getContext(injector);
        this.externalActivityHelper = ExternalActivityHelper.getInstance(injector);
        this.routeBuilder = ReactRouteUriMap.getInstance(injector);
    }

    @Override
    public final String resolveActionLabel(GraphQLStoryActionLink link, GraphQLStoryAttachment storyAttachment, Bundle bundle) {
        // All conditions must hold: a target whose boolean read with key 524 is true, a nested
        // model read with key 4 that has a caption, and a non-null bundle, because the bundle is
        // written below.
        if (link.getMessagingTarget() == null || !link.getMessagingTarget().getBoolean(524) || link.getMessagingTarget().getNestedModel(4) == null || link.getMessagingTarget().getNestedModel(4).getCaption() == null || bundle == null) {
            return null;
        }
        bundle.putBoolean("force_external_activity", this.externalActivityHelper.shouldForceExternal());
        return StringFormatUtil.formatStrLocaleSafe("fb://messaging/%s", link.getMessagingTarget().getNestedModel(4).getCaption());
    }
}
