package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 138); required props: text, textColor,
 * textStyle.
 */
public class HeaderComponent extends Component {
}
