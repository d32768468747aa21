package app.feed;

/** Nux tag component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props buttonText, imageUri, primaryButtonListener, subtitleText and titleText). */
public class NuxTagComponent extends Component {
}
