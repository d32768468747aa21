package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 121); required prop: model. */
public class FieldLabelComponent extends Component {
}
