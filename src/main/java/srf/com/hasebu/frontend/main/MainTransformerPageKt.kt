/*
 * Fade floors for MainTransformerPage: pages 0.15 or more off-center reach 0.5 alpha.
 */
@file:JvmName("MainTransformerPageKt")

package srf.com.hasebu.frontend.main

internal const val MIN_ALPHA = 0.5f
internal const val MIN_SCALE = 0.85f
