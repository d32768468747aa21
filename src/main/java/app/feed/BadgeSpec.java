package app.feed;

/** Badge spec, built by ComponentBuilderCBuilderShape2_0S0400000 (required props entryPoint, fetchSubscriptionTag and storiesArchiveGraphQLHelper). */
public class BadgeSpec extends Component {
}
