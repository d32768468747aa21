package X;

/** The component that MergedComponentBuilder of kind 224 builds (its assignComponent slot takes only this type). */
public class PropertyHolder224 extends app.feed.Component {
}
