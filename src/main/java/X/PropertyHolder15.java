package X;

/** The component that MergedComponentBuilder of kind 15 builds (its assignComponent slot takes only this type). */
public class PropertyHolder15 extends app.feed.Component {
}
