package app.feed;

/** Search bar props, built by ComponentBuilderCBuilderShape2_0S0400000 (required props clickEventEventHandler, hint, isFocusable, requestFocus and textChangeEventHandler). */
public class SearchBarProps extends Component {
}
