package app.feed;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class InstagramSignUpLinkResolver implements LinkLabelProvider {
    @Override
    public final String resolveActionLabel(GraphQLStoryActionLink actionLink, GraphQLStoryAttachment storyAttachment, Bundle bundle) {
        String route;
        String igname = actionLink.getStringField(1162052292, 299);
        String igSignUpUserName = "ig_sign_up_creation/?name={name}";
        if (TextUtils.isEmpty(igname)) {
            route = "ig_sign_up_creation/?name={name}".replace("{name}", "");
        } else {
            route = igSignUpUserName.replace("{name}", igname);
        }
        return "fb://" + route;
    }
}
