package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 55); required props: attachmentProps,
 * environment.
 */
public class SelectionProducerComponent extends Component {
}
