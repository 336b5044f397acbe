/*
 * Robolectric tests of BankCash.request. They check how an action and a provider name become the
 * service code, amount and order id of the PaisaNikalRequest handed to IntermidiateActivity, and
 * what happens when the agent is unknown or the HTTP call fails. Each test either reads the
 * started intent's request extra or waits for the HTTP client's calls to drain and checks that
 * nothing was started.
 */
package com.bridera.epmoney.epmoneylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.bridera.epmoney.epmoneylib.application.PaisaNikalApp;
import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalRequest;
import com.bridera.epmoney.epmoneylib.ui.activity.IntermidiateActivity;
import com.bridera.epmoney.epmoneylib.ui.activity.MicroTransactionActivity;
import com.fendelix.BankCash;

import okhttp3.Dispatcher;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class BankCashTest extends PaymentsTest {
  /**
   * A fresh, set-up BankCash is built for each test, since JUnit makes a new test instance per
   * method.
   */
  private final BankCash caller = Robolectric.buildActivity(BankCash.class).setup().get();

  @Test
  public void withdrawRequestOpensTheMicroAtmScreen() throws Exception {
    caller.request(caller, "APIU1001", AGENT, "Withdraw", "28.6139", "77.2090", "356938035643809", "icici", MOBILE, "1500");
    IntermidiateActivity ia = next(caller);
    PaisaNikalRequest request = ia.getIntent().getParcelableExtra("paisa_nikal_request");
    // "Withdraw" with "icici" maps to "21" and an order id beginning "MAW", and the amount passes
    // through unchanged.
    assertEquals("21", request.getServiceCode());
    assertEquals("1500", request.getAmount());
    assertTrue(request.getOrderId().startsWith("MAW"));
    MicroTransactionActivity screen = next(ia);
    assertEquals("EPM1001", screen.getIntent().getStringExtra("EASY_PAY_MATM_AGNET_ID"));
  }

  @Test
  public void balanceRequestBuildsTheFinoCode() throws Exception {
    caller.request(caller, "APIU1001", AGENT, "Balance", "28.6139", "77.2090", "356938035643809", "fino", MOBILE, "0");
    IntermidiateActivity ia = next(caller);
    PaisaNikalRequest request = ia.getIntent().getParcelableExtra("paisa_nikal_request");
    // "Balance" with "fino" maps to "4", with "MAB" marking a balance order.
    assertEquals("4", request.getServiceCode());
    assertTrue(request.getOrderId().startsWith("MAB"));
  }

  @Test
  public void unknownAgentIsRefused() throws Exception {
    caller.request(caller, "APIU1001", "AG1002", "Balance", "28.6139", "77.2090", "356938035643809", "icici", MOBILE, "0");
    Dispatcher calls = PaisaNikalApp.client.dispatcher();
    // The auth call runs on the OkHttp dispatcher, so the test waits until no call is running or
    // queued, then idles the main looper so any callback posted there has run.
    await(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
    idle();
    assertNull(shadowOf(caller).getNextStartedActivityForResult());
  }

  @Test
  public void plainInstanceOpensTheBalanceScreenFromTheGivenScreen() throws Exception {
    // A bare Activity shows that request starts the next screen from the activity passed in, not
    // from the BankCash instance.
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    new BankCash().request(host, "APIU1001", AGENT, "Balance", "28.6139", "77.2090", "356938035643809", "icici", MOBILE, "0");
    PaisaNikalRequest request = next(host).getIntent().getParcelableExtra("paisa_nikal_request");
    assertEquals("22", request.getServiceCode());
  }

  @Test
  public void plainInstanceOpensTheWithdrawScreenFromTheGivenScreen() throws Exception {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    new BankCash().request(host, "APIU1001", AGENT, "Withdraw", "28.6139", "77.2090", "356938035643809", "icici", MOBILE, "1500");
    PaisaNikalRequest request = next(host).getIntent().getParcelableExtra("paisa_nikal_request");
    assertEquals("21", request.getServiceCode());
  }

  @Test
  public void httpErrorShowsTheFailure() throws Exception {
    // Pointing the base URL at a missing path makes the call fail, and the finally block restores
    // BASE for later tests.
    System.setProperty("epmoney.baseUrl", BASE + "gone");
    try {
      caller.request(caller, "APIU1001", AGENT, "Balance", "28.6139", "77.2090", "356938035643809", "icici", MOBILE, "0");
      Dispatcher calls = PaisaNikalApp.client.dispatcher();
      await(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
      idle();
    } finally {
      System.setProperty("epmoney.baseUrl", BASE);
    }
    // A failed call ends in a "Failed" toast and no started screen.
    assertEquals("Failed", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(caller).getNextStartedActivityForResult());
  }
}
