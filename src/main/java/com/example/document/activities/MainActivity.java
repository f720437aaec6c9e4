/*
 * Hosts the main screen: a toolbar, a navigation drawer and a two-tab pager holding home and
 * recent-files fragments. onCreate builds these in order, asks for storage permission if it is
 * missing, prepares the exit dialog and then handles a document URI passed in the data123 extra.
 * Documents from outside, whether from that extra or from the picker result, are copied by
 * CopyUriTask into Download/DocumentReader and registered through FileIntentUtils. Back presses
 * are counted within a two-second window before the exit dialog appears, and drawer entries are
 * handled as plain view clicks.
 */
package com.example.document.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.example.document.BaseActivity;
import com.example.document.utils.FileIntentUtils;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import app.list.TabsPagerAdapter;

import dialogs.ExitDialog;

import fragments.HomeFragment;
import fragments.RecentFilesFragment;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Objects;

import res.AppConstants;
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;
import res.PreferencesHelper;

public class MainActivity extends BaseActivity implements ViewPager.OnPageChangeListener, NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private boolean backPressedOnce = false;
    ExitDialog exitDialog;


    private void checkStoragePermission() {
        if (!FileIntentUtils.hasStoragePermission(this)) {
            FileIntentUtils.showPermissionDialog(this);
        }
    }

    private void handleIncomingIntent() {
        Intent intent = getIntent();
        if (intent == null) return;

        // The extra holds a URI as text; with no extra the method returns and the screen opens
        // normally.
        String uriString = intent.getStringExtra("data123");
        if (uriString == null) return;

        Uri uri = Uri.parse(uriString);

        try {
            // A URI with a scheme, such as content:, is copied by CopyUriTask in the background. A
            // bare path like /sdcard/a.pdf has no scheme and is registered directly as a File.
            if (uri.getScheme() != null) {
                new CopyUriTask(this, uri).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                FileIntentUtils.registerFile(this, new File(uri.getPath()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable throwable) {
            throwable.addSuppressed(throwable);
        }


    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

    }

    private void setupDrawerAndTabs() {

        drawerLayout = (DrawerLayout) findViewById(R.id.activity_main_drawer);
        // The toggle listens to the drawer so the toolbar home icon tracks its open state.
        // syncState in onPostCreate and onConfigurationChanged both rely on this field being set
        // here.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Drawer entries are wired as individual view click listeners and routed through onClick,
        // not through onNavigationItemSelected.
        navigationView.findViewById(R.id.nav_open_file).setOnClickListener(this);
        navigationView.findViewById(R.id.nav_info).setOnClickListener(this);
        navigationView.findViewById(R.id.nav_website).setOnClickListener(this);
        navigationView.findViewById(R.id.nav_share).setOnClickListener(this);
        navigationView.findViewById(R.id.nav_language).setOnClickListener(this);
        navigationView.findViewById(R.id.nav_feedback).setOnClickListener(this);
        navigationView.findViewById(R.id.nav_close).setOnClickListener(this);
        ((TextView) navigationView.findViewById(R.id.nav_language_name)).setText(PreferencesHelper.getInstance(this).getString(AppConstants.KEY_LANGUAGE_NAME, "English"));

        TabLayout tabs = (TabLayout) findViewById(R.id.tab_layout);
        ViewPager viewpager = (ViewPager) findViewById(R.id.view_pager);

        TabsPagerAdapter adapter = new TabsPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new HomeFragment(this), getResources().getString(R.string.tab_home));
        adapter.addFragment(new RecentFilesFragment(this), getResources().getString(R.string.tab_recent));

        viewpager.setAdapter(adapter);
        // A limit of 3 exceeds the two pages, so both fragments stay created while the user
        // switches tabs.
        viewpager.setOffscreenPageLimit(3);
        tabs.setupWithViewPager(viewpager);

        viewpager.addOnPageChangeListener(this);

    }

    private void resetBackPressed() {
        backPressedOnce = false;
    }

    private void setupExitDialog() {

        // Built once in onCreate so that onBackPressed can show it without creating a dialog per
        // press. The window is made transparent and sized to its content.
        exitDialog = new ExitDialog(this);
        Window window = exitDialog.getWindow();
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    @Override
    protected void onActivityResult(int selectedPosition, int resultCode, Intent data) {
        super.onActivityResult(selectedPosition, resultCode, data);
        // -1 is RESULT_OK. Only a successful result with request code 1321 and non-null data is
        // handled, and its URI is copied the same way as an incoming one.
        if (resultCode == -1 && selectedPosition == 1321 && data != null) {
            Uri uri = data.getData();

            new CopyUriTask(MainActivity.this, uri).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


        }


    }


    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            exitDialog.show();
        } else {
            // A second press within two seconds opens the exit dialog
            backPressedOnce = true;
            Toast.makeText(this, getResources().getString(R.string.press_back_again), Toast.LENGTH_SHORT).show();
            // Handler() binds to the UI thread's looper, so resetBackPressed runs there after 2000
            // ms; a press before then still finds the flag set.
            new Handler().postDelayed(() -> resetBackPressed(), 2000);

        }
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();

        if (id == R.id.nav_open_file) {
            FileIntentUtils.openDocumentPicker(this);
            drawerLayout.closeDrawers();


        } else if (id == R.id.nav_share) {
            FileIntentUtils.shareApp(this);
            drawerLayout.closeDrawers();

        } else if (id == R.id.nav_info) {
            FileIntentUtils.showInfoDialog(this);
            drawerLayout.closeDrawers();


        } else if (id == R.id.nav_website) {
            FileIntentUtils.openWebsite(this);
            drawerLayout.closeDrawers();

        } else if (id == R.id.nav_language) {
            // This screen finishes before LanguageActivity opens; LanguageActivity later restarts
            // MainActivity with the chosen locale.
            Intent intent = new Intent(this, LanguageActivity.class);
            startActivity(intent);
            finish();

        } else if (id == R.id.nav_feedback) {
            FileIntentUtils.sendFeedbackEmail(this);
            drawerLayout.closeDrawers();


        } else if (id == R.id.nav_close) {
            drawerLayout.closeDrawers();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_main);

        setupToolbar();
        // The remaining setup steps run right after this check, whatever its outcome.
        checkStoragePermission();
        setupDrawerAndTabs();
        setupExitDialog();
        // Runs last, after the drawer and exit dialog exist, so a copied document is registered
        // once the main screen is already built.
        handleIncomingIntent();


    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home icon tap to open or close the drawer, and then no further
        // handling happens.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        if (item.getItemId() == R.id.main_action_search) {
            // Search needs storage access; without it, the permission dialog is shown again
            // instead of SearchActivity.
            if (FileIntentUtils.hasStoragePermission(this)) {
                startActivity(new Intent(this, SearchActivity.class));
            } else {
                FileIntentUtils.showPermissionDialog(this);
            }

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning false leaves menu items unselected; drawer actions go through onClick instead.
        return false;
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int selectedPosition) {


    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Copies a URI's content into Download/DocumentReader on external storage, under the name the
     * resolver reports, and then registers the copy. It holds the activity weakly and does nothing
     * once the activity is gone; onPostExecute adds nothing to the default.
     */
    public static class CopyUriTask extends AsyncTask<Void, Void, Void> {

        WeakReference activityRef;
        Uri uri;

        public CopyUriTask(MainActivity activity, Uri uri) {
            activityRef = new WeakReference(activity);
            this.uri = uri;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            MainActivity activity = (MainActivity) activityRef.get();
            if (activity == null) return null;
            String displayName = FileIntentUtils.getDisplayName(uri, activity.getContentResolver());


            File filesPath = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/Download/DocumentReader/");
            // The folder is created on first use, including any missing parents.
            if (!filesPath.exists()) filesPath.mkdirs();

            String targetPath = filesPath + "/" + displayName;
            // A display name that leads out of the folder stops the task before anything is
            // written.
            if (!isInsideFolder(filesPath, new File(targetPath))) return null;
            FileIntentUtils.copyUriToFile((Context) activity, uri, targetPath);

            File copiedFile = new File(targetPath);
            FileIntentUtils.registerFile((Activity) activity, copiedFile);


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

        /**
         * Compares canonical paths, with a trailing separator added to the base. For example, a
         * name of ../x.pdf resolves to .../Download/x.pdf, which lacks the .../DocumentReader/
         * prefix, so the method returns false. The added separator also keeps a sibling such as
         * .../DocumentReaderOld/x.pdf from matching. Any IOException while resolving counts as
         * outside.
         */
        private static boolean isInsideFolder(File folder, File target) {
            try {
                String base = folder.getCanonicalPath();
                if (!base.endsWith(File.separator)) base = base + File.separator;
                return target.getCanonicalPath().startsWith(base);
            } catch (IOException e) {
                return false;
            }
        }
    }


}
