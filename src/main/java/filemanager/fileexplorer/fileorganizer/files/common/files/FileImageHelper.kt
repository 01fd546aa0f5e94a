/*
 * Sets the icon, type badge and play overlay of one file row from its FilesType. For images,
 * videos and APK files it also starts a Glide thumbnail load that later replaces the static icon.
 * setupIcon first clears state left by a reused row, then chooses drawables for the type and, for
 * those three types, hands off to loadImageThumbnail. That method builds the Glide model and a
 * listener that shows the play overlay only once a video thumbnail has loaded. Both methods need
 * the fragment to be attached, since drawables come from requireActivity().
 */
package filemanager.fileexplorer.fileorganizer.files.common.files

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.view.BaseFragment

object FileImageHelper {
    /**
     * The type badge is optional: when it is null, only the main icon and play overlay are
     * updated, and every badge change is skipped.
     */
    @SuppressLint("CheckResult")
    fun setupIcon(
        filesType: FilesType,
        icon: AppCompatImageView,
        type: AppCompatImageView?,
        callback: BaseFragment,
        playIcon: AppCompatImageView,
        filePath: String
    ) {
        // A reused row may still show the last file's badge state, play overlay or thumbnail load.
        type?.visibility = View.VISIBLE
        playIcon.isVisible = false
        Glide.with(icon).clear(icon)
        when (filesType) {
            FilesType.IMAGE -> {
                icon.setImageDrawable(callback.requireActivity().getDrawable(R.drawable.icon_image))
                type?.setImageDrawable(
                    callback.requireActivity().getDrawable(R.drawable.ic_mime_images)
                )
                // The static icon set above stays visible if the thumbnail load fails or is still
                // running.
                loadImageThumbnail(callback, icon, filePath, filesType, playIcon)
            }
            FilesType.FOLDER -> {
                icon.setImageDrawable(
                    callback.requireActivity().getDrawable(R.drawable.ic_icon_folder_base)
                )
                // Folders show no badge, and this row's badge stays hidden until the next
                // setupIcon call makes it visible again.
                type?.visibility = View.GONE
            }
            FilesType.VIDEO -> {
                icon.setImageDrawable(
                    callback.requireActivity().getDrawable(R.drawable.icon_ic_video)
                )
                type?.setImageDrawable(
                    callback.requireActivity().getDrawable(R.drawable.ic_ic_video)
                )
                loadImageThumbnail(callback, icon, filePath, filesType, playIcon)
            }
            // Music rows start no thumbnail load, so the static icon is final.
            FilesType.MUSIC -> {
                icon.setImageDrawable(
                    callback.requireActivity().getDrawable(R.drawable.icon_ic_music)
                )
                type?.setImageDrawable(
                    callback.requireActivity().getDrawable(R.drawable.ic_ic_music)
                )
            }
            // PDF rows start no thumbnail load here, so the static PDF icon stays.
            FilesType.PDF -> {
                icon.setImageDrawable(callback.requireActivity().getDrawable(R.drawable.icon_pdf))
                type?.setImageDrawable(
                    callback.requireActivity().getDrawable(R.drawable.ic_ic_docs)
                )
            }
            FilesType.XLS -> {
                icon.setImageDrawable(callback.requireActivity().getDrawable(R.drawable.ic_xls))
                type?.setImageDrawable(
                    callback.requireActivity().getDrawable(R.drawable.ic_ic_docs)
                )
            }
            FilesType.PPT -> {
                icon.setImageDrawable(callback.requireActivity().getDrawable(R.drawable.icon_ppt))
                type?.setImageDrawable(
                    callback.requireActivity().getDrawable(R.drawable.ic_ic_docs)
                )
            }
            FilesType.TXT -> {
                icon.setImageDrawable(callback.requireActivity().getDrawable(R.drawable.icon_txt))
                type?.setImageDrawable(
                    callback.requireActivity().getDrawable(R.drawable.ic_ic_docs)
                )
            }
            FilesType.ZIP -> {
                icon.setImageDrawable(callback.requireActivity().getDrawable(R.drawable.icon_zip))
                type?.setImageDrawable(
                    callback.requireActivity().getDrawable(R.drawable.ic_ic_zip)
                )
            }
            FilesType.APP -> {
                icon.setImageDrawable(callback.requireActivity().getDrawable(R.drawable.icon_ic_app))
                type?.setImageDrawable(
                    callback.requireActivity().getDrawable(R.drawable.ic_ic_app)
                )
                // For APKs the thumbnail is the app icon read from the archive at filePath, not an
                // image decoded from the file bytes.
                loadImageThumbnail(callback, icon, filePath, filesType, playIcon)
            }
            FilesType.DOCS -> {
                icon.setImageDrawable(
                    callback.requireActivity().getDrawable(R.drawable.icon_ic_docs)
                )
                type?.setImageDrawable(
                    callback.requireActivity().getDrawable(R.drawable.ic_ic_docs)
                )
            }
            FilesType.GIF -> {
                icon.setImageDrawable(callback.requireActivity().getDrawable(R.drawable.icon_gif))
                type?.setImageDrawable(
                    callback.requireActivity().getDrawable(R.drawable.ic_ic_gif)
                )
            }
            else -> {
                // Any type not listed above gets a question-mark icon and no badge.
                icon.setImageDrawable(
                    callback.requireActivity().getDrawable(R.drawable.ic_question)
                )
                type?.visibility = View.GONE
            }
        }
    }

