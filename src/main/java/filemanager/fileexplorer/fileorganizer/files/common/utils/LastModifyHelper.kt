package filemanager.fileexplorer.fileorganizer.files.common.utils

import java.text.SimpleDateFormat
import java.util.Date

object LastModifyHelper {

    /**
     * lastModified is in epoch milliseconds. The output uses the default time zone and a 24-hour
     * clock.
     */
    fun parseLongToDate(lastModified: Long): String {
        // Convert  Unix timestamp to a Date object
        val date = Date(lastModified)
        // Create a SimpleDateFormat instance to format the Date object
        val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
        // Format the Date object into a human-readable date string
        return dateFormat.format(date)
    }

}
