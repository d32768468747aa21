package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 53); required props: attachmentProps,
 * environment.
 */
public class SurfaceComponent extends Component {
}
