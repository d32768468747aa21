package app.feed;

/** Prop57 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props dialog and surveyArchitect). */
public class Prop57Component extends Component {
}
