package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 14); required props: component,
 * toggledComponent.
 */
public class MerchantEditorDeliveryWindowComponent extends Component {
}
