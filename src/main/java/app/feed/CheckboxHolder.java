package app.feed;

/** Checkbox holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop message). */
public class CheckboxHolder extends Component {
}
