package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 28); required props: componentName,
 * contentText, fdsContext.
 */
public class RatingComponent extends Component {
}
