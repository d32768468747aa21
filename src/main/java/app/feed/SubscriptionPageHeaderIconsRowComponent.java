package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 104); required prop: colorScheme. */
public class SubscriptionPageHeaderIconsRowComponent extends Component {
}
