/*
 * Creates and reads Payment records through RealmManager and works out the user's payment state.
 * isFree combines the pay state stored on UserManager.user with AccountStore.isPremium. The
 * JvmName properties give Java callers state() and free(), backed by the matching functions.
 * Prices by id and the display amount strings are fixed tables.
 */
package srf.com.hasebu.orm.managers

import android.content.Context

import srf.com.hasebu.R
import srf.com.hasebu.account.AccountStore
import srf.com.hasebu.orm.models.Payment
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.orm.store.Sort
import srf.com.hasebu.utils.strings.StringHelper

class PaymentManager {

    companion object{



        fun newInstance(
            type :Int = 2 ,
            price : Long = 10000L): Payment {

            return RealmManager.newInstance
                .run {
                    beginTransaction()
                    // The amount is set on the stored copy before the commit in also, and that
                    // stored copy is what is returned.
                    copyToRealm(Payment(type)).run{
                        amount = price; this;
                    }.also { commitTransaction() }
                }

        }

        fun getById(id : Long) =
            RealmManager.newInstance.where(Payment::class.java).equalTo("id",id).findFirst()

        fun getAll() : RealmResults<Payment> =
            RealmManager.newInstance.where(Payment::class.java).findAll()


        /**
         * Newest payments come first, as ids are sorted descending.
         */
        fun findAllAsync(type : Int? = 2) : RealmResults<Payment> =
            RealmManager.newInstance
                .where(Payment::class.java)
                .sort("id", Sort.DESCENDING)
                .findAllAsync()


        /**
         * A null payState counts as 0.
         */
        fun getState() :Long = UserManager.user.payState ?: 0
        @get:JvmName("state") val state: Long get() = getState()



        @get:JvmName("free") val isFree: Boolean get() = isFree()

        /**
         * Free only when the pay state is 0 and the account is not premium; either condition alone
         * makes it false.
         */
        fun isFree() : Boolean {

            return ( getState() == 0L) && !AccountStore.isPremium()

        }



        /**
         * Reads the highest stored id and returns the payment with that id.
         */
        val last : Payment?  get() {

            return getById(
                RealmManager.newInstance
                    .where(Payment::class.java)
                    .max("id") as Long )

        }


        fun priceById(id : Int) : Long {

            // Ids 1, 6 and any other id not listed fall to the else price of 2000.
            return  when(id){
                0-> 1000L
                2-> 5000L
                3-> 10000L
                4-> 50_000L
                5-> 100_000L
                else->2000L
            }

        }


        /**
         * Six localized amount strings, each turned into Persian digits, in the order listed.
         */
        fun amounts(c: Context) = arrayOf(
            StringHelper.toPersianNumber(c.resources.getString(R.string.one_handred)),
            StringHelper.toPersianNumber(c.resources.getString(R.string.two_handred)),
            StringHelper.toPersianNumber(c.resources.getString(R.string.five_handred)),
            StringHelper.toPersianNumber(c.resources.getString(R.string.ten_handred)),
            StringHelper.toPersianNumber(c.resources.getString(R.string.fifty_handred)),
            StringHelper.toPersianNumber(c.resources.getString(R.string.one_thosands_handred))
        )


    }


}
