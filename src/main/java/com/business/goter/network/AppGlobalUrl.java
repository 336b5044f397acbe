/*
 * Builds every server endpoint the app calls as a public static string, each formed by appending a
 * script path to one base address. The base comes from the system property goter.baseUrl when it
 * is set, otherwise from the built-in default. All the other fields are concatenated once, while
 * the class initializes, from whatever BaseUrl holds at that moment. Paths under dmt/ and aeps/
 * group the scripts of those two features in subfolders of the same base. Because the fields are
 * neither final nor recomputed, the property has to be set before the class is first touched, and
 * reassigning BaseUrl afterwards leaves every derived URL pointing at the old base.
 */
package com.business.goter.network;

public class AppGlobalUrl {

    /**
     * Every path below is appended directly with no separator, so a property value must end with a
     * slash. For example, a base ending in "/api" would turn login into "/apilogin.php".
     */
    public static String BaseUrl = System.getProperty("goter.baseUrl", "https://www.app-backend.example/HDJKDJHDKKJSLIP/");

    /**
     * Static initializers run top to bottom, which is why BaseUrl is declared before these fields
     * read it.
     */
    public static String login = BaseUrl + "login.php";
    public static String loginverify = BaseUrl + "loginverify.php";
    public static String register = BaseUrl + "register.php";
    public static String password_reset = BaseUrl + "password.php";
    public static String balance_check = BaseUrl + "balance.php";
    public static String get_operator = BaseUrl + "get_operator.php";
    public static String get_circle = BaseUrl + "get_circle.php";
    public static String UserData = BaseUrl + "UserData.php";
    public static String SiteData = BaseUrl + "SiteData.php";
    public static String mobileinfo = BaseUrl + "mobileinfo.php";
    public static String Roffer = BaseUrl + "roffer.php";
    public static String rplan = BaseUrl + "rplan.php";
    public static String aepsData= BaseUrl + "aepsData.php";
    public static String aepsregister = BaseUrl + "aepsregister.php";
    public static String recharge = BaseUrl + "recharge.php";
    public static String dthplan = BaseUrl + "dthplan.php";
    public static String dthinfo = BaseUrl + "dthinfo.php";

    public static String changePass = BaseUrl + "changePass.php";
    public static String complaint = BaseUrl + "complaint.php";
    public static String editUser = BaseUrl + "editUser.php";
    /**
     * The field name and the script name differ here: privacy_policy resolves to tos.php.
     */
    public static String privacy_policy = BaseUrl + "tos.php";

    public static String transaction_details = BaseUrl + "transaction-details.php";

    public static String billfetch = BaseUrl + "billfetch.php";
    public static String billpay = BaseUrl + "billpay.php";

    public static String addfund = BaseUrl + "addfund.php";
    public static String banklist= BaseUrl + "banklist.php";

    public static String aepsWithdraw= BaseUrl + "aepsWithdraw.php";
    public static String aepsbank= BaseUrl + "aepsbank.php";
    public static String allbank= BaseUrl + "allbank.php";
    public static String commission= BaseUrl + "commission.php";

    /**
     * dmtdata resolves to dmtdta.php, and the two are spelled differently, so search by the path
     * when tracing a call to the server.
     */
    public static String dmtdata= BaseUrl + "dmtdta.php";

    public static String changetpin= BaseUrl + "changetpin.php";

    public static String refData= BaseUrl + "RefData.php";
    public static String supportData= BaseUrl + "supportData.php";

    public static String lpg_state= BaseUrl + "lpg_state.php";
    public static String lpg_district= BaseUrl + "lpg_district.php";
    public static String lpg_dealer= BaseUrl + "lpg_dealer.php";
    /**
     * This address ends with an open query parameter, access=, so the caller's value is appended
     * straight after the equals sign.
     */
    public static String mUploadNow= BaseUrl + "mUploadNow.php?access=";

