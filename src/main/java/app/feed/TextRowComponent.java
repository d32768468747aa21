package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 84); required prop: text. */
public class TextRowComponent extends Component {
}
