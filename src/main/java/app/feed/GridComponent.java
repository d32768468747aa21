package app.feed;

/** Grid component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop nativeTemplateView). */
public class GridComponent extends Component {
}
