package app.feed;

/** Finish message component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props backgroundUri, callerContext and poseUri). */
public class FinishMessageComponent extends Component {
}
