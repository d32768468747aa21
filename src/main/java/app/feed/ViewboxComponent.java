package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 1); required props: eventHandler,
 * isLoggedInUser, messageId, messageText, offlineThreadingId.
 */
public class ViewboxComponent extends Component {
}
