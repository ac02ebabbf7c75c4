/*
 * Screen that lists 18 puzzle groups, each with an image, a label and a lock or play icon whose
 * state comes from SharedPreferences. onCreate finds each group's views by building resource names
 * from the group number. onResume rebuilds the click handlers and lock icons, then checks for a
 * newly finished group to celebrate. The win dialog offers a Facebook link share, and the share
 * callback grants 3 hints only while that dialog is showing and a share is in progress. Fields
 * such as prefs, typeface, dialog and the key strings are set in onCreate and used by the other
 * methods.
 */
package com.google.android.gms.autls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

import wordpics.breakgames.com.R;

public class LevelSelectActivity extends Activity {

    LinearLayout mainLayout, buttonLayout, adLayout, ribbonLayout;
    GridView gridView;
    TextView titleView;
    /**
     * Group views live at indexes 1 to groupCount, so in the arrays below index 0 and index
     * groupCount+1 are never filled.
     */
    int groupCount=18;
    LinearLayout[] groupLayouts=new LinearLayout[groupCount+2];
    TextView[] groupLabels=new TextView[groupCount+2];
    ImageView[] groupImages=new ImageView[groupCount+2];
    ImageView[] lockImages=new ImageView[groupCount+2];
    SharedPreferences prefs;
    Dialog dialog;
    Typeface typeface;
    String[] shareUrls;
    Random random=new Random();
    String volumeKey;
    String tgoKey;
    String groupOpenKey;
    /**
     * Becomes true after the share button starts a share; each callback acts only while it is true
     * and resets it.
     */
    boolean shareInProgress =false;
    ShareDialogHelper shareDialog;
    CallbackManager callbackManager;
    boolean rightToLeft =false;
    @Override
    protected void	onActivityResult(int	requestCode,	int	resultCode,	Intent	data){
        // Forwards results to the CallbackManager so that the share callback registered in
        // shareScore is run.
        callbackManager.onActivityResult(requestCode,	resultCode,	data);
        super.onActivityResult(requestCode,	resultCode,	data);
    }


