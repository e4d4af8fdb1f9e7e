/*
 * Builds a menu screen whose content is chosen by a string key passed in the launching intent: a
 * large switch maps each known key to a headline and a list of card items, and a vertical
 * RecyclerView shows them through the card adapter. Ads load first unless the inherited ad-free
 * flag was set when the activity object was built. A floating action button shows or hides four
 * smaller buttons and their labels with open, close and rotate animations, tracked by a shared
 * expanded flag. Each smaller button opens a link from string resources, trying three app package
 * names in turn before falling back to a chooser. All setup happens in onCreate, and the layout
 * must be set before any view lookup.
 */
package com.valterex.marine;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import marine.ui.AdsActivity;
import marine.ui.CardAdapter;
import marine.ui.CardItem;

import java.util.ArrayList;

/**
 * Extends the base ad activity, which supplies adView, interstitialAd and adFree; none of them is
 * declared in this class.
 */
public class CardActivity extends AdsActivity {
/**
 * True while the four secondary buttons are shown. It starts false, so the first tap on the main
 * button runs the open branch, and each tap flips it.
 */
public boolean expanded = false;
/**
 * fabMain toggles the menu; each of the other four opens one link resource when tapped.
 */
public FloatingActionButton fabMain,fabChannel,fabGroup,fabSupport,fabEbook;
/**
 * Loaded once in onCreate and reused on every tap. animOpen and animClose are shared by all four
 * secondary buttons; the two rotations are used only on the main button.
 */
public Animation animOpen,animClose,animRotateClock,animRotateAnticlock;
/**
 * Labels beside the secondary buttons. Their visibility follows expanded, but they are switched at
 * once rather than animated.
 */
public TextView channelText,groupText,ebookText,supportText;

/**
 * Filled once by the switch in onCreate and then given to the adapter. It stays empty when the key
 * matches no case.
 */
public ArrayList<CardItem> cards = new ArrayList<>();
 /**
  * Starts as the upper-cased key, and most switch cases then replace it with a readable title.
  */
 public TextView headlineText ;
public RecyclerView recyclerView;
public CardAdapter adapter;
/**
 * Copied from the inherited adFree when this instance is constructed, before onCreate runs, so a
 * later change to adFree does not affect this screen.
 */
public final boolean adsDisabled = adFree ;

@Override
public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
 // Must come before every findViewById call below; without the layout those lookups return null.
 setContentView(R.layout.activity_card);
  headlineText = findViewById(R.id.cardHeadline);

// When ads are on, one request is built and reused for both the banner and the interstitial.
if(!adsDisabled) {
adView = findViewById(R.id.adView);
  AdRequest.Builder builder = new AdRequest.Builder();
  AdRequest request = builder.build();
  adView.loadAd(request);
  // The interstitial is only loaded here; nothing in this class shows it.
  interstitialAd.loadAd(request);
}

  Intent intent = getIntent();
  // The key that selects the content below. It must be present: a null value reaches
  // name.toUpperCase() and throws a NullPointerException before the switch runs.
  final String name = intent.getStringExtra("cardName");


  // The ids fab1 to fab4 are bound to channel, group, support and ebook, in that order.
  fabMain = findViewById(R.id.fab);
  fabChannel = findViewById(R.id.fab1);
  fabGroup = findViewById(R.id.fab2);
  fabSupport = findViewById(R.id.fab3);
  fabEbook = findViewById(R.id.fab4);
  // Each animation object is loaded once and started on several buttons in the same tap, so all
  // four secondary buttons move in step.
  animClose = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fab_close);
  animOpen = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fab_open);
  animRotateClock = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fab_rotate_clock);
  animRotateAnticlock = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fab_rotate_anticlock);

  channelText = findViewById(R.id.textview_channel);
  ebookText = findViewById(R.id.textview_ebook);
  groupText = findViewById(R.id.textview_group);
  supportText = findViewById(R.id.textview_support);


  // Toggles the menu. The branch taken depends on expanded, and each branch flips the flag at its
  // end so the next tap takes the other branch.
  fabMain.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
