package X;

/** The component that MergedComponentBuilder of kind 215 builds (its assignComponent slot takes only this type). */
public class PropertyHolder215 extends app.feed.Component {
}
