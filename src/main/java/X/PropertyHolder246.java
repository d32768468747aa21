package X;

/** The component that MergedComponentBuilder of kind 246 builds (its assignComponent slot takes only this type). */
public class PropertyHolder246 extends app.feed.Component {
}
