/*
 * Base for the report screens: a subclass passes its layout and endpoint to the constructor and
 * supplies row and adapter, while this class builds a ReportList over the layout's root with
 * itself as the Rows callback. Every load reads the two date text views, converts them with
 * Utility.convertDateFormat2 and sends them with a transaction id, so those text views are the
 * only store of the chosen range. The first load is posted from onCreate, and onRefresh also
 * serves the swipe gesture.
 */
package com.business.goter.activity.history;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.business.goter.R;
import com.business.goter.utils.Utility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A report screen on the layout the reports share (back, search box, from and to dates, list): it
 * opens on today's dates, reloads when a date is picked, searches the typed transaction id, and a
 * swipe resets both dates to today.
 */
public abstract class HistoryActivity extends AppCompatActivity implements View.OnClickListener,
        ReportList.Rows {

    /**
     * Set once by each subclass constructor; onCreate inflates layout and ReportList posts to url.
     */
    private final int layout;
    private final String url;
    private ReportList reportList;
    private TextView fromDateTxtView, toDateTxtView;
    private EditText searchEdtText;

    protected HistoryActivity(int layout, String url) {
        this.layout = layout;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold every id looked up below and in ReportList, or findViewById returns
        // null and setting its listener throws.
        View root = DataBindingUtil.setContentView(this, layout).getRoot();
        Utility.statusBarColor(this);
        reportList = new ReportList(root, url, this);
        fromDateTxtView = root.findViewById(R.id.from_date_txtView);
        toDateTxtView = root.findViewById(R.id.to_date_txtView);
        searchEdtText = root.findViewById(R.id.search_edtText);
        for (int id : new int[]{R.id.backIv, R.id.from_date_imgView, R.id.from_date_txtView,
                R.id.to_date_imgView, R.id.to_date_txtView, R.id.btn_serach_iv}) {
            root.findViewById(id).setOnClickListener(this);
        }
        // View.post runs onRefresh after onCreate returns and once the view is attached, so the
        // first load starts with all views in place.
        root.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.from_date_imgView:
            case R.id.from_date_txtView:
                pickDate(fromDateTxtView);
                break;
            case R.id.to_date_imgView:
            case R.id.to_date_txtView:
                pickDate(toDateTxtView);
                break;
            case R.id.btn_serach_iv:
                // Searches within the current date range; an empty box sends txnId "", which lists
                // the whole range.
                load(searchEdtText.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Both bounds become today, in the dd MMM yyyy form the date views always hold, so a swipe
        // also drops any earlier range and ignores the typed search.
        String todaydate = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
        fromDateTxtView.setText(todaydate);
        toDateTxtView.setText(todaydate);
        load("");
    }

    private void load(String txnId) {
        reportList.load(Utility.convertDateFormat2(fromDateTxtView.getText().toString()),
                Utility.convertDateFormat2(toDateTxtView.getText().toString()), txnId);
    }

    /** Opens at today, with later days disabled; a picked day reloads the list. */
    private void pickDate(final TextView dateTxtView) {
        Calendar mcurrentDate = Calendar.getInstance();
        DatePickerDialog dp = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(0);
                // DatePicker months are zero-based like Calendar's, so selectedmonth passes
                // straight in (0 is January); starting from time 0 keeps the current clock time
                // out of the other fields.
                cal.set(selectedyear, selectedmonth, selectedday);
                dateTxtView.setText(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(cal.getTime()));
                // A picked date reloads without the typed search text.
                load("");
            }
        }, mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH));
        dp.setTitle("Please select date");
        dp.getDatePicker().setMaxDate(System.currentTimeMillis());
        dp.show();
    }
}
