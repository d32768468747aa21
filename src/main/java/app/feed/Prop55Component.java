package app.feed;

/** Prop55 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props optionClickHandler and responseOption). */
public class Prop55Component extends Component {
}
