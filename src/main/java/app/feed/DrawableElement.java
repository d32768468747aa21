package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 124); required prop: model. */
public class DrawableElement extends Component {
}
