package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 166); required props: question,
 * questionAnsweredHandler.
 */
public class CircularProgressComponent extends Component {
}
