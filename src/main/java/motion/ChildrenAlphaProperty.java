package motion;

import android.util.Property;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.resources.ViewIds;

/**
 * Implementation Property to animate the alpha property of all children of a View.
 * Specifically, provides implementation of the class and method definitions needed:
 * access to a property of the object and how to get/set it.
 */
public class ChildrenAlphaProperty extends Property<ViewGroup, Float>{

    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty();

    private ChildrenAlphaProperty() {
        super(Float.class, "childrenAlpha");
    }

    @NonNull
    @Override
    public Float get(@NonNull ViewGroup object) {
        // The tag holds the last value passed to set. A group that was never set reads as fully
        // opaque (1).
        Float childrenAlpha = (Float) object.getTag(ViewIds.mtrl_internal_children_alpha_tag);

        if (childrenAlpha != null) {
            return childrenAlpha;
        }

        return 1f;
    }

    @Override
    public void set(@NonNull ViewGroup object, Float value) {
        // Unboxing here means value must not be null.
        float alpha = value;
        // The value is stored on the parent, so get needs no children to answer.
        object.setTag(ViewIds.mtrl_internal_children_alpha_tag, value);

        int childCount = object.getChildCount();

        // Only children present at this call are updated. Children added later keep their own
        // alpha.
        for (int i = 0; i < childCount; i++) {
            object.getChildAt(i).setAlpha(alpha);
        }
    }
}
