package X;

/** The component that MergedComponentBuilder of kind 223 builds (its assignComponent slot takes only this type). */
public class PropertyHolder223 extends app.feed.Component {
}
