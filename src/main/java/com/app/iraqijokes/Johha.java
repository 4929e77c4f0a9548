/*
 * Shows a grid of story titles from the static titles array under an anchored adaptive banner ad,
 * in a right-to-left window. onCreate builds the AdView, sets its ad unit id, adds it to the
 * container and loads it, then binds the grid through JohhaAdapter. The lifecycle overrides pause,
 * resume and destroy that same AdView, and both back and the up arrow open Start instead of
 * finishing.
 */
package com.app.iraqijokes;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Johha extends AppCompatActivity {
    /**
     * Static, so the titles live for the whole process and need no instance; the grid shows them
     * in array order, and some titles appear more than once, so a title alone does not identify an
     * entry.
     */
    static String[] titles = {"جحا والجنازة", "جحا والبط", "جحا وحماره الضائع", "جحا والخادم", "جحا والشوكة", "جحا والعمر", "جحا والطبخ", "جحا والضيف", "جحا والطالع", "جحا والسكن بالايجار", "جحا وزوجته", "جحا وجارته", "ايهما اكبر السطان ام الفلاح؟", "كم ذراعا مساحة الدنيا", "جحا والبلاغة", "شراء حمار", "جحا وابنه والحمار", "جحا والحمير", "المزاح مع جحا", "هاتها تسعة ولا تزعل", "جحا ونواة البلح", "جحا والثور", "جحا والحمار المخللاتي", "جحا والمذهب", "جحا وحماره الضائع", "جحا واللص", "لقب تيمورلنك", "اللغط والغلط", "سباق مع الصوت", "جحا وتعليم الحمار", "جحا والقاضي", "جحا وتاجر الالمنيوم", "جحا والخروف", "جحا والحسناء", "جحا في محطة القطار", "جحا والطنجرة", "جحا والزواج", "جحا والوالي", "جحا القاضي", "جحا العملاق", "جحا والرجل الغارق", "جحا وحزنه على حماره", "جحا والقراءة", "جحا والسؤال", "القمر الجديد", "جحا والفقير", "جحا والحذاء", "جحا والغربة", "جحا وبائع الحلوى", "فطنة جحا", "جحا وزوجته", "جحا والاوزة", "القردان والموز", "العجوز ذو الذقن الطويل", "حبلٌ بطول الرّمح", "القاضي المتسامح", "قرية مزعجة", "طلبات الأطفال لا تنتهي", "فطنة أشعب", "فنون البخل", "الارملةالامريكية", "مندوب شركة التجميل", "صاحب الشركة", "مشاجرة في المنزل", "الزوج والزوجة", "الفتاة والطبيب", "مشروع فاشل", "البخيل ومصيدةالفئران", "شعيب وتطفله", "البخيل والطبيب"};


    private FrameLayout adContainer;
    private AdView adView;

    /**
     * Derives the banner width in dp from the default display as widthPixels divided by density,
     * truncated. For example, 1080 px at density 2.625 gives 411.43, cast to 411 dp, and the
     * library picks a height for that width in the current orientation.
     */
    private AdSize getAdSize() {
// Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }



    private void loadBanner() {
        AdRequest adRequest =
                new AdRequest.Builder().build();

        // The size has to be set before loadAd, because an AdView with no size cannot load;
        // onCreate has already set the ad unit id.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return  true;
    }

    @Override
    public void onBackPressed() {
        // Starts Start as a new activity with no flags and never calls super, so back does not
        // finish this activity.
        Intent intent=new Intent(Johha.this,Start.class);
        startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_johha);
        // setLayoutDirection exists only from API 17, hence the version check; older devices keep
        // the default direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        adContainer = findViewById(R.id.ad_view_container);
        // The AdView is built in code so its ad unit id can come from a string resource before it
        // is attached and loaded; loadBanner relies on both being done.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_joha));
        adContainer.addView(adView);
        loadBanner();


        GridView gridView = findViewById(R.id.johha_gridview);

        gridView.setAdapter(new JohhaAdapter(this, titles));

    }

    @Override
    public void onDestroy() {
        // Guarded because adView is assigned in onCreate; destroying it before super releases the
        // ad while the activity is still alive.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onPause() {
        // pause() runs before super.onPause and resume() after super.onResume, so the view pauses
        // first and resumes last.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
