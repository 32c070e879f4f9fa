/*
 * A last-in, first-out stack over an ArrayList; pop and last throw when it is empty.
 */
package srf.com.hasebu.frontend.task

class DataStack<T> {

    var dataArrayList: ArrayList<T> = ArrayList<T>()

    val count: Int
        get() = dataArrayList.size

    fun push(obj: T) {
        dataArrayList.add(obj)
    }

    fun pop(): T {
        return dataArrayList.removeAt(count - 1)
    }

    val array: ArrayList<T>
        get() = dataArrayList


    val last: T
        get() = dataArrayList.last()

}
