package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 169); required props: isSelected,
 * optionClickHandler, responseOption.
 */
public class ButtonRowComponent extends Component {
}
