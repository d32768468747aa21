package X;

/** The component that MergedComponentBuilder of kind 34 builds (its assignComponent slot takes only this type). */
public class PropertyHolder34 extends app.feed.Component {
}
