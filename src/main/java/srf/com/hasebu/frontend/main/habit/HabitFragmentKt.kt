package srf.com.hasebu.frontend.main.habit

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
