package com.valterex.marine;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.android.billingclient.api.SkuDetailsParams;
import com.google.android.material.textview.MaterialTextView;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import marine.ui.AdsActivity;
import marine.ui.EmailClickListener;
import marine.ui.FacebookClickListener;
import marine.ui.InstagramClickListener;
import marine.ui.JaiHindClickListener;
import marine.ui.OpenTwomfgCardListener;
import marine.ui.SliderAdapter;
import marine.ui.SliderItem;
import marine.ui.TelegramClickListener;
import marine.ui.TwitterClickListener;

import slider.IndicatorClickListener;
import x1.j_2;
import x1.k_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Home screen: an image slider filled from a remote JSON list, social and contact buttons, cards
 * that open other screens, and a text link that starts the ad-free subscription flow.
 */
public class MainActivity extends AdsActivity {

    /**
     * Declaring SliderView
     */
    public SliderView imageSlider;

    /**
     * Creating an adapter for storing list of SliderItem
     */
    public SliderAdapter sliderAdapter;

    /**
     * View Objects
     */
    public ImageButton firstButton, secondButton, fourthButton, fifthButton, sixthButton;
    public MaterialTextView footerText;
    public TextView extrasText;
    public CardView matesCard, twoMfgCard, dgsExitExamCard, noticeCard;

    public static final int ZERO = 0;

    public ProgressDialog progressDialog;
    public LoadSliderTask loadSliderTask;

    /**
     * Adds the new item.
     */
    // a method which helps to add new item in the image slider
    public void addNewItem(View v) {
        SliderItem sliderItem = new SliderItem();
        // The placeholder slide has an empty description and no link set; only the image URL is
        // filled in.
        sliderItem.description = "";
        sliderItem.imageUrl = "https://telegra.ph/file/37324b286fe26f6005f59.jpg";
        sliderAdapter.sliderItems.add(sliderItem);
        sliderAdapter.notifyDataSetChanged();

    }

