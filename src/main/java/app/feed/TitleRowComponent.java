package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 52); required prop: feedback. */
public class TitleRowComponent extends Component {
}
