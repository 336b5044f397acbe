package com.bridera.epmoney.epmoneylib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bridera.epmoney.epmoneylib.response_model.AepsTransactionResponse;
import com.bridera.epmoney.epmoneylib.ui.activity.AepsTransactionActivity;
import com.bridera.epmoney.epmoneylib.ui.activity.FingerprintScanActivity;
import com.bridera.epmoney.epmoneylib.ui.activity.IntermidiateActivity;
import com.bridera.epmoney.epmoneylib.ui.activity.SelectBankActivity;
import com.bridera.epmoney.epmoneylib.ui.activity.TransactionDetailActivity;
import com.bridera.epmoney.epmoneylib.ui.fragment.AepsBalanceFragment;

import org.junit.Test;

public class AepsTest extends PaymentsTest {
  /** The page of the AEPS screen that the service code opened. */
  private static View page(AepsTransactionActivity ata, Class<? extends Fragment> type) {
    for (Fragment f : ata.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f)) return f.requireView();
    }
    throw new AssertionError("no " + type.getSimpleName());
  }

  /** Picks a bank in SelectBankActivity, searching for part of its name. */
  private void pickBank(AepsTransactionActivity ata, View page, String search) throws Exception {
    click(page, R.id.aepssearch_edtbank);
    SelectBankActivity banks = next(ata);
    RecyclerView list = banks.findViewById(R.id.recyclerviewSearchBank);
    await(() -> list.getAdapter().getItemCount() > 1);
    type(banks.getWindow().getDecorView(), R.id.bankdetails_edtsearchcity, search);
    await(() -> list.getAdapter().getItemCount() == 1);
    list.measure(0, 0);
    list.layout(0, 0, 1000, 2000);
    list.getChildAt(0).performClick();
    back(banks);
  }

  /** The customer's part: Aadhaar, bank and terms on the page, then the fingerprint screen. */
  private FingerprintScanActivity fillIn(AepsTransactionActivity ata, View page, String aadhaar, int proceed) throws Exception {
    type(page, R.id.edtAepsAadharNumber, aadhaar);
    pickBank(ata, page, "state bank");
    ((CheckBox) page.findViewById(R.id.aeps_chktnc)).setChecked(true);
    click(page, proceed);
    return next(ata);
  }

  /** Places a finger on the device's sensor and lets its RD service answer the capture. */
  private void scan(FingerprintScanActivity fsa) throws Exception {
    installDevice("com.mantra.rdservice");
    click(fsa.getWindow().getDecorView(), R.id.btnScanFingerprint);
    back(next(fsa));
  }

  @Test
  public void balanceEnquiryReturnsTheBalance() throws Exception {
    IntermidiateActivity ia = start("18", "0");
    AepsTransactionActivity ata = next(ia);
    View page = page(ata, AepsBalanceFragment.class);
    FingerprintScanActivity fsa = fillIn(ata, page, "2345 6789 0123", R.id.btnAepsProceedBalance);
    scan(fsa);
    TransactionDetailActivity receipt = next(fsa);
    View r = receipt.getWindow().getDecorView();
    assertEquals("Success", text(r, R.id.tvTransactionStatus));
    click(r, R.id.btnTransactionSuccess);
    back(receipt);
    back(fsa);
    back(ata);
    AepsTransactionResponse response = result(ia, "aeps_response");
    assertEquals(300, response.RESPCODE);
    assertEquals("5400.00", response.DATA.balanceAmount);
    assertEquals(Activity.RESULT_OK, shadowOf(ia).getResultCode());
  }
}
