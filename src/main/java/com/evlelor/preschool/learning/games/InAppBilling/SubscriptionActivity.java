/*
 * Shows a subscription screen: a slideshow of five shuffled promo slides cycles while the user
 * picks a monthly or yearly plan, sees its price, and long-presses to start a purchase through
 * IapBillingManager.billingConnector. Prices arrive as raw strings through
 * SubscriptionBillingListener. printValues parses the number and currency symbol out of them,
 * derives a per-month figure and a discount for the yearly plan, and reformats the result.
 * Purchase callbacks read the stored subscribed state and MyConstant.SUB_TYPE to dim or enable the
 * buy button. The slideshow is a fade-out/fade-in loop kept alive by posts on the shared handler,
 * which onBackPressed and onDestroy clear.
 */
package com.evlelor.preschool.learning.games.InAppBilling;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.model.Subscription;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.databinding.ActivitySubscriptionBinding;
import com.evlelor.preschool.learning.games.firebase.FirebaseConfig;
import com.evlelor.preschool.learning.games.firebase.MyFirebaseAnalytics;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as both the click and the long-click listener for its own buttons: onClick changes the plan
 * selection and shows hints, and onLongClick launches billing flows.
 */
public class SubscriptionActivity extends AppCompatActivity implements View.OnClickListener , View.OnLongClickListener{
    private ActivitySubscriptionBinding binding;
    public MyMediaPlayer mediaPlayer;
    public Handler handler;
    public SharedPreference preferences;
    /**
     * Index into subscriptionList of the slide on screen. It starts at -1 so the first setImages
     * call advances it to 0.
     */
    public int slideIndex = -1;
    /**
     * Filled and shuffled in initIds and read by setImages, so initIds must run before the first
     * setImages call.
     */
    private ArrayList<Subscription> subscriptionList = new ArrayList<>();
    /**
     * Every ProductInfo delivered by onGettingProductDetails is appended here and the list is
     * never cleared, so a repeated callback adds the same products again.
     */
    private final List<ProductInfo> fetchedProductInfoList = new ArrayList<>();
    /**
     * Every PurchaseInfo from onProductsPurchased is appended here, with no de-duplication.
     */
    private final List<PurchaseInfo> purchasedInfoList = new ArrayList<>();
    /**
     * Plan selection flags: clicking a plan sets one and clears the other, onLongClick reads them
     * to pick the product id, and printValues reads isYearlyChkd. Yearly is preselected.
     */
    private boolean isMonthlyChkd = false;
    private boolean isYearlyChkd = true;
    /**
     * Set only by the billing listener from the stored subscription state. They decide whether the
     * buy button is dimmed for the selected plan.
     */
    private boolean isYearlyBought = false;
    private boolean isMonthlyBought = false;
    /**
     * Raw localized price strings from the billing library. They stay empty until product details
     * arrive, and printValues substitutes fallback prices for empty values.
     */
    private String yearlyValue = "";
    private String monthlyValue = "";


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Every click plays the click sound and bounces the view first, including the buy and
        // ad-free buttons, whose short clicks only show a hint toast.
        mediaPlayer.playSound(R.raw.click);
        animateClick(v);
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            // Selecting monthly highlights its row, sets isMonthlyChkd through
            // checkButtonEnableMonthly and clears isYearlyChkd before printValues runs. Because
            // printValues reads isYearlyChkd, the monthly price is then shown as is, with no
            // discount badge.
            case R.id.monthlyLayout:
                Log.d("check3", "onClick: entered");
                binding.monthlyText.setTextColor(getResources().getColor(R.color.sub_text_bought));
                binding.chkMonthly.setImageResource(R.drawable.purple_circle);
                checkButtonEnableMonthly();
                binding.yearlyText.setTextColor(getResources().getColor(R.color.sub_text_color));
                binding.chkYearly.setImageResource(R.drawable.gray_circle);
                isYearlyChkd = false;
                Log.d("monthlyValue", "onClick: " + monthlyValue);
                printValues(monthlyValue);
                break;
            // Selecting yearly flips both flags before printValues, so the yearly string is
            // divided by 12 and the discount badge is recomputed.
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

