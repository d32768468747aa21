package X;

/** The component that MergedComponentBuilder of kind 48 builds (its assignComponent slot takes only this type). */
public class PropertyHolder48 extends app.feed.Component {
}
