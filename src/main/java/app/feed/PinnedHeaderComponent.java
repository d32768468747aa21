package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 10); required props: component,
 * cornerRadius.
 */
public class PinnedHeaderComponent extends Component {
}
