package X;

/** The component that MergedComponentBuilder of kind 240 builds (its assignComponent slot takes only this type). */
public class PropertyHolder240 extends app.feed.Component {
}
