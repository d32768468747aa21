package X;

/** The component that MergedComponentBuilder of kind 231 builds (its assignComponent slot takes only this type). */
public class PropertyHolder231 extends app.feed.Component {
}
