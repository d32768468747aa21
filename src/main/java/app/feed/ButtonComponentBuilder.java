package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 170); required props: openEndedQuestion,
 * questionAnsweredHandler.
 */
public class ButtonComponentBuilder extends Component {
}
