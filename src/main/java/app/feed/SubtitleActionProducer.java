package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 106); required props: model, style. */
public class SubtitleActionProducer extends Component {
}
