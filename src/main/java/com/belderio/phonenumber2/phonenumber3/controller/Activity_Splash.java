/*
 * Shows an animated splash screen for nine seconds and then opens Activity_Home. Meanwhile a
 * separate thread downloads three text files and splits each into lines, stored in the public
 * static arrays mylinkads, mylinkfbads and mylinkstartapp. The download runs on a worker thread
 * and hands the received bytes to the UI thread, which fills the arrays. The two threads are not
 * linked, so Activity_Home opens after the wait whether or not the download has finished or
 * succeeded.
 */
package com.belderio.phonenumber2.phonenumber3.controller;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belderio.phonenumber2.phonenumber3.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Scanner;

public class Activity_Splash extends AppCompatActivity {

    /**
     * The next free slot in mylinkads, mylinkfbads and mylinkstartapp.
     */
    private int adsSlot=0, fbAdsSlot = 0, startAppSlot = 0;
    InputStream adsInput, fbAdsInput, startAppInput;
    URL adsUrl = null,fbAdsUrl = null,startAppUrl = null;
    HttpURLConnection adsConnection, fbAdsConnection, startAppConnection;
    private String linkads, linkfbads, linkstartapp;
    /**
     * Static, so the values outlive this activity and can be read from other classes after the
     * splash closes; any slot not written stays null.
     */
    public static String[] mylinkads = new String[10];
    public static String[] mylinkfbads = new String[10];
    public static String[] mylinkstartapp = new String[10];

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // Asks for a 32-bit colour surface for the window once it is attached.
        window.setFormat(PixelFormat.RGBA_8888);
    }
    Thread splashTread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_splash);

        // The animations and the nine-second timer thread start before the download thread begins.
        StartAnimations();

        Thread myThread = new Thread() {
            @Override
            public void run() {
                try {

                    adsUrl = new URL("https://ads-config.example/apps/NumberLocator2020App1/ads.txt");
                    fbAdsUrl = new URL("https://ads-config.example/apps/NumberLocator2020App1/fbads.txt");
                    startAppUrl = new URL("https://ads-config.example/apps/NumberLocator2020App1/startapp.txt");

                    // All three connections are opened and connected before any body is read, and
                    // the bodies are then read one file after another.
                    adsConnection = (HttpURLConnection) adsUrl.openConnection();
                    fbAdsConnection = (HttpURLConnection) fbAdsUrl.openConnection();
                    startAppConnection = (HttpURLConnection) startAppUrl.openConnection();

                    adsConnection.setRequestMethod("GET");
                    fbAdsConnection.setRequestMethod("GET");
                    startAppConnection.setRequestMethod("GET");

                    adsConnection.connect();
                    fbAdsConnection.connect();
                    startAppConnection.connect();

                    // getInputStream throws an IOException for a failed request; the catch below
                    // then logs it, and no array is filled because the filling happens only in the
                    // runnable.
                    adsInput = adsConnection.getInputStream();
                    fbAdsInput = fbAdsConnection.getInputStream();
                    startAppInput = startAppConnection.getInputStream();

                    final ByteArrayOutputStream adsOutput = new ByteArrayOutputStream();
                    final ByteArrayOutputStream fbAdsOutput = new ByteArrayOutputStream();
                    final ByteArrayOutputStream startAppOutput = new ByteArrayOutputStream();

                    byte[] adsBuffer = new byte[1024], fbAdsBuffer = new byte[1024], startAppBuffer = new byte[1024];

                    // Only the bytes each read returns are kept, until the end of each file.
                    int read;
                    while ((read = adsInput.read(adsBuffer)) != -1) {
                        adsOutput.write(adsBuffer, 0, read);
                    }
                    while ((read = fbAdsInput.read(fbAdsBuffer)) != -1) {
                        fbAdsOutput.write(fbAdsBuffer, 0, read);
                    }
                    while ((read = startAppInput.read(startAppBuffer)) != -1) {
                        startAppOutput.write(startAppBuffer, 0, read);
                    }

                    adsInput.close();
                    fbAdsInput.close();
                    startAppInput.close();

                    adsConnection.disconnect();
                    fbAdsConnection.disconnect();
                    startAppConnection.disconnect();

                    //ui thread
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // toString decodes the bytes with the platform's default charset.
                            linkads = adsOutput.toString();
                            linkfbads = fbAdsOutput.toString();
                            linkstartapp = startAppOutput.toString();

                            Scanner adsScanner = new Scanner(linkads);

                            // Each line, without its terminator, goes into the next slot. For the
                            // text "a\nb", slots 0 and 1 are filled and adsSlot ends at 2; empty
                            // text fills no slot.
                            while (adsScanner.hasNextLine()) {
                                String sub = adsScanner.nextLine();
                                mylinkads[adsSlot] = sub;
                                adsSlot++;
                            }

                            Scanner fbAdsScanner = new Scanner(linkfbads);

                            while (fbAdsScanner.hasNextLine()) {
                                String sub = fbAdsScanner.nextLine();
                                mylinkfbads[fbAdsSlot] = sub;
                                fbAdsSlot++;
                            }

                            Scanner startAppScanner = new Scanner(linkstartapp);

                            while (startAppScanner.hasNextLine()) {
                                String sub = startAppScanner.nextLine();
                                mylinkstartapp[startAppSlot] = sub;
                                startAppSlot++;
                            }

                            adsScanner.close();
                            fbAdsScanner.close();
                            startAppScanner.close();

                            // Closing a ByteArrayOutputStream has no effect, but close still
                            // declares IOException, so it has to be caught.
                            try {
                                adsOutput.close();
                                fbAdsOutput.close();
                                startAppOutput.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (ProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };

        myThread.start();
    }

    /**
     * Runs the fade animation on the layout and the translate animation on the image, then starts
     * the thread that times the splash.
     */
    private void StartAnimations() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha_anim);
        anim.reset();
        LinearLayout l=(LinearLayout) findViewById(R.id.lin_lay);
        l.clearAnimation();
        l.startAnimation(anim);

        anim = AnimationUtils.loadAnimation(this, R.anim.translate_anim);
        anim.reset();
        ImageView iv = (ImageView) findViewById(R.id.splash);
        iv.clearAnimation();
        iv.startAnimation(anim);

        splashTread = new Thread() {
            @Override
            public void run() {
                try {
                    int waited = 0;
                    // Splash screen pause time
                    while (waited < 9000) {
                        sleep(100);
                        waited += 100;
                    }
                    // startActivity is called from this background thread, and
                    // FLAG_ACTIVITY_NO_ANIMATION suppresses the transition into Activity_Home.
                    Intent intent = new Intent(Activity_Splash.this,
                            Activity_Home.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    Activity_Splash.this.finish();
                } catch (InterruptedException e) {
                    // do nothing
                } finally {
                    // The finally block closes the splash even when the wait is interrupted, in
                    // which case Activity_Home is never started. On the normal path, finish has
                    // already run once.
                    Activity_Splash.this.finish();
                }
            }
        };
        splashTread.start();

    }
}
