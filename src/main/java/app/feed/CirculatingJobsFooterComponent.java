package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 168); required props: question,
 * questionAnsweredHandler, responseOption.
 */
public class CirculatingJobsFooterComponent extends Component {
}
