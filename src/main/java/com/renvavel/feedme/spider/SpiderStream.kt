/*
 * Holds one page of spider items and a continuation token for the next page, and declares itself
 * Parcelable for binder calls.
 */
package com.renvavel.feedme.spider

import android.os.Parcel
import android.os.Parcelable
import com.renvavel.feedme.lib.rss.spider.SpiderItem

open class SpiderStream : Entity(), Parcelable {

    var continuation: String? = null
    var items: List<SpiderItem> = mutableListOf()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    /**
     * Android finds the creator through the static CREATOR field, which is why the companion has
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<SpiderStream> {
        override fun createFromParcel(parcel: Parcel): SpiderStream {
            parcel.readInt()
            return SpiderStream()
        }

        override fun newArray(size: Int): Array<SpiderStream?> {
            return arrayOfNulls(size)
        }
    }
}
