package app.feed;

/** Finish component state, built by ComponentBuilderCBuilderShape2_0S0400000 (required props clickListener, isLoading, page and previewImageUri). */
public class FinishComponentState extends Component {
}
