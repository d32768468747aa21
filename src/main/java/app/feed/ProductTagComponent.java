package app.feed;

/** Product tag component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props context, dotAnimationHasPlayed and productId). */
public class ProductTagComponent extends Component {
}
