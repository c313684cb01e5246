package com.gardevex.cache

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import com.jakewharton.disklrucache.DiskLruCache
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.Serializable
import java.nio.charset.Charset
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MDCache {
    private val DIR_NAME = "diskCache"
    private var TAG = "MDCache"
    private var mDiskLruCache: DiskLruCache
    /**
     * Each entry holds a single value, so all reads and writes use stream index 0.
     */
    private var DEFAULT_VALUE_COUNT = 1          //一个key只能存放一个值
    val UTF_8 = Charset.forName("UTF-8")

    companion object {
        var MAX_COUNT = 20 * 1024 * 1024L     //maximum 20M
        private var saveInCache = true
        private var cacheVersion = 0
        fun setCache(value: Boolean, version: Int) {
            saveInCache = value
            cacheVersion = version
        }
    }

    constructor(context: Context) {
        val cacheDir = getDiskCacheDir(context, DIR_NAME)
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val version = packageInfo.versionCode
        // DiskLruCache clears an existing cache whose stored version differs from this one. A
        // positive version from setCache therefore keeps entries across app updates, and it must
        // be set before construction. Otherwise the versionCode is used, so every update clears
        // the cache.
        mDiskLruCache = generateCache(cacheDir, if (cacheVersion > 0) cacheVersion else version)
    }


    /**
     * @param cacheMaxCount the cach total size,unit is M
     */
    constructor(context: Context, cacheMaxCount: Long) {
        val cacheDir = getDiskCacheDir(context, DIR_NAME)
        // The size is in megabytes, and values of 20 or less keep the current limit. MAX_COUNT
        // belongs to the companion, so 50 sets 52,428,800 bytes for every MDCache opened later.
        if (cacheMaxCount > 20) {
            MAX_COUNT = cacheMaxCount * 1024 * 1024
        }
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val version = packageInfo.versionCode
        mDiskLruCache = generateCache(cacheDir, if (cacheVersion > 0) cacheVersion else version)
    }

    private fun editKey(key: String): DiskLruCache.Editor {
        //key not allow having capital letter
        val newKey = CacheUtil().hashKeyForDisk(key)
        val editor = mDiskLruCache.edit(newKey)
        // DiskLruCache returns null while another edit on this entry is still open.
        if (editor == null) {
            Log.d(TAG, "the entry key :$newKey is editing by other ")
            throw IOException("the entry key :$newKey is editing by other ")
        }
        return editor
    }


    /**
     * get the key
     * @return the stream of the entry's value, or null if there is no entry
     */
    private fun getKey(key: String): InputStream? {
        //key not allow having capital letter
        val newKey = CacheUtil().hashKeyForDisk(key)
        val snapshot = mDiskLruCache.get(newKey)
        if (snapshot == null) {
            Log.d(TAG, "not find entry")
            return null
        }
        return snapshot.getInputStream(0)
    }

    /**
     * if the sd card is not mounted and is removable,get cache dir from data/data directly
     * @param uniqueName cache dir name
     */
    private fun getDiskCacheDir(context: Context, uniqueName: String?): File {
        var path: String?
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
            path = if (saveInCache) {
                context.cacheDir.path
            } else {
                context.filesDir.path
            }
        } else {
            path = if (saveInCache) {
                context.externalCacheDir!!.path
            } else {
                context.getExternalFilesDir(uniqueName)!!.path
            }
        }
        return File(path + File.separator + uniqueName)
    }


    private fun generateCache(file: File, version: Int): DiskLruCache {
        if (!file.exists()) {
            file.mkdirs()
        }
        return DiskLruCache.open(file, version, DEFAULT_VALUE_COUNT, MAX_COUNT)
    }

    fun put(key: String, value: String) {
        val editor = editKey(key)
        val os = editor.newOutputStream(0)
        val bw = BufferedWriter(OutputStreamWriter(os))
        bw.write(value)
        // Flush before commit so buffered characters reach the entry file before it is published.
        bw.flush()
        editor.commit()
        bw.close()
    }

    /**
     * @return the string value of key
     */
    fun getString(key: String): String? {
        val `is` = getKey(key) ?: return null
        return CacheUtil().read(InputStreamReader(`is`, UTF_8))
    }


    fun put(key: String, i: Int) {
        put(key, i.toString())
    }

    fun getInt(key: String): Int {
        return getInt(key, 0)
    }

    /**
     * @return key对应的int值
     */
    fun getInt(key: String, default: Int): Int {
        val temp = getString(key)
        return if (TextUtils.isEmpty(temp)) {
            // A missing or empty entry gives default. Non-numeric content throws
            // NumberFormatException.
            default
        } else Integer.parseInt(temp!!)
    }


    fun put(key: String, b: Boolean) {
        put(key, b.toString())
    }

    fun getBoolean(key: String, default: Boolean): Boolean {
        val temp = getString(key)
        return if (TextUtils.isEmpty(temp)) {
            default
        } else {
            // Any text other than "true", ignoring case, reads as false.
            java.lang.Boolean.parseBoolean(temp!!)
        }
    }


    fun getBoolean(key: String): Boolean {
        return getBoolean(key, false)
    }


    fun put(key: String, value: JSONObject) {
        val s = value.toString()
        put(key, s)
    }


    /**
     * get the object's key
     * @return the jsonObject according to the key
     * @throws JSONException when the string in the file is not the JSONObject type,the exception will throw
     */
    @Throws(JSONException::class)
    fun getJSONObject(key: String): JSONObject? {
        val s = getString(key)
        // A missing or empty entry gives null instead of a JSONException.
        return if (TextUtils.isEmpty(s)) {
            null
        } else {
            JSONObject(s)
        }
    }


    fun put(key: String, value: JSONArray) {
        val s = value.toString()
        put(key, s)
    }

    /**
     * get the array's key.which is stored in the disk cache
     * @return the jsonArray according to the key
     * @throws JSONException when the string in the file is not the JSONArray type,the exception will throw
     */
    @Throws(JSONException::class)
    fun getJSONArray(key: String): JSONArray? {
        val temp = getString(key)
        return if (TextUtils.isEmpty(temp)) {
            null
        } else {
            JSONArray(temp)
        }
    }


    fun put(key: String, value: Serializable) {
        //one object saved in one entry
        val editor = editKey(key)
        val os = editor.newOutputStream(0)
        var oos: ObjectOutputStream? = null
        try {
            oos = ObjectOutputStream(os)
            oos.writeObject(value)
            oos.flush()
            // Commit only after the object is fully flushed. On IOException the edit is aborted
            // and the entry keeps its previous value.
            editor.commit()
        } catch (e: IOException) {
            editor.abort()
            throw e
        } finally {
            // Closing oos also closes os. If the ObjectOutputStream constructor failed, os is
            // closed directly.
            if (oos != null) oos.close() else os.close()
        }
    }

    fun <T> getObject(key: String): T? {
        var t: T? = null
        var `is`: InputStream? = getKey(key)
        if (`is` == null) return null
        var ois: ObjectInputStream? = null
        try {
            ois = ObjectInputStream(`is`)
            // The cast is unchecked, so a wrong T surfaces as ClassCastException where the caller
            // uses the value. Read failures are logged and give null.
            t = ois.readObject() as T
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                ois?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return t
    }

    /**
     * @return true if the entry is removed
     */
    fun remove(key: String): Boolean {
        // The key is hashed the same way as in put and get, so the same entry is removed.
        val newKey = CacheUtil().hashKeyForDisk(key)
        return mDiskLruCache.remove(newKey)
    }


}
