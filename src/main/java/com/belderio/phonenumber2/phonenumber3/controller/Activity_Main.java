/*
 * Runs the phone-number lookup screen and the interstitial ads around it. onCreate sets up the
 * views, the database, a fixed list of sample carrier records and the banner ads. A search click
 * checks the typed number and looks up its first four characters in MyDatabase. A hit opens a
 * detail dialog. A miss opens the same dialog filled with a randomly chosen record from the sample
 * list. Short input gets an error dialog. Searches, dialog closes and back presses each advance
 * round-robin interstitial counters that are kept as static fields on Activity_Home, so the ad
 * cadence carries across screens.
 */
package com.belderio.phonenumber2.phonenumber3.controller;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.belderio.phonenumber2.phonenumber3.R;
import com.belderio.phonenumber2.phonenumber3.database.MyDatabase;
import com.belderio.phonenumber2.phonenumber3.model.Info;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Acts as its own click listener, but only the search button is registered with it; dialog buttons
 * get anonymous listeners instead.
 */
public class Activity_Main extends AppCompatActivity implements View.OnClickListener {

    private String TAG = this.getClass().getSimpleName();

    /**
     * Created in initlizeViews, so it is null until onCreate has called that method; onClick
     * depends on it being set.
     */
    private MyDatabase db;
    Button btn_search;
    EditText mobileNo_et;

    /**
     * Filled by initlizeFakeMobileInfo with 17 entries and read only by getFakeMobileInfo.
     */
    List<Info> infolist;

    LinearLayout admoblayout;
    com.google.android.gms.ads.AdView adView;
    /**
     * Shared helper used by every ad-counter branch in this class, so it has to exist before any
     * click or back press can reach those branches.
     */
    MyAdds add;

    /* for fb ads  */
    LinearLayout fb_ads_layout;
    private AdView Fb_AdView;
    /**
     * Assigned only when Activity_Home.Show_FbAds is true during onCreate; later branches pass it
     * to the ad helper under the same flag.
     */
    private InterstitialAd Fb_Interstitial;

    /* for start app ads   */
    LinearLayout startApp_layout;

	
    /**
     * Lookup and ad setup needs the layout in place first, because every findViewById here and in
     * initlizeViews reads from layout_main.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main);

        // Views are bound before the sample list is built; both steps must run before the user can
        // press search.
        initlizeViews();
        initlizeFakeMobileInfo();

        admoblayout = (LinearLayout) findViewById(R.id.adView);
        fb_ads_layout = (LinearLayout) findViewById(R.id.fb_ads_layout);
        startApp_layout = (LinearLayout) findViewById(R.id.start_app_layout);

        // The AdMob view is created even when AdMob ads are off; it is only attached to
        // admoblayout inside the branch below.
        adView = new com.google.android.gms.ads.AdView(this);
        add = new MyAdds(this);


        // Counter pattern used throughout: when the shared index equals its limit, an interstitial
        // is shown and the index resets to 1, otherwise it increments. With counter 3 and iads
        // starting at 1, the events see 1, 2, 3, so the ad fires on the third event and the cycle
        // starts again.
        if (Activity_Home.showadmobads) {

            add.showBannerAdds(adView, admoblayout, Activity_Home.Admob_Banner_ID);

            // show interstitial ads
            if (Activity_Home.iads == Activity_Home.counter) {
                add.showInterstitialAdds(Activity_Home.Admob_INTERSTITIAL_ID);
                Activity_Home.iads = 1;
            } else {
                Activity_Home.iads++;
            }
        }


        if (Activity_Home.Show_FbAds) {

            // Both Facebook ad objects are built here once per activity and reused by the click,
            // dialog-close and back handlers.
            Fb_AdView = new AdView(this, Activity_Home.MyFbAdMob_Banner_ID, AdSize.BANNER_HEIGHT_50);
            Fb_Interstitial = new InterstitialAd(this, Activity_Home.MyFbAds_Interstitial_ID);

            // Showing fb banner ads
            add.showFBBannerAdds(Fb_AdView, fb_ads_layout);

            // Same equals-then-reset cadence as the AdMob block, but it uses its own FbAds_i and
            // FbAds_counter, so the two networks cycle independently.
            if (Activity_Home.FbAds_i == Activity_Home.FbAds_counter) {
                add.showFb_InterstitialAdds(Fb_Interstitial);
                Activity_Home.FbAds_i = 1;
            } else {
                Activity_Home.FbAds_i++;
            }

        }


        // StartApp gets its banner in the layout and then the same interstitial cadence through
        // StartApp_i and StartApp_counter.
        if (Activity_Home.show_StartApp) {

            /* init start app ads  */
            StartAppSDK.init(this, Activity_Home.StartApp_ID, true);


