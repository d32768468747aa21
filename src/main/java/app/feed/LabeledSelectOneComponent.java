package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 115); required prop: text. */
public class LabeledSelectOneComponent extends Component {
}
