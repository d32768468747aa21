package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 167); required props: question,
 * questionAnsweredHandler.
 */
public class ClickHandlerComponent extends Component {
}
