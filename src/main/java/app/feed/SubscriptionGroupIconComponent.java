package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 103); required prop: message. */
public class SubscriptionGroupIconComponent extends Component {
}
