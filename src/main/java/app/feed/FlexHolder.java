package app.feed;

/** Flex holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props borderColor, borderWidth and corners). */
public class FlexHolder extends Component {
}
