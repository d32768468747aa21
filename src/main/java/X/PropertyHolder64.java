package X;

/** The component that MergedComponentBuilder of kind 64 builds (its assignComponent slot takes only this type). */
public class PropertyHolder64 extends app.feed.Component {
}
