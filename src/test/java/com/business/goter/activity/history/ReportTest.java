package com.business.goter.activity.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.business.goter.R;
import com.business.goter.ServerTest;
import com.business.goter.activity.HomeActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Drives the report screens: open from a dashboard tile, pick dates, search, read the rows. */
public abstract class ReportTest extends ServerTest {

  @Before
  public void login() {
    loginAs("101", "9876543210");
  }

  /** Taps a dashboard tile and opens the screen it starts, once its first load has come. */
  protected static <T extends Activity> T openTile(int tile, Class<T> screen) {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    home.findViewById(tile).performClick();
    Intent next = shadowOf(home).getNextStartedActivity();
    assertEquals(screen.getName(), next.getComponent().getClassName());
    return open(screen, next);
  }

  protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
    T activity = Robolectric.buildActivity(screen, intent).setup().get();
    if (activity.findViewById(R.id.swipe_container) != null) loaded(activity);
    return activity;
  }

  /** Waits for the screen's load to answer. */
  protected static void loaded(View root) {
    await(() -> {
      SwipeRefreshLayout swipe = root.findViewById(R.id.swipe_container);
      return swipe != null && !swipe.isRefreshing();
    });
  }

  protected static void loaded(Activity activity) {
    loaded(activity.getWindow().getDecorView());
  }

  /** Picks a day of March 2024 (the month of the seeded records) in a date picker. */
  protected static void pick(Activity activity, int view, int day) {
    activity.findViewById(view).performClick();
    DatePickerDialog dp = (DatePickerDialog) ShadowDialog.getLatestDialog();
    dp.updateDate(2024, 2, day);
    dp.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    loaded(activity);
  }

  protected static void search(Activity activity, String txnId) {
    ((TextView) activity.findViewById(R.id.search_edtText)).setText(txnId);
    activity.findViewById(R.id.btn_serach_iv).performClick();
    loaded(activity);
  }

  protected static int rowCount(View root) {
    RecyclerView list = root.findViewById(R.id.recycler_view);
    return list.getVisibility() == View.VISIBLE ? list.getAdapter().getItemCount() : 0;
  }

  protected static int rowCount(Activity activity) {
    return rowCount(activity.getWindow().getDecorView());
  }

  /** The row at a position, bound as the list shows it. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  protected static View row(View root, int position) {
    RecyclerView list = root.findViewById(R.id.recycler_view);
    RecyclerView.Adapter adapter = list.getAdapter();
    RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
    adapter.bindViewHolder(holder, position);
    return holder.itemView;
  }

  protected static View row(Activity activity, int position) {
    return row(activity.getWindow().getDecorView(), position);
  }

  protected static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  protected static boolean noData(Activity activity) {
    return activity.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE
        && rowCount(activity) == 0;
  }

  /** Picks 1 March 2024 as the from date: the range then holds the seeded records. */
  protected static void fromMarch2024(Activity activity) {
    pick(activity, R.id.from_date_txtView, 1);
  }

  protected static String toast() {
    return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv))
        .getText().toString();
  }
}
