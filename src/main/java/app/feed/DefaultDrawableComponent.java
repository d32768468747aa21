package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 159); required props: introPage,
 * startHandler.
 */
public class DefaultDrawableComponent extends Component {
}
