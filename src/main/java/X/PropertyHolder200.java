package X;

/** The component that MergedComponentBuilder of kind 200 builds (its assignComponent slot takes only this type). */
public class PropertyHolder200 extends app.feed.Component {
}
