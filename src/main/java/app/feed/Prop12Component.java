package app.feed;

/** Prop12 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop tagList). */
public class Prop12Component extends Component {
}
