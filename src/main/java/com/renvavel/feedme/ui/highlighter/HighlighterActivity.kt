/*
 * Hosts the highlighter screen: sets a container layout and calls addFragment with a new
 * HighlighterFragment on every onCreate, including re-creation.
 */
package com.renvavel.feedme.ui.highlighter

import android.os.Bundle
import com.renvavel.feedme.R
import com.renvavel.feedme.view.activity.BaseActivity
import com.renvavel.utils.addFragment

class HighlighterActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        addFragment(this, R.id.container, HighlighterFragment(), null, false)
    }
}
