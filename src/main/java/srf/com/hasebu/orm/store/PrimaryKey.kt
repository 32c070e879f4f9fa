package srf.com.hasebu.orm.store

/** Marks the field that is an object's primary key. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryKey
