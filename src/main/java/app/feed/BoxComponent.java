package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 161); required prop: message. */
public class BoxComponent extends Component {
}