    /**
     * Removes the last item.
     */
    // a method which helps to delete the last item in the image slider
    public void removeLastItem(View v) {
        // Guards the empty list, where removing index -1 would throw.
        if (sliderAdapter.getCount() - 1 >= 0) {
            int lastIndex = sliderAdapter.getCount() - 1;
            sliderAdapter.sliderItems.remove(lastIndex);
            sliderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Renew items.
     */
    // This method is called initially when the app is loaded in order to load
    // sliders by parsing the JSON file at the url
    public void renewItems(View view) {
        loadSliderTask = new LoadSliderTask();
        String url = "https://content.example/slider/main/slider.json";
        // The result replaces the whole slide list, so items added through addNewItem are dropped
        // on the next renew.
        loadSliderTask.execute(url);
    }

    /**
     * This AysnTask is used to connect internet using HttpURLConnection in an async (background)
     * form and then try to read the content of the file in the url and then convert it to string.
     * The onPostExecute method of this class does parsing of the string and then converts it to a
     * JSONArray and then iterates it and when adds it to the sliderItem object and then adds it to ArrayList
     * of SliderItem and then sets the sliderAdapter with new list and also calls
     * sliderAdapter.notifyDataSetChanged()
     */
    public class LoadSliderTask extends AsyncTask<String, String, String> {
        LoadSliderTask() {
            super();
        }

        @Override
        public String doInBackground(String... params) {
            String json = null;

            URL url = null;
            try {
                url = new URL(params[0]);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            HttpURLConnection connection = null;
            BufferedReader reader = null;
            try {
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // Read the input stream into a String
                InputStream inputStream = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(inputStream));
                // readLine strips line endings, so "\n" is added back; every line, the last
                // included, ends with one, which JSON parsing ignores.
                StringBuffer buffer = new StringBuffer();
                String line = "";
                while ((line = reader.readLine()) != null) {
                    buffer.append(line + "\n");
                }
                // On any I/O failure this stays null, and null is what onPostExecute receives.
                json = buffer.toString();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs on success and failure alike; either may still be null if the failure came
                // before it was assigned.
                if (connection != null) {
                    connection.disconnect();
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return json;
        }

        @Override
        public void onPostExecute(String json) {
            super.onPostExecute(json);
            // onPreExecute always creates the dialog before this runs, but it is cancelable, so
            // the user may already have dismissed it.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            JSONArray jsonarray = null;
            try {
                // A null body from a failed fetch is not a JSONException, so it reaches the
                // general catch below and shows the connectivity message.
                jsonarray = new JSONArray(json);
            } catch (JSONException e) {
                Toast.makeText(MainActivity.this, "Invalid Slider JSON Content!", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            } catch (Exception e) {
                Toast.makeText(MainActivity.this, "Please enable your Internet for latest data and seamless experience", Toast.LENGTH_LONG).show();
            }
            ArrayList<SliderItem> slides = new ArrayList<>();

            // On either failure the array stays null and the slider is emptied rather than left
            // with its old items.
            if (jsonarray != null) {
                for (int i = 0; i < jsonarray.length(); i++) {
                    SliderItem slider = new SliderItem();
                    // A missing key stops the assignments at that key; the fields read before it
                    // stay set and the slide is still added.
                    try {
                        slider.description = jsonarray.getJSONObject(i).getString("description");
                        slider.imageUrl = jsonarray.getJSONObject(i).getString("image_url");
                        slider.link = jsonarray.getJSONObject(i).getString("link");
                    } catch (JSONException e) {
                        Toast.makeText(MainActivity.this, "Invalid Keys in Slider JSON Content!", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                    slides.add(slider);
                }
            }
            sliderAdapter.sliderItems = slides;
            sliderAdapter.notifyDataSetChanged();

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // A new dialog is made on each load, so every call to renewItems shows its own.
            progressDialog = new ProgressDialog(MainActivity.this);
            progressDialog.setMessage("Loading..");
            progressDialog.setCancelable(true);
            progressDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated views pick it
        // up.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        imageSlider = findViewById(R.id.imageSlider);

        sliderAdapter = new SliderAdapter(this);

        imageSlider.setSliderAdapter(sliderAdapter);

        imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
        imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        imageSlider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
        imageSlider.setIndicatorSelectedColor(Color.WHITE);
        imageSlider.setIndicatorUnselectedColor(Color.GRAY);
        imageSlider.setScrollTimeInSec(3); //set scroll delay in seconds
        imageSlider.setAutoCycle(true);
        // restart the auto cycle on the slider's handler
        // Removing pending callbacks before posting leaves only one scheduled run of the slider,
        // however often this is reached.
        imageSlider.handler.removeCallbacks(imageSlider);
        imageSlider.handler.postDelayed(imageSlider, imageSlider.scrollTimeInMillis);

        imageSlider.setOnIndicatorClickListener(new IndicatorClickListener(this));

        twoMfgCard = findViewById(R.id.twomfg);
        dgsExitExamCard = findViewById(R.id.dgsexitexam);
        noticeCard = findViewById(R.id.notice);
        matesCard = findViewById(R.id.mates);
        CardView banerCard = findViewById(R.id.banner);

        firstButton = findViewById(R.id.i1);
        secondButton = findViewById(R.id.i2);
        sixthButton = findViewById(R.id.i6);
        fourthButton = findViewById(R.id.i4);
        fifthButton = findViewById(R.id.i5);
        footerText = findViewById(R.id.min);
        extrasText = findViewById(R.id.extras);
        // Called after the adapter is attached, because onPostExecute writes into sliderAdapter;
        // the view argument is not read.
        renewItems(imageSlider);
        // Instagram Click
        firstButton.setOnClickListener(new InstagramClickListener(this));

        // Facebook Click
        secondButton.setOnClickListener(new FacebookClickListener(this));

        // Telegram Click
        sixthButton.setOnClickListener(new TelegramClickListener(this));

        // Twitter Click
        fourthButton.setOnClickListener(new TwitterClickListener(this));

        // Jai Hind Click
        footerText.setOnClickListener(new JaiHindClickListener(this));

        // Email Click
        fifthButton.setOnClickListener(new EmailClickListener(this));

        // Click Open Two MFG Card
        twoMfgCard.setOnClickListener(new OpenTwomfgCardListener(this));

        dgsExitExamCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), ListViewActivity.class);
                intent.putExtra("list", "dgsexitexam");
                startActivity(intent);
            }
        });

        noticeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both cards open CardActivity and differ only in the "cardName" extra.
                Intent intent = new Intent(getApplicationContext(), CardActivity.class);
                intent.putExtra("cardName", "notice");
                startActivity(intent);
            }
        });

        extrasText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsActivity activity = MainActivity.this;
                j_2 billing = activity.billingClient;
                // start the "monthly_adfree" subscription purchase, or connect first
                if (billing.l() && !TextUtils.isEmpty("monthly_adfree") && !TextUtils.isEmpty("subs")) {
                    if (TextUtils.isEmpty("monthly_adfree")) {
                        billing.o(106, null);
                    } else {
                        try {
                            billing.q("subs:monthly_adfree");
                            ArrayList<String> skuList = new ArrayList<>();
                            skuList.add("monthly_adfree");
                            SkuDetailsParams.Builder builder = new SkuDetailsParams.Builder(null);
                            // skuList is copied, so later changes to it do not reach the built
                            // params.
                            builder.b = new ArrayList<>(skuList);
                            builder.a = "subs";
                            SkuDetailsParams params = builder.a();
                            billing.c.f(params, new k_2(billing, activity, null));
                        } catch (Exception e) {
                            // Any exception on the request path is logged under the "iabv3" tag
                            // and also passed to billing.o.
                            Log.e("iabv3", "Error in purchase", e);
                            billing.o(110, e);
                        }
                    }
                } else if (!billing.l()) {
                    billing.p();
                }
            }
        });

        matesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), CardActivity.class);
                intent.putExtra("cardName", "mates");
                startActivity(intent);
            }
        });

        // Html.fromHtml(String) is deprecated from API 24 (N); FROM_HTML_MODE_LEGACY keeps the
        // same rendering there, and older devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            footerText.setText(Html.fromHtml("Made with <font color=red>❤</font> in India \uD83C\uDDEE\uD83C\uDDF3", Html.FROM_HTML_MODE_LEGACY));
        } else {
            footerText.setText(Html.fromHtml("Made with <font color=red>❤</font> in India \uD83C\uDDEE\uD83C\uDDF3"));
        }
    }

    @Override
    public void onDestroy() {
        // A load still running must not reach this screen once it is gone: cancelling skips
        // onPostExecute, so its dialog is closed here instead.
        loadSliderTask.cancel(true);
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

}
