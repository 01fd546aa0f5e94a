package filemanager.fileexplorer.fileorganizer.files.common.utils.categories

/**
 * The set of the categories list used through the whole app to define what the current file type list is.
 */
enum class CategoryItem {
    IMAGES,
    VIDEO,
    MUSIC,
    DOCS,
    APPS,
    DOWNLOADS,
    /**
     * ALL gets no entry in the list built by CategoriesHelper.
     */
    ALL
}
