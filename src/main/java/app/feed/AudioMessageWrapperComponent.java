package app.feed;

/** Audio message wrapper component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props message and messageGrouping). */
public class AudioMessageWrapperComponent extends Component {
}
