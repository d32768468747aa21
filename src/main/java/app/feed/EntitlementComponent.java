package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 137); required props: text, textColor,
 * textSize, typeface.
 */
public class EntitlementComponent extends Component {
}
