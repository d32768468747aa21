package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 136); required prop: model. */
public class ItemComponent extends Component {
}
