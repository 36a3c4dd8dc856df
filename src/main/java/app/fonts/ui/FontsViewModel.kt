/*
 * Adds no members of its own; all behaviour comes from BaseViewModel.
 */
package app.fonts.ui

import app.ui.base.BaseViewModel

class FontsViewModel : BaseViewModel()