    public static String transaction_history = BaseUrl + "transaction-history.php";
    public static String balance_history = BaseUrl + "balance-history.php";
    public static String gpay_history = BaseUrl + "gpay-history.php";
    /**
     * aeps_statement points at apay-history.php, while aeps_history below points at
     * aeps-history.php, so the two names reach different scripts.
     */
    public static String aeps_statement = BaseUrl + "apay-history.php";
    public static String bt_history = BaseUrl + "bt-history.php";
    public static String payment_history = BaseUrl + "payment-history.php";
    public static String imps_history = BaseUrl + "imps-history.php";
    public static String aeps_history = BaseUrl + "aeps-history.php";
    public static String payout_history = BaseUrl + "payout-history.php";


     /////DMT =////
    public static String cusdetails = BaseUrl + "dmt/cusdetails.php";
    /**
     * These DMT entries live under the dmt/ subfolder of the base. complaint_history, at the end
     * of the group, does not and sits at the base root.
     */
    public static String cusregistration = BaseUrl + "dmt/cusregistration.php";
    public static String customerverify = BaseUrl + "dmt/customerverify.php";                               //  customer verification
    public static String addbeneficiary = BaseUrl + "dmt/addbeneficiary.php";
    public static String beneficiaryotp = BaseUrl + "dmt/beneficiaryotp.php";
    public static String beneficiaryverifiy = BaseUrl + "dmt/beneficiaryverifiy.php";
    public static String deletebeneficiary = BaseUrl + "dmt/deletebeneficiary.php";
    public static String deletebeneficiaryverifiy = BaseUrl + "dmt/deletebeneficiaryverifiy.php";
    public static String beneficiarylist = BaseUrl + "dmt/beneficiarylist.php";
    public static String transfer = BaseUrl + "dmt/transfer.php";
    public static String withdraw = BaseUrl + "dmt/withdraw.php";
    public static String review_dmt = BaseUrl + "dmt/reviewdmt.php";
    public static String bankValidate = BaseUrl + "dmt/bankValidate.php";
    public static String wbankValidate = BaseUrl + "dmt/wbankValidate.php";
    public static String complaint_history = BaseUrl + "complaint-history.php";

    public static String txnview = BaseUrl + "txnview.php";
    public static String Initiatepg = BaseUrl + "Initiatepg.php";
    public static String cashfreecallback = BaseUrl + "cashfreecallback.php";
    public static String pgcallback = BaseUrl + "pgcallback.php";
    public static String rzpgcallback = BaseUrl + "rzpgcallback.php";

    public static String paymentData = BaseUrl + "paymentData.php";
    public static String view_details = BaseUrl + "viewdetails.php";
    public static String getmobileAeps = BaseUrl + "aeps/getmobile.php";
    public static String mobileregistrationAeps = BaseUrl + "aeps/mobileregistration.php";
    public static String aepsbanklist = BaseUrl + "aeps/banklist.php";
    /**
     * aepsInit and aeps2 build the same address, aeps/maketxnici.php, yet they are separate
     * fields, so changing one does not change the other.
     */
    public static String aepsInit = BaseUrl + "aeps/maketxnici.php";

    public static String rddata = BaseUrl + "aeps/rdservices.php";                                        //  Rd Service List
    /**
     * aeps1 uses maketxn.php, a different script from the maketxnici.php that aeps2 and aepsInit
     * reach.
     */
    public static String aeps1 = BaseUrl + "aeps/maketxn.php";
    public static String aepsekyc = BaseUrl + "aeps/aepsekyc.php";
    public static String aeps2 = BaseUrl + "aeps/maketxnici.php";
    public static String aepsview = BaseUrl + "aeps/aepsview.php";
    public static String upiwithdraw = BaseUrl + "aeps/upiwithdraw.php";
    public static String upicallback = BaseUrl + "aeps/upicallback.php";
    public static String matmData = BaseUrl + "matmData.php";
    public static String abalance_history = BaseUrl + "abalance-history.php";
    public static String Initiatematm = BaseUrl + "Initiatematm.php";
    public static String matmactive = BaseUrl + "matmactive.php";

    public static String getotpAeps = BaseUrl+"aeps/getotpAeps.php";
    public static String OtpverifyAeps = BaseUrl+"aeps/Otpverify.php";


    public static String daybook = BaseUrl+"daybook.php";
    public static String adduser = BaseUrl+"addUser.php";
    public static String userlist = BaseUrl+"userslist.php";
    public static String baltransfer = BaseUrl+"baltransfer.php";
    public static String earning = BaseUrl+"earning.php";
}
