package app.graphics;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Loads drawables and colors by resource id for the context's theme.
 */
public abstract class DrawableLoader {

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static int loadColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
