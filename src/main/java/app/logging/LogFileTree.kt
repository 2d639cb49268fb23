/*
 * Sends every log call through the parent tree and then appends it to the current log file on
 * external storage. It also bundles the log files into a dated zip and uploads it on request.
 * log() first calls trimLogFile when the file has reached maxSizeKb, which removes the oldest
 * quarter in place, and then writes a warning line ahead of the new line. uploadLogs() calls
 * zipLogFiles, sends the zip with Retrofit and handles the result asynchronously. It deletes the
 * zip in every callback, deletes the log files only on success, and reports the outcome back
 * through log().
 */
package app.logging

import android.content.Context
import android.os.Environment
import android.text.format.DateFormat
import android.util.Log
import android.widget.Toast
import app.logging.format.LogFormatter
import app.upload.LogUploadService
import com.ralvenex.uniteascomlogger.utils.Constants
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.util.Calendar
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Appends formatted log lines to a file in the app's external files directory, dropping the oldest
 * quarter of the file once it reaches the configured size, and zips and uploads the log files on request.
 */
class LogFileTree(
    private val context: Context,
    private val maxSizeKb: Int,
    logToConsole: Boolean,
    private val url: String
) : ToastLogTree(context, logToConsole) {
    /**
     * A maxSizeKb of 0 turns off trimming in log(), logToConsole false stops the parent from
     * printing, and an empty url makes uploadLogs() skip the upload.
     */
    constructor(context: Context) : this(
        context,
        0,
        false,
        ""
    )

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // The parent handles console output and device-specific forwarding first, so those still
        // happen when external storage is not mounted.
        super.log(priority, tag, message, t)

        if (isStorageMounted()) {
            // The file sits in the app-specific external files directory, which is the same
            // directory zipLogFiles and deleteOldLogFiles scan.
            val logFile = File(context.getExternalFilesDir(null), Constants.currentLogFileName)

            // create file if needed
            if (!logFile.exists()) {
                logFile.createNewFile()
            }
            if (logFile.exists()) {
                val fileSizeKb: Int = fileSizeKb(logFile)
                var maxSizeReached = false
                // Size is in whole kilobytes, rounded down. With maxSizeKb 64, a 65535-byte file
                // (63 KB) is left alone and a 65536-byte file (64 KB) is trimmed. A maxSizeKb of 0
                // or below never trims.
                if (maxSizeKb > 0 && fileSizeKb >= maxSizeKb) {
                    maxSizeReached = true
                    // Trimming finishes and closes its own handle before the append stream below
                    // is opened. An IOException here is outside the write try block and propagates
                    // out of log().
                    trimLogFile(logFile)
                }

                // Opened in append mode, so each call adds to the end of the file; use closes the
                // stream even if a write throws.
                FileOutputStream(logFile, true).use { out ->
                    val line = LogFormatter.getInstance().formatWithThrowable(priority, tag, message, t)
                    try {
                        // The note is written just before the message that triggered the trim, so
                        // it marks where the shortened file resumes; it carries the same throwable
                        // t.
                        if (maxSizeReached) {
                            // Add a line saying that the max size of the file was reached and the oldest quarter had been removed.
                            val additionalInfo: String =
                                LogFormatter
                                .getInstance()
                                .formatWithThrowable(
                                    Log.WARN,
                                    "",
                                    "The log file size set was reached. " +
                                    "Removing the oldest quarter of the log file.",
                                    t
                                )
                            out.write(additionalInfo.toByteArray())
                        }
                        out.write(line.toByteArray())
                        out.close()
                    } catch (e: IOException) {
                        // A write failure is reported only through the parent tree and not through
                        // this log(), which would try to write the same file again.
                        e.printStackTrace()
                        super.log(Log.ERROR, tag, "Caught exception when trying to write log in file: $e", null)
                    }
                }
            }
        }
    }

    /**
     * Runs after a successful upload and deletes every file in the external files directory whose
     * name contains Constants.logFileSuffix.
     */
    private fun deleteOldLogFiles() {
        val dir = context.getExternalFilesDir(null)
        if (dir!!.isDirectory) {
            val files = dir.listFiles()!!
            for (file in files) {
                if (file.name.contains(Constants.logFileSuffix)) {
                    // Truncating first leaves the file empty even if delete() returns false.
                    file.writeText("") // make sure it's empty
                    file.delete()
                }
            }
        }
    }

    private fun fileSizeKb(f: File): Int {
        val lengthOfFileInBytes: Long = f.length() // size in bytes
        // Integer division rounds down, so 2047 bytes gives 1 KB.
        val lengthOfFileInKb = (lengthOfFileInBytes / 1024).toInt() // size in KB
        return lengthOfFileInKb
    }

    private fun isStorageMounted(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /**
     * Removes about the first quarter of the file in place. It seeks to len / 4, skips to the end
     * of that line so that no partial line remains, copies the rest down to offset 0 in 1024-byte
     * chunks, then truncates. Example: len 4000, and the line holding byte 1000 ends with its
     * newline at byte 1019. Then target is 1020 and 2980 bytes are kept.
     */
    @Throws(IOException::class)
    private fun trimLogFile(f: File) {
        val reader = RandomAccessFile(f, "rw")
        try {
            val len: Long = reader.length()
            val quarter = len / 4
            reader.seek(quarter)
            reader.readLine() // omit current line
            val target: Long = reader.filePointer
            var readPos: Long = target
            var pos: Long = 0
            val buf = ByteArray(1024)
            var rdc: Int
            // shift everything after the cut point to the start of the file
            while (-1 != reader.read(buf).also { rdc = it }) {
                readPos += rdc.toLong()
                // Reading always stays ahead of writing (readPos >= pos), so each chunk is read
                // before its bytes can be overwritten. One handle does both, which is why both
                // offsets are tracked and re-seeked every pass.
                reader.seek(pos)
                reader.write(buf, 0, rdc)
                pos += rdc.toLong()
                reader.seek(readPos)
            }
            // pos equals the number of bytes that followed the cut point, i.e. len - target.
            reader.setLength(pos)
        } finally {
            reader.close()
        }
    }

    /**
     * Builds Logs-<app name>-<formatted date>.zip in the external files directory. It adds one
     * entry per file whose name contains Constants.logFileExtension but not ".zip", which leaves
     * earlier zips out. Returns the zip's file name, or an empty string if any exception occurs.
     */
    private fun zipLogFiles(): String {
        try {

            val fileName = "Logs-" + Constants.appName() + "-" + DateFormat.format(
                Constants.dateFormat,
                Calendar.getInstance().time
            ) + ".zip"
            val zipFile = File(context.getExternalFilesDir(null), fileName)
            val dest = FileOutputStream(zipFile)
            ZipOutputStream(BufferedOutputStream(dest)).use { out ->
                val files = (context.getExternalFilesDir(null))!!.listFiles()!!
                val BUFFER = 1024
                for (i in files.indices) {
                    if (!files[i].name.contains(".zip") && files[i].name.contains(Constants.logFileExtension)) {
                        val data = ByteArray(BUFFER)
                        FileInputStream(files[i]).use { fi ->
                            val entry = ZipEntry(files[i].name)
                            out.putNextEntry(entry)
                            var count: Int
                            // read returns -1 at end of file, which ends the loop; each chunk of
                            // up to 1024 bytes is copied into the current entry as-is.
                            while (fi.read(data).also { count = it } > 0) {
                                out.write(data, 0, count)
                            }
                            out.closeEntry()
                            fi.close()
                        }
                    }
                }
                out.close()
            }
            return fileName
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Zip the log files and upload then to the remote server specified in the remote log configuration
     */
    fun uploadLogs(sessionId: String) {
        val zipFileName = zipLogFiles()
        // The upload is skipped when zipping returned an empty name or no url was configured.
        if (zipFileName.isNotEmpty() && url.isNotEmpty()) {
            // A new Retrofit client is built on every call, using url as the base for the
            // LogUploadService endpoint.
            val retrofit = Retrofit.Builder()
                .baseUrl(url)
                .build()
            val uploadService: LogUploadService = retrofit.create(LogUploadService::class.java)
            val logFile = File(context.getExternalFilesDir(null), zipFileName)

            val requestFile = RequestBody.create(MediaType.parse("application/zip"), logFile)!!
            val callback = uploadService.upload(sessionId, zipFileName, requestFile)
            // enqueue sends the request asynchronously. On Android, Retrofit delivers these
            // callbacks on the main thread, which the Toast calls depend on.
            callback.enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    if (response.isSuccessful) {
                        // On success the zip and every log file matching the suffix are removed. A
                        // current log file removed here is recreated by the log() call below if
                        // storage is mounted.
                        deleteOldLogFiles()
                        logFile.writeText("") // make sure it's empty just in case deletion fails
                        logFile.delete()
                        // Reported through log(), so the outcome is also written to the current log
                        // file.
                        log(Log.INFO, "ReleaseTree", "Log file successfully uploaded", null)
                        Toast.makeText(context, "Log file successfully uploaded", Toast.LENGTH_SHORT).show()
                    } else {
                        // On an HTTP error, as on a network failure, only the zip is deleted; the
                        // log files stay, so a later upload can include them.
                        logFile.writeText("")
                        logFile.delete()
                        log(
                            Log.INFO,
                            "ReleaseTree",
                            "Log file upload failed due to response code " + response.code(),
                            null
                        )
                        Toast.makeText(
                            context,
                            "Log file upload failed due to response code " + response.code(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    logFile.writeText("")
                    logFile.delete()
                    log(Log.ERROR, "ReleaseTree", "Failed to upload log file", t)
                    Toast.makeText(context, "Failed to upload log file", Toast.LENGTH_SHORT).show()
                }
            })

        }
    }

    companion object
}
