/*
 * Scope factory: SupervisorJob stops one failing child from cancelling its siblings, and children
 * default to Main.
 */
package com.renvavel.feedme.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

fun RepoScope(): CoroutineScope {
    return CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
