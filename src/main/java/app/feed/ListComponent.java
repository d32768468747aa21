package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 133); required props: subtitleTextColor,
 * subtitleTextStyle, title, titleTextColor, titleTextStyle.
 */
public class ListComponent extends Component {
}
