package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 13); required prop: color. */
public class PhotoPickerComponent extends Component {
}
