package srf.com.hasebu.data.local.entity

// --- Helper ---
internal fun now(): Long = System.currentTimeMillis()
