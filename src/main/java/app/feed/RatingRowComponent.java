package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 91); required prop: gamingActivityInfo. */
public class RatingRowComponent extends Component {
}
