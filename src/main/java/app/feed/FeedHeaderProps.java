package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 57); required props:
 * buttonClickedListener, canComment, canLike, canShare, downstateType, environment, storyProps,
 * ufiWidthPx.
 */
public class FeedHeaderProps extends Component {
}
