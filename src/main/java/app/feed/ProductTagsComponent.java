package app.feed;

/** Product tags component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props context and productTags). */
public class ProductTagsComponent extends Component {
}
