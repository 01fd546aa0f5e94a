/*
 * Exposes the progress constants through getters and turns the period into a Long; moving from 1
 * to 100 by 1 takes 99 ticks.
 */
package filemanager.fileexplorer.fileorganizer.files.common.utils

object ProgressEffectHelpers {

    val startPosition:Int
        get() = PROGRESS_BAR_START_POSITION

    val endPosition:Int
        get() = PROGRESS_BAR_END_POSITION

    val progressPeriod:Long
        get() = PROGRESS_MOVING_PERIOD.toLong()

    val progressStep:Int
        get() = PROGRESS_MOVING_STEP
}
