package app.feed;

/** Category tabs component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props categoryGroupings, itemClickListener, scrollController and selectedCategoryGlobalIndex). */
public class CategoryTabsComponent extends Component {
}
