/*
 * Shows a fixed table of dialing codes and place names in two text fields, and runs the shared ad
 * rotation when the screen opens and when the user presses back. The ad switches, unit IDs, limits
 * and counters are static fields of Activity_Home, filled there from the splash screen's remote
 * values. So this screen sees their defaults unless Activity_Home's onCreate ran earlier in the
 * same process. onCreate fills the text and finds the three ad containers. For each enabled
 * network it then requests a banner and advances that network's counter, showing an interstitial
 * when the counter reaches its limit. onBackPressed advances the same counters before finishing,
 * so entering and leaving each count as one event.
 */
package com.belderio.phonenumber2.phonenumber3.controller;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.belderio.phonenumber2.phonenumber3.R;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * Keeps no rotation state of its own; every counter it changes lives in Activity_Home, so the
 * interstitial rotation carries on across screens instead of restarting here.
 */
public class Activity_CountryCodes extends AppCompatActivity implements View.OnClickListener {

    /**
     * Receive the code list and the name list; both are looked up in initlizeViews, so they stay
     * null until onCreate has called it.
     */
    EditText text_body1, text_body2;
    /**
     * Google banner built in code rather than found in the layout; it is passed to
     * MyAdds.showBannerAdds together with admoblayout and the banner ID.
     */
    com.google.android.gms.ads.AdView adView;
    /**
     * Found by ID in onCreate. The StartApp branch checks startApp_layout for null before using
     * it, while the other two are handed to MyAdds unchecked.
     */
    LinearLayout admoblayout, fb_ads_layout, startApp_layout;
    /**
     * Assigned only when Show_FbAds is true in onCreate; onBackPressed reuses this same instance
     * under the same flag instead of building a new one.
     */
    private InterstitialAd Fb_Interstitial;
    /**
     * Facebook banner of the fixed BANNER_HEIGHT_50 size, created in onCreate and handed to MyAdds
     * with fb_ads_layout.
     */
    private AdView Fb_AdView;
    /**
     * Built with this activity in onCreate. onBackPressed also calls it, so it relies on onCreate
     * having set it first.
     */
    MyAdds add;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_countrycodes);
        // Must follow setContentView because it looks the fields up in that layout; it runs before
        // the ad setup, so the text is filled whichever ad branches execute.
        initlizeViews();

        //////////////// Admob Ads /////////////
        admoblayout = (LinearLayout) findViewById(R.id.adView);
//////////////// Facebook Ads /////////////
        fb_ads_layout = (LinearLayout) this.findViewById(R.id.fb_ads_layout);
//////////////// StartApp Ads /////////////
        startApp_layout = (LinearLayout) this.findViewById(R.id.start_app_layout);
