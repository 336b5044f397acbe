/*
 * Shows a searchable list of banks and returns the one the user taps to the calling activity.
 * initView sets up the toolbar, builds the model and presenter, registers the presenter's bus and
 * asks the presenter to load banks through doGetBank. The loaded response is read back from the
 * model in setBankList and handed to SelectBankAdapter. The search field drives the adapter's
 * filter only between onResume and onPause. A tap serializes the chosen item to JSON under the
 * "SelectedBank" extra, sets RESULT_OK and finishes.
 */
package com.bridera.epmoney.epmoneylib.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridera.epmoney.epmoneylib.R
import com.bridera.epmoney.epmoneylib.baseframework.base.BaseAcitivity
import com.bridera.epmoney.epmoneylib.mvp.model.SelectBankActivityModel
import com.bridera.epmoney.epmoneylib.mvp.presenter.SelectBankActivityPresenter
import com.bridera.epmoney.epmoneylib.mvp.presenter.SelectBankActivityPresenterImpl
import com.bridera.epmoney.epmoneylib.response_model.SelectBankResponse
import com.bridera.epmoney.epmoneylib.ui.adapter.SelectBankAdapter
import com.bridera.epmoney.epmoneylib.utils.Utility
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

class SelectBankActivity : BaseAcitivity(), SelectBankActivityPresenter.SelectBankActivityView {
    private val TAG = "SelectBankActivity"
    private lateinit var model: SelectBankActivityModel
    private lateinit var presenter: SelectBankActivityPresenterImpl

    private lateinit var selectBankAdapter: SelectBankAdapter

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Starts empty and is handed to the adapter when the adapter is built, so the list and its
     * filter have nothing to show until setBankList replaces it.
     */
    private var arrayBank: ArrayList<SelectBankResponse.DATA> = ArrayList()

    private val watcher: TextWatcher =
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty query restores the full list through the adapter's filter
                if (arrayBank.isNotEmpty() && s != null) {
                    selectBankAdapter.filter.filter(s)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.epmoney_1568286816_activity_select_bank)
        initView()
    }

    override fun onNetworkStateChange(isConnect: Boolean) {

    }

    private fun initView() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarBank))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(
            ContextCompat.getDrawable(viewActivity, R.drawable.ic_left_arrow_white)
        )

        model = SelectBankActivityModel(viewActivity)
        presenter = SelectBankActivityPresenterImpl(this)
        // Registered here and unregistered in onDestroy, so the bus pairing spans the whole
        // activity lifetime rather than each resume.
        presenter.registerBus()

        layoutManager = LinearLayoutManager(viewActivity, LinearLayoutManager.VERTICAL, false)

        // The click callback stores the tapped item as Gson JSON under the "SelectedBank" key, so
        // a caller reading the result gets a string to parse back into SelectBankResponse.DATA.
        selectBankAdapter = SelectBankAdapter(viewActivity, arrayBank, itemClicked = {
            Log.e("bankstart", it.toString())
            val gson = Gson()
            val intent = Intent()
            intent.putExtra("SelectedBank", gson.toJson(it))
            setResult(RESULT_OK, intent)
            Log.e("bankstr", gson.toJson(it))
            Log.e("bankstart", arrayBank.size.toString())
            finish()
        })
        findViewById<RecyclerView>(R.id.recyclerviewSearchBank).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recyclerviewSearchBank).setHasFixedSize(false)
        findViewById<RecyclerView>(R.id.recyclerviewSearchBank).adapter = selectBankAdapter

        // Runs after the adapter is attached, so a result that reaches setBankList finds
        // selectBankAdapter already initialised.
        presenter.doGetBank()
    }

    override fun onResume() {
        super.onResume()
        // The same watcher instance is added here and removed in onPause, so only one copy is
        // attached at a time however often the activity resumes.
        findViewById<EditText>(R.id.bankdetails_edtsearchcity).addTextChangedListener(watcher)
    }

    override fun onPause() {
        super.onPause()
        findViewById<EditText>(R.id.bankdetails_edtsearchcity).removeTextChangedListener(watcher)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // The home case still falls through to the superclass, so this returns whatever
        // AppCompatActivity returns for the item.
        return super.onOptionsItemSelected(item)
    }

    override fun showToast(message: String) {
    }

    override fun showProgress() {
        Utility.showProgressDialogApp(viewActivity, "")
    }

    override fun hideProgress() {
        Utility.hideProgressDialogApp()
    }

    /**
     * showError and showSnackBar differ only in the fourth argument passed to
     * Utility.showSnackBar: true here and false there.
     */
    override fun showError(message: String) {
        Utility.showSnackBar(
            viewActivity.findViewById(android.R.id.content),
            message,
            Snackbar.LENGTH_LONG,
            true,
            viewActivity
        )
    }

    override fun showSnackBar(message: String) {
        Utility.showSnackBar(
            viewActivity.findViewById(android.R.id.content),
            message,
            Snackbar.LENGTH_LONG,
            false,
            viewActivity
        )
    }

    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    /**
     * model is lateinit, so calling this before initView has run throws
     * UninitializedPropertyAccessException.
     */
    override fun doRetriveModel(): SelectBankActivityModel {
        return model
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unRegisterBus()
    }

    /**
     * Reads the bank response held by the model's domain object and swaps it in. clear() empties
     * the list the adapter was built with, and then arrayBank points at data.dATA. setBank makes
     * that new list both the adapter's source and its shown list, which drops any active filter.
     */
    override fun setBankList() {
        val data =
            doRetriveModel().aepsSelectBankActivityDomain.selectBankResponse
        arrayBank.clear()
        arrayBank = data.dATA
        selectBankAdapter.setBank(arrayBank)
    }

}
