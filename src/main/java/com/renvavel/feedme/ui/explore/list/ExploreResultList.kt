/*
 * Wraps a mutable list of explore rows as a `PageListHolder` page list.
 */
package com.renvavel.feedme.ui.explore.list

import unnamed.PageListHolder

data class ExploreResultList(
    val list: MutableList<ExploreResult>,
) : PageListHolder<ExploreResult> {

    /**
     * Returns the same list object, so later changes to `list` show here.
     */
    override val pageList: List<ExploreResult>
        get() = list
}
