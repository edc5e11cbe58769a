/*
 * Builds a permission request in steps: init binds an activity, b stores the permissions, n stores
 * an optional explanation callback, and r runs the request. r registers a one-shot launcher under
 * a fresh key and launches it for the permissions still denied. When the result arrives it checks
 * each permission again rather than reading the result map. The explanation runs at most once per
 * helper because explained stays set, so a later denial reports straight to onResult.
 */
package permission

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

/**
 * Asks for permissions: [b] names them, [n] tells the user why when some were denied (once, with
 * the choice to ask again), [r] asks for those not granted yet and reports (all granted, granted,
 * denied).
 */
class PermissionHelper private constructor(private val activity: ComponentActivity) {
    private var permissions: List<String> = emptyList()
    private var explain: ((ExplainScope, List<String>) -> Unit)? = null
    private var explained = false

    fun b(vararg permissions: String): PermissionHelper = apply { this.permissions = permissions.toList() }

    fun n(explain: (ExplainScope, List<String>) -> Unit): PermissionHelper = apply { this.explain = explain }

    fun r(onResult: (Boolean, List<String>, List<String>) -> Unit) {
        val denied = denied()
        // When everything is already granted, onResult runs at once with every permission granted
        // and an empty denied list, and no launcher is registered.
        if (denied.isEmpty()) {
            onResult(true, permissions, emptyList())
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // The shared counter gives each request its own registry key, for example permission#1 and
        // then permission#2, across all helpers.
        launcher = activity.activityResultRegistry.register("permission#${++requests}", ActivityResultContracts.RequestMultiplePermissions()) {
            // launcher is a var captured by the callback, so the callback can unregister its own
            // registration after its single result.
            launcher?.unregister()
            val stillDenied = denied()
            val explain = explain
            if (stillDenied.isEmpty() || explain == null || explained) {
                onResult(stillDenied.isEmpty(), permissions - stillDenied.toSet(), stillDenied)
            } else {
                explained = true
                // The user's choice decides the outcome. Asking again calls r anew, which
                // registers a new launcher for whatever is still denied; giving up reports the
                // current split with false.
                explain(ExplainScope(activity) { again ->
                    if (again) r(onResult) else onResult(false, permissions - stillDenied.toSet(), stillDenied)
                }, stillDenied)
            }
        }
        launcher.launch(denied.toTypedArray())
    }

    private fun denied() = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }

    companion object {
        private var requests = 0

        @JvmStatic
        fun init(activity: ComponentActivity): PermissionHelper = PermissionHelper(activity)
    }
}

/** Where the reason for denied permissions is told; the user asks again or gives up. */
class ExplainScope(private val activity: ComponentActivity, private val onChoice: (Boolean) -> Unit) {
    /**
     * The positive button calls onChoice(true) and the negative button onChoice(false).
     */
    fun d(permissions: List<String>, message: String, positiveText: String, negativeText: String) {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(positiveText) { _, _ -> onChoice(true) }
            .setNegativeButton(negativeText) { _, _ -> onChoice(false) }
            .show()
    }
}
