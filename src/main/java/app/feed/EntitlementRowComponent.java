package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 154); required props: question,
 * questionAnsweredHandler.
 */
public class EntitlementRowComponent extends Component {
}
