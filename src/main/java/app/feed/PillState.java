package app.feed;

/** Pill state, built by ComponentBuilderCBuilderShape2_0S0400000 (required props iconDrawable and labelText). */
public class PillState extends Component {
}
