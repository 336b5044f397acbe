/*
 * Shows a two-button alert built from one inflated layout, with setters that return the dialog so
 * calls can be chained before show(). The buttons appear only once their setters are called, and
 * each one runs its callback and then dismisses the dialog.
 */
package com.bridera.epmoney.epmoneylib.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.bridera.epmoney.epmoneylib.R

class DialogAlert(mContext: Context) : Dialog(mContext) {
    private val view: View
    private var btnOk: Button? = null
    private var btnCancel: Button? = null
    fun setMessage(message: String): DialogAlert {
        val tvMessage = view.findViewById<TextView>(R.id.tvMessage)
        tvMessage.text = message
        return this
    }

    private var tilte = ""
    fun setMessage(mTitle: String, message: String): DialogAlert {
        val tvMessage = view.findViewById<TextView>(R.id.tvMessage)
        val txtTitle = view.findViewById<TextView>(R.id.tvTitle)
        txtTitle.text = mTitle
        tvMessage.text = message
        // The title view is made visible only by this overload.
        txtTitle.visibility = View.VISIBLE
        return this
    }

    fun setPositiveButton(
        btnText: String,
        yesClick: View.OnClickListener
    ): DialogAlert {
        // The view is looked up again on each call, so a second call replaces the text and
        // listener on the same button.
        btnOk = view.findViewById(R.id.tvOk)
        btnOk!!.visibility = View.VISIBLE
        btnOk!!.text = btnText
        // The caller's listener runs first and then the dialog closes, so the listener still sees
        // the dialog as showing.
        btnOk!!.setOnClickListener { view ->
            yesClick.onClick(view)
            dismiss()
        }
        return this
    }

    fun setNegativeButton(
            btnText: String,
            noClick: View.OnClickListener
    ): DialogAlert {
        btnCancel = view.findViewById(R.id.tvCancel)
        btnCancel!!.visibility = View.VISIBLE
        btnCancel!!.text = btnText
        btnCancel!!.setOnClickListener { view ->
            noClick.onClick(view)
            dismiss()
        }
        return this
    }

    init {
        view = LayoutInflater.from(mContext).inflate(R.layout.epmoney_1568286816_dialog_two_button, null)
        // A transparent window background lets the layout's own shape show.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Neither the back key nor a tap outside closes the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        super.setContentView(view)
    }
}
