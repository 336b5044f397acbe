/*
 * Turns an inflated layout's root view into the matching binding object for each of 65 app
 * layouts, and also maps tag strings back to layout ids. getDataBinder converts an R.layout id
 * into a local index from 1 to 65 through INTERNAL_LAYOUT_ID_LOOKUP, reads the root view's tag,
 * and sends the call to one of two helper switches according to the index's group of fifty. The
 * helper compares the tag with the exact "layout/<name>_0" string for that layout and either
 * constructs the BindingImpl or throws. getLayoutId goes the other way, from tag string to
 * R.layout id, through InnerLayoutIdLookup, and convertBrIdToString resolves property ids through
 * InnerBrLookup. All three tables are filled once in static initializers and only read afterwards,
 * so every layout must be entered consistently in the constants, both tables and the right helper
 * switch.
 */
package com.business.goter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.goter.databinding.ActivityAddFundsBindingImpl;
import com.business.goter.databinding.ActivityAddMoneyBindingImpl;
import com.business.goter.databinding.ActivityAdduserBindingImpl;
import com.business.goter.databinding.ActivityAeps2BindingImpl;
import com.business.goter.databinding.ActivityAepsBalanceBindingImpl;
import com.business.goter.databinding.ActivityAepsBankingBindingImpl;
import com.business.goter.databinding.ActivityAepsHistoryBindingImpl;
import com.business.goter.databinding.ActivityAepsOtpBindingImpl;
import com.business.goter.databinding.ActivityAepsPaymentBindingImpl;
import com.business.goter.databinding.ActivityAepsRegisterBindingImpl;
import com.business.goter.databinding.ActivityAepskycOtpBindingImpl;
import com.business.goter.databinding.ActivityBalanceHistoryBindingImpl;
import com.business.goter.databinding.ActivityBankStatementBindingImpl;
import com.business.goter.databinding.ActivityBankingServiceBindingImpl;
import com.business.goter.databinding.ActivityBeneficiaryListBindingImpl;
import com.business.goter.databinding.ActivityBillPaymentBindingImpl;
import com.business.goter.databinding.ActivityBtbalanceHistoryBindingImpl;
import com.business.goter.databinding.ActivityChangeMpinBindingImpl;
import com.business.goter.databinding.ActivityChangePasswordBindingImpl;
import com.business.goter.databinding.ActivityCommissionBindingImpl;
import com.business.goter.databinding.ActivityComplaintHistoryBindingImpl;
import com.business.goter.databinding.ActivityDaybookBindingImpl;
import com.business.goter.databinding.ActivityDetailsBindingImpl;
import com.business.goter.databinding.ActivityDmtAddBeneficiaryBindingImpl;
import com.business.goter.databinding.ActivityDmtBeneficiaryListBindingImpl;
import com.business.goter.databinding.ActivityDmtBindingImpl;
import com.business.goter.databinding.ActivityDmtRegistrationBindingImpl;
import com.business.goter.databinding.ActivityDmtbalanceHistoryBindingImpl;
import com.business.goter.databinding.ActivityDthRechargeBindingImpl;
import com.business.goter.databinding.ActivityEditProfileBindingImpl;
import com.business.goter.databinding.ActivityEkycBindingImpl;
import com.business.goter.databinding.ActivityForgotPasswordBindingImpl;
import com.business.goter.databinding.ActivityGoogleBindingImpl;
import com.business.goter.databinding.ActivityHelpSupportBindingImpl;
import com.business.goter.databinding.ActivityHomeBindingImpl;
import com.business.goter.databinding.ActivityImpsHistoryBindingImpl;
import com.business.goter.databinding.ActivityKycUploadBindingImpl;
import com.business.goter.databinding.ActivityLicPaymentBindingImpl;
import com.business.goter.databinding.ActivityLoginBankingBindingImpl;
import com.business.goter.databinding.ActivityLoginBindingImpl;
import com.business.goter.databinding.ActivityPaymentHistoryBindingImpl;
import com.business.goter.databinding.ActivityPayoutHistoryBindingImpl;
import com.business.goter.databinding.ActivityPolicyBindingImpl;
import com.business.goter.databinding.ActivityQrWithdrawBindingImpl;
import com.business.goter.databinding.ActivityRechargeBindingImpl;
import com.business.goter.databinding.ActivityReferralBindingImpl;
import com.business.goter.databinding.ActivityRegisterBankingBindingImpl;
import com.business.goter.databinding.ActivityRegisterBindingImpl;
import com.business.goter.databinding.ActivityReviewBindingImpl;
import com.business.goter.databinding.ActivityScanFingerprintBindingImpl;
import com.business.goter.databinding.ActivityShowQrCodeBindingImpl;
import com.business.goter.databinding.ActivitySplashBindingImpl;
import com.business.goter.databinding.ActivityTransactionDetailsBindingImpl;
import com.business.goter.databinding.ActivityTransactionHistoryBindingImpl;
import com.business.goter.databinding.ActivityTransactionSucessBindingImpl;
import com.business.goter.databinding.ActivityUpiBankDepositBindingImpl;
import com.business.goter.databinding.ActivityUserListBindingImpl;
import com.business.goter.databinding.ActivityVerifyOtpBindingImpl;
import com.business.goter.databinding.FragmentAccountBindingImpl;
import com.business.goter.databinding.FragmentAllTransactionHistoryBindingImpl;
import com.business.goter.databinding.FragmentBalanceRequestBindingImpl;
import com.business.goter.databinding.FragmentBankDetailsBindingImpl;
import com.business.goter.databinding.FragmentHomeBindingImpl;
import com.business.goter.databinding.FragmentTransactionHistoryBindingImpl;
import com.business.goter.databinding.FragmentWalletBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this app's layouts, plugged into the androidx data binding DataBinderMapper contract.
 * Its only state is the static lookup tables, which are written only in static initializers and
 * then read, so instances hold no state of their own and any number can share the tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout indices run without gaps from 1 to 65, and 0 is never used because
   * SparseIntArray.get returns 0 for a missing key, which getDataBinder reads as "not one of our
   * layouts". The index also decides the dispatch group: 1 to 50 go to
   * internalGetViewDataBinding0, 51 to 65 to internalGetViewDataBinding1, so renumbering moves a
   * layout between helpers.
   */
  private static final int LAYOUT_ACTIVITYADDFUNDS = 1;

  private static final int LAYOUT_ACTIVITYADDMONEY = 2;

  private static final int LAYOUT_ACTIVITYADDUSER = 3;

  private static final int LAYOUT_ACTIVITYAEPS2 = 4;

  private static final int LAYOUT_ACTIVITYAEPSBALANCE = 5;

  private static final int LAYOUT_ACTIVITYAEPSBANKING = 6;

  private static final int LAYOUT_ACTIVITYAEPSHISTORY = 7;

  private static final int LAYOUT_ACTIVITYAEPSOTP = 8;

  private static final int LAYOUT_ACTIVITYAEPSPAYMENT = 9;

  private static final int LAYOUT_ACTIVITYAEPSREGISTER = 10;

  private static final int LAYOUT_ACTIVITYAEPSKYCOTP = 11;

  private static final int LAYOUT_ACTIVITYBALANCEHISTORY = 12;

  private static final int LAYOUT_ACTIVITYBANKSTATEMENT = 13;

  private static final int LAYOUT_ACTIVITYBANKINGSERVICE = 14;

  private static final int LAYOUT_ACTIVITYBENEFICIARYLIST = 15;

  private static final int LAYOUT_ACTIVITYBILLPAYMENT = 16;

  private static final int LAYOUT_ACTIVITYBTBALANCEHISTORY = 17;

  private static final int LAYOUT_ACTIVITYCHANGEMPIN = 18;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 19;

  private static final int LAYOUT_ACTIVITYCOMMISSION = 20;

  private static final int LAYOUT_ACTIVITYCOMPLAINTHISTORY = 21;

  private static final int LAYOUT_ACTIVITYDAYBOOK = 22;

  private static final int LAYOUT_ACTIVITYDETAILS = 23;

  private static final int LAYOUT_ACTIVITYDMT = 24;

  private static final int LAYOUT_ACTIVITYDMTADDBENEFICIARY = 25;

  private static final int LAYOUT_ACTIVITYDMTBENEFICIARYLIST = 26;

  private static final int LAYOUT_ACTIVITYDMTREGISTRATION = 27;

  private static final int LAYOUT_ACTIVITYDMTBALANCEHISTORY = 28;

  private static final int LAYOUT_ACTIVITYDTHRECHARGE = 29;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 30;

  private static final int LAYOUT_ACTIVITYEKYC = 31;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 32;

  private static final int LAYOUT_ACTIVITYGOOGLE = 33;

  private static final int LAYOUT_ACTIVITYHELPSUPPORT = 34;

  private static final int LAYOUT_ACTIVITYHOME = 35;

  private static final int LAYOUT_ACTIVITYIMPSHISTORY = 36;

  private static final int LAYOUT_ACTIVITYKYCUPLOAD = 37;

  private static final int LAYOUT_ACTIVITYLICPAYMENT = 38;

  private static final int LAYOUT_ACTIVITYLOGIN = 39;

  private static final int LAYOUT_ACTIVITYLOGINBANKING = 40;

  private static final int LAYOUT_ACTIVITYPAYMENTHISTORY = 41;

  private static final int LAYOUT_ACTIVITYPAYOUTHISTORY = 42;

  private static final int LAYOUT_ACTIVITYPOLICY = 43;

  private static final int LAYOUT_ACTIVITYQRWITHDRAW = 44;

  private static final int LAYOUT_ACTIVITYRECHARGE = 45;

  private static final int LAYOUT_ACTIVITYREFERRAL = 46;

  private static final int LAYOUT_ACTIVITYREGISTER = 47;

  private static final int LAYOUT_ACTIVITYREGISTERBANKING = 48;

  private static final int LAYOUT_ACTIVITYREVIEW = 49;

  /**
   * Index 50 is the last one served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0;
   * adding an index before it would push this layout into the second group and its switch case
   * would have to move with it.
   */
  private static final int LAYOUT_ACTIVITYSCANFINGERPRINT = 50;

  /**
   * Index 51 is the first one served by internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYSHOWQRCODE = 51;

  private static final int LAYOUT_ACTIVITYSPLASH = 52;

  private static final int LAYOUT_ACTIVITYTRANSACTIONDETAILS = 53;

  private static final int LAYOUT_ACTIVITYTRANSACTIONHISTORY = 54;

  private static final int LAYOUT_ACTIVITYTRANSACTIONSUCESS = 55;

  private static final int LAYOUT_ACTIVITYUPIBANKDEPOSIT = 56;

  private static final int LAYOUT_ACTIVITYUSERLIST = 57;

  private static final int LAYOUT_ACTIVITYVERIFYOTP = 58;

  private static final int LAYOUT_FRAGMENTACCOUNT = 59;

  private static final int LAYOUT_FRAGMENTALLTRANSACTIONHISTORY = 60;

  private static final int LAYOUT_FRAGMENTBALANCEREQUEST = 61;

  private static final int LAYOUT_FRAGMENTBANKDETAILS = 62;

  private static final int LAYOUT_FRAGMENTHOME = 63;

  private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORY = 64;

  /**
   * The highest index, 65, matches the number of entries in INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup and lands in group 1 because (65 - 1) / 50 = 1; an index above 100 would
   * need a third helper and a case 2 in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTWALLET = 65;

  /**
   * Keys are R.layout resource ids and values are the local indices above. The 65 passed to the
   * constructor is only an initial capacity, so adding entries still works, but lookups of any id
   * not put here return 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Each put pairs one layout resource with its local index; a second put for the same resource
    // id would silently overwrite the first, and a layout left out here is reported as unknown by
    // getDataBinder even if its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_funds, LAYOUT_ACTIVITYADDFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_money, LAYOUT_ACTIVITYADDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adduser, LAYOUT_ACTIVITYADDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aeps2, LAYOUT_ACTIVITYAEPS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aeps_balance, LAYOUT_ACTIVITYAEPSBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aeps_banking, LAYOUT_ACTIVITYAEPSBANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aeps_history, LAYOUT_ACTIVITYAEPSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aeps_otp, LAYOUT_ACTIVITYAEPSOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aeps_payment, LAYOUT_ACTIVITYAEPSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aeps_register, LAYOUT_ACTIVITYAEPSREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aepskyc_otp, LAYOUT_ACTIVITYAEPSKYCOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_history, LAYOUT_ACTIVITYBALANCEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_statement, LAYOUT_ACTIVITYBANKSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banking_service, LAYOUT_ACTIVITYBANKINGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beneficiary_list, LAYOUT_ACTIVITYBENEFICIARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_payment, LAYOUT_ACTIVITYBILLPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_btbalance_history, LAYOUT_ACTIVITYBTBALANCEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_mpin, LAYOUT_ACTIVITYCHANGEMPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commission, LAYOUT_ACTIVITYCOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_history, LAYOUT_ACTIVITYCOMPLAINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daybook, LAYOUT_ACTIVITYDAYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dmt, LAYOUT_ACTIVITYDMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dmt_add_beneficiary, LAYOUT_ACTIVITYDMTADDBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dmt_beneficiary_list, LAYOUT_ACTIVITYDMTBENEFICIARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dmt_registration, LAYOUT_ACTIVITYDMTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dmtbalance_history, LAYOUT_ACTIVITYDMTBALANCEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dth_recharge, LAYOUT_ACTIVITYDTHRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ekyc, LAYOUT_ACTIVITYEKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google, LAYOUT_ACTIVITYGOOGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_support, LAYOUT_ACTIVITYHELPSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_imps_history, LAYOUT_ACTIVITYIMPSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kyc_upload, LAYOUT_ACTIVITYKYCUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lic_payment, LAYOUT_ACTIVITYLICPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_banking, LAYOUT_ACTIVITYLOGINBANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_history, LAYOUT_ACTIVITYPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payout_history, LAYOUT_ACTIVITYPAYOUTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_withdraw, LAYOUT_ACTIVITYQRWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral, LAYOUT_ACTIVITYREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_banking, LAYOUT_ACTIVITYREGISTERBANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_fingerprint, LAYOUT_ACTIVITYSCANFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_qr_code, LAYOUT_ACTIVITYSHOWQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_details, LAYOUT_ACTIVITYTRANSACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_history, LAYOUT_ACTIVITYTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_sucess, LAYOUT_ACTIVITYTRANSACTIONSUCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upi_bank_deposit, LAYOUT_ACTIVITYUPIBANKDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_list, LAYOUT_ACTIVITYUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_otp, LAYOUT_ACTIVITYVERIFYOTP);
    // Fragment layouts sit in the same table as activity layouts and go through the same tag
    // check, and they occupy indices 59 to 65, which all fall in the second dispatch group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_transaction_history, LAYOUT_FRAGMENTALLTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance_request, LAYOUT_FRAGMENTBALANCEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_details, LAYOUT_FRAGMENTBANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_history, LAYOUT_FRAGMENTTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
  }

  /**
   * Single-root entry point: the result is null when the layout id is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, a new binding when the id is known and the root tag matches, and an
   * exception when the id is known but the tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put in the table yields 0, so unknown layouts skip every check below
    // and reach the final return null without the view being touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices are ours; 0 is the SparseIntArray default for absent keys, and no
    // negative index is ever stored.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in; the helpers later require it to be the exact
      // "layout/<name>_0" string for the requested layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected here for every known layout before any dispatch, so the helpers
        // never see null and their equals checks only have to reject a tag that is present but
        // different.
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split across methods in groups of 50; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked cases: index 1 gives (1 - 1) / 50 = 0, index 50 gives 49 / 50 = 0, index 51 gives
      // 50 / 50 = 1 and index 65 gives 64 / 50 = 1. Because indices stop at 65, methodIndex is
      // only ever 0 or 1 and both cases return, so the switch never falls through for a known
      // layout.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the layout id was not found; null tells the caller this mapper does not
    // handle that layout.
    return null;
  }

  /**
   * Handles local indices 1 to 50. Each case calls equals on the string literal, so a tag that is
   * not a String, or a String for some other layout, compares false and triggers that case's
   * IllegalArgumentException, whose message includes the tag actually received.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: index 1 with tag "layout/activity_add_funds_0" returns a new
      // ActivityAddFundsBindingImpl; the same index with tag "layout/activity_add_money_0" throws,
      // because each case accepts exactly one tag.
      case  LAYOUT_ACTIVITYADDFUNDS: {
        if ("layout/activity_add_funds_0".equals(tag)) {
          return new ActivityAddFundsBindingImpl(component, view);
        }
        // Throwing rather than returning null separates "this layout is ours but the view is
        // wrong" from "not our layout", which getDataBinder signals with null.
        throw new IllegalArgumentException("The tag for activity_add_funds is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDMONEY: {
        if ("layout/activity_add_money_0".equals(tag)) {
          return new ActivityAddMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDUSER: {
        if ("layout/activity_adduser_0".equals(tag)) {
          return new ActivityAdduserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adduser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAEPS2: {
        if ("layout/activity_aeps2_0".equals(tag)) {
          return new ActivityAeps2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aeps2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAEPSBALANCE: {
        if ("layout/activity_aeps_balance_0".equals(tag)) {
          return new ActivityAepsBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aeps_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAEPSBANKING: {
        if ("layout/activity_aeps_banking_0".equals(tag)) {
          return new ActivityAepsBankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aeps_banking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAEPSHISTORY: {
        if ("layout/activity_aeps_history_0".equals(tag)) {
          return new ActivityAepsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aeps_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAEPSOTP: {
        if ("layout/activity_aeps_otp_0".equals(tag)) {
          return new ActivityAepsOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aeps_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAEPSPAYMENT: {
        if ("layout/activity_aeps_payment_0".equals(tag)) {
          return new ActivityAepsPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aeps_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAEPSREGISTER: {
        if ("layout/activity_aeps_register_0".equals(tag)) {
          return new ActivityAepsRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aeps_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAEPSKYCOTP: {
        if ("layout/activity_aepskyc_otp_0".equals(tag)) {
          return new ActivityAepskycOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aepskyc_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCEHISTORY: {
        if ("layout/activity_balance_history_0".equals(tag)) {
          return new ActivityBalanceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKSTATEMENT: {
        if ("layout/activity_bank_statement_0".equals(tag)) {
          return new ActivityBankStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_statement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKINGSERVICE: {
        if ("layout/activity_banking_service_0".equals(tag)) {
          return new ActivityBankingServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_banking_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBENEFICIARYLIST: {
        if ("layout/activity_beneficiary_list_0".equals(tag)) {
          return new ActivityBeneficiaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beneficiary_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLPAYMENT: {
        if ("layout/activity_bill_payment_0".equals(tag)) {
          return new ActivityBillPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBTBALANCEHISTORY: {
        if ("layout/activity_btbalance_history_0".equals(tag)) {
          return new ActivityBtbalanceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_btbalance_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEMPIN: {
        if ("layout/activity_change_mpin_0".equals(tag)) {
          return new ActivityChangeMpinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_mpin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMISSION: {
        if ("layout/activity_commission_0".equals(tag)) {
          return new ActivityCommissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTHISTORY: {
        if ("layout/activity_complaint_history_0".equals(tag)) {
          return new ActivityComplaintHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAYBOOK: {
        if ("layout/activity_daybook_0".equals(tag)) {
          return new ActivityDaybookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daybook is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILS: {
        if ("layout/activity_details_0".equals(tag)) {
          return new ActivityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
      }
      // Case order follows the index values, not the alphabetical order of names: activity_dmt is
      // 24 and activity_dmt_add_beneficiary is 25, while activity_dmtbalance_history is 28.
      case  LAYOUT_ACTIVITYDMT: {
        if ("layout/activity_dmt_0".equals(tag)) {
          return new ActivityDmtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dmt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDMTADDBENEFICIARY: {
        if ("layout/activity_dmt_add_beneficiary_0".equals(tag)) {
          return new ActivityDmtAddBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dmt_add_beneficiary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDMTBENEFICIARYLIST: {
        if ("layout/activity_dmt_beneficiary_list_0".equals(tag)) {
          return new ActivityDmtBeneficiaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dmt_beneficiary_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDMTREGISTRATION: {
        if ("layout/activity_dmt_registration_0".equals(tag)) {
          return new ActivityDmtRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dmt_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDMTBALANCEHISTORY: {
        if ("layout/activity_dmtbalance_history_0".equals(tag)) {
          return new ActivityDmtbalanceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dmtbalance_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDTHRECHARGE: {
        if ("layout/activity_dth_recharge_0".equals(tag)) {
          return new ActivityDthRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dth_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEKYC: {
        if ("layout/activity_ekyc_0".equals(tag)) {
          return new ActivityEkycBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ekyc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOOGLE: {
        if ("layout/activity_google_0".equals(tag)) {
          return new ActivityGoogleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_google is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPSUPPORT: {
        if ("layout/activity_help_support_0".equals(tag)) {
          return new ActivityHelpSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMPSHISTORY: {
        if ("layout/activity_imps_history_0".equals(tag)) {
          return new ActivityImpsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_imps_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKYCUPLOAD: {
        if ("layout/activity_kyc_upload_0".equals(tag)) {
          return new ActivityKycUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kyc_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLICPAYMENT: {
        if ("layout/activity_lic_payment_0".equals(tag)) {
          return new ActivityLicPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lic_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINBANKING: {
        if ("layout/activity_login_banking_0".equals(tag)) {
          return new ActivityLoginBankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_banking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTHISTORY: {
        if ("layout/activity_payment_history_0".equals(tag)) {
          return new ActivityPaymentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYOUTHISTORY: {
        if ("layout/activity_payout_history_0".equals(tag)) {
          return new ActivityPayoutHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payout_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOLICY: {
        if ("layout/activity_policy_0".equals(tag)) {
          return new ActivityPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRWITHDRAW: {
        if ("layout/activity_qr_withdraw_0".equals(tag)) {
          return new ActivityQrWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERRAL: {
        if ("layout/activity_referral_0".equals(tag)) {
          return new ActivityReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERBANKING: {
        if ("layout/activity_register_banking_0".equals(tag)) {
          return new ActivityRegisterBankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_banking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEW: {
        if ("layout/activity_review_0".equals(tag)) {
          return new ActivityReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
      }
      // Last case of this group, index 50; any layout with a higher index has to be matched in
      // internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYSCANFINGERPRINT: {
        if ("layout/activity_scan_fingerprint_0".equals(tag)) {
          return new ActivityScanFingerprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_fingerprint is invalid. Received: " + tag);
      }
    }
    // getDataBinder calls this helper only for indices 1 to 50, each of which has a case that
    // returns or throws, so this line is reached only if the helper is called with an index
    // outside that range.
    return null;
  }

  /**
   * Overload for a layout whose inflation produced several root views. It returns null for a null
   * or empty array and for any layout id not in the table, reads the tag of the first view only,
   * and throws when a known layout's first view has no tag; otherwise it also returns null, so no
   * binding object is ever built along this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same SparseIntArray lookup as the single-view overload, with 0 meaning the layout is not
    // one of this mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Handles local indices 51 to 65 with the same pattern as the first helper: an exact tag match
   * constructs the binding and any other tag throws IllegalArgumentException naming the layout and
   * the received tag.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: index 51 goes through (51 - 1) / 50 = 1 in getDataBinder and arrives here, then
      // needs the tag "layout/activity_show_qr_code_0" to return an ActivityShowQrCodeBindingImpl.
      case  LAYOUT_ACTIVITYSHOWQRCODE: {
        if ("layout/activity_show_qr_code_0".equals(tag)) {
          return new ActivityShowQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONDETAILS: {
        if ("layout/activity_transaction_details_0".equals(tag)) {
          return new ActivityTransactionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONHISTORY: {
        if ("layout/activity_transaction_history_0".equals(tag)) {
          return new ActivityTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONSUCESS: {
        if ("layout/activity_transaction_sucess_0".equals(tag)) {
          return new ActivityTransactionSucessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_sucess is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPIBANKDEPOSIT: {
        if ("layout/activity_upi_bank_deposit_0".equals(tag)) {
          return new ActivityUpiBankDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upi_bank_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERLIST: {
        if ("layout/activity_user_list_0".equals(tag)) {
          return new ActivityUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYOTP: {
        if ("layout/activity_verify_otp_0".equals(tag)) {
          return new ActivityVerifyOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_otp is invalid. Received: " + tag);
      }
      // Fragment bindings are built exactly like activity bindings, from the component and the
      // single root view, once the root's tag is confirmed.
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLTRANSACTIONHISTORY: {
        if ("layout/fragment_all_transaction_history_0".equals(tag)) {
          return new FragmentAllTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBALANCEREQUEST: {
        if ("layout/fragment_balance_request_0".equals(tag)) {
          return new FragmentBalanceRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_balance_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANKDETAILS: {
        if ("layout/fragment_bank_details_0".equals(tag)) {
          return new FragmentBankDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONHISTORY: {
        if ("layout/fragment_transaction_history_0".equals(tag)) {
          return new FragmentTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
      }
      // Highest index, 65; a new layout numbered 66 would also land in this helper, since (66 - 1)
      // / 50 = 1, and would need its own case here.
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
    }
    // Reached only for an index between 51 and 65 with no case, which cannot occur while every
    // index in that range has one.
    return null;
  }

  /**
   * Reverse lookup from a root view tag string to its R.layout id, for example
   * "layout/fragment_wallet_0" resolves to R.layout.fragment_wallet. Any tag not in the map, and a
   * null tag, yield 0, which lies outside the range of layout resource ids in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // The explicit null check returns 0 before touching the map, which also keeps
    // InnerLayoutIdLookup from being loaded when there is nothing to look up.
    if (tag == null) {
      return 0;
    }
    // This is the first read of InnerLayoutIdLookup.sKeys, so the first non-null call here is what
    // triggers that holder's static initializer and builds the 65-entry map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag; checking before the Integer is unboxed to int
    // avoids a NullPointerException and turns the miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding property id, or null when the id is absent, since
   * SparseArray.get returns null for missing keys; only id 0, mapped to "_all", is registered.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list each call holding one new instance of the data binding library's base
   * adapters mapper, so that mapper is reported as a dependency alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static field is built when sKeys is first read, in convertBrIdToString;
   * until then the array is not created.
   */
  private static class InnerBrLookup {
    /**
     * Keys are property ids and values their names; the initial capacity of 1 matches the one
     * entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry; any other id passed to convertBrIdToString gets null back.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-layout map, built on the first non-null getLayoutId call rather
   * than when DataBinderMapperImpl itself is loaded. It must hold the same 65 tag strings that the
   * helper switches compare against, or getLayoutId and getDataBinder would disagree about a
   * layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 65 is rounded up by HashMap to a table of 128 with a default resize
     * threshold of 96 (128 × 0.75), so the 65 puts below complete without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Each key is the exact string the corresponding switch case accepts, and each value is the
      // same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so tag to layout id to local
      // index forms one consistent chain.
      sKeys.put("layout/activity_add_funds_0", R.layout.activity_add_funds);
      sKeys.put("layout/activity_add_money_0", R.layout.activity_add_money);
      sKeys.put("layout/activity_adduser_0", R.layout.activity_adduser);
      sKeys.put("layout/activity_aeps2_0", R.layout.activity_aeps2);
      sKeys.put("layout/activity_aeps_balance_0", R.layout.activity_aeps_balance);
      sKeys.put("layout/activity_aeps_banking_0", R.layout.activity_aeps_banking);
      sKeys.put("layout/activity_aeps_history_0", R.layout.activity_aeps_history);
      sKeys.put("layout/activity_aeps_otp_0", R.layout.activity_aeps_otp);
      sKeys.put("layout/activity_aeps_payment_0", R.layout.activity_aeps_payment);
      sKeys.put("layout/activity_aeps_register_0", R.layout.activity_aeps_register);
      sKeys.put("layout/activity_aepskyc_otp_0", R.layout.activity_aepskyc_otp);
      sKeys.put("layout/activity_balance_history_0", R.layout.activity_balance_history);
      sKeys.put("layout/activity_bank_statement_0", R.layout.activity_bank_statement);
      sKeys.put("layout/activity_banking_service_0", R.layout.activity_banking_service);
      sKeys.put("layout/activity_beneficiary_list_0", R.layout.activity_beneficiary_list);
      sKeys.put("layout/activity_bill_payment_0", R.layout.activity_bill_payment);
      sKeys.put("layout/activity_btbalance_history_0", R.layout.activity_btbalance_history);
      sKeys.put("layout/activity_change_mpin_0", R.layout.activity_change_mpin);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_commission_0", R.layout.activity_commission);
      sKeys.put("layout/activity_complaint_history_0", R.layout.activity_complaint_history);
      sKeys.put("layout/activity_daybook_0", R.layout.activity_daybook);
      sKeys.put("layout/activity_details_0", R.layout.activity_details);
      sKeys.put("layout/activity_dmt_0", R.layout.activity_dmt);
      sKeys.put("layout/activity_dmt_add_beneficiary_0", R.layout.activity_dmt_add_beneficiary);
      sKeys.put("layout/activity_dmt_beneficiary_list_0", R.layout.activity_dmt_beneficiary_list);
      sKeys.put("layout/activity_dmt_registration_0", R.layout.activity_dmt_registration);
      // Distinct keys such as "layout/activity_dmt_0" and "layout/activity_dmtbalance_history_0"
      // are whole-string matches in the HashMap, so a shared prefix never causes one tag to
      // resolve to the other layout.
      sKeys.put("layout/activity_dmtbalance_history_0", R.layout.activity_dmtbalance_history);
      sKeys.put("layout/activity_dth_recharge_0", R.layout.activity_dth_recharge);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_ekyc_0", R.layout.activity_ekyc);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_google_0", R.layout.activity_google);
      sKeys.put("layout/activity_help_support_0", R.layout.activity_help_support);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_imps_history_0", R.layout.activity_imps_history);
      sKeys.put("layout/activity_kyc_upload_0", R.layout.activity_kyc_upload);
      sKeys.put("layout/activity_lic_payment_0", R.layout.activity_lic_payment);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_banking_0", R.layout.activity_login_banking);
      sKeys.put("layout/activity_payment_history_0", R.layout.activity_payment_history);
      sKeys.put("layout/activity_payout_history_0", R.layout.activity_payout_history);
      sKeys.put("layout/activity_policy_0", R.layout.activity_policy);
      sKeys.put("layout/activity_qr_withdraw_0", R.layout.activity_qr_withdraw);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_referral_0", R.layout.activity_referral);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_register_banking_0", R.layout.activity_register_banking);
      sKeys.put("layout/activity_review_0", R.layout.activity_review);
      sKeys.put("layout/activity_scan_fingerprint_0", R.layout.activity_scan_fingerprint);
      // From this entry on, the layouts are those dispatched to internalGetViewDataBinding1,
      // though this map itself has no grouping and treats all entries alike.
      sKeys.put("layout/activity_show_qr_code_0", R.layout.activity_show_qr_code);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_transaction_details_0", R.layout.activity_transaction_details);
      sKeys.put("layout/activity_transaction_history_0", R.layout.activity_transaction_history);
      sKeys.put("layout/activity_transaction_sucess_0", R.layout.activity_transaction_sucess);
      sKeys.put("layout/activity_upi_bank_deposit_0", R.layout.activity_upi_bank_deposit);
      sKeys.put("layout/activity_user_list_0", R.layout.activity_user_list);
      sKeys.put("layout/activity_verify_otp_0", R.layout.activity_verify_otp);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_all_transaction_history_0", R.layout.fragment_all_transaction_history);
      sKeys.put("layout/fragment_balance_request_0", R.layout.fragment_balance_request);
      sKeys.put("layout/fragment_bank_details_0", R.layout.fragment_bank_details);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_transaction_history_0", R.layout.fragment_transaction_history);
      // Last of the 65 entries; a duplicate key put here would replace the earlier value, leaving
      // one tag resolving to the later layout id.
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
    }
  }
}
