package X;

/** The component that MergedComponentBuilder of kind 209 builds (its assignComponent slot takes only this type). */
public class PropertyHolder209 extends app.feed.Component {
}
