package X;

/** The component that MergedComponentBuilder of kind 174 builds (its assignComponent slot takes only this type). */
public class PropertyHolder174 extends app.feed.Component {
}
