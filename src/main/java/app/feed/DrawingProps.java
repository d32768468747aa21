package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 157); required props: question,
 * questionAnsweredHandler.
 */
public class DrawingProps extends Component {
}
