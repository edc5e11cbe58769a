/*
 * Launches Storage Access Framework pickers for creating a document, opening a document, or
 * choosing a directory tree, each in a Fragment and a FragmentActivity variant that build the same
 * intent; the chosen URI comes back through the caller's onActivityResult under request code 43,
 * 42 or 52 respectively. Also finds the index of the first string containing a given name.
 */
package com.renvavel.utils

import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 注意:若包含多个包含指定字串但后缀不同的文件,似乎首个总是中
 */
fun Collection<String>.getPosition(fileName: String): Int {
    // Case-sensitive substring match; returns -1 when the collection is empty or nothing matches,
    // e.g. ["a.txt", "b.html"] with "b" gives 1.
    this.forEachIndexed { index, element ->
        if (element.contains(fileName, false)) {
            return index
        }
    }
    return -1
}

fun Fragment.createFile(mimeType: String, fileName: String) {
    // CATEGORY_OPENABLE limits the picker to documents that can be opened as streams; EXTRA_TITLE
    // is only the suggested name, which the user may change.
    val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
        type = mimeType
        putExtra(Intent.EXTRA_TITLE, fileName)
    }
    startActivityForResult(intent, 43)
}

fun FragmentActivity.createFile(mimeType: String, fileName: String) {
    val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
        type = mimeType
        putExtra(Intent.EXTRA_TITLE, fileName)
    }
    startActivityForResult(intent, 43)
}

fun Fragment.performFileSearch(mimeType: String) {
    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
        type = mimeType
    }

    startActivityForResult(intent, 42, null)
}

fun FragmentActivity.performFileSearch(mimeType: String) {
    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
        type = mimeType
    }
    startActivityForResult(intent, 42, null)
}

fun Fragment.openDirectory(pickerInitialUri: Uri? = null) {
    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
        // Optionally, specify a URI for the directory that should be opened in
        // the system file picker when it loads.
        flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri)
    }
    startActivityForResult(intent, 52)
}

fun FragmentActivity.openDirectory(pickerInitialUri: Uri? = null) {
    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
        // Optionally, specify a URI for the directory that should be opened in
        // the system file picker when it loads.
        flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri)
    }
    startActivityForResult(intent, 52)
}
