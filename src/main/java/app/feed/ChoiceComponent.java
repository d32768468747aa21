package app.feed;

/** Choice component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props choiceImageHeightPx, choiceImageWidthPx, isChoiceSelected, isLoading and uri). */
public class ChoiceComponent extends Component {
}
