package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 129); required prop: title. */
public class FloatFieldComponent extends Component {
}
