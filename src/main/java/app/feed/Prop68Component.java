package app.feed;

/** Prop68 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props feedbackId, listener, sessionId and trackingString). */
public class Prop68Component extends Component {
}