//////////////// Admob Ads /////////////
        adView = new com.google.android.gms.ads.AdView(this);
        // Created whether or not any network is enabled, because the Google and Facebook branches
        // here and in onBackPressed all go through it.
        add = new MyAdds(this);

        ////////////////// ADMOB ADS ///////////////////
        if(Activity_Home.showadmobads){
            // The banner is requested on every entry while Google ads are on; only the
            // interstitial below is limited by the counter.
            add.showBannerAdds(adView, admoblayout, Activity_Home.Admob_Banner_ID);
            // iads counts screen events since the last interstitial. Example with counter 2:
            // Activity_Home's onCreate moves iads from 1 to 2, then opening this screen finds 2 ==
            // 2 and shows one. With a counter of 0 or below the test never holds, because iads
            // never drops below 1, so no interstitial appears.
            if (Activity_Home.iads == Activity_Home.counter) {
                add.showInterstitialAdds(Activity_Home.Admob_INTERSTITIAL_ID);
                // Resetting to 1 rather than 0 puts the interstitial on every counter-th event.
                // With counter 3, one event shows it, the next two raise iads to 2 and 3, and the
                // one after that shows it again.
                Activity_Home.iads = 1;
            } else {
                Activity_Home.iads++;
            }
        }
          ////////////////// FACEBOOK ADS ///////////////////
        if(Activity_Home.Show_FbAds){
            // The unit IDs are whatever Activity_Home last stored in its static fields, remote or
            // from resources.
            Fb_AdView=new AdView(this,Activity_Home.MyFbAdMob_Banner_ID, AdSize.BANNER_HEIGHT_50);
            // A fresh interstitial object is made on every entry, so one from an earlier visit is
            // not reused; onBackPressed uses this one.
            Fb_Interstitial = new InterstitialAd(this, Activity_Home.MyFbAds_Interstitial_ID);

                // The Facebook banner is requested on every entry while the flag is on, before the
                // interstitial check.
                add.showFBBannerAdds(Fb_AdView,fb_ads_layout);
                // Same rotation as the Google branch but with its own index FbAds_i and limit
                // FbAds_counter, so the two networks can fire on different events or on the same
                // one.
                if(Activity_Home.FbAds_i==Activity_Home.FbAds_counter){

                    add.showFb_InterstitialAdds(Fb_Interstitial);
                    // Reset to 1 for the same reason as iads: with limit 2 every second counted
                    // event shows a Facebook interstitial.
                    Activity_Home.FbAds_i=1;
                }
                else{

                    Activity_Home.FbAds_i++;
                }
        }
        ////////////////// STARTAPP ADS ///////////////////
        if(Activity_Home.show_StartApp) {
            // The SDK is initialised on each entry with the stored StartApp_ID, before any
            // StartApp banner or ad is created.
            StartAppSDK.init(this, Activity_Home.StartApp_ID, true);
            // Adding only when the container is empty keeps this code from putting a second banner
            // into it. A null container skips the banner, but the interstitial rotation below
            // still runs.
            if (startApp_layout != null && startApp_layout.getChildCount() < 1) {
                startApp_layout.addView(new Banner(this), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

            }

            // StartApp keeps its own pair, StartApp_i and StartApp_counter, and its ad is shown
            // through the SDK directly, not through MyAdds.
            if (Activity_Home.StartApp_i == Activity_Home.StartApp_counter) {

                // Shown on the limit event whether or not the banner above was added.
                StartAppAd.showAd(this);
                Activity_Home.StartApp_i = 1;
            } else {

                Activity_Home.StartApp_i++;
            }
        }
    }

    /**
     * Called from onCreate after setContentView. Besides looking up the two fields it fills them
     * with fixed text, so calling it again replaces anything typed into them.
     */
    public void initlizeViews() {

        text_body1 = (EditText) findViewById(R.id.text_body1);
        text_body2 = (EditText) findViewById(R.id.text_body2);
        // One code per line; some entries carry a space and a second group of digits, and the same
        // code can appear on more than one line. Codes and names are set as two separate strings,
        // and nothing ties line k of one to line k of the other except their order. An entry added
        // or removed in one list without the other shifts the pairing of every later line.
        String text_body = "+93\n" +
                "+358\n" +
                "+355\n" +
                "+213\n" +
                "+1 684\n" +
                "+376\n" +
                "+244\n" +
                "+1 264\n" +
                "+1 268\n" +
                "+54\n" +
                "+374\n" +
                "+297\n" +
                "+247\n" +
                "+61\n" +
                "+672 1\n" +
                "+672\n" +
                "+43\n" +
                "+994\n" +
                "+1 242\n" +
                "+973\n" +
                "+880\n" +
                "+1 246\n" +
                "+1 268\n" +
                "+375\n" +
                "+32\n" +
                "+501\n" +
                "+229\n" +
                "+1 441\n" +
                "+975\n" +
                "+591\n" +
                "+599 7\n" +
                "+387\n" +
                "+267\n" +
                "+55\n" +
                "+246\n" +
                "+1 284\n" +
                "+673\n" +
                "+359\n" +
                "+226\n" +
                "+257\n" +
                "+855\n" +
                "+237\n" +
                "+1\n" +
                "+238\n" +
                "+599 3\n" +
                "+1 345\n" +
                "+236\n" +
                "+235\n" +
                "+64\n" +
                "+56\n" +
                "+86\n" +
                "+57\n" +
                "+269\n" +
                "+242\n" +
                "+682\n" +
                "+506\n" +
                "+225\n" +
                "+385\n" +
                "+53\n" +
                "+599 9\n" +
                "+357\n" +
                "+420\n" +
                "+45\n" +
                "+246\n" +
                "+253\n" +
                "+1 767\n" +
                "+670\n" +
                "+56\n" +
                "+593\n" +
                "+20\n" +
                "+503\n" +
                "+240\n" +
                "+291\n" +
                "+372\n" +
                "+251\n" +
                "+500\n" +
                "+298\n" +
                "+679\n" +
                "+358\n" +
                "+33\n" +
                "+596\n" +
                "+241\n" +
                "+220\n" +
                "+995\n" +
                "+49\n" +
                "+233\n" +
                "+350\n" +
                "+30\n" +
                "+299\n" +
                "+1 473\n" +
                "+590\n" +
                "+1 671\n" +
                "+502\n" +
                "+224\n" +
                "+592\n" +
                "+509\n" +
                "+504\n" +
                "+852\n" +
                "+36\n" +
                "+354\n" +
                "+91\n" +
                "+62\n" +
                "+870\n" +
                "+98\n" +
                "+964\n" +
                "+353\n" +
                "+972\n" +
                "+39\n" +
                "+1 876\n" +
                "+81\n" +
                "+962\n" +
                "+254\n" +
                "+686\n" +
                "+850\n" +
                "+82\n" +
                "+965\n" +
                "+996\n" +
                "+856\n" +
                "+371\n" +
                "+961\n" +
                "+266\n" +
                "+231\n" +
                "+218\n" +
                "+423\n" +
                "+370\n" +
                "+352\n" +
                "+853\n" +
                "+389\n" +
                "+261\n" +
                "+265\n" +
                "+60\n" +
                "+960\n" +
                "+223\n" +
                "+356\n" +
                "+692\n" +
                "+596\n" +
                "+222\n" +
                "+230\n" +
                "+52\n" +
                "+373\n" +
                "+377\n" +
                "+976\n" +
                "+382\n" +
                "+212\n" +
                "+258\n" +
                "+95\n" +
                "+264\n" +
                "+977\n" +
                "+31\n" +
                "+687\n" +
                "+64\n" +
                "+505\n" +
                "+227\n" +
                "+234\n" +
                "+683\n" +
                "+672 3\n" +
                "+44 28\n" +
                "+47\n" +
                "+968\n" +
                "+92\n" +
                "+680\n" +
                "+970\n" +
                "+507\n" +
                "+675\n" +
                "+595\n" +
                "+51\n" +
                "+63\n" +
                "+48\n" +
                "+351\n" +
                "+1 787\n" +
                "+974\n" +
                "+262\n" +
                "+40\n" +
                "+7\n" +
                "+250\n" +
                "+685\n" +
                "+378\n" +
                "+966\n" +
                "+221\n" +
                "+381\n" +
                "+248\n" +
                "+232\n" +
                "+65\n" +
                "+421\n" +
                "+386\n" +
                "+677\n" +
                "+252\n" +
                "+27\n" +
                "+211\n" +
                "+34\n" +
                "+94\n" +
                "+249\n" +
                "+268\n" +
                "+46\n" +
                "+41\n" +
                "+963\n" +
                "+886\n" +
                "+992\n" +
                "+255\n" +
                "+66\n" +
                "+228\n" +
                "+216\n" +
                "+90\n" +
                "+688\n" +
                "+256\n" +
                "+380\n" +
                "+971\n" +
                "+44\n" +
                "+1\n" +
                "+598\n" +
                "+998\n" +
                "+678\n" +
                "+58\n" +
                "+84\n" +
                "+1 808\n" +
                "+681\n" +
                "+967\n" +
                "+260\n" +
                "+255 24\n" +
                "+263\n";
        // The string ends with a newline, so the field holds an empty last line after the final
        // code.
        text_body1.setText(text_body);
        // Names go into the second field in list order, one per line; the closing empty string
        // adds nothing, and this text also ends with a newline.
        text_body2.setText("Afghanistan\n" +
                "Aland Islands\n" +
                "Albania\n" +
                "Algeria\n" +
                "American Samoa\n" +
                "Andorra\n" +
                "Angola\n" +
                "Anguilla\n" +
                "Antigua and Barbuda\n" +
                "Argentina\n" +
                "Armenia\n" +
                "Aruba\n" +
                "Ascension\n" +
                "Australia\n" +
                "Australian Antarctic Territory\n" +
                "Australian External Territories\n" +
                "Austria\n" +
                "Azerbaijan\n" +
                "Bahamas\n" +
                "Bahrain\n" +
                "Bangladesh\n" +
                "Barbados\n" +
                "Barbuda\n" +
                "Belarus\n" +
                "Belgium\n" +
                "Belize\n" +
                "Benin\n" +
                "Bermuda\n" +
                "Bhutan\n" +
                "Bolivia\n" +
                "Bonaire\n" +
                "Bosnia and Herzegovina\n" +
                "Botswana\n" +
                "Brazil\n" +
                "British Indian Ocean Territory\n" +
                "British Virgin Islands\n" +
                "Brunei Darussalam\n" +
                "Bulgaria\n" +
                "Burkina Faso\n" +
                "Burundi\n" +
                "Cambodia\n" +
                "Cameroon\n" +
                "Canada\n" +
                "Cape Verde\n" +
                "Caribbean Netherlands\n" +
                "Cayman Islands\n" +
                "Central African Republic\n" +
                "Chad\n" +
                "Chatham Island\n" +
                "Chile\n" +
                "China\n" +
                "Colombia\n" +
                "Comoros\n" +
                "Congo\n" +
                "Cook Islands\n" +
                "Costa Rica\n" +
                "Ivory Coast\n" +
                "Croatia\n" +
                "Cuba\n" +
                "Curacao\n" +
                "Cyprus\n" +
                "Czech Republic\n" +
                "Denmark\n" +
                "Diego Garcia\n" +
                "Djibouti\n" +
                "Dominica\n" +
                "East Timor\n" +
                "Easter Island\n" +
                "Ecuador\n" +
                "Egypt\n" +
                "El Salvador\n" +
                "Equatorial Guinea\n" +
                "Eritrea\n" +
                "Estonia\n" +
                "Ethiopia\n" +
                "Falkland Islands\n" +
                "Faroe Islands\n" +
                "Fiji\n" +
                "Finland\n" +
                "France\n" +
                "French Antilles\n" +
                "Gabon\n" +
                "Gambia\n" +
                "Georgia\n" +
                "Germany\n" +
                "Ghana\n" +
                "Gibraltar\n" +
                "Greece\n" +
                "Greenland\n" +
                "Grenada\n" +
                "Guadeloupe\n" +
                "Guam\n" +
                "Guatemala\n" +
                "Guinea\n" +
                "Guyana\n" +
                "Haiti\n" +
                "Honduras\n" +
                "Hong Kong\n" +
                "Hungary\n" +
                "Iceland\n" +
                "India\n" +
                "Indonesia\n" +
                "Inmarsat SNAC\n" +
                "Iran\n" +
                "Iraq\n" +
                "Ireland\n" +
                "Israel\n" +
                "Italy\n" +
                "Jamaica\n" +
                "Japan\n" +
                "Jordan\n" +
                "Kenya\n" +
                "Kiribati\n" +
                "Korea, North\n" +
                "Korea, South\n" +
                "Kuwait\n" +
                "Kyrgyzstan\n" +
                "Laos\n" +
                "Latvia\n" +
                "Lebanon\n" +
                "Lesotho\n" +
                "Liberia\n" +
                "Libya\n" +
                "Liechtenstein\n" +
                "Lithuania\n" +
                "Luxembourg\n" +
                "Macau\n" +
                "Macedonia\n" +
                "Madagascar\n" +
                "Malawi\n" +
                "Malaysia\n" +
                "Maldives\n" +
                "Mali\n" +
                "Malta\n" +
                "Marshall Islands\n" +
                "Martinique\n" +
                "Mauritania\n" +
                "Mauritius\n" +
                "Mexico\n" +
                "Moldova\n" +
                "Monaco\n" +
                "Mongolia\n" +
                "Montenegro\n" +
                "Morocco\n" +
                "Mozambique\n" +
                "Myanmar\n" +
                "Namibia\n" +
                "Nepal\n" +
                "Netherlands\n" +
                "New Caledonia\n" +
                "New Zealand\n" +
                "Nicaragua\n" +
                "Niger\n" +
                "Nigeria\n" +
                "Niue\n" +
                "Norfolk Island\n" +
                "Northern Ireland\n" +
                "Norway\n" +
                "Oman\n" +
                "Pakistan\n" +
                "Palau\n" +
                "Palestine\n" +
                "Panama\n" +
                "Papua New Guinea\n" +
                "Paraguay\n" +
                "Peru\n" +
                "Philippines\n" +
                "Poland\n" +
                "Portugal\n" +
                "Puerto Rico\n" +
                "Qatar\n" +
                "Reunion\n" +
                "Romania\n" +
                "Russia\n" +
                "Rwanda\n" +
                "Samoa\n" +
                "San Marino\n" +
                "Saudi Arabia\n" +
                "Senegal\n" +
                "Serbia\n" +
                "Seychelles\n" +
                "Sierra Leone\n" +
                "Singapore\n" +
                "Slovakia\n" +
                "Slovenia\n" +
                "Solomon Islands\n" +
                "Somalia\n" +
                "South Africa\n" +
                "South Sudan\n" +
                "Spain\n" +
                "Sri Lanka\n" +
                "Sudan\n" +
                "Swaziland\n" +
                "Sweden\n" +
                "Switzerland\n" +
                "Syria\n" +
                "Taiwan\n" +
                "Tajikistan\n" +
                "Tanzania\n" +
                "Thailand\n" +
                "Togo\n" +
                "Tunisia\n" +
                "Turkey\n" +
                "Tuvalu\n" +
                "Uganda\n" +
                "Ukraine\n" +
                "United Arab Emirates\n" +
                "United Kingdom\n" +
                "United States\n" +
                "Uruguay\n" +
                "Uzbekistan\n" +
                "Vanuatu\n" +
                "Venezuela\n" +
                "Vietnam\n" +
                "Wake Island, USA\n" +
                "Wallis and Futuna\n" +
                "Yemen\n" +
                "Zambia\n" +
                "Zanzibar\n" +
                "Zimbabwe\n" +
                "");

    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Runs the same three counter checks as onCreate but requests no banners, and only then calls
     * super. Any interstitial call is therefore made while this activity is still in front.
     */
    @Override
    public void onBackPressed() {

        // Leaving counts as its own event. With counter 2: opening this screen after Home shows an
        // interstitial and resets iads to 1, back raises it to 2, and the next screen opened shows
        // another.
        if(Activity_Home.showadmobads) {
            if (Activity_Home.iads == Activity_Home.counter) {
                add.showInterstitialAdds(Activity_Home.Admob_INTERSTITIAL_ID);
                Activity_Home.iads = 1;
            } else {
                Activity_Home.iads++;
            }
        }
        if(Activity_Home.Show_FbAds) {


            // Uses the Fb_Interstitial made in onCreate, which was assigned only when Show_FbAds
            // was true there; this same flag guards the call here.
            if (Activity_Home.FbAds_i == Activity_Home.FbAds_counter) {

                add.showFb_InterstitialAdds(Fb_Interstitial);
                Activity_Home.FbAds_i = 1;
            } else {

                Activity_Home.FbAds_i++;
            }}
if(Activity_Home.show_StartApp) {
    // The SDK is initialised again before showAd, in the same order as in onCreate.
    StartAppSDK.init(this, Activity_Home.StartApp_ID, true);

    // Back presses advance StartApp_i just as entries do, but no banner is added on this path.
    if (Activity_Home.StartApp_i == Activity_Home.StartApp_counter) {

        StartAppAd.showAd(this);
        Activity_Home.StartApp_i = 1;
    } else {

        Activity_Home.StartApp_i++;
    }
}

        // Called last so the counter updates and ad calls happen before the default back handling
        // finishes the activity.
        super.onBackPressed();
    }
}
