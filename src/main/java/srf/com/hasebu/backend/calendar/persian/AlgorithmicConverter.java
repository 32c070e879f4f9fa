/*
 * Converts between year, month, day and day numbers by arithmetic alone: toJdn sums the day, a
 * month offset and the days before the year counted through 2820-year cycles, and fromJdn inverts
 * it by locating the cycle and year, then calling toJdn again to get the day of year and the day
 * of month.
 */
package srf.com.hasebu.backend.calendar.persian;

public class AlgorithmicConverter {

    public static long toJdn(int jy, int jm,int jd) {
        long j_y = jy < 0 ? jy-473 : jy-474;
        long jc = (j_y%2820);
        // Months 1 to 6 hold 31 days; both branches give 186 for month 7, and month 8 starts at
        // 7*30+6 = 216.
        int j_m = jm <= 7 ? (jm-1)*31 : (jm-1)*30+6;
        long j_day_no =((682*(474+jc))-110)/2816+365*(473+jc)+(j_y/2820)*1029983;
        return (jd+j_m+j_day_no+1948320);
    }

    public static int[] fromJdn(long j_day_no) {
        long depoch;
        int depoch_days;
        long cycle;
        int cycle_year, ycycle, aux1, aux2, yday;
        int j_y, j_m, j_d;
        long jdn, jd;
        jdn = j_day_no;

        jd = jdn;
        depoch = jd-toJdn(475,1,1);
        cycle = depoch / 1029983;
        depoch_days = (int)(depoch % 1029983);
        if (depoch_days == 1029982)
            ycycle = 2820;
        else {
            aux1 = depoch_days / 366;
            aux2 = depoch_days % 366;
            ycycle = (int)(floor(((2134 * aux1) + (2816 * aux2) + 2815) / 1028522.0) + aux1 + 1);
        }
        j_y = (int)(ycycle + (2820 * cycle) + 474);
        if (j_y <= 0)
            j_y --;
        yday = (int)(jdn-toJdn(j_y, 1, 1) + 1);
        if (yday <= 186)
            j_m =  (int) Math.ceil(yday / 31.0);
        else
            j_m = (int)Math.ceil((yday-6) / 30.0);
        j_d = (int)(jdn-toJdn(j_y, j_m, 1)) + 1;
        return new int[] {j_y, j_m, j_d};
    }

    private static long floor(double value) {
        return (long) Math.floor(value);
    }
}
