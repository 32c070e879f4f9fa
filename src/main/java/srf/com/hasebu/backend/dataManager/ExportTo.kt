package srf.com.hasebu.backend.dataManager

import android.app.Activity

import srf.com.hasebu.orm.models.PeriodicHabit

class ExportTo{
    companion object{
        fun excel(habit: PeriodicHabit, context: Activity){
        }
    }
}
