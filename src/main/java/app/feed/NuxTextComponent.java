package app.feed;

/** Nux text component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props currentScreenIndex and totalScreenCount). */
public class NuxTextComponent extends Component {
}
