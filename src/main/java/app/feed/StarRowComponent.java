package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 47); required props: environment,
 * feedUnitProps.
 */
public class StarRowComponent extends Component {
}
