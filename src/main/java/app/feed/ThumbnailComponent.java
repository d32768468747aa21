package app.feed;

/** Thumbnail component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props fdsContext and items). */
public class ThumbnailComponent extends Component {
}
