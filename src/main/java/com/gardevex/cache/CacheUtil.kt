package com.gardevex.cache

import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Helpers for MDCache: disk-safe keys and reading a whole entry.
 */
class CacheUtil {

    /**
     * The MD5 of key as 32 lowercase hex digits, which DiskLruCache accepts as a key
     * ([a-z0-9_-]{1,120}) whatever characters key has. Falls back to the hex hash code.
     */
    fun hashKeyForDisk(key: String): String {
        return try {
            // UTF-8 bytes give the same digest whatever the platform's default charset.
            val digest = MessageDigest.getInstance("MD5").digest(key.toByteArray(Charsets.UTF_8))
            // The mask turns the signed byte into 0..255. Without it, byte -1 would format as
            // "ffffffff" instead of "ff".
            digest.joinToString("") { String.format("%02x", it.toInt() and 0xff) }
        } catch (e: NoSuchAlgorithmException) {
            // At most 8 hex digits, and different keys can give the same value.
            Integer.toHexString(key.hashCode())
        }
    }

    /**
     * Reads reader to its end and closes it. Returns the text read.
     */
    @Throws(IOException::class)
    fun read(reader: Reader): String {
        // use closes the reader even when a read throws.
        reader.use {
            val writer = StringWriter()
            val buffer = CharArray(4096)
            var count = it.read(buffer)
            while (count != -1) {
                writer.write(buffer, 0, count)
                count = it.read(buffer)
            }
            return writer.toString()
        }
    }
}
