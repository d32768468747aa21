package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 139); required props:
 * actionButtonTintColor, bgColor, navButtonContentDescResId, navButtonDrawableResId,
 * navButtonTintColor, style.
 */
public class ListStackProps extends Component {
}