    /**
     * Returns false, after printing the stack trace, when the package is not installed.
     */
    private boolean isPackageInstalled(String packageName) {
        PackageManager packageManager = getPackageManager();
        boolean installed;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
            e.printStackTrace();
        }
        return installed;
    }

    /**
     * For each group reads groupOpenKey plus the group number; 0 or a missing key means locked and
     * any other value means open. Handlers are replaced every time, so each one carries the
     * current state.
     */
    private void refreshGroupLocks(){

        for(int i=1;i<=groupCount;i++) {
            int groupState=prefs.getInt(groupOpenKey+i,0);
            setGroupClick(groupLayouts[i],i,groupState);
            if(groupState!=0){
                lockImages[i].setBackgroundResource(R.drawable.ply);
            }else{
                lockImages[i].setBackgroundResource(R.drawable.lock);
            }
        }
        
    }

    /**
     * unlocked is captured when the listener is set, so a change in prefs only takes effect after
     * refreshGroupLocks runs again.
     */
    private void setGroupClick(LinearLayout groupLayout, final int groupIndex, final int unlocked){
        groupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.log(1);
                if(unlocked!=0){
                    Intent intent=new Intent(getApplicationContext(), LevelActivity.class);
                    // Passes the group number to LevelActivity under the key from
                    // R.string.level_val.
                    intent.putExtra(getString(R.string.level_val),groupIndex);
                    startActivity(intent);
                    overridePendingTransition(R.anim.ac1,R.anim.act2);
                }else{
                    showLockedDialog();
                }
            }
        });
    }

    private void showLockedDialog(){

        // Kept in a local variable rather than in the dialog field that the share callbacks and
        // onDestroy check.
        final Dialog lockDialog=new Dialog(this,android.R.style.Theme_Holo_Dialog_MinWidth);
        lockDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        lockDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so only the yes button closes it.
        lockDialog.setCancelable(false);
        lockDialog.setContentView(R.layout.lock);
        TextView title = lockDialog.findViewById(R.id.tv_title);
        title.setTypeface(typeface);
        title.setText(getString(R.string.closedgroub));


        TextView textView = lockDialog.findViewById(R.id.tv_text);
        textView.setTypeface(typeface);
        textView.setText(getString(R.string.locked));


        Button yesButton = lockDialog.findViewById(R.id.bu_yes);
        yesButton.setTypeface(typeface);

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.log(1);
                lockDialog.dismiss();
            }
        });

        lockDialog.show();

    }

    private void initState(){

    }

    private void shareScore(String message) {
        // A new helper is made for each share, and its callback is registered on the shared
        // callbackManager.
        shareDialog = new ShareDialogHelper(this);
        // Always shares the first URL of the R.array.conf array.
        String url =shareUrls[0];
        // If link content cannot be shown nothing is shared, yet the caller still sets
        // shareInProgress to true afterwards.
        if (ShareDialogHelper.canShow(ShareLinkContent.class)) {
            ShareLinkContent linkContent =
                    new ShareLinkContent.ShareLinkContentBuilder()
                            .setUrl(Uri.parse(url))
                            .setMessage(message)
                            .setShareTag(new ShareTag.Builder()
                                    .setName(getString(R.string.hash))
                                    .build())
                            .build();
            shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {
                    // Rewards only a share started from the win dialog while it is still visible:
                    // reads the hint count under R.string.help_str and stores it plus 3, so 5
                    // hints become 8.
                    if (shareInProgress && dialog != null && dialog.isShowing()) {
                        EventLogger.log(7);
                        int coins = prefs.getInt(getString(R.string.help_str), 0) + 3;
                        saveInt(getString(R.string.help_str), coins);
                        shareInProgress = false;
                        dialog.dismiss();
                    }
                }
                @Override
                public void onCancel() {
                    // Cancel and error both close the dialog and clear the flag without any
                    // reward.
                    if (shareInProgress && dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        shareInProgress = false;
                    }
                }
                @Override
                public void onError(FacebookException error) {
                    if (shareInProgress && dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        shareInProgress = false;
                    }
                }
            });
            shareDialog.show(linkContent);
        }
    }

    /**
     * apply writes asynchronously; any exception is printed and otherwise ignored.
     */
    private void saveInt(String key,int val){
        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key,val);
            editor.apply();

        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Checks only levels that are multiples of 5, the last level of each of the 18 groups, for the
     * key from R.string.ghlp plus the level number set to 1. Example: level 15 set to 1 shows the
     * dialog for group 15/5 = 3 and sets the key to 2 so it is not shown again.
     */
    void showGroupCompleteIfNeeded() {
        for(int level=1;level<=groupCount*5;level++){

            if(level%5!=0)continue;
            String key=getString(R.string.ghlp)+String.valueOf(level);
            if(prefs.getInt(key,0)==1) {
                int groupNumber = level / 5;
                // Without a network connection the dialog is skipped, but the key is still set to
                // 2, so that completion is never shown later.
                if (ActivityHelper.isNetworkConnected(LevelSelectActivity.this)) {
                    showWinDialog(groupNumber);
                }
                saveInt(getString(R.string.ghlp)+String.valueOf(level),2);
                // Stops at the first match, so at most one group is handled per resume.
                return;
            }

        }

    }

    void showWinDialog(final int groupNumber) {

        EventLogger.log(8);

        // Stored in the dialog field so that the share callbacks and onDestroy can reach it.
        dialog=new Dialog(this, R.style.customDialog_right_to_left);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.sh42);

        LinearLayout mline = dialog.findViewById(R.id.mline);
        mline.setVisibility(View.VISIBLE);
       mline.setBackgroundResource(R.drawable.gdbo);

        LinearLayout lntit = dialog.findViewById(R.id.lntit);
        lntit.setVisibility(View.VISIBLE);
        lntit.setBackgroundResource(R.drawable.orgrb);

        LinearLayout bulint = dialog.findViewById(R.id.bulint);
        bulint.setVisibility(View.VISIBLE);

        TextView title = dialog.findViewById(R.id.tv_title);
        title.setTypeface(typeface);
        title.setText(getString(R.string.gret));

        final TextView textView = dialog.findViewById(R.id.tv_text);
        textView.setTypeface(typeface);
        // The group name resource is found by the name R.string.groub plus the group number; if no
        // such resource exists getIdentifier returns 0 and getString throws
        // Resources.NotFoundException.
        int valId=getResources().getIdentifier(getString(R.string.groub)+groupNumber,getString(R.string.string),getPackageName());
        String text=getResources().getString(valId);
        textView.setText(getString(R.string.slv)+" ("+text+")");
        Animation shareAnimation = AnimationUtils.loadAnimation(this, R.anim.fla);
        ImageView ivcup = dialog.findViewById(R.id.ivcup);
        ivcup.setImageResource(R.drawable.win3);


        final ImageView flare = dialog.findViewById(R.id.flare);
        flare.setVisibility(View.GONE);
        flare.setBackgroundResource(R.drawable.ray1);
        flare.startAnimation(shareAnimation);
        flare.setVisibility(View.VISIBLE);

        TextView shareText = dialog.findViewById(R.id.tv_text2);
        shareText.setTypeface(typeface);
        shareText.setText(R.string.share3);

        Button shareButton = dialog.findViewById(R.id.bu_yes);
       shareButton.setBackgroundResource(R.drawable.normallbu);
        shareButton.setText(getString(R.string.shar));
        shareButton.setTypeface(typeface);

        Button laterButton = dialog.findViewById(R.id.bu_no);
        laterButton.setBackgroundResource(R.drawable.normallbu);
        laterButton.setText(getString(R.string.la));
        laterButton.setTypeface(typeface);

        LinearLayout buline = dialog.findViewById(R.id.buline);
        buline.setVisibility(View.VISIBLE);

        LinearLayout lntxt = dialog.findViewById(R.id.lntxt);
        lntxt.setVisibility(View.VISIBLE);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.log(1);
                try {
                    // Shares only if the package named by R.string.fbc is installed, otherwise
                    // shows a toast; the message is the dialog text followed by R.string.shr4.
                    if(isPackageInstalled(getString(R.string.fbc))) {
                        shareScore(textView.getText().toString() + getString(R.string.shr4));
                        // Set after shareScore returns; the share result arrives later through
                        // onActivityResult, and the callbacks need this flag to be true.
                        shareInProgress=true;
                    } else Toast.makeText(getApplicationContext(),getString(R.string.notinstalled),Toast.LENGTH_LONG).show();
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        });

        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.log(1);
                dialog.dismiss();
            }
        });
        // The dialog is not shown while the activity is finishing.
        if(!isFinishing())dialog.show();

    }


    @Override
    public void onBackPressed() {
        // Finishes the screen with a custom exit animation instead of the default one.
        finish();
        overridePendingTransition(R.anim.actba1,R.anim.actba2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature only works before setContentView, which is why these window calls
        // come first.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Created before any share can start so that onActivityResult always has a manager to
        // forward to.
        callbackManager = CallbackManager.Factory.create();
        ActivityHelper.applyLocale(this);
        setContentView(R.layout.sggroatc);

        // All progress, hint counts and settings this screen reads and writes live in this private
        // preferences file named by R.string.file.
        prefs = getApplicationContext().getSharedPreferences(getString(R.string.file), Context.MODE_PRIVATE);

        typeface = Typeface.createFromAsset(getAssets(), getString(R.string.fonty));
        shareUrls = getResources().getStringArray(R.array.conf);
        if(prefs.getInt(getString(R.string.lang),0)==2)rightToLeft =true;

        mainLayout = findViewById(R.id.mliner);
        mainLayout.setBackgroundResource(R.color.body);
        mainLayout.setVisibility(View.VISIBLE);

        buttonLayout = findViewById(R.id.buln);
        buttonLayout.setVisibility(View.VISIBLE);

        adLayout = findViewById(R.id.adm);
        adLayout.setVisibility(View.VISIBLE);

        ribbonLayout = findViewById(R.id.ribline);
        ribbonLayout.setBackgroundResource(R.drawable.rife);
        ribbonLayout.setVisibility(View.VISIBLE);

        gridView = findViewById(R.id.gridv);
        // The grid is hidden; the groups are shown through the per-group layouts found below.
        gridView.setVisibility(View.GONE);


        titleView = findViewById(R.id.tv_title);
        titleView.setTextAppearance(this, R.style.sha);
        titleView.setTypeface(typeface);
        titleView.setText(getString(R.string.scgr));
        titleView.setAllCaps(true);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitStatus initializationStatus) {
                // No-op.
            }
        });
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        initState();

        volumeKey = getString(R.string.volume);
        tgoKey = getString(R.string.tgo);
        groupOpenKey = getString(R.string.Grbopen_);

        ActivityHelper.checkPackageIntegrity(this);

        String packageName=getPackageName();

        // Views are looked up by name: ln, ivlg, ivlc and tv followed by the group number, so the
        // layout must define all of them for groups 1 to 18.
        for(int i=1;i<=groupCount;i++) {

            int groupLayoutId=getResources().getIdentifier("ln" + String.valueOf(i),"id",packageName);
            groupLayouts[i] = findViewById(groupLayoutId);
            groupLayouts[i].setBackgroundResource(R.drawable.sagba);
            groupLayouts[i].setVisibility(View.VISIBLE);

            int groupImageId=getResources().getIdentifier("ivlg"+String.valueOf(i),"id",packageName);
            groupImages[i]= findViewById(groupImageId);
            groupImages[i].setVisibility(View.VISIBLE);
            // The group image is loaded from assets under the name R.string.gbr plus the group
            // number.
            ActivityHelper.loadAssetImage(this,getString(R.string.gbr)+String.valueOf(i),groupImages[i]);

            int lockImageId=getResources().getIdentifier("ivlc"+String.valueOf(i),"id",packageName);
            lockImages[i] = findViewById(lockImageId);
            lockImages[i].setVisibility(View.VISIBLE);

            int labelId=getResources().getIdentifier("tv"+String.valueOf(i),"id",packageName);
            groupLabels[i]= findViewById(labelId);
            groupLabels[i].setTextAppearance(this, R.style.sha);
            groupLabels[i].setTypeface(typeface);
            groupLabels[i].setAllCaps(true);

            int textId=getResources().getIdentifier(getString(R.string.groub)+String.valueOf(i),"string",getPackageName());
            String text=getResources().getString(textId);
            groupLabels[i].setText(text);

        }

        // When ActivityHelper.isLoading is set, tapping the title writes 1 for groups 2 to 18 and
        // for all 90 levels under R.string.Level_, and sets hints to 10; the lock icons change
        // only at the next refreshGroupLocks.
        if(ActivityHelper.isLoading){

            titleView.setText(getString(R.string.dem));
            titleView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Unlocks every group and level and grants hints
                    for(int group=2;group<=groupCount;group++){
                        saveInt(getString(R.string.Grbopen_)+group,1);
                    }
                    for(int level=1;level<=groupCount*5;level++){
                        saveInt(getString(R.string.Level_)+level,1);
                    }
                    saveInt(getString(R.string.help_str),10);

                }
            });
        }

    }

    @Override
    protected void	 onDestroy(){
        try {
            // Only the dialog field is checked, so only the win dialog is dismissed here.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }catch(Exception e){
        e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the lock icons and handlers pick up any change
        // in prefs before the completion check.
        refreshGroupLocks();
        showGroupCompleteIfNeeded();

    }

}
