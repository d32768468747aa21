package app.feed;

/** Prop49 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props expansionHandler and info). */
public class Prop49Component extends Component {
}
