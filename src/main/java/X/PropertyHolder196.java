package X;

/** The component that MergedComponentBuilder of kind 196 builds (its assignComponent slot takes only this type). */
public class PropertyHolder196 extends app.feed.Component {
}
