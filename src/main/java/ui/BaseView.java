package ui;

/**
 * Marks a custom view (not an activity or fragment) whose annotated methods may ask for
 * permissions; NeedPermissionAspect asks on behalf of the current activity.
 */
public interface BaseView {
}
