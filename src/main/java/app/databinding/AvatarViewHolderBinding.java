/*
 * Abstract binding for the avatar view holder layout. It exposes the nested avatar layout binding
 * and a user name text view, and its static inflate methods create the matching concrete binding
 * by inflating LayoutIds.avatar_view_holder.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class AvatarViewHolderBinding extends ViewDataBinding {

    public final AvatarLayoutBinding avatarLayout;
    public final TextView userNameText;

    protected AvatarViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarLayoutBinding avatarLayout, TextView userNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarLayout = avatarLayout;
        this.userNameText = userNameText;
    }

    public static AvatarViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component; attachToRoot decides
        // whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static AvatarViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns its binding, and the cast requires that
        // binding to be an AvatarViewHolderBinding.
        return ((AvatarViewHolderBinding)inflateInternal(inflater, LayoutIds.avatar_view_holder, root, attachToRoot, component));
    }
}
