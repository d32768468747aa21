package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 163); required props: dialog,
 * surveyArchitect, surveyStyle.
 */
public class BoxColumnComponent extends Component {
}
