package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 40); required props: identityBadges,
 * onVisibleHandler, subtitleComponent.
 */
public class DurationComponent extends Component {
}
