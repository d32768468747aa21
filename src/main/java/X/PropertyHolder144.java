package X;

/** The component that MergedComponentBuilder of kind 144 builds (its assignComponent slot takes only this type). */
public class PropertyHolder144 extends app.feed.Component {
}
