package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 100); required prop: controller. */
public class ValueFieldComponent extends Component {
}
