package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 83); required prop: isAnimating. */
public class DefaultDrawableElement extends Component {
}
