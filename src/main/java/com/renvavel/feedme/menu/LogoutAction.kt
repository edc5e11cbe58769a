package com.renvavel.feedme.menu

import android.content.Intent
import androidx.fragment.app.Fragment
import com.renvavel.feedme.R
import com.renvavel.feedme.ui.login.LoginActivity
import com.renvavel.utils.DialogUtils
import unnamed.ConfirmDialog
import unnamed.ConfirmListener
import unnamed.DialogContent
import unnamed.DialogController
import unnamed.WindowHost

class LogoutAction(id: Int?, showAsAction: String?, host: WindowHost, fragment: Fragment?) :
    BaseAction(id!!, showAsAction, host, fragment) {
    override fun getIcon(): Int =
        getBaseIcon(R.styleable.MyView_ic_logout, R.drawable.ic_menu_logout)

    override fun getName(): Int =
        R.string.logout

    override fun onActive() {
        logout(activity!!)
    }

    companion object {
        fun logout(host: WindowHost) {
            DialogUtils.showDialog(
                host,
                DialogContent { controller: DialogController ->
                    ConfirmDialog.show(
                        host.getString(R.string.logout_tip), true,
                        object : ConfirmListener {
                            override fun onConfirm() {
                                // Logout happens only after confirmation: the login screen is
                                // started and the current screen is closed so Back cannot return
                                // to it. The account is dropped first, so a new start opens the
                                // login screen too.
                                host.core.clearToken()
                                val intent = Intent()
                                intent.setClass(host, LoginActivity::class.java)
                                host.startActivity(intent)
                                host.finish()
                            }
                        }, controller)
                })
        }
    }
}
