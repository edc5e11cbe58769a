/*
 * Wraps a result list so paging code can read it through PageableList.
 */
package com.renvavel.feedme.ui.explore

import androidx.annotation.Keep
import com.renvavel.feedme.ui.base.PageableList

@Keep
data class ExploreResultList(
    val list: List<ExploreResult>
) : PageableList<ExploreResult> {

    override fun getPageList(): List<ExploreResult> = list

}
