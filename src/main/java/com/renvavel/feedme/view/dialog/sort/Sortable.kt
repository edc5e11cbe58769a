/*
 * Describes an orderable item: writable sort id, display title, object id.
 */
package com.renvavel.feedme.view.dialog.sort

interface Sortable {
    var sortId: String
    val sortTitle: String
    val objId: String
}
