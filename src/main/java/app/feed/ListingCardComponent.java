package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 132); required props: clickEventHandler,
 * colorStateList, horizontalPadding, mediumTextSize, smallTextSize, text.
 */
public class ListingCardComponent extends Component {
}
