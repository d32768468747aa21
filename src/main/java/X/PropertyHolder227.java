package X;

/** The component that MergedComponentBuilder of kind 227 builds (its assignComponent slot takes only this type). */
public class PropertyHolder227 extends app.feed.Component {
}
