/*
 * Collects the app's shared constants and small helpers: URL templates whose angle-bracket tokens
 * are replaced with real values before a request is made, preference key names, screen ids, and
 * public static fields that hold per-process session data such as the user's mobile number, PIN
 * and bank lists. The helper methods need no instance: wake lock handling, fragment transition
 * setup, joining strings, a connectivity check and hiding the soft keyboard. acquireWakeLock and
 * releaseWakeLock share the single static wakeLock field, so a release affects whichever lock the
 * latest acquire created. No code here fills in the placeholders; each template is only a pattern.
 */
package com.mobile.bonrix.rockyrecharge.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.transition.TransitionSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.mobile.bonrix.rockyrecharge.model.BankBean;
import com.mobile.bonrix.rockyrecharge.model.BankIfscBean;
import com.mobile.bonrix.rockyrecharge.model.BenificiaryListModel;

import java.util.ArrayList;
import java.util.List;

public class AppUtils {
    /**
     * Each token such as <MobileNo> or <PinNo> is a marker, not a value; a caller must replace
     * every one of them before the string is a usable request URL.
     */
    public static final String ALL_BENEFICIARY = "https://topup-portal.example/ReCharge/EKOMoneytransfer.asmx/AllBeneficiary?MobileNo=<MobileNo>&PinNo=<PinNo>&MobileNumber=<MobileNumber>";
    public static final String BALANCE_URL = "https://topup-portal.example/ReCharge/AndroidApi.asmx/Balance?MobileNo=<mob>&PinNo=<pin>";
    public static final String BankList = "https://topup-portal.example/ReCharge/EKOMoneytransfer.asmx/BankList?MobileNo=<MobileNo>&PinNo=<PinNo>";
    public static final String BankVerify = "https://topup-portal.example/ReCharge/EKOMoneytransfer.asmx/AllBankDetailByEKOAPI?MobileNo=<MobileNo>&PinNo=<PinNo>&BankCode=<BankCode>";
    public static final String CHILDTREE_URL_PARAMETERS = "http://topup-portal.example/ReCharge/AndroidApi.asmx/GetchiledTree?MobileNo=<mob>&PinNo=<pin>&UserId=<uid>&UserMobileNo=<umob>";
    public static final String CLIENT_NAME = "onus";
    public static final String CREATEUSER_URL_PARAMETERS = "http://topup-portal.example/ReCharge/AndroidApi.asmx/CreateUser?MobileNo=<mob>&PinNo=<pin>&ParentId=<pid>&ParentMobileNo=<pmob>&UserName=<uname>&UserMobileNo=<umob>";
    public static final String DISPLAY_MESSAGE_ACTION = "com.bonrix.mobilerecharge.airtailallinone.DISPLAY_MESSAGE";
    public static final String DMRTRANSLIST_PARAMETERS = "https://topup-portal.example/ReCharge/AndroidApi.asmx/DMRTransactionListByDateIdandGateWay?MobileNo=<mobile_number>&PinNo=<pinno>&StartDate=<dt1>&EndDate=<dt2>&DMRGateway=All";
    /**
     * A base URL ending in a slash, not a full endpoint; it carries no method name and no query.
     */
    public static final String DMR_REQUEST_URL1 = "http://topup-portal.example/ReCharge/EKOMoneytransfer.asmx/";
    public static final String DOWNLOAD_IMAGE_URL = "http://push-gateway.example/upload/<cli>/";
    public static final String DTHCODE_PREFERENCE = "dthcode";
    public static final String DTHCODE_PREFERENCE1 = "dthcode1";
    /**
     * This base has no query string; the two DTH *_PARAMETERS constants below begin with '?' so
     * that they can follow it directly.
     */
    public static final String DTH_PAYMENT_REQUEST_URL = "http://topup-portal.example/ReCharge/APIAndroid.aspx";
    public static final String DTH_PAYMENT_REQUEST_URL_PARAMETERS = "?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID";
    public static final String DTH_SCHEME_REQUEST_URL_PARAMETERS = "?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&ServiceId=<serviceid>&source=ANDROID";
    public static final String FOSREPORT_URL = "http://topup-portal.example/ReCharge/APIAndroid.aspx?Mob=<mobileno>&pin=<pinnumber>&StartDate=<startdt>&EndDate=<enddt>&Cmd=FosStatement&source=ANDROID";
    public static final String GETCHILD_URL_PARAMETERS = "http://topup-portal.example/ReCharge/AndroidApi.asmx/GetchiledTree?MobileNo=<mob>&PinNo=<pin>&UserId=&UserMobileNo=";
    /**
     * Screen ids compared as ints; HOME_FRAGMENT is 2 and LOGIN_FRAGMENT is 1, so the two never
     * clash.
     */
    public static final int HOME_FRAGMENT = 2;
    public static final String LIMIT_AMOUNT_PREF = "limitamount";
    public static final int LOGIN_FRAGMENT = 1;
    public static final String MOB = "mob";
    public static final String MONEY_TRANSFER_CHARGES_REQUEST_URL = "http://topup-portal.example/ReCharge/cbrmoneytransfer.asmx//DMRCharges?";
    public static final String MONEY_TRANSFER_REQUEST_URL = "http://topup-portal.example/Recharge/cbrmoneytransfer.asmx/";
    public static final String NewMsg_PREFERENCE = "newmsg";
    public static final String OFFER_IMAGE_URL = "http://topup-portal.example/Recharge";
    public static final String OFFER_SUBMIT_URL = "http://topup-portal.example/ReCharge/AndroidApi.asmx";
    public static final String OFFER_URL = "http://topup-portal.example/ReCharge/APIAndroid.aspx?Mob=<mobile_number>&pin=<pin>&Cmd=OFFERLIST&source=ANDROID";
    public static final String PASSWORD_PREFERENCE = "password";
    public static final String PIN = "pin";
    /**
     * Holds the same key, "pin", as PIN, so both constants read and write one stored entry.
     */
    public static final String PIN_EDIT_TEXT_PREFERENCE = "pin";
    public static final String PREF = "NewPref";
    public static final String RECHARGE_REQUEST_URL1 = "http://topup-portal.example/ReCharge/AndroidApi.asmx/";
    /**
     * Unlike the DTH parameter strings this one has no leading '?'; RECHARGE_REQUEST_URL near the
     * end of the field list already ends in '?', so the two join without a second separator.
     */
    public static final String RECHARGE_REQUEST_URL_PARAMETERS = "Mob=<mobile_number>&message=<message>&source=ANDROID";
    public static final String RegisterOTP_Cust_DMT2 = "https://topup-portal.example/ReCharge/EKOMoneytransfer.asmx/VerifyCustomer?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>&OTP=<otp>";
    public static final String Register_Cust_DMT2 = "https://topup-portal.example/ReCharge/EKOMoneytransfer.asmx/RegisterCustomer?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>&Name=<flname>";
    public static final String ResendOTP_DMT2 = "https://topup-portal.example/ReCharge/EKOMoneytransfer.asmx/ResendOTP?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>";
    public static final String SERVER_URL = "http://push-gateway.example";
    public static final String SUB_PROFILE_VIEW_SHARED_PREFERENCE_KEY = "sub_profie_view_shared_preference_key";
    public static final String TransactionList_DMT2 = "https://topup-portal.example/ReCharge/EKOMoneytransfer.asmx/TransactionList?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>";
    /**
     * The OTP query field takes its own token, <pinno2>, separate from <pinno> used for PinNo, so
     * the two can hold different values.
     */
    public static final String TransferMoney_DMT2 = "https://topup-portal.example/ReCharge/EKOMoneytransfer.asmx/TransferMoney?MobileNo=<mobile_number>&PinNo=<pinno>&IfscCode=<ifsccd>&Amount=<amt>&BankName=<bnknm>&OTP=<pinno2>&recipientid=<rid>&recipient_mobileno=<rmob>&recipient_name=<rname>&recipient_id_type=<rtyp>&recipient_accountno=<raccno>&Channel=<chnl>&MerchantDocumentIdType=<idvalue>&MerchantDocumentId=<idno>&Pincode=<pcode>";
    public static final String UB_PREFERENCE = "ub_balance";
    public static final String UN_AMOUNT = "un_amt";
    public static final String UN_PREFERENCE = "un_name";
    public static final String UN_TYPE = "un_type";
    public static final String USERID_PREFERENCE = "userid";
    public static final String USER_NAME_EDIT_TEXT_PREFERENCE = "username";
    public static final String UT_PREFERENCE = "";
    public static final String VALIDATE_MOB_PREF = "valimob";
    public static final String ValidateCust_DMT3 = "https://topup-portal.example/ReCharge/EKOMoneytransfer.asmx/ValidateCustomer?MobileNo=<MobileNo>&PinNo=<PinNo>&MobileNumber=<MobileNumber>";
    public static final String VarifyAcc_DMT2 = "https://topup-portal.example/ReCharge/EKOMoneytransfer.asmx/VerifyAccount?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>&BankCode=<bnkcd>&AccountNo=<accno>&IfscCode=<ifsccd>";
    public static final String WS_KEY_PIN = "pinNo";
    public static final String WS_KEY_USER_ID = "userID";
    /**
     * The INSMoneyTransfer templates spell their parameters in lower case (mobilenumber,
     * remiterId), while the EKOMoneytransfer ones use MobileNumber; a template from one service
     * family cannot be reused for the other.
     */
    public static final String ResendOTP_DMT1 = "https://topup-portal.example/Recharge/INSMoneyTransfer.asmx/ResendOTP?MobileNo=<mobile_number>&PinNo=<pinno>&mobileno=<validation_mobileno>&remiterId=<rmtid>&beneficiaryId=<benid>";
    public static final String LoadBanks_DMT1 = "https://topup-portal.example/Recharge/INSMoneyTransfer.asmx/INSBankList?MobileNo=<mobile_number>&PinNo=<pinno>";
    public static final String ValidateCustomer_DMT1 = "https://topup-portal.example/Recharge/INSMoneyTransfer.asmx/ValidateCustomer?MobileNo=<mobile_number>&PinNo=<pinno>&mobilenumber=<validation_mobileno>";
    public static final String AddRecipient_DMT1 = "https://topup-portal.example/Recharge/INSMoneyTransfer.asmx/AddRecipient?MobileNo=<mobile_number>&PinNo=<pinno>&mobilenumber=<validation_mobileno>&name=<accname>&accountno=<accno>&ifsc=<ifsccd>&remiterId=<rmtid>";
    public static final String AddBeneficiary_DMT2 = "https://topup-portal.example/ReCharge/EKOMoneytransfer.asmx/AddBeneficiary?MobileNo=<mobile_number>&PinNo=<pinno>&IfscCode=<ifsccd>&MobileNumber=<validation_mobileno>&Name=<accname>&CustomerMobileNo=<validation_mobileno2>&AccountNo=<accno>&BankCode=<bnkcd>";
    /**
     * reqno has no token and is always sent empty; the same holds for requestno in
     * VerifyBeneficiary_DMT1.
     */
    public static final String verifyDeleteBenRequest_DMT1 = "https://topup-portal.example/Recharge/INSMoneyTransfer.asmx/verifyDeleteBenRequest?MobileNo=<mobile_number>&PinNo=<pinno>&mobilenumber=<validation_mobileno>&reqno=&beneficiaryId=<benid>&otp=<otp>&remiterId=<rmtid>";
    public static final String VerifyBeneficiary_DMT1 = "https://topup-portal.example/Recharge/INSMoneyTransfer.asmx/VerifyBeneficiary?MobileNo=<mobile_number>&PinNo=<pinno>&mobilenumber=<validation_mobileno>&requestno=&beneficiaryId=<benid>&otp=<otp>&remiterId=<rmtid>";
    public static final String ValidateBene_DMT1 = "https://topup-portal.example/Recharge/INSMoneyTransfer.asmx/validatebeneficiary?MobileNo=<mobile_number>&PinNo=<pinno>&mobilenumber=<validation_mobileno>&recipientId=<benid>&benmobileno=<rmob>&benbank=<banknm>&benname=<rname>&accountno=<raccno>&ifsc=<ifsccd>&pinnumber=<pin>";
    public static final String BeneficiaryDelete_DMT2 = "https://topup-portal.example/ReCharge/EKOMoneytransfer.asmx/DeleteBeneficiary?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>&recipientid=<rid>&recipientidtype=<rtyp>";
    public static final String DeleteBeneficiary_DMT1 = "https://topup-portal.example/Recharge/INSMoneyTransfer.asmx/DeleteBeneficiary?MobileNo=<mobile_number>&PinNo=<pinno>&mobilenumber=<validation_mobileno>&remiterId=<rmtid>&recipientId=<benid>";
    public static final String CreateAccount_DMT1 = "https://topup-portal.example/Recharge/INSMoneyTransfer.asmx/CreateAccount?MobileNo=<mobile_number>&PinNo=<pinno>&mobilenumber=<validation_mobileno>&name=<flname>&pincode=<pincd>";
    /**
     * These two charge templates spell the PIN parameter as Pinno, not PinNo as in most other
     * templates.
     */
    public static final String Charges_DMT1 = "https://topup-portal.example/Recharge/moneytransfer.asmx/DMRCharges?MobileNo=<mobile_number>&Pinno=<pinno>&Amount=<amt>";
    public static final String Charges_DMT2 = "https://topup-portal.example/Recharge/INSMoneyTransfer.asmx/DMRCharges?MobileNo=<mobile_number>&Pinno=<pinno>&Amount=<amt>";
    public static final String CheckStatus_DMT1 = "https://topup-portal.example/Recharge/INSMoneyTransfer.asmx/CheckStatus?MobileNo=<mobile_number>&PinNo=<pinno>&mobilenumber=<validation_mobileno>&CreatedDate=<crdt>&RechargeId=<rid>&TransactionId=<tid>";
    public static final String Check_DMR_Status = "https://www.topup-portal.example/Recharge/MoneyTransfer.asmx/DMRGateWay?MobileNo=<mobile_number>&Pinno=<pinno>";
    public static final String SendMoney_DMT1 = "https://topup-portal.example/Recharge/INSMoneyTransfer.asmx/SendMoney?MobileNo=<mobile_number>&PinNo=<pinno>&mobilenumber=<validation_mobileno>&transferamount=<amt>&pinnumber=<pin>&ttype=<tfrtyp>&recipientId=<benid>&benname=<rname>&benmobileno=<rmob>&benbank=<banknm>&accountno=<raccno>&ifsc=<ifsccd>";
    /**
     * These two templates point at an outside host rather than the recharge portal, and their
     * tokens form URL path segments, not query values.
     */
    public static final String Operator_Api = "https://www.freecharge.in/rest/operators/mapping/v3/<mobno>";
    public static final String Plan_Api = "https://www.freecharge.in/rds/plans/<opr>/<cir>/Mobile/<mobno>";
    public static final String DMRVerificationCharges_PREF = "DMRVerificationChargespref";
    /**
     * Mutable and shared by the whole process; both start empty until some code assigns them.
     */
    public static String RECHARGE_REQUEST_MOBILENO = "";
    public static String RECHARGE_REQUEST_PIN = "";
    /**
     * Only the reference is final: every caller shares this one list, and its contents can still
     * be added to or cleared from anywhere.
     */
    public static final ArrayList<BenificiaryListModel> benificiaryListModels = new ArrayList<>();
    public static final String TransactionListByUser_DMT1 = "https://topup-portal.example/Recharge/INSMoneyTransfer.asmx/TransactionListByUser?MobileNo=<mobile_number>&PinNo=<pinno>&StartDate=<sdt>&EndDate=<edt>";
    /**
     * %7C is the percent-encoded '|', so the single Url query value carries pipe-separated
     * key=value pairs, with the circle and operator supplied through the tokens.
     */
    public static final String SIMPLE_PLAN_URL = "http://plans.topup-portal.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>";
    public static final String ROFFER_URL = "http://plans.topup-portal.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
    public static final String ELECTRICITY_INFO_URL = "http://plans.topup-portal.example/MPLAN/Services/API.asmx/ELECTRICITY_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
    public static final String DTH_PLANSIMPLE_URL = "http://plans.topup-portal.example/MPLAN/Services/API.asmx/DTH?Url=apikey=YOUR_API_KEY%7Coperator=<optr>";
    public static final String DTH_INFO_URL = "http://plans.topup-portal.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
    /**
     * The account and the three optional fields are filled per biller through the <accno> and
     * <op1>..<op3> tokens.
     */
    public static final String BILLFETCHUTILITY_PARAMETERS = "http://topup-portal.example/Recharge/BBPSInstantPay.asmx/BillFetch?Spkey=<opcd>&Account=<accno>&optional1=<op1>&optional2=<op2>&optional3=<op3>";
    public static final String RECHARGE_REQUEST_URL = "http://topup-portal.example/ReCharge/APIs.aspx?";
    /**
     * Unlike the constants above, this field and the ones that follow are plain mutable statics
     * with no synchronization; whatever one screen writes is what every other reader sees, for as
     * long as the process lives.
     */
    public static String MOBILE = "";
    public static String REMID = "";

