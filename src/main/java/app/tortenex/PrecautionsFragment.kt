/*
 * Shows a list of integer precautions from the fragment arguments in a vertical RecyclerView, and
 * pops the back stack when the toolbar's navigation button is pressed. onCreateView fills
 * precautionsList from the arguments before building the adapter around that same list.
 */
package app.tortenex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.PrecautionsAdapter
import app.databinding.PrecautionsBinding
import app.logging.Logger

class PrecautionsFragment : Fragment() {

    lateinit var precautionsAdapter: PrecautionsAdapter
    /**
     * Stays empty when the arguments lack precautions_list, so the adapter then shows no rows.
     */
    private var precautionsList = ArrayList<Int>()

    private val logTag = "PrecautionsFragment"

    private fun onBackClicked(view: View) {

        Logger.log(logTag, "onCreateView: Navigation back button clicked.")

        val manager: FragmentManager = fragmentManager!!
        // Popping only when the count is above zero leaves the fragment in place when nothing is
        // on the back stack.
        if (manager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        Logger.log(logTag, "onCreateView:")

        val binding = PrecautionsBinding.inflate(inflater, container, false)

        val fragmentView = binding.root

        if (arguments != null && requireArguments().containsKey("precautions_list")) {
            Logger.log(logTag, "onCreateView: Precautions list found in arguments.")
            // Clearing first stops a repeated onCreateView on the same fragment instance from
            // appending the same entries twice.
            precautionsList.clear()
            precautionsList.addAll(requireArguments().getSerializable("precautions_list") as ArrayList<Int>)
        }

        binding.precautionsRecyclerView.layoutManager = LinearLayoutManager(context)

        precautionsAdapter = PrecautionsAdapter(precautionsList)

        binding.precautionsRecyclerView.adapter = precautionsAdapter

        binding.toolbar.setNavigationOnClickListener { onBackClicked(it) }

        return fragmentView
    }
}