    /**
     * Runs only from setupIcon, after the row has been reset and given its static icon.
     */
    @SuppressLint("CheckResult")
    private fun loadImageThumbnail(
        callback: BaseFragment,
        icon: AppCompatImageView,
        filePath: String,
        type: FilesType,
        playIcon: AppCompatImageView
    ) {
        // The placeholder shown while loading matches the static icon setupIcon just set, so the
        // row does not flicker to a different image.
        val placeHolderImg = when (type) {
            FilesType.IMAGE -> R.drawable.icon_image
            FilesType.VIDEO -> R.drawable.icon_ic_video
            FilesType.PDF -> R.drawable.icon_pdf
            FilesType.APP -> R.drawable.icon_ic_app
            else -> R.drawable.ic_question
        }

        val options = RequestOptions().centerCrop()

        // The Glide model has a different form per type: a path string that Glide decodes, an app
        // icon Drawable, or a drawable resource id when the archive cannot be parsed.
        val value = when (type) {
            FilesType.IMAGE, FilesType.VIDEO, FilesType.PDF -> {
                filePath
            }
            FilesType.APP -> {
                val pm: PackageManager = callback.requireContext().packageManager
                val packageInfo =
                    pm.getPackageArchiveInfo(filePath, 0)
                // loadIcon reads resources through applicationInfo's source paths, so both must
                // point at the archive before the icon can be resolved from an uninstalled APK.
                packageInfo?.applicationInfo?.sourceDir = filePath
                packageInfo?.applicationInfo?.publicSourceDir = filePath
                packageInfo?.applicationInfo?.loadIcon(pm)
                    ?: R.drawable.icon_ic_app
            }
            else -> {
                R.drawable.ic_question
            }
        }

        // override(60) asks Glide for a 60 by 60 pixel result, and DiskCacheStrategy.ALL caches
        // both the source data and the resized result.
        Glide.with(icon)
            .load(value)
            .apply(options)
            .override(60)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(placeHolderImg)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The overlay appears only after a video thumbnail arrives, never on the
                    // placeholder; returning false lets Glide still put the drawable into the
                    // view.
                    playIcon.isVisible = type == FilesType.VIDEO
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false keeps Glide's own failure handling, and the play overlay
                    // stays hidden because setupIcon hid it.
                    return false
                }
            })
            .into(icon)

    }
}
