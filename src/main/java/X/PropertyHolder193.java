package X;

/** The component that MergedComponentBuilder of kind 193 builds (its assignComponent slot takes only this type). */
public class PropertyHolder193 extends app.feed.Component {
}
