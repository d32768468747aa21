package X;

/** The component that MergedComponentBuilder of kind 20 builds (its assignComponent slot takes only this type). */
public class PropertyHolder20 extends app.feed.Component {
}
