package app.feed;

/** Prop37 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props errorComponent, screenData, template and templateContext). */
public class Prop37Component extends Component {
}
