package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 162); required props: dialog,
 * onSurveyEndListener.
 */
public class BoxRowComponent extends Component {
}
