/*
 * Turns content and file Uris into local files, file names and extensions, and copies a Uri's
 * stream into a file with Okio. uriToFile resolves an existing path. copyPathToAndroidQ writes the
 * bytes into a file the caller chooses. getRandomFileName builds a timestamp name that keeps the
 * source extension. Failures are logged or printed and become null, an empty string or false
 * instead of being thrown.
 */
package com.ch999.upload.library

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import java.io.Closeable
import java.io.File
import java.net.URI
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source

object UploadUtils {
    fun uriToFile(context: Context, uri: Uri): File? {
        var file: File? = null
        try {
            // Only the file and content schemes are handled; any other scheme, a null cursor or an
            // exception returns null.
            if ("file" == uri.scheme) {
                file = File(URI(uri.toString()))
            } else if ("content" == uri.scheme) {
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                val cursor =
                    context.contentResolver
                        .query(uri, filePathColumn, null, null, null)
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        // The path comes from the DATA column of the first row;
                        // getColumnIndexOrThrow throws for a missing column, so that case ends in
                        // the catch and returns null.
                        val columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0])
                        if (columnIndex > -1) {
                            file = File(cursor.getString(columnIndex))
                        }
                    }
                    cursor.close()
                }
            }
        } catch (e: Exception) {
            Log.e("JiujiUploadUtils", e.toString())
        }
        return file
    }

    /**
     * Returns the text after the last dot, e.g. "a.b.jpg" gives "jpg"; no dot or a null name gives
     * null.
     */
    private fun getFileExtension(filename: String?): String? {
        var extension: String? = null
        val i = filename?.lastIndexOf('.')
        if (i != null && i != -1) {
            extension = filename?.substring(i + 1)
        }
        return extension
    }

    /**
     * Uses DISPLAY_NAME for content Uris and the File name for file Uris; other schemes, empty
     * cursors or exceptions give an empty string.
     */
    private fun getFileNameFromUri(context: Context, uri: Uri): String {
        var fileName = ""
        try {
            fileName = if ("file" == uri.scheme) {
                File(URI(uri.toString())).name ?: ""
            } else if ("content" == uri.scheme) {
                val filePathColumn = arrayOf(MediaStore.Images.Media.DISPLAY_NAME)
                val cursor =
                    context.contentResolver
                        .query(uri, filePathColumn, null, null, null)
                if (cursor != null) {
                    val name = if (cursor.moveToFirst()) {
                        cursor.getString(cursor.getColumnIndexOrThrow(filePathColumn[0]))
                    } else {
                      ""
                    }
                    cursor.close()
                    name
                } else {
                    ""
                }
            }else{
                ""
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return fileName
    }

    fun getRandomFileName(context: Context, uri: Uri): String {
        // e.g. a time of 12345 ms and extension ".jpg" give "12345.jpg"; with no extension the
        // name is just the digits.
        return System.currentTimeMillis().toString() + getFileExtension(context, uri)

    }

    fun getFileExtension(context: Context, uri: Uri): String {
        val extension = getFileNameFromUri(context, uri)
        // MimeTypeMap may return an empty string for names containing characters such as spaces,
        // so the split at the last dot is the fallback.
        var fileType = MimeTypeMap.getFileExtensionFromUrl(extension)
        if (fileType.isNullOrEmpty()) {
            fileType = getFileExtension(extension)
        }
        // The result carries a leading dot, e.g. "photo.png" becomes ".png", so it can be appended
        // directly to a base name.
        return if (fileType.isNullOrEmpty()) {
            ""
        } else {
            ".${fileType}"
        }
    }

    fun copyPathToAndroidQ(
        ctx: Context,
        uri: Uri?,
        outFile: File
    ): Boolean {
        var source: BufferedSource? = null
        try {
            // An existing outFile counts as already copied and returns true without opening the
            // Uri or checking its contents.
            if (outFile.exists()) {
                return true
            }
            // A null uri or a null stream from the resolver throws here and ends in the catch,
            // returning false.
            source = ctx.contentResolver.openInputStream(uri!!)!!.source().buffer()
            return if (bufferCopy(source, outFile)) {
                true
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // bufferCopy closes the source itself; this close covers exceptions thrown before
            // bufferCopy runs.
            if (source?.isOpen == true) {
                close(source)
            }
        }
        return false
    }

    /**
     * Streams all of inBuffer into outFile, creating or truncating it, and closes both ends in
     * every case. A null inBuffer still leaves an empty file and returns true.
     */
    private fun bufferCopy(inBuffer: BufferedSource?, outFile: File?): Boolean {
        var sink: BufferedSink? = null
        try {
            sink = outFile?.sink()?.buffer()
            if (inBuffer != null) {
                sink?.writeAll(inBuffer)
            }
            sink?.flush()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            close(inBuffer)
            close(sink)
        }
        return true
    }

    /**
     * Swallows close failures so cleanup in finally blocks cannot replace the result or the
     * original exception.
     */
    private fun close(c: Closeable?) {
        try {
            c?.close()
        } catch (e: Exception) {
        }
    }
}
