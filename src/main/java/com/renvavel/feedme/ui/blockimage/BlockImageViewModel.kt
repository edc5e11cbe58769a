/*
 * Keeps image blocking rules in LiveData, loaded once at construction. Adding an image copies the
 * list, samples 16 bytes of the local file at a random point, inserts or replaces the rule by
 * image URL, caps the list at 32, then posts and saves it. Removals and alt updates also save.
 */
package com.renvavel.feedme.ui.blockimage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renvavel.feedme.FeedUtils
import com.renvavel.feedme.ui.base.BaseViewModel

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import unnamed.AdFilterHelper
import unnamed.AdRule

class BlockImageViewModel : BaseViewModel() {
    private val images = MutableLiveData<List<AdRule>>()
    val imagesLive: LiveData<List<AdRule>> = images

    /**
     * imagesLive is images itself; until this post runs, images.value is null and add, update and
     * remove do nothing.
     */
    init {
        (imagesLive as MutableLiveData<List<AdRule>>).postValue(AdFilterHelper.loadRules())
    }

    /**
     * 随机选取文件10%~90%处的读取位置
     */
    fun randomOffset(length: Long, size: Int): Int {
        var random: Double
        do {
            random = Math.random()
        } while (random < 0.1 || random > 0.9)
        // Redraws until random is in 0.1..0.9; e.g. length 1000, random 0.5, size 16 gives 500 -
        // 16 = 484.
        return (length * random).toInt() - size
    }

    private fun readHeader(rule: AdRule, path: String): Boolean {
        var imageIn: FileInputStream? = null
        var filePath = path
        if (filePath.startsWith("file://")) {
            filePath = filePath.substring(7)
        }
        val file = File(filePath)
        if (!file.exists()) {
            return false
        }
        return try {
            imageIn = FileInputStream(file)
            val fileLength = file.length()
            val offset = randomOffset(fileLength, 16)
            val completeHeader = ByteArray(16)
            imageIn.skip(offset.toLong())
            imageIn.read(completeHeader)
            // These are set only after the read, so an exception returns false and leaves the rule
            // untouched.
            rule.fileLength = fileLength
            rule.offset = offset
            rule.header = completeHeader
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            if (imageIn != null) {
                try {
                    imageIn.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun addImage(feedUrl: String?, imgUrl: String, alt: String?, localPath: String): Boolean {
        if (FeedUtils.DateFormatUtils.isEmpty(imgUrl)) {
            return false
        }
        val list = images.value
        if (list != null) {
            val currentList = list.toMutableList()
            if (currentList != null) {
                // When isBlocked returns true for this feed and local path, updateImage only
                // refreshes the alt of a rule with the same feedUrl and imgUrl.
                if (AdFilterHelper.isBlocked(currentList, feedUrl, localPath, false)) {
                    return updateImage(feedUrl, imgUrl, alt)
                }
                val rule = AdRule()
                rule.feedUrl = feedUrl
                rule.imgUrl = imgUrl
                rule.alt = alt ?: ""
                // A successful header read lets this rule replace one with the same imgUrl; a
                // failed read keeps the old one.
                insertImage(currentList, rule, readHeader(rule, localPath))
                // Only index 0, the oldest, is dropped per call.
                if (currentList.size > 32) {
                    currentList.removeAt(0)
                }
                return postImages(currentList)
            }
        }
        return false
    }

    fun insertImage(list: MutableList<AdRule>, rule: AdRule, replace: Boolean) {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            // Matching is by imgUrl alone; a replacement is appended at the end, not put back in
            // place.
            if (rule.imgUrl == item.imgUrl) {
                if (replace) {
                    iterator.remove()
                    list.add(rule)
                }
                return
            }
        }
        list.add(rule)
    }

    /**
     * feedUrl和imgUrl唯一确定一条记录
     */
    fun removeImage(feedUrl: String?, imgUrl: String) {
        if (FeedUtils.DateFormatUtils.isEmpty(imgUrl)) {
            return
        }
        // If the rules have not loaded, nothing is posted or saved.
        var currentList = images.value ?: return
        var list: ArrayList<AdRule>? = null
        if (currentList != null) {
            list = ArrayList<AdRule>()
            for (it in currentList) {
                // Both feedUrl and imgUrl must match, so the same image under another feed stays.
                if (it.feedUrl == feedUrl && it.imgUrl == imgUrl) {
                    continue
                }
                list.add(it)
            }
        }
        postImages(list)
    }

    private fun postImages(list: List<AdRule>?): Boolean {
        val l = list ?: emptyList()
        // postValue reaches the main thread later, so images.value stays old meanwhile; saveRules
        // runs now and its result is returned.
        images.postValue(l)
        return AdFilterHelper.saveRules(l)
    }

    fun updateImage(feedUrl: String?, imgUrl: String, alt: String?): Boolean {
        if (FeedUtils.DateFormatUtils.isEmpty(imgUrl)) {
            return false
        }
        val currentList = images.value
        if (currentList != null) {
            for (it in currentList) {
                if (it.feedUrl == feedUrl && it.imgUrl == imgUrl) {
                    // The rule is changed in place and the same list saved; nothing new is posted.
                    it.alt = alt ?: ""
                    return AdFilterHelper.saveRules(images.value)
                }
            }
        }
        return false
    }

    companion object {
        private const val headerSize = 16
    }
}
