package srf.com.hasebu.frontend.day.daily_calc
