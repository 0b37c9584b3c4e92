/*
 * Gathers the string identifiers the program shares: names for stopwatch and timer control,
 * preference file names and keys, and names for timer values. Each value is a bare literal, so
 * changing one breaks any match against data saved or sent under the old string.
 */
package com.quatadex.displaycl.utils

 object Constants {
	const val isStopWatchRunning = "isStopWatchRunning"
	const val lapStopWatch = "lapStopWatch"
	const val resetStopWatch = "resetStopWatch"
	const val playPauseStopWatch = "playPauseStopWatch"
	const val timerPause = "timerPause"

	const val fromTimerPaused = "fromTimerPaused"
	const val initTimerLiveData = "initTimerLiveData"
	const val timerFinishViewUpdate = "timerFinishViewUpdate"
	const val timerResumeUpdate = "timerResumeUpdate"
	const val fromService = "fromService"

	/**
	 * These are plain val rather than const val, so they are read through the object at run time
	 * and cannot be used where a compile-time constant is required, such as annotation arguments.
	 */
	val PREF_NAME: String = "clockdatapreference"
	val PREF_SETTING_DATA: String = "settingdatapreference"
	val KEY_SHOW_HOURFORMAT: String = "keyshow24hours"
	val KEY_SHOW_SECOND: String = "keyshowsecond"
	val KEY_IS_SELECTED_THEME: String = "isthemeselected"
	val KEY_BG_IMAGE: String = "bgimg"
	val KEY_TXT_COLOR: String = "txtcolor"
	val KEY_TXT_POSITION: String = "txtposition"
	val KEY_BG_GRADIENT: String = "bgimggradient"
	val CLOCK_VALUES: String = "CLOCK_VALUES"

	const val timerStartTime = "timerStartTime"
	const val notificationTimerPause = "notificationTimerPause"
	const val hrValue = "hrValue"
	const val minValue = "minValue"
	const val secValue = "secValue"



}
