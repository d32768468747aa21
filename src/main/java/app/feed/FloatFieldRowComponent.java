package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 130); required props: clickEventHandler,
 * text.
 */
public class FloatFieldRowComponent extends Component {
}
