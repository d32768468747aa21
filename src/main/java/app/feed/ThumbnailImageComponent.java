package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 68); required props: feedEnvironment,
 * props.
 */
public class ThumbnailImageComponent extends Component {
}
