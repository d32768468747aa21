package app.feed;

/** Prop46 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop iconUris). */
public class Prop46Component extends Component {
}
