package app.feed;

/** Prop35 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props callerContext and clickEventHandler). */
public class Prop35Component extends Component {
}
