package X;

/** The component that MergedComponentBuilder of kind 201 builds (its assignComponent slot takes only this type). */
public class PropertyHolder201 extends app.feed.Component {
}
