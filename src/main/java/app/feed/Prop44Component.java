package app.feed;

/** Prop44 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props description, isClaimed, offerClaimStatus, offerItemId, startTime, title and upListener). */
public class Prop44Component extends Component {
}
