package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 172); required prop: params. */
public class CoordinateFieldComponent extends Component {
}
