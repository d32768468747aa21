package app.feed;

/** Prop19 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props title and useBoldStyle). */
public class Prop19Component extends Component {
}
