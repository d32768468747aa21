package app.feed;

/** Check box component. */
public class CheckBoxComponent extends Component {
}
