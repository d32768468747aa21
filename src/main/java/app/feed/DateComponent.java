package app.feed;

/** Date component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop date). */
public class DateComponent extends Component {
}
