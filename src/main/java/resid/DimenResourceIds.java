package resid;

import app.resources.R;

/**
 * The dimension the bottom navigation reads (res/values/dimens_ui.xml).
 */
public abstract class DimenResourceIds {
    public static int bottom_navigation_height = R.dimen.bottom_navigation_height;
}
