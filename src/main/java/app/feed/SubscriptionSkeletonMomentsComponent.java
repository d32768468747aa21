package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 105); required prop: item. */
public class SubscriptionSkeletonMomentsComponent extends Component {
}
