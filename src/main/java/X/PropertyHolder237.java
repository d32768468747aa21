package X;

/** The component that MergedComponentBuilder of kind 237 builds (its assignComponent slot takes only this type). */
public class PropertyHolder237 extends app.feed.Component {
}
