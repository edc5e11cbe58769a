/*
 * Saves an item's tags through a lazily built TagRepository, launching each save on MainScope
 * without waiting for it.
 */
package com.renvavel.feedme.view.dialog

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.ui.base.Base2ViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.TagRepository

class TagEditViewModel(val core : Core) : Base2ViewModel<Unit>() {

    private val scope = MainScope()

    /**
     * Built on the first save from the Core given to the constructor.
     */
    private val repository by lazy {
        TagRepository(core)
    }

    fun saveTags(item: Item, tags: String) {
        scope.launch {
            repository.saveTags(item, tags)
        }
    }
}
