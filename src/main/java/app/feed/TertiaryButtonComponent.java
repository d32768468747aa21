package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 107); required props: id, normalColor,
 * pressedColor.
 */
public class TertiaryButtonComponent extends Component {
}
