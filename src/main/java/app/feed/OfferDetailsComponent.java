package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 41); required props: environment,
 * storyProps.
 */
public class OfferDetailsComponent extends Component {
}
