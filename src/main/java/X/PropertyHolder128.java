package X;

/** The component that MergedComponentBuilder of kind 128 builds (its assignComponent slot takes only this type). */
public class PropertyHolder128 extends app.feed.Component {
}
