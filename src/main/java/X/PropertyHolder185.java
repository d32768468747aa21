package X;

/** The component that MergedComponentBuilder of kind 185 builds (its assignComponent slot takes only this type). */
public class PropertyHolder185 extends app.feed.Component {
}
