/*
 * Lists the five star ratings the rate-us sheet draws, lowest first.
 */
package filemanager.fileexplorer.fileorganizer.files.content.rate

enum class Rate {
    ONE, TWO, THREE, FOUR, FIVE
}
