package X;

/** The component that MergedComponentBuilder of kind 177 builds (its assignComponent slot takes only this type). */
public class PropertyHolder177 extends app.feed.Component {
}
