/*
 * Base for bottom sheets built on view binding: onCreateView inflates the subclass's binding and
 * returns its root, then onViewCreated calls setupViews. binding is set only in onCreateView, so
 * reading it earlier throws.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose content is its binding's root.
 */
abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {
    lateinit var binding: VB

    abstract fun inflateBinding(inflater: LayoutInflater): ViewBinding

    open fun setupViews() {}

    fun showDialog(manager: FragmentManager, tag: String?) = show(manager, tag)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs after the binding exists, so subclasses can use it there.
        setupViews()
    }
}
