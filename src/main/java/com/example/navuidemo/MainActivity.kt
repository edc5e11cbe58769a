/*
 * Hosts the navigation graph and side drawer. It registers itself for destination changes so the
 * drawer can be swiped open only on destinations listed in DestinationEnv.NAV_SCREENS. It also
 * exposes the controller and open/close helpers to fragments.
 */
package com.example.navuidemo

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import com.renvavel.feedme.R
import com.renvavel.feedme.ui.DestinationEnv

class MainActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {

    /**
     * Resolved lazily because the nav host view exists only after setContentView in onCreate.
     */
    val mNavController: NavController by lazy { findNavController(R.id.nav_host_fragment) }
    private val mDrawerLayout: DrawerLayout by lazy { findViewById(R.id.drawer_layout)!! }
    private val mDrawer: View by lazy { findViewById(R.id.nav_view)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        mNavController.addOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Any destination outside the set locks the drawer closed, so it can't be swiped open
        // there.
        if (!DestinationEnv.NAV_SCREENS.contains(destination.id)) {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    fun showDrawer() {
        mDrawerLayout.openDrawer(mDrawer)
    }

    fun closeDrawer() {
        mDrawerLayout.closeDrawer(mDrawer)
    }
}
