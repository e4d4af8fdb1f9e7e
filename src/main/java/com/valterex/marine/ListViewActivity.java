/*
 * Shows one list of study-material titles, chosen by the "list" string extra, and opens the
 * matching PDF in PDFActivity when a title is tapped. onCreate sets up a banner ad, an
 * interstitial ad and an expandable floating-button menu of four external links. A large switch
 * then maps the extra to a heading, a folder path built by toFolderPath and a string-array
 * resource of titles. The click listener joins the base URL in mfgUrl, categoryPath and a file
 * name into pdfUrl, using either fixed names for three past-paper folders or a normalized title.
 * The permission callbacks only show toasts after results are forwarded to EasyPermissions.
 */
package com.valterex.marine;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;


import pub.devrel.easypermissions.EasyPermissions;

import marine.ui.AdsActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Uses interstitialAd and adFree without declaring them, so both come from AdsActivity or a class
 * above it. Implementing EasyPermissions.PermissionCallbacks lets the results forwarded in
 * onRequestPermissionsResult come back to onPermissionsGranted and onPermissionsDenied here.
 */
public class ListViewActivity extends AdsActivity
        implements EasyPermissions.PermissionCallbacks {
    // declarations
    public String[] topics;
    /**
     * Card title, set by the category switch in onCreate; the default case leaves the layout's own
     * text in place.
     */
    public TextView heading;
    /**
     * Full address of the PDF for the last tapped row, rebuilt on every click. It is a field
     * rather than a local, so the interstitial listener can still read it after the click handler
     * has returned.
     */
    public String pdfUrl;
    /**
     * Relative folder path for the current list: the toFolderPath output plus an optional
     * file-name prefix, e.g. "oral/f1/syllabus/f1_". It goes after mfgUrl and before the file
     * name, and it stays null when no case matches.
     */
    public String categoryPath;
    /**
     * The main button toggles the other four; each of those four opens one string-resource link.
     */
    public FloatingActionButton fabMain, fabEbook, fabSupport, fabGroup, fabChannel;
    /**
     * Text labels beside the four link buttons; their visibility follows fabMenuOpen.
     */
    public TextView channelLabel, groupLabel, ebookLabel, supportLabel;
    /**
     * Loaded once in onCreate and shared: the same open and close animation objects are started on
     * all four link buttons.
     */
    public Animation fabOpenAnim, fabCloseAnim, fabRotateClockAnim, fabRotateAntiClockAnim;
    /**
     * True while the link buttons are shown and clickable. It starts false, so the first tap on
     * the main button opens the menu.
     */
    public boolean fabMenuOpen = false;
    /**
     * Base URL for PDFs; categoryPath and the file name are appended to it. The mates and
     * dgsexitexam cases overwrite it with serverUrl, whose path is the parent of this one.
     */
    public String mfgUrl = "https://content.example/0:/files_server/2mfg/";
    /**
     * Alternate base, copied into mfgUrl by some cases of the category switch.
     */
    public String serverUrl = "https://content.example/0:/files_server/";
    /**
     * Read once when the activity object is constructed, before onCreate runs. Both banner loading
     * and interstitial showing check this copy rather than adFree.
     */
    public final boolean adsDisabled = adFree;
    /**
     * Banner ad view from the layout; it is loaded only when ads are enabled.
     */
    public AdView mAdView;


/**
 * Builds the whole screen in one pass. Order matters: findViewById needs setContentView first, and
 * the category switch must run before the adapter and click listener read topics and categoryPath.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before the findViewById calls below, which would otherwise return null.
    setContentView(R.layout.activity_list_view);

    // AD config
    mAdView = findViewById(R.id.adView);
    // The request is built even when ads are disabled; it simply goes unused then.
    AdRequest adRequest = new AdRequest.Builder().build();
    if (!adsDisabled) {
        // adsDisabled is fixed for the instance, and this is the only loadAd call on the banner in
        // this class.
        mAdView.loadAd(adRequest);
    }

    // init
    ListView listView = findViewById(R.id.listview);
    heading = findViewById(R.id.cardHeadline);
    Intent intent = getIntent();
    // Selects the category. It must be present, because the switch below on a null String throws
    // NullPointerException.
    String listSw = intent.getStringExtra("list");

    // Preloaded on every launch regardless of adsDisabled, so a row click can find it ready; the
    // click listener decides whether it is shown.
    interstitialAd.loadAd(new AdRequest.Builder().build());

    // FloatingActionButtons
    fabMain = findViewById(R.id.fab);
    // The ids fab1 to fab4 map to channel, group, support and ebook, in that order; the ids alone
    // do not show this.
    fabChannel = findViewById(R.id.fab1);
    fabGroup = findViewById(R.id.fab2);
    fabSupport = findViewById(R.id.fab3);
    fabEbook = findViewById(R.id.fab4);

    // Animation
    fabCloseAnim = AnimationUtils.loadAnimation(getApplicationContext(),
            R.anim.fab_close);
    // The open and close animations serve all four link buttons; the two rotations are used only
    // on the main button.
    fabOpenAnim = AnimationUtils.loadAnimation(getApplicationContext(),
            R.anim.fab_open);
    fabRotateClockAnim = AnimationUtils.loadAnimation(getApplicationContext(),
            R.anim.fab_rotate_clock);
    fabRotateAntiClockAnim = AnimationUtils.loadAnimation(getApplicationContext(),
            R.anim.fab_rotate_anticlock);

    // Labels for FAB
    channelLabel = findViewById(R.id.textview_channel);
    ebookLabel = findViewById(R.id.textview_ebook);
    groupLabel = findViewById(R.id.textview_group);
    supportLabel = findViewById(R.id.textview_support);

    // Toggles the link menu. Each branch changes label visibility, animations and clickability
    // together, so the four link buttons don't accept taps while they are hidden.
    fabMain.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Open state: hide the labels, play the close animation on the four buttons and rotate
            // the main button back.
            if (fabMenuOpen) {
                // INVISIBLE rather than GONE, so the labels keep their space in the layout.
                channelLabel.setVisibility(View.INVISIBLE);
                ebookLabel.setVisibility(View.INVISIBLE);
                groupLabel.setVisibility(View.INVISIBLE);
                supportLabel.setVisibility(View.INVISIBLE);
                fabEbook.startAnimation(fabCloseAnim);
                fabSupport.startAnimation(fabCloseAnim);
                fabGroup.startAnimation(fabCloseAnim);
                fabChannel.startAnimation(fabCloseAnim);
                fabMain.startAnimation(fabRotateAntiClockAnim);
                // The close animation only changes how the buttons look; disabling clicks keeps
                // the hidden buttons from reacting.
                fabEbook.setClickable(false);
                fabSupport.setClickable(false);
                fabGroup.setClickable(false);
                fabChannel.setClickable(false);
                // Flipped last, so the next tap takes the other branch.
                fabMenuOpen = false;
            } else {
                // Closed state: show the labels and buttons, rotate the main button and re-enable
                // the link buttons.
                channelLabel.setVisibility(View.VISIBLE);
                ebookLabel.setVisibility(View.VISIBLE);
                groupLabel.setVisibility(View.VISIBLE);
                supportLabel.setVisibility(View.VISIBLE);
                fabGroup.startAnimation(fabOpenAnim);
                fabChannel.startAnimation(fabOpenAnim);
                fabSupport.startAnimation(fabOpenAnim);
                fabEbook.startAnimation(fabOpenAnim);
                fabMain.startAnimation(fabRotateClockAnim);
                fabEbook.setClickable(true);
                fabSupport.setClickable(true);
                fabGroup.setClickable(true);
                fabChannel.setClickable(true);
                fabMenuOpen = true;
            }
        }
    });

    // Opens the ebook link by trying three messaging-app packages in turn, then any app through a
    // chooser. Each try pins the intent to one package, so startActivity throws
    // ActivityNotFoundException when that package is missing and control falls to the next catch.
    fabEbook.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The URL comes from a string resource, so the four link buttons differ only in which
            // resource they read.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.ebookBot)));
            // NEW_TASK lets the target app open in its own task instead of this activity's.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // With a package set, the intent resolves only inside that app, or startActivity
            // fails.
            intent.setPackage("org.telegram.messenger");  // launch in tele
            try {
                Log.d("info", "onClick: inTelegram");
                startActivity(intent);  // start
            } catch (ActivityNotFoundException e) {
                // Second choice, reached only when the first package has no matching activity.
                try {
                    Log.d("info", "onClick: inPlus");
                    intent.setPackage("org.telegram.plus");  // launch in tele plus
                    startActivity(intent);
                } catch (ActivityNotFoundException e0) {
                    // Third choice; the same intent object is reused with only its package
                    // changed.
                    try {
                        Log.d("info", "onClick: inTelegramX");
                        intent.setPackage("org.thunderdog.challegram");  // launch in tele-x
                        startActivity(intent);
                    } catch (ActivityNotFoundException e1) {
                        // Logs e, the exception from the first attempt, not e0 or e1.
                        Log.e("info", "onClick: in inCatchBrowser", e);
                        // Clearing the package lets any installed app that handles the link
                        // resolve it, and the chooser lets the user pick one. This last
                        // startActivity sits outside any try in this handler.
                        intent.setPackage(null);  // launch in Browser
                        startActivity(Intent.createChooser(intent, "Select Browser"));
                    }
                }
            }
        }
    });
    // Same fallback chain as the ebook button, for the support-link resource.
    fabSupport.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.supportLink)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // First of the three pinned packages, in the same order as the other three listeners.
            intent.setPackage("org.telegram.messenger");  // launch in tele
            try {
                Log.d("info", "onClick: inTelegram");
                startActivity(intent);  // start
            } catch (ActivityNotFoundException e) {
                try {
                    Log.d("info", "onClick: inPlus");
                    intent.setPackage("org.telegram.plus");  // launch in tele plus
                    startActivity(intent);
                } catch (ActivityNotFoundException e0) {
                    try {
                        Log.d("info", "onClick: inTelegramX");
                        intent.setPackage("org.thunderdog.challegram");  // launch in tele-x
                        startActivity(intent);
                    } catch (ActivityNotFoundException e1) {
                        Log.e("info", "onClick: in inCatchBrowser", e);
                        intent.setPackage(null);  // launch in Browser
                        startActivity(Intent.createChooser(intent, "Select Browser"));
                    }
                }
            }
        }
    });
    // Same chain for the group-link resource. A change to the package order has to be made in all
    // four listeners to keep them alike.
    fabGroup.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.groupLink)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("org.telegram.messenger");  // launch in tele
            try {
                Log.d("info", "onClick: inTelegram");
                startActivity(intent);  // start
            } catch (ActivityNotFoundException e) {
                try {
                    Log.d("info", "onClick: inPlus");
                    intent.setPackage("org.telegram.plus");  // launch in tele plus
                    startActivity(intent);
                } catch (ActivityNotFoundException e0) {
                    try {
                        Log.d("info", "onClick: inTelegramX");
                        intent.setPackage("org.thunderdog.challegram");  // launch in tele-x
                        startActivity(intent);
                    } catch (ActivityNotFoundException e1) {
                        Log.e("info", "onClick: in inCatchBrowser", e);
                        intent.setPackage(null);  // launch in Browser
                        startActivity(Intent.createChooser(intent, "Select Browser"));
                    }
                }
            }
        }
    });
    // Same chain for the channel-link resource.
    fabChannel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.channelLink)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("org.telegram.messenger");  // launch in tele
            try {
                Log.d("info", "onClick: inTelegram");
                startActivity(intent);  // start
            } catch (ActivityNotFoundException e) {
                try {
                    Log.d("info", "onClick: inPlus");
                    intent.setPackage("org.telegram.plus");  // launch in tele plus
                    startActivity(intent);
                } catch (ActivityNotFoundException e0) {
                    try {
                        Log.d("info", "onClick: inTelegramX");
                        intent.setPackage("org.thunderdog.challegram");  // launch in tele-x
                        startActivity(intent);
                    } catch (ActivityNotFoundException e1) {
                        Log.e("info", "onClick: in inCatchBrowser", e);
                        intent.setPackage(null);  // launch in Browser
                        startActivity(Intent.createChooser(intent, "Select Browser"));
                    }
                }
            }
        }
    });
    // Each case sets the heading, categoryPath and the topics array. categoryPath is the extra
    // with spaces turned into slashes and lowercased, e.g. "written theory met" gives
    // "written/theory/met/". Some cases append a file-name prefix, and the mates and dgsexitexam
    // cases also swap the base URL.
    switch (listSw) {
        // Written-theory lists: the folder path is used as is, and each PDF name comes from its
        // title.
        case "written theory bwk equipments":
            heading.setText("BWKE");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.equipmentsContent);
            break;
        case "written theory bwk solved_past_papers":
            heading.setText("Solved Past Papers");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.bwk_topics);
            break;
        case "written theory bwk topics":
            heading.setText("Topics");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.bwkTopics);
            break;
        case "written theory cargo containers":
            heading.setText("Containers");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.CarContainers);
            break;
        case "written theory cargo dryships":
            heading.setText("Dry Ships");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.CarDryShips);
            break;
        case "written theory cargo misc":
            heading.setText("Misc");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.CarMisc);
            break;
        case "written theory cargo tankers":
            heading.setText("Tankers");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.CarTankers);
            break;
        case "written theory cn":
            heading.setText("CN");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.cnTopics);
            break;
        case "written theory met":
            heading.setText("Meteorology");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.metTopics);
            break;
        case "written theory sop cons":
            heading.setText("Construction");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.consTopics);
            break;
        case "written theory sop hr":
            heading.setText("Human Resources");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.hr);
            break;
        case "written theory sop ship":
            heading.setText("Ship Operations");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.shipTopics);
            break;
        case "written theory tcn":
            heading.setText("TCN");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.tcnTopics);
            break;

        // The three oral theory cases share the heading text and differ only in folder and array.
        case "oral f1 theory":
            heading.setText("Theory");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.oralfun1);
            break;
        case "oral f2 theory":
            heading.setText("Theory");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.oralfun2);
            break;
        case "oral f3 theory":
            heading.setText("Theory");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.oralfun3);
            break;

        // The prefix goes after the trailing slash, so files sit in the syllabus folder with names
        // that start with it: "oral/f1/syllabus/f1_" followed by the normalized title.
        case "oral f1 syllabus":
            heading.setText("Syllabus");
            categoryPath = toFolderPath(listSw) + "f1_";
            topics = getResources().getStringArray(R.array.f1Syllabus);
            break;
        case "oral f2 syllabus":
            heading.setText("Syllabus");
            categoryPath = toFolderPath(listSw) + "f2_";
            topics = getResources().getStringArray(R.array.f2Syllabus);
            break;
        case "oral f3 syllabus":
            heading.setText("Syllabus");
            categoryPath = toFolderPath(listSw) + "f3_";
            topics = getResources().getStringArray(R.array.f3Syllabus);
            break;
        // Unlike the oral syllabus cases, no prefix is added.
        case "written syllabus":
            heading.setText("Syllabus");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.writtensyllabus);
            break;

        // Misc lists add a prefix matching the f number in the extra.
        case "oral f3 misc":
            heading.setText("Misc");
            categoryPath = toFolderPath(listSw) + "f3_";
            topics = getResources().getStringArray(R.array.miscf3);
            break;
        case "oral f2 misc":
            heading.setText("Misc");
            categoryPath = toFolderPath(listSw) + "f2_";
            topics = getResources().getStringArray(R.array.miscf2);
            break;
        case "oral f1 misc":
            heading.setText("Misc");
            categoryPath = toFolderPath(listSw) + "f1_";
            topics = getResources().getStringArray(R.array.miscf1);
            break;

        // Two of these cases use the bare folder; the other three put a fixed prefix such as
        // "pon_" before every file name.
        case "written bs cargowork":
            heading.setText("Cargo Work");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.cargobs);
            break;
        case "written bs chartwork":
            heading.setText("Chart Work");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.chartwiseSolvedQuestion);
            break;
        case "written bs pnold":
            heading.setText("Prac Nav Old");
            categoryPath = toFolderPath(listSw) + "pnold_";
            topics = getResources().getStringArray(R.array.pracnavold);
            break;
        case "written bs pon":
            heading.setText("PON");
            categoryPath = toFolderPath(listSw) + "pon_";
            topics = getResources().getStringArray(R.array.pon);
            break;
        case "written bs stability":
            heading.setText("Stability");
            categoryPath = toFolderPath(listSw) + "stability_";
            topics = getResources().getStringArray(R.array.stability_book_chapters);
            break;

        // Surveyor-set lists per office. The prefix is appended after toFolderPath, so it keeps
        // its own letter case.
        case "oral surveyorsets mmdchennai":
            heading.setText("MMD Chennai");
            categoryPath = toFolderPath(listSw) + "chennai_";
            topics = getResources().getStringArray(R.array.chennaiCaptains);
            break;
        case "oral surveyorsets mmdkandla":
            heading.setText("MMD Kandla");
            categoryPath = toFolderPath(listSw) + "kandla_";
            topics = getResources().getStringArray(R.array.kandlaCaptains);
            break;
        case "oral surveyorsets mmdkochi":
            heading.setText("MMD Kochi");
            categoryPath = toFolderPath(listSw) + "kochi_";
            topics = getResources().getStringArray(R.array.kochiMaterials);
            break;
        case "oral surveyorsets mmdkolkata":
            heading.setText("MMD Kolkata");
            categoryPath = toFolderPath(listSw) + "kolkata_";
            topics = getResources().getStringArray(R.array.kolkataCaptains);
            break;
        case "oral surveyorsets mmdmumbai":
            heading.setText("MMD Mumbai");
            categoryPath = toFolderPath(listSw) + "mumbai_";
            topics = getResources().getStringArray(R.array.mumbaiMaterials);
            break;
        // This prefix starts with a capital letter; since it is added after toFolderPath, it is
        // not lowercased.
        case "oral surveyorsets mmdnoida capt_avery_fosma":
            heading.setText("Capt. Avery");
            categoryPath = toFolderPath(listSw) + "Avery_";
            topics = getResources().getStringArray(R.array.chabra);
            break;
        case "oral surveyorsets mmdnoida capt_brooks_fosma":
            heading.setText("Capt. Brooks");
            categoryPath = toFolderPath(listSw) + "brooks_";
            topics = getResources().getStringArray(R.array.chautani);
            break;
        // No prefix here, so file names are the normalized titles alone.
        case "oral surveyorsets mmdnoida capt_carter_fosma":
            heading.setText("Capt. Carter");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.kaul);
            break;
        case "oral surveyorsets mmdnoida capt_dd_ellis_fosma":
            heading.setText("Capt. DD Ellis");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.kksharma);
            break;
        case "oral surveyorsets mmdnoida capt_grant_fosma":
            heading.setText("Capt. Grant");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.kohli);
            break;
        case "oral surveyorsets mmdnoida capt_hayes_ari":
            heading.setText("Capt. Hayes");
            categoryPath = toFolderPath(listSw) + "hayes_";
            topics = getResources().getStringArray(R.array.mittal);
            break;
        case "oral surveyorsets mmdnoida capt_irving_internal":
            heading.setText("Capt. Irving");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.poswal);
            break;
        case "oral surveyorsets mmdnoida capt_jensen_ari":
            heading.setText("Capt. Jensen");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.sarin);
            break;
        case "oral surveyorsets mmdnoida capt_foster_ari":
            heading.setText("Capt. Foster");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.sharda);
            break;
        case "oral surveyorsets mmdnoida capt_keller_internal":
            heading.setText("Capt. Keller");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.sundaram);
            break;
        case "oral surveyorsets mmdnoida misc":
            heading.setText("Misc");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.noidaMisc);
            break;

        // Activity-book lists. Rows whose titles appear in the workbooks list of the click
        // listener open nothing.
        case "sstp activitybooks chemicaltanker":
            heading.setText("Chemical Tanker");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.sstpAbChemical);
            break;
        case "sstp activitybooks gastanker":
            heading.setText("Gas Tanker");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.sstpAbGas);
            break;
        case "sstp activitybooks generaltanker":
            heading.setText("General Tanker");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.sstpAbGeneral);
            break;
        case "sstp activitybooks main":
            heading.setText("Main");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.sstpAbMain);
            break;
        case "sstp activitybooks oiltanker":
            heading.setText("Oil Tanker");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.sstpAbOil);
            break;
        // The dot stays in the folder path, but the whole path is lowercased: this extra gives
        // "sstp/projects/10.1navigation/".
        case "sstp projects 10.1Navigation":
            heading.setText("Navigation");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.sstpNavi);
            break;
        case "sstp projects 10.2ControllingOps":
            heading.setText("Controlling Ops");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.sstpCop);
            break;
        case "sstp projects 10.3ContainerShip":
            heading.setText("Container Ship");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.sstpCon);
            break;
        case "sstp projects 10.4BulkCarrier":
            heading.setText("Bulk Carrier");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.sstpBulk);
            break;
        case "sstp projects 10.5OilandChemicalTanker":
            heading.setText("Oil & Chemical Tanker");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.sstpOac);
            break;
        case "sstp projects 10.6GasCarrier":
            heading.setText("Gas Carrier");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.sstpGas);
            break;
        case "sstp projects 10.8CarCarrier":
            heading.setText("Car Carrier");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.sstpCar);
            break;
        case "sstp projects phase1":
            heading.setText("Phase 1");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.sstpp1);
            break;
        case "sstp projects phase2":
            heading.setText("Phase 2");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.sstpp2);
            break;
        case "sstp projects phase3":
            heading.setText("Phase 3");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.sstpp3);
            break;

        // From here through dgsexitexam, mfgUrl is replaced with serverUrl, so these PDFs resolve
        // against the other base.
        case "mates orals":
            heading.setText("Mates Orals");
            categoryPath = toFolderPath(listSw);
            // The default base is overwritten in the field for the rest of this activity instance.
            mfgUrl = serverUrl;
            topics = getResources().getStringArray(R.array.matesorals);
            break;
        case "mates phase1 notes cargo":
            heading.setText("Cargo Handling");
            categoryPath = toFolderPath(listSw);
            mfgUrl = serverUrl;
            topics = getResources().getStringArray(R.array.matesphase1cargo);
            break;
        case "mates phase1 notes met":
            heading.setText("Meteorology");
            categoryPath = toFolderPath(listSw);
            mfgUrl = serverUrl;
            topics = getResources().getStringArray(R.array.matesphase1met);
            break;
        case "mates phase1 notes naval1":
            heading.setText("Naval Architecture I");
            categoryPath = toFolderPath(listSw);
            mfgUrl = serverUrl;
            topics = getResources().getStringArray(R.array.matesphase1naval1);
            break;
        case "mates phase1 notes sse":
            heading.setText("Ship Safety and Emergencies");
            categoryPath = toFolderPath(listSw);
            mfgUrl = serverUrl;
            topics = getResources().getStringArray(R.array.matesphase1sse);
            break;
        case "mates phase1 notes tcn":
            heading.setText("Terrestial and Celestial Navigation");
            categoryPath = toFolderPath(listSw);
            mfgUrl = serverUrl;
            topics = getResources().getStringArray(R.array.matesphase1tcn);
            break;
        // Its path, "mates/phase1/pastpapers/", is one of the two exact values the click listener
        // checks to pick fixed file names.
        case "mates phase1 pastpapers":
            heading.setText("Past Papers");
            categoryPath = toFolderPath(listSw);
            mfgUrl = serverUrl;
            topics = getResources().getStringArray(R.array.matesphase1pp);
            break;
        case "mates phase2 notes bwk":
            heading.setText("Bridge Watch Keeping");
            categoryPath = toFolderPath(listSw);
            mfgUrl = serverUrl;
            topics = getResources().getStringArray(R.array.matesphase2bwk);
            break;
        case "mates phase2 notes maritime":
            heading.setText("Maritime Legislation");
            categoryPath = toFolderPath(listSw);
            mfgUrl = serverUrl;
            topics = getResources().getStringArray(R.array.matesphase2maritime);
            break;
        case "mates phase2 notes me":
            heading.setText("Marine Engineering");
            categoryPath = toFolderPath(listSw);
            mfgUrl = serverUrl;
            topics = getResources().getStringArray(R.array.matesphase2me);
            break;
        case "mates phase2 notes naval2":
            heading.setText("Naval Architecture II");
            categoryPath = toFolderPath(listSw);
            mfgUrl = serverUrl;
            topics = getResources().getStringArray(R.array.matesphase2naval2);
            break;
        case "mates phase2 notes navaids":
            heading.setText("Navigational Aids");
            categoryPath = toFolderPath(listSw);
            mfgUrl = serverUrl;
            topics = getResources().getStringArray(R.array.matesphase2navaids);
            break;
        // Gives "mates/phase2/pastpapers/", the second path the click listener matches for fixed
        // names.
        case "mates phase2 pastpapers":
            heading.setText("Past Papers");
            categoryPath = toFolderPath(listSw);
            mfgUrl = serverUrl;
            topics = getResources().getStringArray(R.array.matesphase2pp);
            break;
        case "mates syllabus":
            heading.setText("Mates Syllabus");
            categoryPath = toFolderPath(listSw);
            mfgUrl = serverUrl;
            topics = getResources().getStringArray(R.array.matessyllabus);
            break;
        // Though its name doesn't start with "mates", this case also switches to serverUrl.
        case "dgsexitexam":
            heading.setText("DGS Exit Exam");
            categoryPath = toFolderPath(listSw);
            mfgUrl = serverUrl;
            topics = getResources().getStringArray(R.array.dgsexitexam);
            break;
        // The bsc cases and those after them keep the default mfgUrl.
        case "bsc studymaterial":
            heading.setText("Study materials");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.bscMaterial);
            break;
        case "bsc syllabus":
            heading.setText("Syllabus");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.bscSyllabus);
            break;
        case "bsc pastpapers":
            heading.setText("Past Papers");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.bscPastPapers);
            break;
        // Single-word extra, so the path is just "gmdss/".
        case "gmdss":
            heading.setText("GMDSS");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.gmdss);
            break;
        // Gives "written/pastpapers/", the only entry in perSubjectCategories, so its files are
        // named by the subject switch in the click listener and not from the title.
        case "written pastpapers":
            heading.setText("Past Papers");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.subjects);
            break;

        // Per-subject past papers. These paths are not in perSubjectCategories, so names come from
        // the titles.
        case "written pps ch":
            heading.setText("Cargo Handling");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.chPps);
            break;
        case "written pps cn":
            heading.setText("Celestial Navigation");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.cnPps);
            break;
        case "written pps st":
            heading.setText("Stability");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.stPps);
            break;
        case "written pps tn":
            heading.setText("Terrestrial Navigation");
            categoryPath = toFolderPath(listSw);
            topics = getResources().getStringArray(R.array.tcnPps);
            break;
        // An unknown extra leaves the heading's layout text in place and categoryPath and topics
        // null.
        default:
            break;
    }

    // Shows topics one per row using the platform's simple list item layout. It takes the array
    // the switch chose, so it must be created after the switch.
    ArrayAdapter<String> myarrayAdapter = new ArrayAdapter<String>(this,
            android.R.layout.simple_list_item_1, topics) {
        // Overridden only to force white text. super.getView inflates a new row or reuses
        // convertView and sets its text, and the colour is set again on every call, reused rows
        // included.
        @NonNull
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Get the Item from ListView
            View view = super.getView(position, convertView, parent);

            // Initialize a TextView for ListView each Item
            TextView tv = view.findViewById(android.R.id.text1);

            // changing the text color
            tv.setTextColor(Color.WHITE);
            return view;
        }
    };
    // Set only after topics has been filled and the adapter built from it.
    listView.setAdapter(myarrayAdapter);
    // Turns the tapped title into pdfUrl and opens PDFActivity. position indexes topics directly,
    // so the adapter's items and topics must be the same array.
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // categoryPath is logged before the branches below read it.
            Log.i("info", categoryPath);
            // A raw List, so contains matches with equals on the exact title string, including
            // case and spaces.
            List workbooks = Arrays.asList("Main Activity Workbook", "Oil Tanker Activity Book", "Chemical Tanker Activity Book");  // clicking these items opens nothing
            List perSubjectCategories = Arrays.asList("written/pastpapers/");  // categories whose files are named per subject below
            // The workbook check runs first, so those titles never reach the path logic or the ad.
            if (!workbooks.contains(topics[position])) {
                // Exact string match against the path built for "mates phase1 pastpapers"; fixed
                // file names replace the title-based rule.
                if (categoryPath.equals("mates/phase1/pastpapers/")) {
                    // Base first, then the folder; the switch adds the file name.
                    pdfUrl = mfgUrl + categoryPath;
                    // A title not listed here leaves pdfUrl as the folder URL with no file name.
                    switch (topics[position]) {
                        case "Terrestial and Celestial Navigation":
                            pdfUrl += "tcn_matesp1pp.pdf";
                            break;
                        case "Meteorology":
                            pdfUrl += "met_matesp1pp.pdf";
                            break;
                        case "Ship Safety and Emergencies":
                            pdfUrl += "sse_matesp1pp.pdf";
                            break;
                        case "Naval Architecture I":
                            pdfUrl += "nav_i_matesp1pp.pdf";
                            break;
                        case "Cargo Handling":
                            pdfUrl += "ch_matesp1pp.pdf";
                            break;
                    }
                    // Only this branch logs the final URL.
                    Log.i("info", pdfUrl);
                } else if (categoryPath.equals("mates/phase2/pastpapers/")) {
                    // Same scheme for the phase 2 past papers; an unmatched title again leaves
                    // only the folder URL.
                    pdfUrl = mfgUrl + categoryPath;
                    switch (topics[position]) {
                        case "Bridge Watch Keeping":
                            pdfUrl += "bwk_matesp2pp.pdf";
                            break;
                        case "Marine Engineering":
                            pdfUrl += "me_matesp2pp.pdf";
                            break;
                        case "Maritime Legislation":
                            pdfUrl += "ml_matesp2pp.pdf";
                            break;
                        case "Navigational Aids":
                            pdfUrl += "navaids_matesp2pp.pdf";
                            break;
                        case "Naval Architecture II":
                            pdfUrl += "nav_ii_matesp2pp.pdf";
                            break;
                    }
                } else {
                    // Every other category builds the file name from the title.
                    if (!perSubjectCategories.contains(categoryPath)) {
                        // Normalization drops dots, turns hyphens and spaces into underscores,
                        // drops commas and lowercases. E.g. "Ch. 3 - Stability, Basics" becomes
                        // "ch_3___stability_basics", so the URL ends in categoryPath +
                        // "ch_3___stability_basics.pdf". Because dots are removed first, the only
                        // dot in the file name is the one before the extension.
                        pdfUrl = mfgUrl + categoryPath + topics[position].replace(".", "").replace('-', '_').replace(' ', '_').replace(",", "").toLowerCase() + ".pdf";
                    } else if (categoryPath.equals("written/pastpapers/")) {
                        pdfUrl = mfgUrl + categoryPath;
                        // Maps each subject title to a fixed file; an unmatched title leaves the
                        // folder URL.
                        switch (topics[position]) {
                            case "Meteorology":
                                pdfUrl += "metpp.pdf";
                                break;
                            case "Cargo Handling":
                                pdfUrl += "carpp.pdf";
                                break;
                            case "Ship Operations":
                                pdfUrl += "stabpp.pdf";
                                break;
                            case "Celestial Navigation":
                                pdfUrl += "cnpp.pdf";
                                break;
                            case "Terrestrial and Coastal Navigation":
                                pdfUrl += "tcnpp.pdf";
                                break;
                            case "Bridge Watchkeeping and Equipment":
                                pdfUrl += "bwkpp.pdf";
                                break;
                        }
                    }
                }
                // When the ad is loaded and ads are enabled, the PDF is opened only from the
                // listener's onAdClosed(), not right away. Otherwise it opens at once. pdfUrl is a
                // field, so the listener uses its value at the time onAdClosed() runs.
                if (interstitialAd.isLoaded() && !adsDisabled) {
                    interstitialAd.show();
                    // A new listener is set on the shared interstitialAd on each click that shows
                    // an ad.
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // reload the ad, then open the PDF
                            AdRequest adRequest = new AdRequest.Builder().build();
                            // Loading a fresh ad after one closes lets a later click show an ad
                            // again. Until that load finishes, isLoaded is false and clicks take
                            // the direct branch below.
                            interstitialAd.loadAd(adRequest);
                            Intent i = new Intent(getApplicationContext(), PDFActivity.class);
                            // The address travels under the "url" key, which the receiving
                            // activity has to read under the same name.
                            i.putExtra("url", pdfUrl);
                            startActivity(i);
                        }
                    });
                } else {
                    // Direct path when ads are disabled or no ad is loaded yet, e.g. a click
                    // before the preload started in onCreate has completed.
                    Intent i = new Intent(getApplicationContext(), PDFActivity.class);
                    i.putExtra("url", pdfUrl);
                    startActivity(i);
                }
            }
        }
    });
}
/**
 * Turns a space-separated extra into a slash-separated, lowercased folder path ending in a slash.
 * Example: "bsc pastpapers" gives "bsc/pastpapers/". Two spaces in a row would give an empty part
 * and so a double slash, and the result always ends with "/".
 */
public final String toFolderPath(String listSw) {
    // Lowercasing happens after the join, so capitals inside a segment such as "10.4BulkCarrier"
    // are lowered too; a prefix the caller adds afterwards keeps its case.
    return (TextUtils.join("/", listSw.split(" ")) + "/").toLowerCase();
}

/**
 * EasyPermissions calls this, after the forward in onRequestPermissionsResult, when a requested
 * permission was refused; it only shows a toast.
 */
@Override
public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    Toast.makeText(this, "Permission denied!", Toast.LENGTH_SHORT).show();
}

/**
 * Counterpart for granted permissions; it too only shows a toast.
 */
@Override
public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    Toast.makeText(this, "Permission granted!", Toast.LENGTH_SHORT).show();
}

/**
 * Passes the platform result to EasyPermissions, which calls back the two methods above because
 * this activity implements PermissionCallbacks.
 */
@Override
public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                       int[] grantResults) {
    // The super call keeps the default handling before the library sees the result.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
}
}
