package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 173); required prop: isNewsFeed. */
public class ExpandedLabelComponent extends Component {
}
