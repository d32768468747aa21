package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 2); required props: description,
 * exitHandler, imageUri, submitHandler, title.
 */
public class ViewComponent extends Component {
}
