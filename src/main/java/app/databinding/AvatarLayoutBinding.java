/*
 * Abstract binding that holds the two views of an avatar layout: an image view and a text view for
 * initials. The subclass constructor passes both views in, and they stay fixed as public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarLayoutBinding extends ViewDataBinding {

    public final ImageView avatarImage;
    public final TextView initialsAvatar;

    protected AvatarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, TextView initialsAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.initialsAvatar = initialsAvatar;
    }
}