    public static String date = "";

    public static final String lstatus = "lstatus";

    /**
     * Defaults to 0 until some code assigns it.
     */
    public static int position;
    public static boolean LOGIN_STATUS = false;
    public static String consumedlimit = "";
    public static String remaininglimit = "";
    public static final String remitterId_PREF = "remitterId";
    /**
     * Not final, so code can either append to these lists or replace them with new ones.
     */
    public static List<BankBean> allbanklist = new ArrayList<BankBean>();
    public static List<BankIfscBean> allbankifsclist = new ArrayList<BankIfscBean>();


    /**
     * A public constructor is present even though every member is static and nothing needs an
     * instance.
     */
    public AppUtils() {
        super();
    }

    /**
     * Holds the lock from the latest acquireWakeLock call, or null when none has been made or
     * releaseWakeLock has cleared it.
     */
    static PowerManager.WakeLock wakeLock;

    // Acquiring wakelock
    public static void acquireWakeLock(Context context) {
        // The earlier lock is released before a new one is made, so repeated calls keep just one
        // lock in the field instead of dropping a held lock that could then never be released.
        if (wakeLock != null)
            wakeLock.release();
        PowerManager pm = (PowerManager) context
                .getSystemService(Context.POWER_SERVICE);
        // FULL_WAKE_LOCK keeps the screen and keyboard light on, ACQUIRE_CAUSES_WAKEUP turns the
        // screen on at acquire time, and ON_AFTER_RELEASE resets the user-activity timer at
        // release so the screen stays on a little longer.
        wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "WakeLock");
        // Acquired with no timeout, so the lock is held until releaseWakeLock or the next
        // acquireWakeLock call.
        wakeLock.acquire();
    }

    // Releasing wakelock
    public static void releaseWakeLock() {
        if (wakeLock != null)
            wakeLock.release();
        // Cleared so that a later release or acquire does not call release on this lock a second
        // time.
        wakeLock = null;
    }

    /**
     * Sets a 1000 ms fade as the fragment's exit transition; it runs when the fragment is removed
     * or replaced.
     */
    public static void fade(Fragment fragment) {
        Fade exitFade = new Fade();
        exitFade.setDuration(1000);
        fragment.setExitTransition(exitFade);
    }

    /**
     * Sets up the fragment's shared-element enter transition: the platform's move transition waits
     * 500 ms and then runs for 1000 ms.
     */
    public static void transitionSet(Fragment fragment, Context context) {
        TransitionSet set = new TransitionSet();
        Transition changeBounds = TransitionInflater.from(context).
                inflateTransition(android.R.transition.move);
        set.addTransition(changeBounds);
        set.setDuration(1000);
        set.setStartDelay(500);
        fragment.setSharedElementEnterTransition(set);
    }

    /**
     * The 1500 ms start delay equals transitionSet's 500 ms delay plus its 1000 ms duration, so
     * when both are set on a fragment the fade begins just as the shared-element move ends.
     */
    public static void fadeEnter(Fragment fragment) {
        Fade enterFade = new Fade();
        enterFade.setStartDelay(1500);
        enterFade.setDuration(1000);
        fragment.setEnterTransition(enterFade);
    }

    /**
     * Joins the non-null, non-empty items with commas and no spaces; for example {"a", null, "",
     * "b"} gives "a,b" and {"", "x"} gives "x". An empty array or one holding only blanks gives
     * "". A null array throws NullPointerException.
     */
    public static String arrayToString(String[] a) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < a.length; i++) {
            // A comma goes in only once something has been appended, so skipped leading items
            // leave no stray separator at the start.
            if (result.length() == 0) {
                if (a[i] != null && !a[i].equals(""))
                    result.append(a[i]);
            } else {
                if (a[i] != null && !a[i].equals(""))
                    result.append("," + a[i]);
            }
        }
        return result.toString();
    }

    /**
     * Returns true only when there is an active network and it reports itself connected; no active
     * network gives false. The ConnectivityManager call needs the ACCESS_NETWORK_STATE permission.
     */
    public static boolean isNetworkAvailable(Context mContext)
    {
        Boolean isConnected = false;
        ConnectivityManager connec=(ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connec.getActiveNetworkInfo();
        if(activeNetwork != null && activeNetwork.isConnected())
        {
            isConnected = true;
        }
        else
        {
            isConnected = false;
        }

        return isConnected;
    }


    //Hide Keypad
    public static void hideKeyBoard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // check if no view has focus:
        View v = activity.getCurrentFocus();
        // When nothing has focus, a new View is used so that getWindowToken can still be called
        // without a null check.
        if (v == null)
            v = new View(activity);
        // The 0 flag requests no extra hide options.
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }



}
