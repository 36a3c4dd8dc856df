package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

/**
 * Inflates the screen's binding, sets up its views and routes back presses to the screen.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB

    abstract fun inflateBinding(inflater: LayoutInflater): ViewBinding

    open fun setupViews(view: View) {}

    open fun onViewBound() {}

    /** True when the screen pads itself for the status and navigation bars. */
    open fun needsInsets(): Boolean = false

    /** Back goes to the previous destination, or closes the activity at the first one. */
    open fun handleOnBackPressed() {
        if (!findNavController().popBackStack()) requireActivity().finish()
    }

    fun getSafeContext(): Context = requireContext()

    fun requireBinding(): ViewBinding = binding

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (needsInsets()) {
            // Replaces any padding from the layout with the bar sizes. The insets are returned
            // unconsumed, so children still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view and a recreated
        // view does not add a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { handleOnBackPressed() }
        setupViews(view)
        // Runs after setupViews, so it sees the views already set up.
        onViewBound()
    }
}
