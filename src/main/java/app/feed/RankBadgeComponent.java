package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 90); required props: enableTooltips,
 * memberBadges.
 */
public class RankBadgeComponent extends Component {
}
