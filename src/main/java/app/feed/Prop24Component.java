package app.feed;

/** Prop24 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props enterCategoryResultListener and tag). */
public class Prop24Component extends Component {
}
