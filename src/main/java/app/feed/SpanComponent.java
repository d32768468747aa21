package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 54); required props: attachmentProps,
 * environment.
 */
public class SpanComponent extends Component {
}
