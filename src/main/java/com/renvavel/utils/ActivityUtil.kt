/*
 * Extension helpers for an activity: one adds a fragment in a single committed transaction,
 * animating it only when it also goes on the back stack; the other hands an audio URL to an
 * external viewer.
 */
package com.renvavel.utils

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun AppCompatActivity.addFragment(
    containerViewId: Int,
    fragment: Fragment,
    bundle: Bundle? = null,
    addToBackStack: Boolean = true,
) {
    // The class simple name is both the transaction tag and the back-stack name, so fragments of
    // the same class share one.
    val tag: String = fragment.javaClass.simpleName
    val fragmentTransaction = supportFragmentManager.beginTransaction()
    if (addToBackStack) {
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_in_right, R.anim.slide_out_right,
            R.anim.slide_in_right, R.anim.slide_out_right
        )
    }
    fragment.arguments = bundle
    fragmentTransaction.add(containerViewId, fragment, tag).apply {
        if (addToBackStack) {
            addToBackStack(tag)
        }

    }.commit()
}

fun AppCompatActivity.play(url: String) {
    val intent = Intent(Intent.ACTION_VIEW).setDataAndType(
        Uri.parse(url),
        "audio/*"
    )
    startActivity(intent)
}
