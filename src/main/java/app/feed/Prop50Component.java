package app.feed;

/** Prop50 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props expansionHandler and info). */
public class Prop50Component extends Component {
}
