/*
 * Base for dialogs built on view binding: onCreateView inflates the binding, applies the
 * cancelable flag and a transparent window background, and onViewCreated then runs setupViews.
 * Helpers inject dependencies through Koin and show the dialog tagged with its class name.
 */
package app.ui.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import org.koin.android.ext.android.inject

/**
 * A dialog whose content is its binding's root.
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {
    lateinit var binding: VB

    abstract fun inflateBinding(inflater: LayoutInflater): ViewBinding

    open fun setupViews() {}

    open fun isCancelableDialog(): Boolean = true

    fun getSafeContext(): Context = requireContext()

    /**
     * Returns a lazy Koin injection of T, resolved on first access.
     */
    inline fun <reified T : Any> viewModel(): Lazy<T> = inject()

    fun showWithTag(manager: FragmentManager) = show(manager, javaClass.simpleName)

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> getViewBinding(): T = binding as T

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater) as VB
        isCancelable = isCancelableDialog()
        // Replaces the window's default background with a transparent one; the safe calls skip
        // this when there is no dialog or window.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}
