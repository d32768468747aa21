package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 122); required prop: text. */
public class FieldHintComponent extends Component {
}
