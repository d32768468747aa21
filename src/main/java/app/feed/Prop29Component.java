package app.feed;

/** Prop29 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop headerTitle). */
public class Prop29Component extends Component {
}
