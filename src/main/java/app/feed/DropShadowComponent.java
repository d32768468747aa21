package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 158); required props: iconIndex,
 * isSelected, optionClickHandler, responseOptions.
 */
public class DropShadowComponent extends Component {
}
