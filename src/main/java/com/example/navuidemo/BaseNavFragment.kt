/*
 * Gives fragments shortcuts to the host MainActivity's nav controller and drawer closing.
 */
package com.example.navuidemo

import androidx.fragment.app.Fragment

open class BaseNavFragment : Fragment() {
    val mainActivity by lazy { activity as MainActivity }
    fun findNavController() = mainActivity.mNavController
    fun closeDrawer() = mainActivity.closeDrawer()
}
