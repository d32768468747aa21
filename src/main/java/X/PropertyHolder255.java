package X;

/** The component that MergedComponentBuilder of kind 255 builds (its assignComponent slot takes only this type). */
public class PropertyHolder255 extends app.feed.Component {
}
