/*
 * Holds shared constants; the progress values set the start, end, step and tick period that
 * ProgressEffectHelpers exposes.
 */
package filemanager.fileexplorer.fileorganizer.files.common.utils

const val USER_SESSION: String = "userSession"

const val ADS_PERIOD_IN_GRID_VIEW = 9000000

const val ADS_PERIOD_IN_LINEAR_VIEW = 1000000

const val PROGRESS_BAR_START_POSITION = 1
const val PROGRESS_MOVING_STEP = 1
const val PROGRESS_MOVING_PERIOD = 50
const val PROGRESS_BAR_END_POSITION:Int = 100
