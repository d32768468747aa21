package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 42); required prop: props. */
public class OfferSummaryComponent extends Component {
}