            // Purchases need a long press; a short tap on either purchase button only shows the
            // long_press hint.
            case R.id.buy_button:
            case R.id.btnAdFree:
                showToast(getString(R.string.long_press));
                break;

        }
    }
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.buy_button:
                // Without a network, a toast is shown instead of launching any billing flow.
                if (Utils.isNetworkAvailable(this)) {
                    // When MyConstant.IsNoFreeTriall is set, each plan switches to its _NOFREE
                    // product id.
                    if (isYearlyChkd) {
                        if (MyConstant.IsNoFreeTriall) {
                            IapBillingManager.billingConnector.subscribe(this, BillingConstants.ITEM_SKU_SUB_YEARLY_NOFREE);
                        } else {
                            IapBillingManager.billingConnector.subscribe(this, BillingConstants.ITEM_SKU_SUB_YEARLY);

                        }
                    } // Change subscription to yearly

                    // The monthly subscribe call is skipped only when both isMonthlyBought and
                    // isYearlyBought are true.
                    if (isMonthlyChkd) {
                        if (!isMonthlyBought || !isYearlyBought) {
                            if (MyConstant.IsNoFreeTriall) {
                                IapBillingManager.billingConnector.subscribe(this, BillingConstants.ITEM_SKU_SUB_MONTHLY_NOFREE);
                            } else {
                                IapBillingManager.billingConnector.subscribe(this, BillingConstants.ITEM_SKU_SUB_MONTHLY);
                            }
                        }
                    } // Change subscription to monthly

                } else {
                    Toast.makeText(this, R.string.noInternet, Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.btnAdFree:
                if (Utils.isNetworkAvailable(this)) {
                    // The ad-free item goes through purchase rather than subscribe.
                    IapBillingManager.billingConnector.purchase(this, BillingConstants.ITEM_SKU_ADREMOVAL);
                } else {
                    Toast.makeText(this, R.string.noInternet, Toast.LENGTH_LONG).show();
                }
                break;

        }
        // Returning false leaves the long press unconsumed, so under View's touch handling the
        // finger release still performs a normal click, and onClick's sound and toast follow.
        return false;
    }

    @Override
    public void onBackPressed() {
        // Finishes the screen, records a back event, then drops every pending handler post so no
        // queued fade step of the slideshow runs, and stops audio.
        finish();
        MyFirebaseAnalytics.logUserProperty("User_Subscription", "back", this);
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.StopMp();
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before the content view is set, so this precedes
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivitySubscriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        new FirebaseConfig(this);
        // Keeps an existing preferences instance and creates one only if none is set.
        if (preferences == null) {
            preferences = new SharedPreference("pref_name", "pref_key");
        }
        mediaPlayer = new MyMediaPlayer(this);
        mediaPlayer.playSound(R.raw.buy_fullpack);
        // Handler on the calling thread's looper, the main thread here. The slideshow listeners
        // post their delays on it.
        handler = new Handler(Looper.myLooper());

        // Billing connects before the views are wired. Its callbacks touch binding, which is
        // already inflated above.
        initializeBillingManager();
        // initIds fills subscriptionList, which setImages indexes on the next line.
        initIds();
        setImages();


        // The first fade-out starts after 3000 ms. After that the fade listeners keep the loop
        // going on their own.
        this.handler.postDelayed(() -> setFadeOutAnimation(), 3000);
        animateSub();
        try {
            getIntent().getExtras().getString("Game_Name");
        } catch (NullPointerException ignore) {
        }
        if (MyConstant.IsNoFreeTriall) {
            binding.buyButton.setText(getResources().getString(R.string.try_now));
        }

        Log.d("subscriptionCheck", "onCreate: " + preferences.getBuyChoise(SubscriptionActivity.this));
        // The ad-free button's starting visibility comes from the constant. addFreeButton can
        // later hide it once a buy choice is stored.
        if (!MyConstant.ADRemoveButtonSubscription) {
            Log.d("Arlo868966", "Visisble");
            binding.btnAdFree.setVisibility(View.VISIBLE);
        } else {
            Log.d("Arlo868966", "not Visisble");
            binding.btnAdFree.setVisibility(View.GONE);
        }
    }

    private void initIds() {
        // Only the buy and ad-free buttons also get long-click listeners. The plan rows and back
        // react to plain clicks only.
        binding.monthlyLayout.setOnClickListener(this);
        binding.yearlyLayout.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.btnAdFree.setOnClickListener(this);
        binding.buyButton.setOnClickListener(this);
        binding.buyButton.setOnLongClickListener(this);
        binding.btnAdFree.setOnLongClickListener(this);
        binding.monthlyText.setTextColor(getResources().getColor(R.color.sub_text_color));
        binding.chkMonthly.setImageResource(R.drawable.gray_circle);
        // Paints the default selection: monthly is gray, and because isYearlyChkd starts true,
        // yearly is highlighted and its discount badge is visible.
        if (isYearlyChkd) {
            binding.yearlyText.setTextColor(getResources().getColor(R.color.sub_text_bought));
            binding.chkYearly.setImageResource(R.drawable.purple_circle);
            binding.discount.setVisibility(View.VISIBLE);
        } else {
            binding.discount.setVisibility(View.INVISIBLE);
        }
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        // Bouncing buy button. The checkButtonEnable methods stop this animation when the selected
        // plan is already owned.
        binding.buyButton.startAnimation(anim);
        // Clearing first keeps the list at exactly five slides even if initIds runs again.
        subscriptionList.clear();
        subscriptionList.add(new Subscription(R.drawable.slide1_bg, R.drawable.slide1_image, R.string.slide1_title));
        subscriptionList.add(new Subscription(R.drawable.slide2_bg, R.drawable.slide2_image, R.string.slide2_title));
        subscriptionList.add(new Subscription(R.drawable.slide3_bg, R.drawable.slide3_image, R.string.slide3_title));
        subscriptionList.add(new Subscription(R.drawable.slide4_bg, R.drawable.slide4_image, R.string.slide4_title));
        subscriptionList.add(new Subscription(R.drawable.slide5_bg, R.drawable.slide5_image, R.string.slide5_title));
        // The slide order is randomized each time the screen is created.
        Collections.shuffle(subscriptionList);
    }

    private void animateSub() {
        ValueAnimator animator = ValueAnimator.ofInt(0, 2).setDuration(2500);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Repeat the animation cycle
                animateSub();
            }
        });

    }

    /**
     * Marks monthly as selected. It then dims to 0.5 alpha, disables and stops the bounce of the
     * buy button when the monthly plan is owned, and otherwise restores full alpha and enables it.
     */
    private void checkButtonEnableMonthly() {
        Log.d("check", "checkButtonEnableMonthly: " + isMonthlyBought);
        isMonthlyChkd = true;

        if (isMonthlyBought) {
            // Monthly Subscription is active, disable the button
            Log.d("check", "onClick: entered");
            if (isMonthlyChkd) {
                binding.buyButton.setAlpha(0.5f);
                binding.buyButton.setEnabled(false);
                binding.buyButton.clearAnimation();
            } else {
                // Monthly Subscription is not selected, enable the button
                binding.buyButton.setAlpha(1f);
                binding.buyButton.setEnabled(true);
            }
        } else {
            Log.d("check2", "onClick: entered");
            binding.buyButton.setAlpha(1f);
            binding.buyButton.setEnabled(true);
            // Monthly Subscription is not active, enable the button
        }
    }

    /**
     * Yearly counterpart of the check above. It only restyles the button and leaves both selection
     * flags alone.
     */
    private void checkButtonEnableYearly() {
        Log.d("check", "checkButtonEnableMonthly: " + isYearlyBought);

        if (isYearlyBought) {
            // Yearly Subscription is active, disable the button
            binding.buyButton.setAlpha(0.5f);
            binding.buyButton.setEnabled(false);
            binding.buyButton.clearAnimation();

        } else {
            binding.buyButton.setAlpha(1f);
            binding.buyButton.setEnabled(true);
            // Yearly Subscription is not active, enable the button
        }
    }

    /**
     * Short toast centered on screen instead of at the default bottom position.
     */
    private void showToast(String text) {
        int duration = Toast.LENGTH_SHORT;
        Toast toast = Toast.makeText(this, text, duration);
        toast.setGravity(Gravity.CENTER, 0, 0); // Set the gravity to center
        toast.show();
    }

    private void animateClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        // Reuses the bounce_low resource with its duration cut to 100 ms, so it works as quick tap
        // feedback.
        animation.setDuration(100);
        v.startAnimation(animation);

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The navigation bar is hidden on every resume and again on every window focus change
        // below.
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        HideNavigation.hideBackButtonBar(this);

    }

    private void initializeBillingManager() {
        // All product and purchase results reach this screen through the
        // SubscriptionBillingListener registered here, which holds a reference to this activity.
        IapBillingManager.getInstance().connectWithBillingConnector(this, new SubscriptionBillingListener(this));
    }

    private void addFreeButton() {
        Log.d("subscriptionCheck", "onResume: " + preferences.getBuyChoise(SubscriptionActivity.this));
        // Underlines the ad-free label, then hides the button when the stored buy choice is above
        // zero. It runs at the end of both purchase handlers.
        binding.btnAdFree.getPaint().setUnderlineText(true);
        if (preferences.getBuyChoise(SubscriptionActivity.this) > 0) {
            Log.d("Arlo868966", "GONE here " + preferences.getBuyChoise(SubscriptionActivity.this));
            binding.btnAdFree.setVisibility(View.GONE);
        }
    }

    private void noTrailUpdate() {
        if (MyConstant.IsNoFreeTriall)
            binding.freeLayout.setVisibility(View.INVISIBLE);
        else binding.freeLayout.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    private String percentage(double priceForPeriod, double priceForOneMonth) {
        int percentage = (int) (((priceForPeriod - priceForOneMonth) * 100) / priceForOneMonth);
        String percString = percentage + "%";
        return percString;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Audio stops whenever the screen pauses, not only when it is closed.
        if(mediaPlayer != null) mediaPlayer.StopMp(mediaPlayer.getMediaPlayer());
    }

    @Override
    protected void onDestroy() {
        // Drops pending slideshow posts so a delayed fade does not run against a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void setFadeOutAnimation() {
        // Fades leftBg out over 500 ms. Its end starts the fade-in, which in turn schedules the
        // next fade-out, forming the loop.
        Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out_sub);
        fadeOut.setDuration(500);
        binding.leftBg.startAnimation(fadeOut);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The finished animation is cleared before the fade-in starts.
                binding.leftBg.clearAnimation(); // Stop the animation once it's finished
                // Start the fade-in animation here
                setFadeInAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void setFadeInAnimation() {
        // The fade-in also lasts 500 ms. Its listener swaps the slide as it starts and posts the
        // next fade-out 2000 ms after it ends, so each slide takes 500 + 500 + 2000 = 3000 ms.
        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_sub);
        fadeIn.setDuration(500);

        binding.leftBg.startAnimation(fadeIn);
        fadeIn.setAnimationListener(new SubscriptionAnimationListener(this));
    }

    private void setImages() {
        // Advances with wraparound: with five slides the index goes -1→0, 0→1, …, 4→0. Then the
        // slide's background, foreground image and title are loaded.
        if (slideIndex < subscriptionList.size() - 1) {
            slideIndex++;
        } else {
            slideIndex = 0;
        }
        binding.slideBackground.setImageResource(subscriptionList.get(slideIndex).getBackground());
        binding.slideImage.setImageResource(subscriptionList.get(slideIndex).getFrontImage());
        binding.slideText.setText(getResources().getString(subscriptionList.get(slideIndex).getTitleText()));
    }

    /**
     * Extracts currency symbol from string - INTELLIGENT approach
     *
     * @param rawPriceString e.g., "₹957.76", "US$19.99", "DKK 41.24"
     * @return Currency symbol like "₹", "US$", "DKK" or current locale currency
     */
    private String extractCurrencySymbol(String rawPriceString) {
        // A null or blank input falls back to the device locale's currency symbol.
        if (rawPriceString == null || rawPriceString.trim().isEmpty()) {
            return getCurrentLocaleCurrencySymbol();
        }

        // FIRST: Remove all numeric characters and spaces
        // Remove digits, commas, dots, and spaces to isolate the currency symbol
        String symbol = rawPriceString.replaceAll("[\\d,. ]", "").trim();

        // Fallback to current locale if no symbol found after filtering
        if (symbol.isEmpty()) {
            return getCurrentLocaleCurrencySymbol();
        }

        return symbol;
    }


    /**
     * Extracts numeric value from price string using currency parsers, then a regex fallback
     *
     * @param rawPriceString e.g., "₹957.76", "US$19.99", "DKK 41.24"
     * @return Numeric value as double
     */
    private double extractNumericValue(String rawPriceString) {
        // A blank input returns 0.0, which printValues treats as "show the raw string".
        if (rawPriceString == null || rawPriceString.trim().isEmpty()) {
            return 0.0;
        }

        // Step 1: Try Android's built-in currency parser
        try {
            // The default-locale currency parser throws ParseException unless the string starts in
            // that locale's currency format. When the start matches, it reads as far as it can and
            // ignores the rest.
            double value = NumberFormat.getCurrencyInstance().parse(rawPriceString).doubleValue();
            return value;
        } catch (ParseException e) {
            // Continue to next approach
        }

        // Step 2: Try multiple locales for different formats
        Locale[] alternativeLocales = {
                Locale.US, Locale.UK, Locale.GERMANY, Locale.FRANCE,
                new Locale("da", "DK"), new Locale("sv", "SE"), new Locale("no", "NO"),
                new Locale("hi", "IN"), new Locale("ja", "JP"), new Locale("ko", "KR"),
                new Locale("zh", "CN"), new Locale("pt", "BR"), new Locale("ru", "RU"),
                new Locale("ar", "SA")
        };

        // Locales are tried in array order and the first successful parse wins. For example,
        // "$19.99" on a device whose locale rejects it is read by Locale.US as 19.99.
        for (Locale locale : alternativeLocales) {
            try {
                double value = NumberFormat.getCurrencyInstance(locale).parse(rawPriceString).doubleValue();
                return value;
            } catch (ParseException e) {
                // Continue to next locale
            }
        }

        // Step 3: Final fallback - intelligent regex approach
        return parseWithIntelligentRegex(rawPriceString);
    }

    private boolean isDigits(String str) {
        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Multi-language currency formatting with actual currency symbol
     */
    private String formatCurrencyValue(double value, String currencySymbol) {
        // First picks a locale tied to the symbol. A symbol that is neither an ISO code nor any
        // locale's own symbol is placed by formatManually. Otherwise the locale's currency
        // formatter is used, so its own symbol and separators appear. For example "DKK" resolves
        // to a locale whose currency code is DKK.
        try {
            // Find the best locale that uses this currency
            Locale bestLocale = findBestLocaleForCurrency(currencySymbol);

            // Currency formatter of that locale
            NumberFormat numberFormat = NumberFormat.getCurrencyInstance(bestLocale);

            // Unknown symbols are placed manually next to the number
            if (isUnknownCurrency(currencySymbol)) {
                return formatManually(value, currencySymbol, bestLocale);
            }

            // Format with the locale's own currency format
            String formatted = numberFormat.format(value);

            return formatted;

        } catch (Exception e) {
            // Ultimate fallback - manual formatting with detected symbol
            return formatManually(value, currencySymbol, Locale.getDefault());
        }
    }

    private boolean isUnknownCurrency(String currencySymbol) {
        // Check if this currency is known/standard
        try {
            // Currency.getInstance(String) accepts only ISO 4217 codes such as "DKK" and throws
            // for symbols such as "₹", which are then matched against every locale's localized
            // symbol.
            Currency.getInstance(currencySymbol);
            return false; // It's a known currency
        } catch (Exception e) {
            // Check against common currency symbols in locales
            for (Locale locale : Locale.getAvailableLocales()) {
                try {
                    Currency localeCurrency = Currency.getInstance(locale);
                    if (localeCurrency.getSymbol(locale).equals(currencySymbol)) {
                        return false; // Found match
                    }
                } catch (Exception ex) {
                    // Continue checking
                }
            }
            // Returns true only when neither the code lookup nor the symbol scan matched.
            return true; // Unknown currency
        }
    }

    private String formatManually(double value, String currencySymbol, Locale locale) {
        // Fixes the output at exactly two decimals with the locale's grouping. For example,
        // 1.99917 in Locale.US becomes "2.00".
        NumberFormat plainFormat = NumberFormat.getNumberInstance(locale);
        plainFormat.setMinimumFractionDigits(2);
        plainFormat.setMaximumFractionDigits(2);
        String formattedNumber = plainFormat.format(value);

        // Determine placement based on locale's currency conventions
        if (isRightToLeftLocale(locale)) {
            return formattedNumber + " " + currencySymbol;
        } else if (currencySymbol.length() == 1 && !Character.isLetter(currencySymbol.charAt(0))) {
            // Symbol-like currency (₹, €, etc.) - typically before
            return currencySymbol + formattedNumber;
        } else {
            // Letter-based currency (DKK, SEK, etc.) - typically after
            return formattedNumber + " " + currencySymbol;
        }
    }

    private boolean isRightToLeftLocale(Locale locale) {
        String language = locale.getLanguage();
        // Only these four language codes count as right-to-left here.
        return "ar".equals(language) || "he".equals(language) ||
                "fa".equals(language) || "ur".equals(language);
    }

    /**
     * Finds the best locale that uses the given currency symbol
     */
    private Locale findBestLocaleForCurrency(String currencySymbol) {
        // First try: Check if it's the current locale's currency
        try {
            // The default locale wins when its currency's symbol or code equals the input.
            // Currency.getInstance(Locale) throws for a locale without a country, which is caught
            // here.
            Currency currentCurrency = Currency.getInstance(Locale.getDefault());
            if (currentCurrency.getSymbol().equals(currencySymbol) ||
                    currentCurrency.getCurrencyCode().equals(currencySymbol)) {
                return Locale.getDefault();
            }
        } catch (Exception e) {
            // Current locale doesn't match, continue
        }

        // Second try: Find any locale that uses this currency
        for (Locale locale : Locale.getAvailableLocales()) {
            try {
                Currency currency = Currency.getInstance(locale);
                if (currency.getSymbol(locale).equals(currencySymbol) ||
                        currency.getCurrencyCode().equals(currencySymbol)) {
                    return locale;
                }
            } catch (Exception e) {
                // Some locales might not have currency, continue
            }
        }

        // Fallback: return current locale
        return Locale.getDefault();
    }

    /**
     * Gets currency symbol for current locale
     */
    private String getCurrentLocaleCurrencySymbol() {
        try {
            // Throws when the default locale has no country or currency, in which case "$" is
            // returned.
            return Currency.getInstance(Locale.getDefault()).getSymbol();
        } catch (Exception e) {
            return "$"; // Ultimate fallback
        }
    }

    /**
     * Final fallback - intelligent regex parsing
     */
    private double parseWithIntelligentRegex(String priceString) {
        if (priceString == null || priceString.trim().isEmpty()) {
            return 0.0;
        }

        // Find numeric patterns with decimal separators
        Pattern findPattern = Pattern.compile("[\\d,.]+");
        Matcher matcher = findPattern.matcher(priceString);

        String longestNumber = "";
        while (matcher.find()) {
            String currentNumber = matcher.group();
            if (currentNumber.length() > longestNumber.length()) {
                longestNumber = currentNumber;
            }
        }

        // No digit run means 0.0.
        if (longestNumber.isEmpty()) {
            return 0.0;
        }

        double result = parseNumericString(longestNumber);

        return result;
    }

    /**
     * Parses numeric string using Java 8 Streams if available
     */
    private double parseNumericString(String numericStr) {
        numericStr = numericStr.trim();

        try {
            // Count separators with character streams (API 24+)
            long commaCount = 0;
            long dotCount = 0;

            // The separators are counted only on API 24+. Below that both counts stay zero and the
            // string goes straight to Double.parseDouble, so any comma makes it fail and return
            // 0.0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                commaCount = numericStr.chars()
                        .filter(c -> c == ',')
                        .count();

                dotCount = numericStr.chars()
                        .filter(c -> c == '.')
                        .count();
            }

            // Determine decimal separator based on context

            if (commaCount == 0 && dotCount == 0) {
                // No separators - plain number
                return Double.parseDouble(numericStr);

            } else if (commaCount == 0 && dotCount > 0) {
                // Only dots - could be European or INR format
                int lastDotPos = numericStr.lastIndexOf('.');
                int digitsAfterDot = numericStr.length() - lastDotPos - 1;

                // A single dot with at most two digits after it is treated as the decimal point:
                // "957.76" → 957.76. Otherwise the dots are treated as grouping: "1.234" → 1234
                // and "1.550.900" → 1550900.
                if (dotCount == 1 && digitsAfterDot <= 2) {
                    // 957.76, 41.24 → decimal separator
                    return Double.parseDouble(numericStr);
                } else {
                    // 1.550.900 → thousands separators
                    String withoutThousands = numericStr.replace(".", "");
                    return Double.parseDouble(withoutThousands);
                }

            } else if (dotCount == 0 && commaCount > 0) {
                // Only commas - could be US or European format
                int lastCommaPos = numericStr.lastIndexOf(',');
                int digitsAfterComma = numericStr.length() - lastCommaPos - 1;

                // A single comma with at most two digits after it becomes the decimal point:
                // "34,56" → 34.56. Otherwise the commas are dropped: "1,008" → 1008 and
                // "1,234,567" → 1234567.
                if (commaCount == 1 && digitsAfterComma <= 2) {
                    // 34,56 → European decimal (2 chars after last comma)
                    String withProperDecimal = numericStr.replace(",", ".");
                    return Double.parseDouble(withProperDecimal);
                } else {
                    // 1,008 → US thousands format (3+ chars after comma)
                    String cleanNumber = numericStr.replace(",", "");
                    return Double.parseDouble(cleanNumber);
                }

            } else {
                // Both separators - determine which is decimal
                int lastCommaPos = numericStr.lastIndexOf(',');
                int lastDotPos = numericStr.lastIndexOf('.');

                // With both separators, the one that appears last is the decimal point:
                // "25,990.50" and "25.990,50" both give 25990.5.
                if (lastDotPos > lastCommaPos) {
                    // 25,990.50 → US format (dot after comma)
                    String withoutThousands = numericStr.replace(",", "");
                    return Double.parseDouble(withoutThousands);
                } else {
                    // 25.990,50 → European format (comma after dot)
                    String withProperFormat = numericStr.replace(".", "") // Remove thousands separators
                            .replace(",", "."); // Convert decimal comma to dot
                    return Double.parseDouble(withProperFormat);
                }
            }

        } catch (NumberFormatException e) {
            // Malformed runs end here. For example "1.2.3,4,5" becomes "123.4.5", which fails to
            // parse, so 0.0 is returned.
            Log.e("CurrencyParser", "Failed to parse numeric string: " + numericStr, e);
            return 0.0;
        }
    }

    @NonNull
    private StringBuilder calculateYearlyValueMonthlyBasis(String productSubscriptionPrice) {
        StringBuilder price = new StringBuilder();
        for (int i = 0; i < productSubscriptionPrice.length(); i++) {
            char c = productSubscriptionPrice.charAt(i);
            if (Character.isDigit(c)) {
                price.append(c);
            }
            if (c == '.') {
                // assume the price have two decimal places only
                price.append(c);
            }
        }
        return price;
    }

    @NonNull
    private StringBuilder getPriceTag(String productSubscriptionPrice) {
        StringBuilder price = new StringBuilder();
        for (int i = 0; i < productSubscriptionPrice.length(); i++) {
            char c = productSubscriptionPrice.charAt(i);
            if (!Character.isDigit(c) && (i == 0 || i == 1)) {
                // assuming that there will be 1 or 2 symbols only
                price.append(c);
            }
        }
        return price;
    }

    /**
     * Amazing dynamic value calculation with dynamic currency and locale-based formatting
     */
    @SuppressLint("SetTextI18n")
    private void printValues(String priceValue) {
        // Null and empty checks for priceValue
        if (priceValue == null) {
            // A null price leaves the current texts untouched.
            return; // Exit early if priceValue is null
        }

        // Renders the selected plan's price into the two amount texts. It parses the number and
        // symbol from priceValue, divides by 12 and computes a discount against the monthly price
        // when yearly is selected, then formats the per-month figure with formatCurrencyValue.
        try {
            if (priceValue.isEmpty()) {
                // An empty price is replaced by the local currency symbol followed by "20.00".
                priceValue = getCurrentLocaleCurrencySymbol() + "20.00"; // Dynamic fallback based on current currency
            }
            // When getPlayPass returns true the price becomes zero, so the zero branch below shows
            // that string unformatted.
            if (SharedPreference.getPlayPass(this)) {
                priceValue = getCurrentLocaleCurrencySymbol() + "0.00"; // Dynamic fallback based on current currency
            }

            // Extract numeric value from price string
            double numericPrice = extractNumericValue(priceValue);

            // Extract currency symbol from price string
            String currencySymbol = extractCurrencySymbol(priceValue);

            Log.d("CurrencyDebug", "Original: " + priceValue + ", Numeric: " + numericPrice + ", Symbol: " + currencySymbol);

            // Zero covers both a failed parse and a free price: the badge is hidden and the raw
            // string goes into both views.
            if (numericPrice == 0.0) {
                // If parsing failed or the price is zero, show the raw price
                binding.discount.setVisibility(View.INVISIBLE);
                binding.monthlyAmountText1.setText(priceValue);
                binding.yearlyAmountText2.setText(priceValue);
                return;
            }

            // printValues runs as soon as the yearly product is seen, so the monthly reference is
            // the fetched price only if a monthly product came earlier. Otherwise it is the 3.00
            // fallback.
            String monthlyPriceString = monthlyValue;
            // Empty check for monthlyValue
            if (monthlyPriceString.isEmpty()) {
                monthlyPriceString = getCurrentLocaleCurrencySymbol() + "3.00"; // Dynamic fallback
            }
            if (SharedPreference.getPlayPass(this)) {
                monthlyPriceString = getCurrentLocaleCurrencySymbol() + "0.00";

            }
            double Monthly = extractNumericValue(monthlyPriceString);

            String finalMonthlyAmountString = "";


            // Worked example: yearly 23.99 and monthly 2.99 give a monthly equivalent of 1.99917.
            // The discount is (2.99 − 1.99917) × 100 / 2.99 = 33.14, which is truncated to 33 and
            // shown as "-33%".
            if (isYearlyChkd) {
                // User selected YEARLY - calculate monthly equivalent
                double monthlyEquivalent = numericPrice / 12;

                finalMonthlyAmountString = getString(R.string.billed_yearly_at);
                binding.discount.setVisibility(View.VISIBLE);

                // Calculate and display discount percentage
                if (Monthly > 0) {
                    // The cast truncates rather than rounds, and Math.abs strips the sign, so the
                    // badge text is always "-" followed by a non-negative number.
                    double discountPercent = ((Monthly - monthlyEquivalent) * 100) / Monthly;
                    binding.discount.setText("-" + Math.abs((int) discountPercent) + "%");
                }

                // From here on numericPrice is the per-month amount, so the main text reads as a
                // monthly price even for the yearly plan.
                numericPrice = monthlyEquivalent; // Use calculated monthly equivalent for display

            } else {
                // User selected MONTHLY - use the price directly
                finalMonthlyAmountString = getString(R.string.billed_monthly_at);
                // The monthly plan uses GONE, which collapses the badge's space, while the
                // zero-price branch only makes it INVISIBLE.
                binding.discount.setVisibility(View.GONE);
            }

            // Dynamic currency formatting based on detected currency
            String formattedMonthlyAmount = formatCurrencyValue(numericPrice, currencySymbol);

            // Set the formatted text to UI
            binding.monthlyAmountText1.setText(formattedMonthlyAmount + getResources().getString(R.string.slash) + getResources().getString(R.string.Month));
            // The first text gets the formatted per-month figure with the slash and month strings.
            // This second one pairs the billing label with the untouched original price string.
            binding.yearlyAmountText2.setText(finalMonthlyAmountString + " " + priceValue);

            Log.d("CurrencyDebug", "Final monthly display: " + formattedMonthlyAmount);

        } catch (Exception e) {
            // Any exception falls back to showing the raw price in both views.
            Log.e("SubscriptionActivity", "Error in printValues", e);
            // Fallback to original values
            binding.monthlyAmountText1.setText(priceValue);
            binding.yearlyAmountText2.setText(priceValue);
        }
    }

    private static double trimTrailingZeros(double value) {
        while (value % 10 == 0 && value != 0) {
            value /= 10;
        }
        return value;
    }

    /**
     * Static nested class holding a strong reference to the activity. It writes the activity's
     * price fields and flags and calls its methods directly.
     */
    private static class SubscriptionBillingListener implements BillingListener {
        @NonNull
        private final SubscriptionActivity subscriptionActivity;

        public SubscriptionBillingListener(@NonNull SubscriptionActivity subscriptionActivity) {
            this.subscriptionActivity = subscriptionActivity;
        }

        @Override
        public void onGettingProductDetails(@NonNull List<ProductInfo> fetchedProductInfoList) {
            for (ProductInfo productInfo : fetchedProductInfoList) {
                String product = productInfo.getProduct();
                // Product ids are compared ignoring case, and each id check is independent, so one
                // product can update only the field its id selects.
                boolean matched = product.equalsIgnoreCase(BillingConstants.ITEM_SKU_SUB_MONTHLY);

                if (matched) {
                    // A monthly price is only stored. It is displayed later when the user selects
                    // monthly, or used as the discount reference if it arrives before the yearly
                    // product.
                    subscriptionActivity.monthlyValue = (productInfo.getSubscriptionOfferPrice(0, 0));
                    Log.d("Arlo", "onGettingProductDetails: Monthly" + subscriptionActivity.monthlyValue);
                }
                if (product.equalsIgnoreCase(BillingConstants.ITEM_SKU_SUB_YEARLY)) {
                    subscriptionActivity.yearlyValue = (productInfo.getSubscriptionOfferPrice(0, 0));
                    Log.d("Arlo", "onGettingProductDetails: Yearly" + subscriptionActivity.yearlyValue);
                    // A yearly price is stored and rendered immediately, because yearly is the
                    // preselected plan.
                    subscriptionActivity.printValues(subscriptionActivity.yearlyValue);
                }
                if (product.equalsIgnoreCase(BillingConstants.ITEM_SKU_SUB_MONTHLY_NOFREE)) {
                    // When both monthly variants are in the list, the one that comes later
                    // overwrites monthlyValue.
                    subscriptionActivity.monthlyValue = (productInfo.getSubscriptionOfferPrice(0, 0));
                }
                if (product.equalsIgnoreCase(BillingConstants.ITEM_SKU_SUB_YEARLY_NOFREE)) {
                    Log.d("no_freeY", "onGettingProductDetails: entered");
                    subscriptionActivity.yearlyValue = (productInfo.getSubscriptionOfferPrice(0, 0));
                    subscriptionActivity.printValues(subscriptionActivity.yearlyValue);
                }
                // Each product, matched or not, is kept in the activity's list.
                subscriptionActivity.fetchedProductInfoList.add(productInfo);
            }
        }

        @Override
        public void onProductsPurchased(@NonNull List<PurchaseInfo> purchases) {
            // Each purchase is recorded in the activity's list. The screen's state is rebuilt from
            // preferences afterward, not from these objects.
            for (PurchaseInfo purchase : purchases) {
                String product = purchase.getProduct();
                String purchaseToken = purchase.getPurchaseToken();
                int quantity = purchase.getQuantity();

                subscriptionActivity.purchasedInfoList.add(purchase);
            }

            // Button and flag updates are moved to the UI thread.
            subscriptionActivity.runOnUiThread(() -> {
                handleProductsPurchased();
            });
        }

        @Override
        public void onPurchasedProducts(@NonNull ProductType productType, @NonNull List<PurchaseInfo> purchases) {
            // The productType and purchases arguments are not read. The handler below relies only
            // on stored preferences and constants.
            Log.d("check", "getSub: entered" + subscriptionActivity.preferences.getIsSubscribed(subscriptionActivity));
            subscriptionActivity.runOnUiThread(() -> {
                handlePurchasedProducts();
            });
        }

        private void handleProductsPurchased() {

            // A subscribed user with SUB_TYPE "yearly_subscription" is marked as owning yearly,
            // and the button follows the yearly rule whatever the selection. Any other SUB_TYPE
            // marks monthly as owned and refreshes the button for the plan currently selected.
            if (subscriptionActivity.preferences.getIsSubscribed(subscriptionActivity)) {
                if (Objects.equals(MyConstant.SUB_TYPE, "yearly_subscription")) {
                    subscriptionActivity.isYearlyBought = true;
                    subscriptionActivity.isMonthlyBought = false;
                    subscriptionActivity.checkButtonEnableYearly();
                } else {

                    subscriptionActivity.isYearlyBought = false;
                    subscriptionActivity.isMonthlyBought = true;
                    if (subscriptionActivity.isYearlyChkd) {
                        subscriptionActivity.checkButtonEnableYearly();
                    } else {
                        subscriptionActivity.checkButtonEnableMonthly();
                    }

                }
                // The success event is logged only from this path, not from
                // handlePurchasedProducts.
                MyFirebaseAnalytics.logUserProperty("User_Subscription", "Successful", subscriptionActivity);

            } else {
                // When not subscribed, only the monthly flag is reset and the button re-enabled.
                // isYearlyBought keeps its previous value.
                subscriptionActivity.isMonthlyBought = false;
                subscriptionActivity.binding.buyButton.setAlpha(1f);
                subscriptionActivity.binding.buyButton.setEnabled(true);
            }
            // Runs on both paths so the ad-free button hides once a buy choice is stored.
            subscriptionActivity.addFreeButton();
        }

        /**
         * Makes the same decisions as handleProductsPurchased, without the analytics event. It is
         * triggered by onPurchasedProducts for any product type.
         */
        private void handlePurchasedProducts() {
            if (subscriptionActivity.preferences.getIsSubscribed(subscriptionActivity)) {
                Log.d("no_freeY3", "onGettingProductDetails: entered");

                if (Objects.equals(MyConstant.SUB_TYPE, "yearly_subscription")) {
                    Log.d("no_freeY2", "onGettingProductDetails: entered");

                    subscriptionActivity.isYearlyBought = true;
                    subscriptionActivity.isMonthlyBought = false;
                    subscriptionActivity.checkButtonEnableYearly();
                } else {
                    Log.d("no_freeM", "onGettingProductDetails: entered");

                    subscriptionActivity.isYearlyBought = false;
                    subscriptionActivity.isMonthlyBought = true;

                    if (subscriptionActivity.isYearlyChkd) {
                        subscriptionActivity.checkButtonEnableYearly();
                    } else {
                        subscriptionActivity.checkButtonEnableMonthly();
                    }

                }
            } else {
                subscriptionActivity.isMonthlyBought = false;
                subscriptionActivity.binding.buyButton.setAlpha(1f);
                subscriptionActivity.binding.buyButton.setEnabled(true);
            }
            subscriptionActivity.addFreeButton();
        }
    }

    /**
     * Listener for the fade-in half of the slideshow loop. It keeps the loop going through the
     * activity's handler.
     */
    private static class SubscriptionAnimationListener implements Animation.AnimationListener {
        private final SubscriptionActivity subscriptionActivity;

        public SubscriptionAnimationListener(SubscriptionActivity subscriptionActivity) {
            this.subscriptionActivity = subscriptionActivity;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            // The slide changes as leftBg starts to fade back in, so the new images appear with
            // the fade.
            subscriptionActivity.setImages();
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The 2000 ms post goes on the activity's handler, so removeCallbacksAndMessages in
            // onBackPressed or onDestroy cancels the next fade-out.
            subscriptionActivity.binding.leftBg.clearAnimation(); // Stop the animation once it's finished
            // Start the fade-out animation after a 2 second delay
            subscriptionActivity.handler.postDelayed(()-> fadeOutAfterDelay(),  2000);
        }

        private void fadeOutAfterDelay() {
            subscriptionActivity.setFadeOutAnimation();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
