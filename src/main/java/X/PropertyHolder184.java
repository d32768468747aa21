package X;

/** The component that MergedComponentBuilder of kind 184 builds (its assignComponent slot takes only this type). */
public class PropertyHolder184 extends app.feed.Component {
}
