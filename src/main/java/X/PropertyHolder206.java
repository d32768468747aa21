package X;

/** The component that MergedComponentBuilder of kind 206 builds (its assignComponent slot takes only this type). */
public class PropertyHolder206 extends app.feed.Component {
}