// Closing: the labels hide at once while the buttons play the close animation and the main button
// rotates back.
if(expanded){
  channelText.setVisibility(View.INVISIBLE);
  ebookText.setVisibility(View.INVISIBLE);
  groupText.setVisibility(View.INVISIBLE);
  supportText.setVisibility(View.INVISIBLE);

 fabEbook.startAnimation(animClose);
 fabSupport.startAnimation(animClose);
 fabGroup.startAnimation(animClose);
 fabChannel.startAnimation(animClose);
   fabMain.startAnimation(animRotateAnticlock);

 // startAnimation only changes how a view is drawn, so the hidden buttons are set unclickable here
 // to stop them from taking taps.
 fabEbook.setClickable(false);
 fabSupport.setClickable(false);
 fabGroup.setClickable(false);
 fabChannel.setClickable(false);
expanded = false;
}else{
  // Opening: the labels show, the buttons play the open animation and the main button rotates
  // forward.
  channelText.setVisibility(View.VISIBLE);
  ebookText.setVisibility(View.VISIBLE);
  groupText.setVisibility(View.VISIBLE);
  supportText.setVisibility(View.VISIBLE);

fabGroup.startAnimation(animOpen);
fabChannel.startAnimation(animOpen);
fabSupport.startAnimation(animOpen);
  fabEbook.startAnimation(animOpen);
  fabMain.startAnimation(animRotateClock);

  // Taps are enabled again now that the buttons are visible.
  fabEbook.setClickable(true);
  fabSupport.setClickable(true);
  fabGroup.setClickable(true);
  fabChannel.setClickable(true);
expanded = true;
}
   }
  });
  // Opens the ebookBot link. The nested catch levels try one package after another. Each
  // startActivity throws ActivityNotFoundException when no activity in that package handles the
  // view intent.
  fabEbook.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {

    Intent intentChannel = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.ebookBot)));
    // NEW_TASK starts the target in its own task instead of on top of this activity.
    intentChannel.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // Limiting the intent to one package lets only that app handle it. If the app is absent, the
    // call throws instead of showing a picker, which is what moves control to the next catch.
    intentChannel.setPackage("org.telegram.messenger");
    // Worked example: if only the second package is installed, the first startActivity throws, the
    // second succeeds, and neither the third attempt nor the chooser runs.
    try{
     Log.d("info", "onClick: inTelegram");
     startActivity(intentChannel);
    }catch (ActivityNotFoundException e){
     try{
      Log.d("info", "onClick: inPlus");
      // The same intent object is reused, and only its package changes between attempts.
      intentChannel.setPackage("org.telegram.plus");
      startActivity(intentChannel);
     }catch (ActivityNotFoundException e2){
      try{
       Log.d("info", "onClick: inTelegramX");
       intentChannel.setPackage("org.thunderdog.challegram");
       startActivity(intentChannel);
      }catch(ActivityNotFoundException catchBrowsers) {
       Log.e("info", "onClick: in inCatchBrowser", e);
       //it asks for browser to open the link
       intentChannel.setPackage(null);
       // The setPackage(null) above clears the limit left by the last attempt; without it the
       // chooser would still be tied to that one package. The chooser title is a literal string,
       // not a resource.
       startActivity(Intent.createChooser(intentChannel, "Select Browser"));
      }

     }
    }

   }
  });
  // Uses the same four-step fallback as the ebook button, for the supportLink resource.
  fabSupport.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {

    Intent intentChannel = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.supportLink)));
    intentChannel.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // First choice of package; the two catches below try the others in a fixed order.
    intentChannel.setPackage("org.telegram.messenger");
    try{
     Log.d("info", "onClick: inTelegram");
     startActivity(intentChannel);
    }catch (ActivityNotFoundException e){
     try{
      Log.d("info", "onClick: inPlus");
      intentChannel.setPackage("org.telegram.plus");
      startActivity(intentChannel);
     }catch (ActivityNotFoundException e2){
      try{
       Log.d("info", "onClick: inTelegramX");
       intentChannel.setPackage("org.thunderdog.challegram");
       startActivity(intentChannel);
      }catch(ActivityNotFoundException catchBrowsers) {
       Log.e("info", "onClick: in inCatchBrowser", e);
       //it asks for browser to open the link
       intentChannel.setPackage(null);
       startActivity(Intent.createChooser(intentChannel, "Select Browser"));
      }

     }
    }
   }
  });
  // Uses the same fallback chain, for the groupLink resource.
  fabGroup.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {

    // The link text comes from resources, so changing the target needs no code change here.
    Intent intentChannel = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.groupLink)));
    intentChannel.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intentChannel.setPackage("org.telegram.messenger");
    try{
     Log.d("info", "onClick: inTelegram");
     startActivity(intentChannel);
    }catch (ActivityNotFoundException e){
     try{
      Log.d("info", "onClick: inPlus");
      intentChannel.setPackage("org.telegram.plus");
      startActivity(intentChannel);
     }catch (ActivityNotFoundException e2){
      try{
       Log.d("info", "onClick: inTelegramX");
       intentChannel.setPackage("org.thunderdog.challegram");
       startActivity(intentChannel);
      }catch(ActivityNotFoundException catchBrowsers) {
       Log.e("info", "onClick: in inCatchBrowser", e);
       //it asks for browser to open the link
       intentChannel.setPackage(null);
       startActivity(Intent.createChooser(intentChannel, "Select Browser"));
      }

     }
    }
   }
  });
  // Uses the same fallback chain, for the channelLink resource.
  fabChannel.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {

    // The local name intentChannel is used in all four listeners, whatever link each one opens.
    Intent intentChannel = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.channelLink)));
    intentChannel.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intentChannel.setPackage("org.telegram.messenger");
   try{
    Log.d("info", "onClick: inTelegram");
    startActivity(intentChannel);
   }catch (ActivityNotFoundException e){
    try{
     Log.d("info", "onClick: inPlus");
     intentChannel.setPackage("org.telegram.plus");
     startActivity(intentChannel);
    }catch (ActivityNotFoundException e2){
     try{
      Log.d("info", "onClick: inTelegramX");
     intentChannel.setPackage("org.thunderdog.challegram");
     startActivity(intentChannel);
     }catch(ActivityNotFoundException catchBrowsers) {
      Log.e("info", "onClick: in inCatchBrowser", e);
      //it asks for browser to open the link
      intentChannel.setPackage(null);
      startActivity(Intent.createChooser(intentChannel, "Select Browser"));
     }

    }
   }
   }
  });
