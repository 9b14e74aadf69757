/*
 * Runs the subscription screen: the user picks a yearly or monthly plan or a combo pack, and sees
 * prices built from billing data. onCreate inflates the binding, creates the preference helper,
 * wires listeners in init and then registers a BillingListener with the IapBillingManager
 * singleton. The product-details callback stores the monthly and yearly prices and calls
 * printValues to fill the price and discount labels. The purchase callbacks read purchase state
 * back from SharedPreference and dim or enable the buy and combo buttons. A tap only selects a
 * plan or shows a hint, and purchases start on long press; the selected and bought flags are
 * shared by the click handlers and the callbacks.
 */
package com.evlelor.preschool.learning.games.InAppBilling;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.renrezo.iap_billing.enums.ProductType;
import com.renrezo.iap_billing.models.ProductInfo;
import com.renrezo.iap_billing.models.PurchaseInfo;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.databinding.ActivitySubscriptionModuleactivityBinding;
import com.evlelor.preschool.learning.games.firebase.MyFirebaseAnalytics;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionAllPackActivity extends AppCompatActivity implements View.OnClickListener, View.OnLongClickListener {
    private ActivitySubscriptionModuleactivityBinding binding;
    public MyMediaPlayer m;
    private final List<PurchaseInfo> purchasedInfoList = new ArrayList<>();
    private final List<ProductInfo> fetchedProductInfoList = new ArrayList<>();
    /**
     * Yearly is preselected; the monthly flag is set only through checkButtonEnableMonthly.
     */
    private boolean isMonthlyChkd = false;
    private boolean isYearlyChkd = true;
    /**
     * Set only by the purchase callbacks, from MyConstant.SUB_TYPE, and read to dim the buy button
     * for an owned plan.
     */
    private boolean isYearlyBought = false;
    private boolean isMonthlyBought = false;
    private IapBillingManager iapBillingManager;
    private SharedPreference sharedPreference;
    /**
     * Raw store price strings, empty until product details arrive; printValues falls back to
     * default prices when they are empty.
     */
    private String yearlyValue = "";
    private String monthlyValue = "";

    /**
     * Called from onResume, so the combo button is disabled again each time the screen returns
     * while a subscription or combo purchase is recorded.
     */
    private void addFreeButton() {
        if (sharedPreference.getIsSubscribed(this) || sharedPreference.getIsComboBuy(this)) {
            binding.btnCombo.setAlpha(0.5f);
            binding.btnCombo.setEnabled(false);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Sound and bounce play for every registered view before the id switch, including back.
        m.playSound(R.raw.click);
        animateClick(view);
        switch (view.getId()) {

            case R.id.monthlyLayout:
                Log.d("check3", "onClick: entered");
                binding.monthlyText.setTextColor(getResources().getColor(R.color.sub_text_bought));
                binding.chkMonthly.setImageResource(R.drawable.purple_circle);
                // Besides updating the button, this call sets isMonthlyChkd, so this branch leaves
                // monthly selected and yearly cleared.
                checkButtonEnableMonthly();
                binding.yearlyText.setTextColor(getResources().getColor(R.color.sub_text_color));
                binding.chkYearly.setImageResource(R.drawable.gray_circle);
                isYearlyChkd = false;
                Log.d("monthlyValue", "onClick: " + monthlyValue);
                // With isYearlyChkd now false, printValues takes its monthly branch and shows the
                // full monthly price without a discount.
                printValues(monthlyValue);
                break;
            case R.id.yearlyLayout:
                binding.yearlyText.setTextColor(getResources().getColor(R.color.sub_text_bought));
                binding.chkYearly.setImageResource(R.drawable.purple_circle);
                isYearlyChkd = true;
                binding.monthlyText.setTextColor(getResources().getColor(R.color.sub_text_color));
                binding.chkMonthly.setImageResource(R.drawable.gray_circle);
                isMonthlyChkd = false;
                checkButtonEnableYearly();
                printValues(yearlyValue);
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btnCombo:
                // A tap only hints at a long press; the purchase itself starts in onLongClick.
                showToast(getString(R.string.long_press));
                break;
            case R.id.buy_button:
                showToast(getString(R.string.long_press));
                break;
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = ActivitySubscriptionModuleactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        m = MyMediaPlayer.getInstance(this);
        // The helper must exist before init and billing setup, because addFreeButton and the
        // billing callbacks read it.
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        }
        // Listeners and the initial highlight are set before billing connects, so the price
        // callback writes into views that are already configured.
        init();
        initializeBillingManager();
        setUpPurchase();
        // When the no-free-trial flag is on, the buy button shows the try-now text instead of its
        // layout text.
        if (MyConstant.IsNoFreeTriall) {
            binding.buyButton.setText(getResources().getString(R.string.try_now));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (m != null) {
            m.StopMp(m.getMediaPlayer());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Utils.hideNavigation(this);
        addFreeButton();
    }

    @Override
    public void onBackPressed() {
        // The media player is stopped after super and before finish.
        super.onBackPressed();
        if (m != null) {
            m.StopMp();
        }
        finish();
    }

    @Override
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.btnCombo:
                if (Utils.isNetworkAvailable(SubscriptionAllPackActivity.this)) {
                    // The combo pack is a one-time purchase, while the two plans below go through
                    // subscribe.
                    IapBillingManager.billingConnector.purchase(SubscriptionAllPackActivity.this, BillingConstants.ITEM_SKU_COMBO_PACK);
                } else {
                    Toast.makeText(SubscriptionAllPackActivity.this, R.string.noInternet, Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.buy_button:
                Log.d("testing", "enter0");
                if (Utils.isNetworkAvailable(this)) {

                    // Each plan has a free-trial SKU and a no-free-trial SKU, chosen by
                    // MyConstant.IsNoFreeTriall.
                    if (isYearlyChkd) {
                        if (MyConstant.IsNoFreeTriall) {
                            IapBillingManager.billingConnector.subscribe(SubscriptionAllPackActivity.this, BillingConstants.ITEM_SKU_SUB_YEARLY_NOFREE);
                        } else {
                            IapBillingManager.billingConnector.subscribe(SubscriptionAllPackActivity.this, BillingConstants.ITEM_SKU_SUB_YEARLY);
                        }
                    }
                    if (isMonthlyChkd) {
                        // Skips the monthly subscribe only when both bought flags are true.
                        if (!isMonthlyBought || !isYearlyBought) {
                            if (MyConstant.IsNoFreeTriall) {
                                IapBillingManager.billingConnector.subscribe(SubscriptionAllPackActivity.this, BillingConstants.ITEM_SKU_SUB_MONTHLY_NOFREE);
                            } else {
                                IapBillingManager.billingConnector.subscribe(SubscriptionAllPackActivity.this, BillingConstants.ITEM_SKU_SUB_MONTHLY);
                            }
                        }
                    }
                } else
                    Toast.makeText(SubscriptionAllPackActivity.this, R.string.noInternet, Toast.LENGTH_LONG).show();
        }
        // Returning false leaves the long press unconsumed, so the view's normal click handling
        // may still run on release.
        return false;
    }

    /**
     * Returns true as soon as any character is a digit, so "$3.00" gives true, and "Free" or an
     * empty string gives false.
     */
    private boolean isDigits(String str) {
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (Character.isDigit(ch))
                return true;
        }
        return false;
    }

    /**
     * Percent difference relative to the second argument, truncated toward zero: percentage(2.0,
     * 3) gives (2 - 3) * 100 / 3 = -33.33, which becomes "-33%". A zero divisor with a nonzero
     * numerator gives an infinite double, which the int cast clamps to Integer.MAX_VALUE or
     * MIN_VALUE.
     */
    private String percentage(double originalNumber, double yearlyNumber) {
        double ans = ((originalNumber - yearlyNumber) * 100) / yearlyNumber;
        return (int) ans + "%";
    }

    /**
     * Divides by ten while the value is a whole multiple of ten: 300.0 becomes 30.0 and then 3.0,
     * while 3.5 and 2.99 stay as they are. The zero check stops 0.0 from looping forever, because
     * 0 % 10 is 0.
     */
    private static double trimTrailingZeros(double d) {

        while (d % 10 == 0 && d != 0)
            d = d / 10;

        return d;
    }

    private void init() {
        binding.yearlyLayout.setOnClickListener(this);
        binding.monthlyLayout.setOnClickListener(this);
        // Buy and combo get both a click and a long-click listener: a tap gives the hint toast,
        // and a long press purchases.
        binding.buyButton.setOnClickListener(this);
        binding.btnCombo.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.buyButton.setOnLongClickListener(this);
        binding.btnCombo.setOnLongClickListener(this);
        binding.monthlyText.setTextColor(getResources().getColor(R.color.sub_text_color));
        binding.chkMonthly.setImageResource(R.drawable.gray_circle);
        // Matches the preselected yearly plan by highlighting it and showing the discount label.
        if (isYearlyChkd) {
            binding.yearlyText.setTextColor(getResources().getColor(R.color.sub_text_bought));
            binding.chkYearly.setImageResource(R.drawable.purple_circle);
            binding.discount.setVisibility(View.VISIBLE);
        } else
            binding.discount.setVisibility(View.INVISIBLE);
        // The buy button keeps bouncing until a checkButtonEnable method clears the animation for
        // an owned plan.
        Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        binding.buyButton.startAnimation(animation2);
    }

    private void printValues(String price_value) {
        // Any exception while parsing, such as a NumberFormatException for a string with several
        // dots, is swallowed, and labels already set in this call keep their new text.
        try {
            if (price_value == null)
                return;
            // An empty price falls back to "$20.00"; a null price leaves every label unchanged.
            if (price_value.isEmpty())
                price_value = "$20.00";
            // With Play Pass the monthly price is forced to "$0.00", both here and in the numeric
            // branch.
            if (SharedPreference.getPlayPass(this))
                monthlyValue = "$0.00";
            // Text with no digits is shown as is in both amount labels, and the discount is hidden
            // because no number can be computed.
            if (!isDigits(price_value)) {
                binding.discount.setVisibility(View.INVISIBLE);
                binding.monthlyAmountText1.setText(price_value);
                binding.yearlyAmountText2.setText(price_value);
            } else {
                // A monthly price not fetched yet defaults to "$3.00" for the discount math.
                if (monthlyValue.isEmpty())
                    monthlyValue = "$3.00";
                if (SharedPreference.getPlayPass(this))
                    monthlyValue = "$0.00";
                // Keeps only digits and dots before parsing: "$20.00" becomes "20.00" and then
                // 20.0.
                double yearly_value = Double.parseDouble(calculateYearlyValueMonthlyBasis(price_value).toString().trim());
                double convertedYearlyValue = 0.0;
                String yearlyText = "";
                // Yearly shows a rounded per-month figure: 20.0 / 12 = 1.67, which Math.round
                // turns into 2.0 and is shown as "2.00". Monthly shows the full value.
                if (isYearlyChkd) {
                    convertedYearlyValue = yearly_value / 12;
                    convertedYearlyValue = Math.round(convertedYearlyValue);
                    yearlyText = getString(R.string.billed_yearly_at);
                    binding.discount.setVisibility(View.VISIBLE);
                    Log.d("convertYearlyValue", String.valueOf(convertedYearlyValue));
                } else {
                    Log.d("convertYearlyValue2", String.valueOf(yearly_value));
                    convertedYearlyValue = yearly_value;
                    yearlyText = getString(R.string.billed_monthly_at);
                    binding.discount.setVisibility(View.GONE);
                }
                // Uses the default locale, so the decimal separator follows the device settings.
                String formatedValue = String.format("%.2f", (float) convertedYearlyValue);
                // Currency prefix, then the per-month amount, then the slash and month strings,
                // for example "$" + "2.00" + "/" + "Month".
                binding.monthlyAmountText1.setText(getPriceTag(price_value) + formatedValue + getResources().getString(R.string.slash) + getResources().getString(R.string.Month));
                binding.yearlyAmountText2.setText(yearlyText + " " + price_value);
                // The monthly price is trimmed and cut to an int: "$3.00" gives 3, and "$2.99"
                // gives 2 because the cast drops the fraction.
                int monthly_value = (int) trimTrailingZeros(Double.parseDouble(calculateYearlyValueMonthlyBasis(monthlyValue).toString().trim()));
                // Per-month yearly price against the monthly price: with the defaults,
                // percentage(2.0, 3) shows "-33%".
                binding.discount.setText(percentage(convertedYearlyValue, monthly_value));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Keeps non-digit characters only at index 0 or 1, so "$20.00" gives "$" and "Rs20" gives
     * "Rs"; later symbols such as the dot are dropped.
     */
    private StringBuilder getPriceTag(String price_value) {
        StringBuilder temp = new StringBuilder();

        for (int j = 0; j < price_value.length(); j++) {
            char letter = price_value.charAt(j);
            if (!Character.isDigit(letter)) {
                if (j == 0 || j == 1) {
                    letter = price_value.charAt(j);
                    temp.append(letter);
                }
            }
        }
        return temp;
    }

    /**
     * Uses the same bounce animation as the buy button but shortened to 100 ms, so tap feedback
     * ends quickly.
     */
    private void animateClick(final View view) {

        Animation a = AnimationUtils.loadAnimation(this, R.anim.bounce_low);

        a.setDuration(100);
        view.startAnimation(a);
    }

    /**
     * Keeps only digits and dots, so "$1,234.50" becomes "1234.50"; the result may be empty or
     * have several dots, and parsing it then throws inside printValues.
     */
    private StringBuilder calculateYearlyValueMonthlyBasis(String value) {
        StringBuilder temp = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char letter = value.charAt(i);
            if (Character.isDigit(letter)) {
                temp.append(letter);
            }
            if (letter == '.') {
                temp.append(letter);
            }

        }
        return temp;
    }

    /**
     * A short toast, centered on screen.
     */
    private void showToast(String string_text) {
        Toast toast = Toast.makeText(this, string_text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private void initializeBillingManager() {
        iapBillingManager = IapBillingManager.getInstance();
        // Registers the listener used by all three billing callbacks; their UI work depends on the
        // binding and preference helper that onCreate sets up first.
        iapBillingManager.connectWithBillingConnector(this, new BillingListener() {
            @Override
            public void onGettingProductDetails(@NonNull List<ProductInfo> productList) {

                // Each product is matched without regard to case against the five SKUs. The trial
                // and no-trial variants write the same field, so whichever comes later in the list
                // wins.
                for (ProductInfo productData : productList) {
                    String product = productData.getProduct();

                    if (product.equalsIgnoreCase(BillingConstants.ITEM_SKU_SUB_MONTHLY)) {
                        // The monthly price is only stored here. A yearly product that comes
                        // earlier in the list renders with the "$3.00" fallback for the discount,
                        // because printValues runs only on the yearly match.
                        monthlyValue = productData.getSubscriptionOfferPrice(0, 0);
                    }

                    if (product.equalsIgnoreCase(BillingConstants.ITEM_SKU_SUB_YEARLY)) {
                        yearlyValue = productData.getSubscriptionOfferPrice(0, 0);
                        // isYearlyChkd starts true, so this first render uses the yearly branch of
                        // printValues.
                        printValues(yearlyValue);
                    }


                    if (product.equalsIgnoreCase(BillingConstants.ITEM_SKU_SUB_MONTHLY_NOFREE)) {
                        monthlyValue = productData.getSubscriptionOfferPrice(0, 0);
                    }

                    if (product.equalsIgnoreCase(BillingConstants.ITEM_SKU_SUB_YEARLY_NOFREE)) {
                        yearlyValue = productData.getSubscriptionOfferPrice(0, 0);
                        printValues(yearlyValue);
                    }

                    if (product.equalsIgnoreCase(BillingConstants.ITEM_SKU_COMBO_PACK)) {
                        // The combo price is written straight from the store's one-time offer
                        // price, with no parsing.
                        binding.txtComboPrice.setText(productData.getOneTimePurchaseOfferPrice());
                    }

                    // Every product is appended, including ones that match no SKU.
                    fetchedProductInfoList.add(productData);
                }
            }

            @Override
            public void onProductsPurchased(@NonNull List<PurchaseInfo> purchases) {
                for (PurchaseInfo purchaseData : purchases) {
                    String product = purchaseData.getProduct();
                    String purchaseToken = purchaseData.getPurchaseToken();
                    int quantity = purchaseData.getQuantity();
                    purchasedInfoList.add(purchaseData);
                }

                // The UI updates are posted with runOnUiThread, because they touch views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Button state comes from SharedPreference flags rather than from the
                        // purchases list.
                        if (sharedPreference.getIsSubscribed(SubscriptionAllPackActivity.this)) {
                            // Only "yearly_subscription" counts as yearly bought; any other
                            // SUB_TYPE value counts as monthly bought.
                            if (java.util.Objects.equals(MyConstant.SUB_TYPE, "yearly_subscription")) {
                                isYearlyBought = true;
                                isMonthlyBought = false;
                                checkButtonEnableYearly();
                            } else {
                                isYearlyBought = false;
                                isMonthlyBought = true;
                                // With monthly owned, the buy button follows the currently
                                // selected plan, so choosing yearly keeps it usable for the
                                // upgrade.
                                if(isYearlyChkd){
                                    checkButtonEnableYearly();
                                }else{
                                    checkButtonEnableMonthly();
                                }

                            }
                            MyFirebaseAnalytics.logUserProperty("User_Subscription", "Successful", SubscriptionAllPackActivity.this);
                            binding.btnCombo.setAlpha(0.5f);
                            binding.btnCombo.setEnabled(false);
                        } else {
                            // Not subscribed: the buy button is enabled again, but the combo
                            // button is left as it is in this callback.
                            isMonthlyBought = false;
                            binding.buyButton.setAlpha(1f);
                            binding.buyButton.setEnabled(true);
                        }
                        if (sharedPreference.getIsComboBuy(SubscriptionAllPackActivity.this)) {
                            binding.btnCombo.setAlpha(0.5f);
                            binding.btnCombo.setEnabled(false);
                            MyFirebaseAnalytics.logUserProperty("User_Subscription", "Combo", SubscriptionAllPackActivity.this);
                        }
                        // Owning all four books also disables the combo, because the pack would
                        // add nothing.
                        if (sharedPreference.getIsJigsawBookBuy(SubscriptionAllPackActivity.this) && sharedPreference.getIsMezeBookBuy(SubscriptionAllPackActivity.this) && sharedPreference.getIsColorBookBuy(SubscriptionAllPackActivity.this) && sharedPreference.getIsPixelBookBuy(SubscriptionAllPackActivity.this)) {
                            binding.btnCombo.setAlpha(0.5f);
                            binding.btnCombo.setEnabled(false);
                            MyFirebaseAnalytics.logUserProperty("User_Subscription", "Combo", SubscriptionAllPackActivity.this);
                        }
                    }
                });
            }

            @Override
            public void onPurchasedProducts(@NonNull ProductType type, @NonNull List<PurchaseInfo> purchases) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (sharedPreference.getIsSubscribed(SubscriptionAllPackActivity.this)) {
                            if (java.util.Objects.equals(MyConstant.SUB_TYPE, "yearly_subscription")) {
                                isYearlyBought = true;
                                isMonthlyBought = false;
                                checkButtonEnableYearly();
                            } else {
                                isYearlyBought = false;
                                isMonthlyBought = true;
                                if(isYearlyChkd){
                                checkButtonEnableYearly();
                            }else{
                                checkButtonEnableMonthly();
                            }
                            }
                            binding.btnCombo.setAlpha(0.5f);
                            binding.btnCombo.setEnabled(false);
                        } else {
                            isMonthlyBought = false;
                            binding.buyButton.setAlpha(1f);
                            binding.buyButton.setEnabled(true);
                            // The combo is enabled before the two checks below, so a recorded
                            // combo or a full book set still leaves it disabled.
                            binding.btnCombo.setAlpha(1f);
                            binding.btnCombo.setEnabled(true);
                        }
                        if (sharedPreference.getIsComboBuy(SubscriptionAllPackActivity.this)) {
                            binding.btnCombo.setAlpha(0.5f);
                            binding.btnCombo.setEnabled(false);
                        }
                        if (sharedPreference.getIsJigsawBookBuy(SubscriptionAllPackActivity.this) && sharedPreference.getIsMezeBookBuy(SubscriptionAllPackActivity.this) && sharedPreference.getIsColorBookBuy(SubscriptionAllPackActivity.this) && sharedPreference.getIsPixelBookBuy(SubscriptionAllPackActivity.this)) {
                            binding.btnCombo.setAlpha(0.5f);
                            binding.btnCombo.setEnabled(false);
                        }
                    }
                });
            }
        });
    }

    private void setUpPurchase() {
    }

    /**
     * Marks monthly as the selected plan, then dims and disables the buy button and stops its
     * bounce if monthly is already owned; otherwise it enables the button.
     */
    private void checkButtonEnableMonthly()
    {
        Log.d("check", "checkButtonEnableMonthly: "+isMonthlyBought);
        // This assignment is what records the monthly choice for onLongClick, because the monthly
        // onClick branch does not set the flag itself.
        isMonthlyChkd = true;
        if(isMonthlyBought)
        {
            Log.d("check", "onClick: entered");
            if (isMonthlyChkd) {
                binding.buyButton.setAlpha(.5f);
                binding.buyButton.setEnabled(false);
                binding.buyButton.clearAnimation();
            } else {
                binding.buyButton.setAlpha(1f);
                binding.buyButton.setEnabled(true);
            }
        }else {
            Log.d("check2", "onClick: entered");
            binding.buyButton.setAlpha(1f);
            binding.buyButton.setEnabled(true);
        }
    }

    /**
     * Updates only the buy button for the yearly plan and leaves both selection flags unchanged;
     * the caller sets them.
     */
    private void checkButtonEnableYearly() {
        Log.d("check", "checkButtonEnableMonthly: " + isYearlyBought);
        if (isYearlyBought) {
            binding.buyButton.setAlpha(0.5f);
            binding.buyButton.setEnabled(false);
            binding.buyButton.clearAnimation();
        } else {
            binding.buyButton.setAlpha(1f);
            binding.buyButton.setEnabled(true);
        }
    }
}
