package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 134); required prop: title. */
public class ListRowBackgroundComponent extends Component {
}
