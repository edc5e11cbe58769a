/*
 * Checks that data-binding layouts inflate into their generated binding classes and that bound
 * variables reach the views. The theme layout's binding must be the generated Impl and must be
 * registered on its root view, so DataBindingUtil finds the same object again. The highlighter row
 * shows its item's word only after pending bindings are executed, because data binding defers
 * applying a variable to its views.
 */
package com.renvavel.feedme.databinding

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.renvavel.feedme.R
import com.renvavel.feedme.entry.highlighter.Highlighter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    @Test
    fun dataBindingLayoutsInflateAsTheirGeneratedBindingsAndBindTheirVariables() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        context.setTheme(R.style.BaseLight)
        val binding = FragmentThemeChangeBinding.inflate(LayoutInflater.from(context))
        assertTrue(binding is FragmentThemeChangeBindingImpl)
        assertSame(binding, androidx.databinding.DataBindingUtil.getBinding(binding.root))
        binding.executePendingBindings()

        val row = ItemHighlighterBinding.inflate(LayoutInflater.from(context))
        row.item = Highlighter("harbour")
        row.executePendingBindings()
        assertEquals("harbour", row.word.text.toString())
    }
}
