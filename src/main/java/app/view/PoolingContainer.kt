/*
 * Keeps per-view state in view tags: a lazily created listener holder that can be emptied across a
 * whole subtree, and a flag that marks a view as a pooling container.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.descendants
import app.R

private val HolderTagKey = R.id.pooling_container_listener_holder_tag
private val IsPoolingContainerTagKey = R.id.is_pooling_container_tag

fun View.clearTreeTags() {
    // allViews includes this view itself, unlike descendants below, which skips the group.
    // Clearing also creates a holder on views that had none.
    this.allViews.forEach { it.getOrCreateListenerHolder().clear() }
}

fun ViewGroup.clearChildTags() {
    this.descendants.forEach { it.getOrCreateListenerHolder().clear() }
}

private fun View.getOrCreateListenerHolder(): ListenerHolder {
    var holder = this.getTag(HolderTagKey) as ListenerHolder?
    if (holder == null) {
        holder = ListenerHolder()
        this.setTag(HolderTagKey, holder)
    }
    return holder
}

fun View.setPoolingContainer(isPoolingContainer: Boolean) {
    this.setTag(IsPoolingContainerTagKey, isPoolingContainer)
}

/**
 * The listeners kept on one view under HolderTagKey.
 */
private class ListenerHolder {
    private val listeners = ArrayList<Any>()

    fun clear() = listeners.clear()
}
