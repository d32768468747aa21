package X;

/** The component that MergedComponentBuilder of kind 157 builds (its assignComponent slot takes only this type). */
public class PropertyHolder157 extends app.feed.Component {
}
