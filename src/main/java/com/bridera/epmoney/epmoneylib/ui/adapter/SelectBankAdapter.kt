/*
 * Backs the bank-picking RecyclerView: each row shows a bank name, loads its logo from the API and
 * reports taps through the itemClicked callback. Two lists are kept. arrayList is the full source
 * that filtering reads, and mFilterList is what getItemCount and onBindViewHolder show. They start
 * as the same list; getFilter narrows mFilterList, and setBank resets both to a new list. Every
 * list change is followed by notifyDataSetChanged, so all rows rebind.
 */
package com.bridera.epmoney.epmoneylib.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bridera.epmoney.epmoneylib.R
import com.bridera.epmoney.epmoneylib.application.PaisaNikalApp
import com.bridera.epmoney.epmoneylib.response_model.SelectBankResponse
import de.hdodenhof.circleimageview.CircleImageView

class SelectBankAdapter(

    var mContext: Context,
    var arrayList: ArrayList<SelectBankResponse.DATA>,
    var itemClicked: (SelectBankResponse.DATA) -> Unit
) :
    RecyclerView.Adapter<SelectBankAdapter.ViewHolder>(), Filterable {

    private var mFilterList: ArrayList<SelectBankResponse.DATA> = ArrayList()

    init {
        // Shares the constructor's list rather than copying it, so outside changes to that list
        // show up here until setBank or a filter result replaces this reference.
        mFilterList = arrayList
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // position indexes mFilterList, the filtered view, so while a query is active position 0
        // is the first match, not the first bank.
        val data = mFilterList[position]
        Log.e("BankListPosition", position.toString())
        Log.e("BankListBank", data.bankName)
        holder.itemView.findViewById<TextView>(R.id.tvBankName).text = data.bankName
        // The listener is set on every bind and captures this row's data, so a recycled view
        // reports the item it currently shows.
        holder.itemView.setOnClickListener {
            Log.e("BankListBank", data.toString())
            itemClicked.invoke(data)
        }
        val ICPath = data.bankLogo
        // A null or empty bankLogo skips Glide entirely. Otherwise the URL is the API base URL
        // plus the getAepsApmDocument path with bankLogo as documentPath, and the bank icon shows
        // while loading and on failure.
        if(!ICPath.isNullOrEmpty()){
            Glide.with(mContext)
                .load(PaisaNikalApp.getApiBaseUrl() + "/getAepsApmDocument?documentPath=" + data.bankLogo)
                .apply(
                    RequestOptions()
                        .dontAnimate()
                        .placeholder(R.drawable.ic_account_balance_black_24dp)
                        .error(R.drawable.ic_account_balance_black_24dp)
                )
                .into(holder.itemView.findViewById<CircleImageView>(R.id.ivBankPhoto))
        }
    }

    override fun getItemCount(): Int {
        Log.e("BankListSize", mFilterList.size.toString())
        return mFilterList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.epmoney_1568286816_raw_search_bank, parent, false)
        return ViewHolder(
            view
        )
    }

    /**
     * Pointing both fields at the same list clears any filter, so after new data arrives every
     * bank is shown even if the search field still holds text.
     */
    fun setBank(arrayList: ArrayList<SelectBankResponse.DATA>) {
        this.arrayList = arrayList
        this.mFilterList = arrayList
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on a worker thread and does a case-insensitive substring match on bankName,
             * e.g. "bank" keeps "State Bank". An empty query returns the full list. The shown
             * list is replaced only in publishResults, on the main thread.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charSequenceString = charSequence.toString()
                val filtered = if (charSequenceString.toLowerCase().isEmpty()) {
                    // Returning the source list itself, not a copy, makes mFilterList and
                    // arrayList the same object again once publishResults runs.
                    arrayList

                } else {
                    val filterList =
                        ArrayList<SelectBankResponse.DATA>()
                    arrayList.forEach {

                        if (it.bankName.toLowerCase()
                                .contains(charSequence.toString().toLowerCase())
                        ) {
                            filterList.add(it)
                        }
                    }
                    filterList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }


            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // The cast holds because performFiltering only ever puts an ArrayList in values.
                // This runs on the main thread, so the list swap stays in step with
                // notifyDataSetChanged.
                mFilterList = filterResults.values as ArrayList<SelectBankResponse.DATA>
                notifyDataSetChanged()
            }
        }
    }
}
