/*
 * An open ViewModel with no added members, for screens to extend.
 */
package app.ui.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
