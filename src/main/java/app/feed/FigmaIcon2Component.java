package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 153); required props: isSelected,
 * onWriteInTextChangedHandler, optionClickHandler, responseOption.
 */
public class FigmaIcon2Component extends Component {
}
