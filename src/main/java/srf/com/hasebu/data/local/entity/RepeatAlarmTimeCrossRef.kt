/*
 * Links one repeat ID to one alarm time ID at an ordered position.
 */
package srf.com.hasebu.data.local.entity

data class RepeatAlarmTimeCrossRef(
	val repeatId: Long, // リピートID
	val position: Int, // ポジション
	val alarmTimeId: Long // アラーム時間ID
)
