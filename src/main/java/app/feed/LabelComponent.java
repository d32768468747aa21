package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 66); required props: attachmentProps,
 * environment, withinTextComponent.
 */
public class LabelComponent extends Component {
}
