package app.feed;

/** Prop10 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop tag). */
public class Prop10Component extends Component {
}
