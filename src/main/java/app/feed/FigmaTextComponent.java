package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 77); required props:
 * iconContentDescription, leftIcon, leftIconClickListener, linkTextClickListener, title.
 */
public class FigmaTextComponent extends Component {
}
