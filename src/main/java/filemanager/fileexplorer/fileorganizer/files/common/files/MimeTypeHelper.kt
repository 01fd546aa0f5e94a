/*
 * Classifies a filename extension, given without its dot, by upper-casing it with Locale.ROOT and
 * matching it in a when; the four functions share no state, so a new extension must be added by
 * hand to each list that should know it.
 */
package filemanager.fileexplorer.fileorganizer.files.common.files

import java.util.Locale

object MimeTypeHelper {

    /**
     * RAR and 7Z fold into ZIP while GIF keeps its own type; FOLDER is never returned, and "tiff"
     * gives UNKNOWN since only "TIF" is listed.
     */
    fun requestMimeType(ext: String): FilesType {
        // Locale.ROOT keeps the folding fixed: under a Turkish locale "midi" would become "MİDİ"
        // and miss its case.
        return when (ext.uppercase(Locale.ROOT)) {
            "JPG" -> FilesType.IMAGE
            "JPEG" -> FilesType.IMAGE
            "PNG" -> FilesType.IMAGE
            "GIF" -> FilesType.GIF
            "BMP" -> FilesType.IMAGE
            "TIF" -> FilesType.IMAGE
            "WEBP" -> FilesType.IMAGE
            "APK" -> FilesType.APP
            "DOC" -> FilesType.DOCS
            "DOCX" -> FilesType.DOCS
            "RTF" -> FilesType.DOCS
            "PDF" -> FilesType.PDF
            "TXT" -> FilesType.TXT
            "XLS" -> FilesType.XLS
            "XLSX" -> FilesType.XLS
            "PPT" -> FilesType.PPT
            "PPTX" -> FilesType.PPT
            "ZIP" -> FilesType.ZIP
            "RAR" -> FilesType.ZIP
            "7Z" -> FilesType.ZIP
            "MP4" -> FilesType.VIDEO
            "MPEG" -> FilesType.VIDEO
            "WMV" -> FilesType.VIDEO
            "FLV" -> FilesType.VIDEO
            "MOV" -> FilesType.VIDEO
            "MKV" -> FilesType.VIDEO
            "AVI" -> FilesType.VIDEO
            "MP3" -> FilesType.MUSIC
            "AAC" -> FilesType.MUSIC
            "MIDI" -> FilesType.MUSIC
            "WAV" -> FilesType.MUSIC
            "OPUS" -> FilesType.MUSIC

            else -> FilesType.UNKNOWN
        }
    }

    /**
     * Lists the same 32 extensions that requestMimeType maps to a known type, so it is true
     * exactly when that returns something other than UNKNOWN.
     */
    fun checkFileToRead(ext: String): Boolean {
        return when (ext.uppercase(Locale.ROOT)) {
            "JPG" -> true
            "JPEG" -> true
            "PNG" -> true
            "GIF" -> true
            "BMP" -> true
            "TIF" -> true
            "PPT" -> true
            "XLS" -> true
            "PDF" -> true
            "TXT" -> true
            "DOC" -> true
            "PPTX" -> true
            "XLSX" -> true
            "DOCX" -> true
            "RTF" -> true
            "7Z" -> true
            "RAR" -> true
            "ZIP" -> true
            "MP4" -> true
            "MPEG" -> true
            "WMV" -> true
            "FLV" -> true
            "MOV" -> true
            "MKV" -> true
            "AVI" -> true
            "APK" -> true
            "MP3" -> true
            "AAC" -> true
            "MIDI" -> true
            "WAV" -> true
            "WEBP" -> true
            "OPUS" -> true
            else -> {
                false
            }
        }
    }

    /**
     * True for exactly the extensions requestMimeType maps to DOCS, PDF, TXT, XLS or PPT, not DOCS
     * alone.
     */
    fun checkFileIsDoc(ext: String): Boolean {
        return when (ext.uppercase(Locale.ROOT)) {
            "PPT" -> true
            "XLS" -> true
            "PDF" -> true
            "TXT" -> true
            "DOC" -> true
            "PPTX" -> true
            "XLSX" -> true
            "DOCX" -> true
            "RTF" -> true
            else -> {
                false
            }
        }
    }

    /**
     * True only for "APK" in any letter case, the one extension typed APP.
     */
    fun checkFileIsApp(ext: String): Boolean {
        return when (ext.uppercase(Locale.ROOT)) {
            "APK" -> true
            else -> {
                false
            }
        }
    }
}
