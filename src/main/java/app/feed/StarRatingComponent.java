package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 92); required prop: timelineContextItems. */
public class StarRatingComponent extends Component {
}
