package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 58); required props: environment,
 * followUpProps.
 */
public class RefreshButtonComponent extends Component {
}