// Default headline is the key upper-cased: for example "sstp" shows "SSTP". It stays that way for
// keys whose case sets no title, such as "sstp" and "sstp project work", and for keys with no case
// at all.
headlineText.setText(name.toUpperCase());

    // Keys are matched exactly, including case and spaces; an unknown key adds no cards and leaves
    // an empty list. Every case ends in break, so nothing falls through into the next one.
    switch (name){
      case "written":
        headlineText.setText("Written");
          // Each CardItem gets a display text, a second text that is empty for some items, a
          // drawable id and a space-separated key string. Several of these keys equal a case label
          // in this switch, for example "written theory" below.
          cards.add(new CardItem("Syllabus","Contents of All Subjects",R.drawable.syllabus_icon,"written syllabus"));
          cards.add(new CardItem("Theory","2MFG Complete Theory",R.drawable.theory_icon,"written theory"));
          cards.add(new CardItem("Past Papers","Past Papers Question Bank",R.drawable.ic_library,"written pastpapers"));
          cards.add(new CardItem("Past paper Solutions","Year wise Past Paper Solutions",R.drawable.syllabus_icon,"written pps"));
          cards.add(new CardItem("Book Solutions","Solutions of various books",R.drawable.ic_menu_book,"written bs"));

          break;


      // Its label equals the key of the Theory item added in the "written" case.
      case "written theory":
        headlineText.setText("Theory");
        cards.add(new CardItem("Terrestrial and Coastal Navigation","",R.drawable.syllabus_icon,"written theory tcn"));
        cards.add(new CardItem("Celestial Navigation","",R.drawable.syllabus_icon,"written theory cn"));
        cards.add(new CardItem("Meteorology","",R.drawable.syllabus_icon,"written theory met"));
        cards.add(new CardItem("Ship Operations","",R.drawable.syllabus_icon,"written theory sop"));
        cards.add(new CardItem("Cargo Handling","",R.drawable.syllabus_icon,"written theory cargo"));
        cards.add(new CardItem("Bridge WatchKeeping and Equipment","",R.drawable.syllabus_icon,"written theory bwk"));
        break;
      // Its label equals one of the six keys listed under "written theory".
      case "written theory sop":
        headlineText.setText("Ship Operations");
        cards.add(new CardItem("Construction","Contents of Constructions",R.drawable.ic_library,"written theory sop cons"));
        cards.add(new CardItem("Human Resources","Contents of Human Resources",R.drawable.ic_library,"written theory sop hr"));
        cards.add(
        new CardItem("Ship Operations","Contents of Ship Operations",R.drawable.ic_library,"written theory sop ship"));
        break;
      case "written theory cargo":
        headlineText.setText("Cargo Handling");
        cards.add(new CardItem("Dry Ships","Bulk Cargos, Timber Cargos etc",R.drawable.ic_library,"written theory cargo dryships"));
        cards.add(new CardItem("Tankers","Oil, Chemical, Gas Notes etc",R.drawable.ic_library,"written theory cargo tankers"));
        cards.add(new CardItem("Containers","Imdb, Refers, Container Notes",R.drawable.ic_library,"written theory cargo containers"));
        cards.add(new CardItem("Miscellaneous","Handmade notes and other contents",R.drawable.ic_library,"written theory cargo misc"));
        break;
      case "written theory bwk":
        headlineText.setText("BWKE");
        cards.add(new CardItem("Topics","Topic wise Contents",R.drawable.ic_library,"written theory bwk topics"));
        cards.add(new CardItem("Bridge Equipments","Contents of Bridge Equipments",R.drawable.ic_library,"written theory bwk equipments"));
        cards.add(new CardItem("Solved Past Papers","Topic wise Past Paper Solutions",R.drawable.ic_library,"written theory bwk solved_past_papers"));
        break;
      // Its label equals the key of the Past paper Solutions item under "written".
      case "written pps":
        headlineText.setText("Past Paper Solutions");
        cards.add(new CardItem("Celestial Navigation","",R.drawable.ic_library,"written pps cn"));
        cards.add(new CardItem("Terrestrial Navigation","",R.drawable.ic_library,"written pps tn"));
        cards.add(new CardItem("Stability","",R.drawable.ic_library,"written pps st"));
        cards.add(new CardItem("Cargo Handling","",R.drawable.ic_library,"written pps ch"));
        break;

      // Its label equals the key of the Book Solutions item under "written"; the second text of
      // each item here holds an author line or a short note.
      case "written bs":
        headlineText.setText("Book Solutions");
        cards.add(new CardItem("Stability","Author: Capt H Subramaniyam",R.drawable.ic_menu_book,"written bs stability"));
        cards.add(new CardItem("Practical Navigation (Old Edition)","Author: Capt H Subramaniyam",R.drawable.ic_menu_book,"written bs pnold"));
        cards.add(new CardItem("Cargo Work","Author: Eroll Fernandes",R.drawable.ic_menu_book,"written bs cargowork"));
        cards.add(new CardItem("Principles of Navigation","Author: Capt T.K. Joseph, Capt S.S.S. Rewari",R.drawable.ic_menu_book,"written bs pon"));
        cards.add(new CardItem("Chart Work","Chart wise Solutions",R.drawable.ic_menu_book,"written bs chartwork"));
        break;

      // Its label equals the key of the Oral item under "twomfg"; the three function items use
      // numbered box icons.
      case "oral":
        headlineText.setText("Oral");
        cards.add(new CardItem("Function 1","Syllabus, Theory and Handmade Notes",R.drawable.numeric_1_box,"oral function 1"));
         cards.add(new CardItem("Function 2","Syllabus, Theory and Handmade Notes",R.drawable.numeric_2_box,"oral function 2"));
        cards.add(new CardItem("Function 3","Syllabus, Theory and Handmade Notes",R.drawable.numeric_3_box,"oral function 3"));
        cards.add(new CardItem("Surveyor Sets","Various Question sets from different surveyors",R.drawable.ic_menu_book,"oral surveyor sets"));

        break;
        case "oral function 1":
          headlineText.setText("Function 1");
          cards.add(new CardItem("Syllabus","Syllabus of Function 1",R.drawable.numeric_1_box,"oral f1 syllabus"));
           cards.add(new CardItem("Theory","Question Bank",R.drawable.theory_icon,"oral f1 theory"));
          cards.add(new CardItem("Miscellaneous Notes","Various Handmade Notes from Mariners",R.drawable.ic_library,"oral f1 misc"));

          break;
        case "oral function 2":
          headlineText.setText("Function 2");
          cards.add(new CardItem("Syllabus","Syllabus of Function 2",R.drawable.numeric_2_box,"oral f2 syllabus"));
          cards.add(new CardItem("Theory","Question Bank",R.drawable.theory_icon,"oral f2 theory"));
          cards.add(new CardItem("Miscellaneous Notes","Various Handmade Notes from Mariners",R.drawable.ic_library,"oral f2 misc"));

          break;

        case "oral function 3":
          headlineText.setText("Function 3");
          cards.add(new CardItem("Syllabus","Syllabus of Function 3",R.drawable.numeric_3_box,"oral f3 syllabus"));
          cards.add(new CardItem("Theory","Question Bank",R.drawable.theory_icon,"oral f3 theory"));
          cards.add(new CardItem("Miscellaneous Notes","Various Handmade Notes from Mariners",R.drawable.ic_library,"oral f3 misc"));

          break;
        // Its label equals the key of the Surveyor Sets item under "oral"; all six items here have
        // an empty second text.
        case "oral surveyor sets":
          headlineText.setText("Surveyor Sets");
          cards.add(new CardItem("MMD Noida","",R.drawable.ic_library,"oral surveyorsets mmdnoida"));
          cards.add(new CardItem("MMD Kolkata","",R.drawable.ic_library,"oral surveyorsets mmdkolkata"));
          cards.add(new CardItem("MMD Mumbai","",R.drawable.ic_library,"oral surveyorsets mmdmumbai"));
          cards.add(new CardItem("MMD Kandla","",R.drawable.ic_library,"oral surveyorsets mmdkandla"));
          cards.add(new CardItem("MMD Chennai","",R.drawable.ic_library,"oral surveyorsets mmdchennai"));
          cards.add(new CardItem("MMD Kochi","",R.drawable.ic_library,"oral surveyorsets mmdkochi"));

          break;
        // Its label equals the first key listed under "oral surveyor sets".
        case "oral surveyorsets mmdnoida":
          headlineText.setText("MMD Noida");
          cards.add(new CardItem("Misc Sets","Collection of various Surveyor sets",R.drawable.ic_library,"oral surveyorsets mmdnoida misc"));
          cards.add(new CardItem("Capt.Irving","Internal",R.drawable.ic_library,"oral surveyorsets mmdnoida capt_irving_internal"));
          cards.add(new CardItem("Capt.Keller","Internal",R.drawable.ic_library,"oral surveyorsets mmdnoida capt_keller_internal"));
          cards.add(new CardItem("Capt.Hayes","ARI",R.drawable.ic_library,"oral surveyorsets mmdnoida capt_hayes_ari"));
          cards.add(new CardItem("Capt.Jensen","ARI",R.drawable.ic_library,"oral surveyorsets mmdnoida capt_jensen_ari"));
          cards.add(new CardItem("Capt.Foster","ARI",R.drawable.ic_library,"oral surveyorsets mmdnoida capt_foster_ari"));
          cards.add(new CardItem("Capt.Avery","FOSMA",R.drawable.ic_library,"oral surveyorsets mmdnoida capt_avery_fosma"));
          cards.add(new CardItem("Capt.Brooks","FOSMA",R.drawable.ic_library,"oral surveyorsets mmdnoida capt_brooks_fosma"));
          cards.add(new CardItem("Capt.Carter","FOSMA",R.drawable.ic_library,"oral surveyorsets mmdnoida capt_carter_fosma"));
          cards.add(new CardItem("Capt.DD Ellis","FOSMA",R.drawable.ic_library,"oral surveyorsets mmdnoida capt_dd_ellis_fosma"));
          cards.add(new CardItem("Capt.Grant","FOSMA",R.drawable.ic_library,"oral surveyorsets mmdnoida capt_grant_fosma"));

          break;

        // Top-level entry. Four of its five keys ("sstp", "written", "oral", "bsc") are case
        // labels in this switch, so this list leads one level down.
        case "twomfg":
          headlineText.setText("Second Mates");
          cards.add(new CardItem("SSTP","Workbook and Supplements for various ships",R.drawable.syllabus_icon,"sstp"));
          cards.add(new CardItem("Written","Past Paper, Book and Paper Solutions",R.drawable.written_icon,"written"));
          cards.add(new CardItem("Oral","Function 1, Function 2, Function 3, Surveyor Sets",R.drawable.oral_icon,"oral"));
          cards.add(new CardItem("BSc","Study Material and Past Papers",R.drawable.ic_bsc,"bsc"));
          cards.add(new CardItem("GMDSS","Written and Oral Notes",R.drawable.gmdss,"gmdss"));

          break;
        // No headline is set, so the title keeps the default "SSTP" from above.
        case "sstp":
          cards.add(new CardItem("Activity Book","Workbook and Supplements for various ships",R.drawable.syllabus_icon,"sstp activitybooks"));
          cards.add(new CardItem("Projects","Projects for Various Ships",R.drawable.ic_menu_book,"sstp project work"));

          break;
          case "sstp project work":
            // The toast shows each time this key is used, before the cards are listed. LENGTH_LONG
            // keeps it on screen longer than the short variant. The headline stays "SSTP PROJECT
            // WORK" because no title is set here.
            Toast.makeText(this, "Please use these as a reference only.\nComplete your ship board training on your own!", Toast.LENGTH_LONG).show();
            cards.add(new CardItem("Phase 1","First Ship Projects",R.drawable.syllabus_icon,"sstp projects phase1"));
            cards.add(new CardItem("Phase 2","Second Ship Projects",R.drawable.syllabus_icon,"sstp projects phase2"));
            cards.add(new CardItem("Phase 3","Third Ship Projects",R.drawable.syllabus_icon,"sstp projects phase3"));
            cards.add(new CardItem("10.1 Navigation","",R.drawable.syllabus_icon,"sstp projects 10.1Navigation"));
            cards.add(new CardItem("10.2 Controlling Ops","",R.drawable.syllabus_icon,"sstp projects 10.2ControllingOps"));
            cards.add(new CardItem("10.3 Container Ship","Additional Ship Projects",R.drawable.syllabus_icon,"sstp projects 10.3ContainerShip"));
            cards.add(new CardItem("10.4 Bulk Carrier","Additional Ship Projects",R.drawable.syllabus_icon,"sstp projects 10.4BulkCarrier"));
            cards.add(new CardItem("10.5 Oil and Chemical Tanker","Additional Ship Projects",R.drawable.syllabus_icon,"sstp projects 10.5OilandChemicalTanker"));
            cards.add(new CardItem("10.6 Gas Carrier","Additional Ship Projects",R.drawable.syllabus_icon,"sstp projects 10.6GasCarrier"));
            cards.add(new CardItem("10.8 Car Carrier","Additional Ship Projects",R.drawable.syllabus_icon,"sstp projects 10.8CarCarrier"));


            break;
          // Its label equals the key of the Activity Book item under "sstp", and unlike its parent
          // case it sets its own title.
          case "sstp activitybooks":
            headlineText.setText("Activity Books");
            cards.add(new CardItem("Main","Collection of workbooks",R.drawable.ic_menu_book,"sstp activitybooks main"));
            cards.add(new CardItem("General Tanker","Collection of workbooks",R.drawable.ic_menu_book,"sstp activitybooks generaltanker"));
            cards.add(new CardItem("Chemical Tanker","Collection of workbooks",R.drawable.ic_menu_book,"sstp activitybooks chemicaltanker"));
            cards.add(new CardItem("Gas Tanker","Collection of workbooks",R.drawable.ic_menu_book,"sstp activitybooks gastanker"));
            cards.add(new CardItem("Oil Tanker","Collection of workbooks",R.drawable.ic_menu_book,"sstp activitybooks oiltanker"));

            break;


        // Its label equals the key of the BSc item under "twomfg".
        case "bsc":
          headlineText.setText("BSc");
          cards.add(new CardItem("Syllabus","Official Syllabus of BSc",R.drawable.syllabus_icon,"bsc syllabus"));
          cards.add(new CardItem("Study Material","All Study Materials at one place",R.drawable.theory_icon,"bsc studymaterial"));
          cards.add(new CardItem("Past Papers","Collection of Past Papers",R.drawable.ic_library,"bsc pastpapers"));

          break;

      // Its four items all use an empty second text; two of their keys, "mates phase1" and "mates
      // phase2", have cases below.
      case "mates":
        headlineText.setText("Mates");
          cards.add(new CardItem("Syllabus","",R.drawable.syllabus_icon,"mates syllabus"));
          cards.add(new CardItem("Phase I","",R.drawable.written_icon,"mates phase1"));
          cards.add(new CardItem("Phase II","",R.drawable.written_icon,"mates phase2"));
          cards.add(new CardItem("Orals","",R.drawable.oral_icon,"mates orals"));
          break;

      case "mates phase1":
        headlineText.setText("Phase I");
          cards.add(new CardItem("Past Papers","",R.drawable.written_icon,"mates phase1 pastpapers"));
          cards.add(new CardItem("Notes and Solutions","",R.drawable.written_icon,"mates phase1 notes"));
          break;

        case "mates phase2":
          headlineText.setText("Phase II");
          cards.add(new CardItem("Past Papers","",R.drawable.written_icon,"mates phase2 pastpapers"));
          cards.add(new CardItem("Notes and Solutions","",R.drawable.written_icon,"mates phase2 notes"));
          break;

        // Its label equals the key of the Notes and Solutions item under "mates phase1".
        case "mates phase1 notes":
          headlineText.setText("Notes");
          cards.add(new CardItem("Cargo Handling","",R.drawable.ic_library,"mates phase1 notes cargo"));
          cards.add(new CardItem("Naval Architecture I","",R.drawable.ic_library,"mates phase1 notes naval1"));
          cards.add(new CardItem("Ship Safety and Emergencies","",R.drawable.ic_library,"mates phase1 notes sse"));
          cards.add(new CardItem("Terrestial and Celestial Navigation","",R.drawable.ic_library,"mates phase1 notes tcn"));
          cards.add(new CardItem("Meteorology","",R.drawable.ic_library,"mates phase1 notes met"));

          break;


        // Its label equals the key of the Notes and Solutions item under "mates phase2".
        case "mates phase2 notes":
          headlineText.setText("Notes");
          cards.add(new CardItem("Bridge Watch Keeping","",R.drawable.ic_library,"mates phase2 notes bwk"));
          cards.add(new CardItem("Naval Architecture II","",R.drawable.ic_library,"mates phase2 notes naval2"));
          cards.add(new CardItem("Marine Engineering","",R.drawable.ic_library,"mates phase2 notes me"));
          cards.add(new CardItem("Navigational Aids","",R.drawable.ic_library,"mates phase2 notes navaids"));
          cards.add(new CardItem("Maritime Legislation","",R.drawable.ic_library,"mates phase2 notes maritime"));

          break;
        // Unlike the other cases, its item keys are single words with no spaces and mixed letter
        // case.
        case "notice":
          headlineText.setText("Notices");
          cards.add(new CardItem("General Letters","",R.drawable.notice,"generalletters"));
          cards.add(new CardItem("Office Orders","",R.drawable.notice,"OfficeOrders"));
          cards.add(new CardItem("DGS Orders","",R.drawable.notice,"DGSOrders"));
          cards.add(new CardItem("DGS Circulars","",R.drawable.notice,"DGSCirculars"));
          break;




    }

  // Created only after the switch has filled cards, so the adapter starts with the final list.
  adapter =  new CardAdapter(cards);
recyclerView = findViewById(R.id.recyclerCardView);
  // Vertical and not reversed, so the cards appear top to bottom in the order they were added.
  recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false));
// Animates item changes, such as adding or removing cards.
recyclerView.setItemAnimator(new DefaultItemAnimator());
  recyclerView.setAdapter(adapter);
// The list was complete before setAdapter, so this call adds no items; it only asks the view to
// rebind all of them.
adapter.notifyDataSetChanged();
 }

/**
 * Passes results straight to the superclass; this activity adds no handling of its own.
 */
@Override
public void onActivityResult(int requestCode, int resultCode, Intent data) {
  super.onActivityResult(requestCode, resultCode, data);
}
}