            // show banner ads
            if (startApp_layout != null && startApp_layout.getChildCount() < 1) {
                // The banner is added only while the container has no children, so it is never
                // stacked twice. The null check guards layouts that lack start_app_layout.
                Banner startAppBanner = new Banner(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                startApp_layout.addView(startAppBanner, layoutParams);
            }


            // show intestitial ads
            if (Activity_Home.StartApp_i == Activity_Home.StartApp_counter) {
                StartAppAd.showAd(this);
                Activity_Home.StartApp_i = 1;
            } else {
                Activity_Home.StartApp_i++;
            }

        }

    }

    /**
     * Has to run after setContentView, since the button and text field come from layout_main; it
     * also registers this activity as the search button's listener.
     */
    public void initlizeViews() {
        db = new MyDatabase(this);
        btn_search = (Button) findViewById(R.id.search);
        mobileNo_et = (EditText) findViewById(R.id.mobile_no);
        btn_search.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every tap on search advances all three ad counters first, whether or not the number
        // turns out to be valid.
        if (view.equals(btn_search)) {

            if (Activity_Home.showadmobads) {
                // show interstitial ads
                if (Activity_Home.iads == Activity_Home.counter) {
                    add.showInterstitialAdds(Activity_Home.Admob_INTERSTITIAL_ID);
                    Activity_Home.iads = 1;
                } else {
                    Activity_Home.iads++;
                }
            }

            if (Activity_Home.Show_FbAds) {
                if (Activity_Home.FbAds_i == Activity_Home.FbAds_counter) {
                    add.showFb_InterstitialAdds(Fb_Interstitial);
                    Activity_Home.FbAds_i = 1;
                } else {
                    Activity_Home.FbAds_i++;
                }
            }

            // StartAppSDK.init is called again before each possible StartApp interstitial, as in
            // onCreate and the dialog and back handlers.
            if (Activity_Home.show_StartApp) {
                /* init start app ads  */
                StartAppSDK.init(this, Activity_Home.StartApp_ID, true);

                // show intestitial ads
                if (Activity_Home.StartApp_i == Activity_Home.StartApp_counter) {
                    StartAppAd.showAd(this);
                    Activity_Home.StartApp_i = 1;
                } else {
                    Activity_Home.StartApp_i++;
                }


            }


            // The length check of at least 8 also makes the substring below safe; any shorter
            // text, including an empty field, goes to the error dialog.
            if (mobileNo_et.getText().toString().length() >= 8) {

                // Lookup key is the first four characters of what was typed, so "03001234567" is
                // queried as "0300".
                String value = mobileNo_et.getText().toString().substring(0, 4);
                Log.i("Hello", "value " + value);
                // A non-null result goes to the detail dialog with the full typed number; null
                // falls back to a random sample record.
                Info temp = db.getMobileNoInfo(value);
                if (temp != null) {
                    showDeailDialog(temp, mobileNo_et.getText().toString());
                } else {
                    showFakeMobileDetail(getFakeMobileInfo(), mobileNo_et.getText().toString());
                }

            } else {
                showError("Invalid Mobile Number\n" +
                        "Please Check The Number!\n");
            }
        }
    }

    /**
     * Fills the shared detail layout from a sample record, then maps the carrier name to a logo in
     * two steps: name to id, then id to drawable. info.companyName must not be null, since a Java
     * switch on a null String throws NullPointerException.
     */
    public void showFakeMobileDetail(final Info info, final String mobileNo) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialogdetail);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The initial 1 is always overwritten, because the switch below has a default branch.
        int id = 1;

        Button dialogButtonShow = (Button) dialog.findViewById(R.id.dialog_map);
        Button dialogButtonClose = (Button) dialog.findViewById(R.id.dialog_close);

        ImageView img = (ImageView) dialog.findViewById(R.id.imageCompany);


        TextView companyname = (TextView) dialog.findViewById(R.id.companyname_txt);
        TextView cityname = (TextView) dialog.findViewById(R.id.cityName_txt);
        TextView countryname = (TextView) dialog.findViewById(R.id.countryName);
        TextView mobileno = (TextView) dialog.findViewById(R.id.mobileno_txt);
        mobileno.setText(mobileNo);


        companyname.setText(info.companyName);
        cityname.setText(info.cityName);
        countryname.setText(info.countryName);

        // Example: "Telenor" gives id 2, which the next switch turns into R.drawable.o17. A name
        // missing from this list gives -1 and the launcher icon. "China Mobile" maps to 0, so ids
        // here do not follow list order.
        switch (info.companyName) {
            case "ZONG":
                id = 1;
                break;
            case "Telenor":
                id = 2;
                break;
            case "Jazz":
                id = 3;
                break;
            case "Ufone":
                id = 4;
                break;
            case "T-Mobile Austria":
                id = 5;
                break;
            case "Zain":
                id = 6;
                break;
            case "Royal Court":
                id = 7;
                break;
            case "STC":
                id = 8;
                break;
            case "TeleTalk":
                id = 9;
                break;
            case "Vip mobile":
                id = 10;
                break;
            case "Etisalat":
                id = 11;
                break;
            case "China Mobile":
                id = 0;
                break;
            default:
                id = -1;
                break;
        }

        switch (id) {
            case 0:
                img.setImageResource(R.drawable.o15);
                break;
            case 1:
                img.setImageResource(R.drawable.o16);
                break;
            case 2:
                img.setImageResource(R.drawable.o17);
                break;
            case 3:
                img.setImageResource(R.drawable.o18);
                break;
            case 4:
                img.setImageResource(R.drawable.o19);
                break;
            case 5:
                img.setImageResource(R.drawable.o20);
                break;
            case 6:
                img.setImageResource(R.drawable.o21);
                break;
            case 7:
                img.setImageResource(R.drawable.o22);
                break;
            case 8:
                img.setImageResource(R.drawable.o23);
                break;
            case 9:
                img.setImageResource(R.drawable.o24);
                break;
            case 10:
                img.setImageResource(R.drawable.o25);
                break;
            case 11:
                img.setImageResource(R.drawable.o13);
                break;

            default:
                img.setImageResource(R.drawable.ic_launcher);
                break;
        }


        // The map button stores the typed number on the record and sends the whole record to
        // Activity_Maps as the "info" extra. Passing an object this way only compiles if Info is
        // Serializable or Parcelable.
        dialogButtonShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(Activity_Main.this, Activity_Maps.class);
                info.mobileNo = mobileNo;
                i.putExtra("info", info);
                startActivity(i);
                // Unlike the database dialog's map button, this one also clears the input field.
                mobileNo_et.setText("");
                dialog.dismiss();
            }
        });


        // Closing dismisses the dialog and clears the field before advancing the ad counters, so a
        // dialog close counts as an ad event just like a search.
        dialogButtonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mobileNo_et.setText("");

                if (Activity_Home.showadmobads) {
                    // show interstitial ads
                    if (Activity_Home.iads == Activity_Home.counter) {
                        add.showInterstitialAdds(Activity_Home.Admob_INTERSTITIAL_ID);
                        Activity_Home.iads = 1;
                    } else {
                        Activity_Home.iads++;
                    }
                }


                if (Activity_Home.Show_FbAds) {
                    if (Activity_Home.FbAds_i == Activity_Home.FbAds_counter) {
                        add.showFb_InterstitialAdds(Fb_Interstitial);
                        Activity_Home.FbAds_i = 1;
                    } else {
                        Activity_Home.FbAds_i++;
                    }
                }

                if (Activity_Home.show_StartApp) {
                    StartAppSDK.init(Activity_Main.this, Activity_Home.StartApp_ID, true);
                    // show intestitial ads
                    if (Activity_Home.StartApp_i == Activity_Home.StartApp_counter) {
                        StartAppAd.showAd(Activity_Main.this);
                        Activity_Home.StartApp_i = 1;
                    } else {
                        Activity_Home.StartApp_i++;
                    }

                }

            }
        });

        dialog.show();

    }

    /**
     * Builds the fixed pool of 17 sample records; duplicate carrier names with different cities
     * are deliberate separate entries, so those carriers are drawn more often.
     */
    public void initlizeFakeMobileInfo() {
        infolist = new ArrayList<>();

        infolist.add(new Info("", "China Mobile", "Beijing", "CHINA"));
        infolist.add(new Info("", "ZONG", "Lahore", "PAKISTAN"));
        infolist.add(new Info("", "Telenor", "Karachi", "PAKISTAN"));
        infolist.add(new Info("", "Jazz", "Islamabad", "PAKISTAN"));
        infolist.add(new Info("", "Ufone", "Faislabad", "PAKISTAN"));


        infolist.add(new Info("", "China Mobile", "Bangkok", "Thailand"));
        infolist.add(new Info("", "China Mobile", "Hat Yai", "Thailand"));


        infolist.add(new Info("", "Telenor", "Hat Yai", "Denmark"));

        infolist.add(new Info("", "T-Mobile Austria", "Copenhagen", "Austria"));


        infolist.add(new Info("", "Zain", "Manama", "Bahrain"));
        infolist.add(new Info("", "Royal Court", "Manama", "Bahrain"));

        infolist.add(new Info("", "STC", "Madina", "Saudi Arabia"));


        infolist.add(new Info("", "TeleTalk", "Dahaka", "Bangladesh"));

        infolist.add(new Info("", "Vip mobile", "Novi Sad", "Serbia"));
        infolist.add(new Info("", "Vip mobile", "Kragujevac", "Serbia"));

        infolist.add(new Info("", "Etisalat", "Minya", "Egypt"));
        infolist.add(new Info("", "Etisalat", "Cairo", "Egypt"));


    }

    /**
     * Draws one record uniformly from infolist, using nextInt(size), so with 17 entries the index
     * is in the range 0 to 16. The list must be non-empty, because nextInt(0) throws
     * IllegalArgumentException. The starting new Info() is replaced in both branches.
     */
    public Info getFakeMobileInfo() {
        Info mobile = new Info();

        Random r = new Random();

        // infolist is null only if initlizeFakeMobileInfo has not run yet; in that case a fixed
        // Cairo record is returned.
        if (infolist != null) {
            mobile = infolist.get(r.nextInt(infolist.size()));
        } else {
            mobile = new Info("", "Etisalat", "Cairo", "Egypt");
        }

        return mobile;
    }

    /**
     * Shows a record returned by MyDatabase in the same layout as the sample dialog, with its own
     * table of carrier names to logos.
     */
    public void showDeailDialog(final Info info, final String mobileNo) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialogdetail);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button dialogButtonShow = (Button) dialog.findViewById(R.id.dialog_map);
        Button dialogButtonClose = (Button) dialog.findViewById(R.id.dialog_close);

        ImageView img = (ImageView) dialog.findViewById(R.id.imageCompany);


        TextView mobileno = (TextView) dialog.findViewById(R.id.mobileno_txt);
        mobileno.setText(mobileNo);

        TextView companyname = (TextView) dialog.findViewById(R.id.companyname_txt);
        TextView cityname = (TextView) dialog.findViewById(R.id.cityName_txt);
        TextView countryname = (TextView) dialog.findViewById(R.id.countryName);

        if (!info.equals("null")) {
            companyname.setText(info.companyName);
        }

        cityname.setText(info.cityName);
        countryname.setText(info.countryName);

        int id = 1;

        // When the company TextView shows the text "null", the name is forced to "null" so the
        // switch below picks id 0 and the launcher icon.
        String companyName = info.companyName;
        if (((String) companyname.getText()).equals("null")) {
            companyName = "null";
        }


        // Example: "IDEA" gives id 2 and then R.drawable.o2. Names not listed give -1, which also
        // ends at the launcher icon.
        switch (companyName) {
            case "IDEA":
                id = 2;
                break;
            case "MTS IndiaNL - DOLPHIN":
                id = 3;
                break;
            case "Reliance Mobile GSM":
                id = 4;
                break;
            case "Reliance Mobile CDMA":
                id = 5;
                break;
            case "TATA DOCOMO":
                id = 6;
                break;
            case "Vodafone India":
                id = 7;
                break;
            case "Uninor":
                id = 8;
                break;
            case "DATACOM (Now renamed as Videocon Mobile Services)":
                id = 9;
                break;
            case "AIReliance Mobile CDMAEL":
                id = 10;
                break;
            case "Videocon Mobile Services":
                id = 11;
                break;
            case "Loop Mobile":
                id = 12;
                break;
            case "Rajasthan Telecom":
                id = 13;
                break;
            case "Tata Indicom":
                id = 14;
                break;
            case "S Tel":
                id = 15;
                break;
            case "MTS India":
                id = 16;
                break;
            case "Bharat Sanchar Nigam Limited - CellOne CDMA":
                id = 17;
                break;
            case "Bharat Sanchar Nigam Limited - CellOne GSM":
                id = 18;
                break;
            case "Bharat Sanchar Nigam Limited":
                id = 19;
                break;
            case "BG":
                id = 20;
                break;
            case "Etisalat India (Getting into the market as Cheers Mobile)":
                id = 21;
                break;
            case "PING CDMA (HFCL Infotel Ltd.)":
                id = 22;
                break;
            case "null":
                id = 0;
                break;
            case "Bharti Airtel":
                id = 1;
                break;
            default:
                id = -1;
                break;
        }

        // Several ids share a drawable: 4, 5 and 10 all use o4, 9 and 11 use o8, and 17, 18 and 19
        // use o10.
        switch (id) {
            case 0:
                img.setImageResource(R.drawable.ic_launcher);
                break;
            case 1:
                img.setImageResource(R.drawable.o1);
                break;
            case 2:
                img.setImageResource(R.drawable.o2);
                break;
            case 3:
                img.setImageResource(R.drawable.o3);
                break;
            case 4:
                img.setImageResource(R.drawable.o4);
                break;
            case 5:
                img.setImageResource(R.drawable.o4);
                break;
            case 6:
                img.setImageResource(R.drawable.o5);
                break;
            case 7:
                img.setImageResource(R.drawable.o6);
                break;
            case 8:
                img.setImageResource(R.drawable.o7);
                break;
            case 9:
                img.setImageResource(R.drawable.o8);
                break;
            case 10:
                img.setImageResource(R.drawable.o4);
                break;
            case 11:
                img.setImageResource(R.drawable.o8);
                break;
            case 12:
                img.setImageResource(R.drawable.o9);
                break;
            case 13:
                img.setImageResource(R.drawable.o10);
                break;
            case 14:
                img.setImageResource(R.drawable.o11);
                break;
            case 15:
                img.setImageResource(R.drawable.o12);
                break;
            case 16:
                img.setImageResource(R.drawable.o3);
                break;
            case 17:
                img.setImageResource(R.drawable.o10);
                break;
            case 18:
                img.setImageResource(R.drawable.o10);
                break;
            case 19:
                img.setImageResource(R.drawable.o10);
                break;
            case 20:
                img.setImageResource(R.drawable.o1);
                break;
            case 21:
                img.setImageResource(R.drawable.o13);
                break;
            case 22:
                img.setImageResource(R.drawable.o14);
                break;
            default:
                img.setImageResource(R.drawable.ic_launcher);
                break;
        }

        // Same hand-off to Activity_Maps as the sample dialog, but the input field keeps its text
        // here.
        dialogButtonShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Activity_Main.this, Activity_Maps.class);
                info.mobileNo = mobileNo;
                i.putExtra("info", info);
                startActivity(i);
                dialog.dismiss();
            }
        });


        // Advances all three ad counters and only then dismisses the dialog; the typed number
        // stays in the field.
        dialogButtonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Activity_Home.showadmobads) {

                    // show interstitial ads
                    if (Activity_Home.iads == Activity_Home.counter) {
                        add.showInterstitialAdds(Activity_Home.Admob_INTERSTITIAL_ID);
                        Activity_Home.iads = 1;
                    } else {
                        Activity_Home.iads++;
                    }
                }

                if (Activity_Home.Show_FbAds) {
                    if (Activity_Home.FbAds_i == Activity_Home.FbAds_counter) {
                        add.showFb_InterstitialAdds(Fb_Interstitial);
                        Activity_Home.FbAds_i = 1;
                    } else {
                        Activity_Home.FbAds_i++;
                    }
                }


                if (Activity_Home.show_StartApp) {
                    StartAppSDK.init(Activity_Main.this, Activity_Home.StartApp_ID, true);
                    // show intestitial ads
                    if (Activity_Home.StartApp_i == Activity_Home.StartApp_counter) {
                        StartAppAd.showAd(Activity_Main.this);
                        Activity_Home.StartApp_i = 1;
                    } else {
                        Activity_Home.StartApp_i++;
                    }

                }

                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Generic message dialog; its only button dismisses it, and the ad counters are left alone.
     */
    public void showError(String value) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialogerror);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button dialogButtonClose = (Button) dialog.findViewById(R.id.dialog_close);


        TextView mobileno = (TextView) dialog.findViewById(R.id.error_txt);
        // Concatenating with "" turns a null argument into the text "null" instead of passing null
        // to setText.
        mobileno.setText("" + value);

        // if button is clicked, close the custom dialog

        dialogButtonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();


    }
	
    /**
     * A back press counts as one more ad event for each enabled network before the normal back
     * handling runs.
     */
    @Override
    public void onBackPressed() {

        if (Activity_Home.showadmobads) {
            // show interstitial ads
            if (Activity_Home.iads == Activity_Home.counter) {
                add.showInterstitialAdds(Activity_Home.Admob_INTERSTITIAL_ID);
                Activity_Home.iads = 1;
            } else {
                Activity_Home.iads++;
            }
        }


        if (Activity_Home.Show_FbAds) {

            if (Activity_Home.FbAds_i == Activity_Home.FbAds_counter) {
                add.showFb_InterstitialAdds(Fb_Interstitial);
                Activity_Home.FbAds_i = 1;
            } else {
                Activity_Home.FbAds_i++;
            }

        }


        if (Activity_Home.show_StartApp) {
            StartAppSDK.init(this, Activity_Home.StartApp_ID, true);

            // show intestitial ads
            if (Activity_Home.StartApp_i == Activity_Home.StartApp_counter) {
                StartAppAd.showAd(this);
                Activity_Home.StartApp_i = 1;
            } else {
                Activity_Home.StartApp_i++;
            }

        }


        // Called last, so the counters and any interstitial are handled before the default back
        // behaviour closes the activity.
        super.onBackPressed();
    }
}
