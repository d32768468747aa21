package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 175); required props: playbackController,
 * sottoVideoContent.
 */
public class CurrencyEditTextInputComponent extends Component {
}
