package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 128); required prop: model. */
public class DummyPrimaryButtonComponent extends Component {
}
