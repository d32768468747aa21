package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 24); required props: context,
 * headlineText.
 */
public class DragDropReorderComponent extends Component {
}
