package com.ralsano.deliveryagent.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object FileUtils {

    /**
     * A file:// Uri is that file; any other Uri (a gallery pick's content://) is copied into the
     * cache under its display name, so it can be uploaded as a file.
     */
    fun getFile(context: Context, uri: Uri?): File {
        // A null uri throws NullPointerException here.
        if (uri!!.scheme == ContentResolver.SCHEME_FILE) {
            return File(uri.path!!)
        }
        // When the provider gives no name, the last path segment is used, and failing that "file".
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
            ?: uri.lastPathSegment ?: "file"
        // A copy with the same display name overwrites the earlier one in the cache.
        val file = File(context.cacheDir, name)
        // The stream is opened and closed for every call; a null stream throws.
        context.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file
    }
}
