package com.business.goter.activity.DMT;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.ServerTest;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** What the DMT and payout tests read off the screens. */
abstract class DmtTest extends ServerTest {
  static boolean toastShows(String text) {
    return ShadowToast.getLatestToast() != null && text.equals(
        ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString());
  }

  static RecyclerView list(Activity a) {
    return a.findViewById(R.id.recycler_view);
  }

  static View row(RecyclerView list, int pos) {
    return list.getLayoutManager().findViewByPosition(pos);
  }

  /** The text of a view in a row of the beneficiary list ("" while the row is not laid out). */
  static String rowText(Activity a, int pos, int id) {
    View row = row(list(a), pos);
    return row == null ? "" : ((TextView) row.findViewById(id)).getText().toString();
  }

  /** Waits until the list shows n rows. */
  static void awaitRows(RecyclerView list, int n) {
    await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n
        && (n == 0 || row(list, 0) != null));
  }

  /** Taps a beneficiary and picks an action ("Transfer Money" 0, "Delete Beneficiary" 1). */
  static void choose(Activity a, int pos, int action) {
    row(list(a), pos).findViewById(R.id.details).performClick();
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(action);
  }
}
