package sg.elterio.norvetia.utils

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger

object ZipUtils {
    @Throws(IOException::class)
    private fun addFileToZip(file: File, zipOutputStream: ZipOutputStream, parentDirPath: String, data: ByteArray) {
        FileInputStream(file).use { fileInput ->
            BufferedInputStream(fileInput).use { input ->
                val zipEntryName = parentDirPath + File.separator + file.name
                OBULogger.d("zip", "Adding file: $zipEntryName")

                ZipEntry(zipEntryName).apply {
                    time = file.lastModified()
                    isDirectory
                    size = file.length()
                    zipOutputStream.putNextEntry(this)
                    while (true) {
                        val readBytes = input.read(data)
                        if (readBytes == -1) break
                        zipOutputStream.write(data, 0, readBytes)
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun addDirectoryToZip(zipOut: ZipOutputStream, sourceFile: File, parentDirPath: String) {
        val data = ByteArray(2048)
        sourceFile.listFiles()?.forEach { file ->
            if (file.isDirectory) {
                val entry = ZipEntry(file.name + File.separator).apply {
                    time = file.lastModified()
                    isDirectory
                    size = file.length()
                }
                OBULogger.d("zip", "Adding Directory: ${file.name}")
                zipOut.putNextEntry(entry)
                addDirectoryToZip(zipOut, file, file.name)
            } else {
                if (!file.name.contains(".zip")) {
                    addFileToZip(file, zipOut, parentDirPath, data)
                } else {
                    // Meeting a .zip file ends the archive
                    zipOut.closeEntry()
                    zipOut.close()
                }
            }
        }
    }

    fun zipDirectory(directory: String): File? {
        val sourceDirectory = File(directory)
        val destinationZipFile = File("$directory.zip")
        if (destinationZipFile.exists()) destinationZipFile.delete()

        val bufferedOutputStream = try {
            BufferedOutputStream(destinationZipFile.outputStream())
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        try {
            ZipOutputStream(bufferedOutputStream).use { zipOut ->
                addDirectoryToZip(zipOut, sourceDirectory, "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return destinationZipFile
    }
}
