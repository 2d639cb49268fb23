/*
 * Row holding a progress bar; showIndicator makes the bar visible, and nothing in this holder
 * hides it again.
 */
package app.task.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoadingItemBinding

class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding = LoadingItemBinding.bind(view)

    fun showIndicator() {
        binding.progressBar.visibility = View.VISIBLE
    }

}
