package X;

/** The component that MergedComponentBuilder of kind 243 builds (its assignComponent slot takes only this type). */
public class PropertyHolder243 extends app.feed.Component {
}
