package app.feed;

/** Zoom preview component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props categoryGlobalIndexStart, categoryGrouping, clickListener and selectedCategoryGlobalIndex). */
public class ZoomPreviewComponent extends Component {
}
