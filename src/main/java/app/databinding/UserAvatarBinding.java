/*
 * Abstract binding holding a user avatar's profile image and availability status icon. Both are
 * ImageViews that the subclass constructor passes in, kept as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class UserAvatarBinding extends ViewDataBinding {

    public final ImageView availabilityStatusIcon;
    public final ImageView profileImage;

    protected UserAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView availabilityStatusIcon, ImageView profileImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availabilityStatusIcon = availabilityStatusIcon;
        this.profileImage = profileImage;
    }
}
