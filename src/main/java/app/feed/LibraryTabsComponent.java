package app.feed;

/** Library tabs component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props backToLastPageListener and enterCategoryResultListener). */
public class LibraryTabsComponent extends Component {
}
