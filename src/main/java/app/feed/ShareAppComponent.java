package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 97); required prop:
 * memberStatsComponentGraphQL.
 */
public class ShareAppComponent extends Component {
}
