package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 135); required prop: model. */
public class ListRowComponent extends Component {
}
