package app.feed;

/** Prop58 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props question and responseSubmitHandler). */
public class Prop58Component extends Component {
}
