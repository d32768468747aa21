package X;

/** The component that MergedComponentBuilder of kind 236 builds (its assignComponent slot takes only this type). */
public class PropertyHolder236 extends app.feed.Component {
}
