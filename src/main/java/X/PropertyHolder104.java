package X;

/** The component that MergedComponentBuilder of kind 104 builds (its assignComponent slot takes only this type). */
public class PropertyHolder104 extends app.feed.Component {
}
