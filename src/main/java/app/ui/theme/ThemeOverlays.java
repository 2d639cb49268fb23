/*
 * Builds a themed Context for a view from its attributes and default style.
 * wrapContextWithOverlays reads materialThemeOverlay; when that is set and is not already the base
 * context's theme, it creates a ContextThemeWrapper with it. Each non-zero custom overlay
 * attribute is then applied on top, followed by android:theme or the app theme attribute.
 * Otherwise the base context is returned unchanged.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import app.resources.R;

public abstract class ThemeOverlays {
    /**
     * Index 0 is android:theme and index 1 is the app theme attribute; getThemeOverlayResId reads
     * them by these positions.
     */
    private static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    private static final int[] materialOverlayAttrs = {R.attr.materialThemeOverlay};


    // android:theme wins over the AppCompat theme attribute when both are set
    private static int getThemeOverlayResId(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, themeAttrs);
        int androidThemeId = ta.getResourceId(0, 0);
        int materialThemeId = ta.getResourceId(1, 0);
        ta.recycle();
        return androidThemeId != 0 ? androidThemeId : materialThemeId;
    }


    /**
     * Returns one resource id per attribute, with 0 where it is unset. An empty array skips
     * obtainStyledAttributes and yields an empty result.
     */
    private static int[] getAttrResourceIds(Context context, AttributeSet attrs, int[] attrIds, int defStyleAttr, int defStyleRes) {
        int[] outResourceIds = new int[attrIds.length];

        if (attrIds.length > 0) {
            TypedArray ta = context.obtainStyledAttributes(attrs, attrIds, defStyleAttr, defStyleRes);
            for (int i = 0; i < attrIds.length; i++) {
                outResourceIds[i] = ta.getResourceId(i, 0);
            }
            ta.recycle();
        }

        return outResourceIds;
    }


    private static int getMaterialOverlayResId(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int[] resourceIds = getAttrResourceIds(context, attrs, materialOverlayAttrs, defStyleAttr, defStyleRes);
        return resourceIds[0];
    }


    public static Context wrapContext(Context baseContext, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return wrapContextWithOverlays(baseContext, attrs, defStyleAttr, defStyleRes, new int[0]);
    }


    public static Context wrapContextWithOverlays(Context baseContext, AttributeSet attrs, int defStyleAttr, int defStyleRes, int[] customOverlayAttrs) {
        int materialThemeOverlayId = getMaterialOverlayResId(baseContext, attrs, defStyleAttr, defStyleRes);
        // An existing ContextThemeWrapper whose theme equals the overlay id is returned as is, so
        // wrapping the same context again does not stack a second copy of the overlay.
        boolean isBaseThemeOverlay = baseContext instanceof ContextThemeWrapper && ((ContextThemeWrapper) baseContext).getThemeResId() == materialThemeOverlayId;

        // Later applyStyle calls with force true override earlier ones. The theme attribute
        // therefore outranks the custom overlays, which in turn outrank the material overlay.
        if (materialThemeOverlayId != 0 && !isBaseThemeOverlay) {
            Context contextThemeWrapper = new ContextThemeWrapper(baseContext, materialThemeOverlayId);

            int[] customOverlayIds = getAttrResourceIds(baseContext, attrs, customOverlayAttrs, defStyleAttr, defStyleRes);
            for (int customOverlayId : customOverlayIds) {
                if (customOverlayId != 0) {
                    contextThemeWrapper.getTheme().applyStyle(customOverlayId, true);
                }
            }

            int themeOverlayId = getThemeOverlayResId(baseContext, attrs);
            if (themeOverlayId != 0) {
                contextThemeWrapper.getTheme().applyStyle(themeOverlayId, true);
            }

            return contextThemeWrapper;
        }

        // With no material overlay, or one already applied, the custom and theme attributes are
        // not applied either.
        return baseContext;
    }
}
