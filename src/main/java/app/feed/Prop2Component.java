package app.feed;

/** Prop2 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props config and onNullStateClickEventHandler). */
public class Prop2Component extends Component {
}
