package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 17); required prop: text. */
public class PinComponent extends Component {
}
