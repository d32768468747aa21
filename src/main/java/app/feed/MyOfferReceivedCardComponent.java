package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 37); required prop: storyProps. */
public class MyOfferReceivedCardComponent extends Component {
}
