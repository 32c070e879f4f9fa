/*
 * Shows each payment from PayDataProvider as a row with its Iranian creation date, type and state,
 * with digits rendered in Persian; the state label is green for state 2 and red otherwise. Count,
 * view type and bound payment all come from the provider by position.
 */
package srf.com.hasebu.frontend.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import srf.com.hasebu.R
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.orm.models.Payment
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.utils.strings.StringHelper

class PaymentsAdapter(val context: Context, val dataProvider: PayDataProvider) : RecyclerView.Adapter<PaymentsAdapter.ViewHolder>() {

    var realm: Store = RealmManager.newInstance

    override fun getItemCount(): Int {
        return dataProvider.count
    }

    /**
     * The view type is the payment id as an Int, which onCreateViewHolder ignores: every row
     * inflates the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return dataProvider.getItem(position).viewType
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem throws for a position outside the provider's list.
        holder.bindItems(dataProvider.getItem(position).obj)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_payment, parent, false)

        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The row layout must contain these three TextView ids.
         */
        var date: TextView = itemView.findViewById(R.id.date) as TextView
        var price: TextView = itemView.findViewById(R.id.type_price) as TextView
        var state: TextView = itemView.findViewById(R.id.state) as TextView

        fun bindItems(obj: Payment) {
            val context = date.context

            // createdAt must be non-null or binding throws.
            date.text = StringHelper.toPersianNumber(DateHolder(obj.createdAt!!).getIranianDate())
            price.text = StringHelper.toPersianNumber(obj.stringType())
            state.text = StringHelper.toPersianNumber(obj.stringState(context))
            state.background = when (obj.state) {
                2 -> ContextCompat.getDrawable(context, R.drawable.shape_radius_btn_green)
                else -> ContextCompat.getDrawable(context, R.drawable.shape_radius_btn_red)
            }
        }

    }

}
