package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 156); required props: dialog, enableXOut,
 * onSurveyEndListener, surveyArchitect.
 */
public class FigmaListItemComponent extends Component {
}
