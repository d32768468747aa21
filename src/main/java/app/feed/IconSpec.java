package app.feed;

/** Icon spec, built by ComponentBuilderCBuilderShape2_0S0400000 (required props archiveLaunchConfig and storiesArchiveGraphQLHelper). */
public class IconSpec extends Component {
}
