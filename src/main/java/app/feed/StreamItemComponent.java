package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 44); required props: environment,
 * feedUnitProps, profileId, subscribeLocation, subscribeStatus, unsubscribeLocation.
 */
public class StreamItemComponent extends Component {
}
