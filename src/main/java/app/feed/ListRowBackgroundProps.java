package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 140); required props: normalTextStyle,
 * smallTextStyle, text.
 */
public class ListRowBackgroundProps extends Component {
}
