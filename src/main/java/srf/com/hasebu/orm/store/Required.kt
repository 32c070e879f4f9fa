package srf.com.hasebu.orm.store

/** Marks a field that must not be null. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class Required
