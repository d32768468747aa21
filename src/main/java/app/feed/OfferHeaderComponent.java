package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 32); required props: environment,
 * storyProps.
 */
public class OfferHeaderComponent extends Component {
}
