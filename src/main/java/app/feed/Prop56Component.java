package app.feed;

/** Prop56 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props dialog and surveyArchitect). */
public class Prop56Component extends Component {
}
