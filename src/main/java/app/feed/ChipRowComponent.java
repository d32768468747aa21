package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 177); required prop: threadTileViewData. */
public class ChipRowComponent extends Component {
}
