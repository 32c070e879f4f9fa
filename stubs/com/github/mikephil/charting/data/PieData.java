// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart:v3.1.0), not served by any registry here:
// only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.List;

/** A pie has one data set. */
public class PieData extends ChartData<IPieDataSet> {
    public PieData(IPieDataSet dataSet) { super(one(dataSet)); }

    private static List<IPieDataSet> one(IPieDataSet dataSet) {
        List<IPieDataSet> sets = new ArrayList<>();
        if (dataSet != null) sets.add(dataSet);
        return sets;
    }
}
