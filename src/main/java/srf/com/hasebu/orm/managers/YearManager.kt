package srf.com.hasebu.orm.managers

class YearManager {

    companion object {
        /*
        y == 1395, numOfYears == 30
        from = (1395/30 == 46) * 30 == 1380
        there is 30 years from 1380 to 1409
        */
        fun getYearRange(y: Int, numOfYears: Int): Array<Int> {
            // Blocks are aligned to multiples of numOfYears. A numOfYears of 0 throws
            // ArithmeticException.
            val from = (y / numOfYears) * numOfYears
            return (from until from + numOfYears).toList().toTypedArray()
        }
    }
}
