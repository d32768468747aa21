package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 29); required props: callerContext,
 * faceSpacing, fdsContext, itemCount, itemSizeDip, items, totalFaces.
 */
public class PrimaryButtonRowComponent extends Component {
}
