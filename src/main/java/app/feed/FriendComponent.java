package app.feed;

/** Friend component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props friendRequestMakeRef, friendingLocation, onClickListener, profilePictureUri, referrerClickPoint, socialContext, status, subscribeStatus, userId and userName). */
public class FriendComponent extends Component {
}
