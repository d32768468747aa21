package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 22); required prop: text. */
public class ButtonComponent extends Component {
}
