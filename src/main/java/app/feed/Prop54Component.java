package app.feed;

/** Prop54 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props question and responseSubmitHandler). */
public class Prop54Component extends Component {
}
