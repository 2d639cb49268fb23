package resid;

/**
 * The view ids under the name the bottom navigation reads them by.
 */
public abstract class ViewIds extends app.resources.ViewIds {
}
