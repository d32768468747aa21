package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 148); required prop: props. */
public class ContentComponent extends Component {
}
