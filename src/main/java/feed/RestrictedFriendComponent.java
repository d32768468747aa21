package feed;

import app.feed.Component;

/** Restricted friend component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props friendingLocation, profilePictureUri, userId and userName). */
public class RestrictedFriendComponent extends Component {
}
