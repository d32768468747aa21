package app.feed;

/** Required-prop component 06 of the shared builder. */
public class PropComponent06 extends Component {
}
