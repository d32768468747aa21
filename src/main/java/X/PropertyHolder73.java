package X;

/** The component that MergedComponentBuilder of kind 73 builds (its assignComponent slot takes only this type). */
public class PropertyHolder73 extends app.feed.Component {
}
