/*
 * Links one repeat ID to one daily calculation ID at an ordered position.
 */
package srf.com.hasebu.data.local.entity

data class RepeatDailyCalcCrossRef(
	val repeatId: Long, // リピートID
	val position: Int, // ポジション
	val dailyCalcId: Long // 日次計算ID
)
