package app.feed;

/** Prop4 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props environment, isVertical and quickReplies). */
public class Prop4Component extends Component {
}
