package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 108); required prop: text. */
public class TertiaryButtonChildComponent extends Component {
}
