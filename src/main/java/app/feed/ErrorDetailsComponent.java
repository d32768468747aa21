package app.feed;

/** Error details component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop errorCode). */
public class ErrorDetailsComponent extends Component {
}
