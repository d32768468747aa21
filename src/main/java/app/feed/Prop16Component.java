package app.feed;

/** Prop16 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props hasBottomDivider and rowCount). */
public class Prop16Component extends Component {
}
