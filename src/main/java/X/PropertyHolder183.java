package X;

/** The component that MergedComponentBuilder of kind 183 builds (its assignComponent slot takes only this type). */
public class PropertyHolder183 extends app.feed.Component {
}
