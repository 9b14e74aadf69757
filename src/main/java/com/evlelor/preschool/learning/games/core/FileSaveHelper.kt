/*
 * Writes a Bitmap as a PNG file into a private app directory, on the IO dispatcher. It returns the
 * file's absolute path, or null when writing throws an IOException.
 */
package com.evlelor.preschool.learning.games.core

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileSaveHelper(private val context: Context) {

    suspend fun saveBitmapToInternalStorage(bitmap: Bitmap, filename: String, dir: String): String? {
        return withContext(Dispatchers.IO) {
            // Create directory if it doesn't exist
            val file = File(ContextWrapper(context).getDir(dir, Context.MODE_PRIVATE), filename)


            //  Compress and save the bitmap
            try {
                // use closes the stream even when compress or flush throws; PNG is lossless, so
                // the quality value 100 has no effect.
                BufferedOutputStream(FileOutputStream(file)).use { bos ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
                    bos.flush()
                }
                file.absolutePath
            } catch (e: IOException) {
                e.printStackTrace()
                // Callers must treat null as a failed save, because the exception does not reach
                // them.
                null
            }
        }
    }
}
