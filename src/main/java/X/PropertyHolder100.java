package X;

/** The component that MergedComponentBuilder of kind 100 builds (its assignComponent slot takes only this type). */
public class PropertyHolder100 extends app.feed.Component {
}
