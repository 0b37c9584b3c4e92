/*
 * Turns millisecond durations into two-digit clock strings and turns hours, minutes and seconds
 * back into milliseconds. calculateTime chooses between the form with hours and the form without,
 * and both are built from the getXFromMillis helpers. timeConversion instead rounds to whole
 * seconds. Two LiveData string holders sit in the object, so every caller shares them.
 */
package com.quatadex.displaycl.utils

import androidx.lifecycle.MutableLiveData
import kotlin.math.roundToInt

object Utils {

	private const val MILLIS_IN_SECONDS = 1000
	private const val SECONDS_IN_MINUTE = 60
	private const val MINUTES_IN_HOUR = 60

	private const val TWO_DIGIT_FORMAT = "%02d"
	/**
	 * Despite its name, the separator is a period, so calculateTime output reads like 01.02.03.45.
	 */
	const val COLON = "."

	/**
	 * Because these are var, either holder can be replaced, and observers already attached stay on
	 * the old instance.
	 */
	var stopWatchTimerLiveData: MutableLiveData<String> = MutableLiveData()
	var stopWatchRemainingTimerLiveData: MutableLiveData<String> = MutableLiveData()

	fun timeConversion(value: Long): String {
		// Rounds to the nearest second before splitting: 1500 ms gives 2 s and 1499 ms gives 1 s.
		val totalSeconds = (value / MILLIS_IN_SECONDS.toFloat()).roundToInt().toLong()
		val seconds = totalSeconds % SECONDS_IN_MINUTE
		val minutes = (totalSeconds / SECONDS_IN_MINUTE) % SECONDS_IN_MINUTE
		// Hours wrap at 24, and a zero hour selects the two-field form; 3 723 000 ms gives 3723 s,
		// which prints as 01 : 02 : 03.
		val hours = (totalSeconds / (SECONDS_IN_MINUTE * MINUTES_IN_HOUR)) % 24
		var output = ""

		if (hours > 0) output = String.format("$TWO_DIGIT_FORMAT : $TWO_DIGIT_FORMAT : $TWO_DIGIT_FORMAT", hours, minutes, seconds)
		else output = String.format("$TWO_DIGIT_FORMAT : $TWO_DIGIT_FORMAT", minutes, seconds)

		return output
	}
	fun calculateTime(time: Long): String {
		var timeConvert: String = ""
		// 3600000 ms is one hour; below it the hour field is dropped, so 3 599 990 ms gives
		// 59.59.99.
		if (time >= 3600000){
			timeConvert = getTimeFromMillis(time)
		}else {
			timeConvert = getTimeFromMillis_nwithouthours(time)
		}

		return timeConvert
	}
	fun getTimeFromMillis(millis: Long): String {

		val hours = getHoursFromMillis(millis)
		val minutes = getMinutesFromMillis(millis)
		val seconds = getSecondsFromMillis(millis)
		val tenthsOfSeconds = getTenthOfASecond(millis)

		val hoursFormatted = String.format("%02d", hours)
		val minutesFormatted = String.format("%02d", minutes)
		val secondsFormatted = String.format("%02d", seconds)
		val tenthsOfASecondFormatted = String.format("%02d", tenthsOfSeconds)

		// Example: 3 723 450 ms gives 01.02.03.45. Hours are not wrapped here, so 25 hours shows
		// 25.
		return "$hoursFormatted$COLON$minutesFormatted$COLON$secondsFormatted$COLON$tenthsOfASecondFormatted"

	}

	 fun getMinutesFromMillis(millis: Long): Long {
		return (millis / (60 * 1000) % 60)
	}

	 fun getSecondsFromMillis(millis: Long): Long {
		return (millis / 1000 % 60)
	}

	 fun getTenthOfASecond(millis: Long): Long {
		// For non-negative input the result runs from 0 to 99, which %02d always fills to exactly
		// two digits.
		return ((millis % 1000) / 10) // hundredths of a second
	}

	 fun getHoursFromMillis(millis: Long): Long {
		return (millis / (60 * 60 * 1000))
	}
	fun getTimeFromMillis_nwithouthours(millis: Long): String {

		getHoursFromMillis(millis)
		val minutes = getMinutesFromMillis(millis)
		val seconds = getSecondsFromMillis(millis)
		val tenthsOfSeconds = getTenthOfASecond(millis)

		val minutesFormatted = String.format("%02d", minutes)
		val secondsFormatted = String.format("%02d", seconds)
		val tenthsOfASecondFormatted = String.format("%02d", tenthsOfSeconds)

		return "$minutesFormatted$COLON$secondsFormatted$COLON$tenthsOfASecondFormatted"

	}

	fun getTotalTime(hr : Int, min : Int, sec : Int) : Long{
		// The Int factors are multiplied first and only the step by 1000 is Long; for example, 1 h
		// 2 min 3 s gives 3 723 000.
		val time = hr *60 * 60 * 1000.toLong() + min* 60 * 1000.toLong() + sec* 1000.toLong()
		return time
	}

}
