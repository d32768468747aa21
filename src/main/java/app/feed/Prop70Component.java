package app.feed;

/** Prop70 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props infoAction and text). */
public class Prop70Component extends Component {
}
