/*
 * Hosts a search screen whose tabs are a ViewPager of nine file-type fragments, with a text box
 * that sends each non-empty query to a shared QueryViewModel. onCreate reads the starting tab from
 * the launching intent, builds the views and pager, and applies that tab's colour. After that,
 * each page selection repaints the header, tab strip and status bar through applyPageColor. A
 * clear button empties the text box, and the text watcher then hides it again.
 */
package com.example.document.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.example.document.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import documents.ui.AllDocumentsFragment;
import documents.AllFilesFragment;
import documents.ui.HtmlFragment;
import documents.ui.PdfFragment;
import documents.ui.PresentationFragment;
import documents.RtfFragment;
import documents.ui.SpreadsheetFragment;
import documents.TxtFragment;
import documents.WordFragment;

import java.util.Objects;

import viewmodels.QueryViewModel;

import res.AppConstants;
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

import app.list.TabsPagerAdapter;

public class SearchActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private ConstraintLayout headerLayout;
    private TabLayout tabLayout;
    private AppCompatEditText searchEditText;
    private AppCompatImageView clearButton;
    /**
     * Tab index to open first. It is set only from the intent in onCreate and is not updated when
     * the user switches pages.
     */
    private int currentPage = 0;
    /**
     * Assigned in onCreate after initViews. The text watcher reads this field each time it fires,
     * not when the watcher is created.
     */
    private QueryViewModel searchViewModel;

    private void initViews() {
        clearButton = findViewById(R.id.clear_search);
        headerLayout = findViewById(R.id.search_header);
        searchEditText = findViewById(R.id.search_input);
        tabLayout = findViewById(R.id.tab_layout);
        ViewPager viewPager = findViewById(R.id.view_pager);

        findViewById(R.id.back_button).setOnClickListener(this::onBackClick);

        // The order of addFragment calls fixes each tab's index, and that index must match the
        // case numbers in applyPageColor. For example, "PDF" is added third, so it is index 2 and
        // gets color_pdf.
        TabsPagerAdapter adapter = new TabsPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new AllFilesFragment(this),              "All");
        adapter.addFragment(new SpreadsheetFragment(this),       "Excel");
        adapter.addFragment(new PdfFragment(this),               "PDF");
        adapter.addFragment(new WordFragment(this),               "Word");
        adapter.addFragment(new PresentationFragment(this),       "PPT");
        adapter.addFragment(new TxtFragment(this),                 "TXT");
        adapter.addFragment(new HtmlFragment(this),             "HTML");
        adapter.addFragment(new RtfFragment(this),                 "RTF");
        adapter.addFragment(new AllDocumentsFragment(this), "Favorite");
        viewPager.setAdapter(adapter);
        // ViewPager keeps up to five pages on each side of the current one alive. With nine tabs,
        // a user standing on index 4 has every page retained.
        viewPager.setOffscreenPageLimit(5);
        // Builds the tab strip from the adapter's page titles, so the labels passed to addFragment
        // become the tab text.
        tabLayout.setupWithViewPager(viewPager);
        // Registered before setCurrentItem, so a start page other than 0 can also reach
        // onPageSelected. onCreate repaints for the start page anyway.
        viewPager.addOnPageChangeListener(this);
        // ViewPager clamps an out-of-range index from the intent to a valid page.
        viewPager.setCurrentItem(currentPage);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only non-empty text is sent to search. Typing "ab" calls search("a") and then
                // search("ab").
                if (s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                    searchViewModel.search(s.toString());
                } else if (s.length() == 0) {
                    // Deleting the last character, or the clear button, lands here: the button is
                    // hidden and no search is made for the empty text.
                    clearButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        clearButton.setOnClickListener(this::onClearClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Clearing the Editable fires onTextChanged with length 0, and that path hides the clear
     * button.
     */
    private void onClearClick(View view) {
        Editable editable = searchEditText.getText();
        Objects.requireNonNull(editable).clear();
    }

    // Tints the header, the tabs and the status bar in the colour of the given tab.
    private void applyPageColor(int currentPage) {
        // Each case sets the same three surfaces to one colour resource. An index outside 0 to 8
        // matches no case and leaves the current colours unchanged.
        switch (currentPage) {
            case 0:
                headerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_all));
                tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_all));
                getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.color_all));
                break;
            case 1:
                headerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_excel));
                tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_excel));
                getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.color_excel));
                break;
            case 2:
                headerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_pdf));
                tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_pdf));
                getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.color_pdf));
                break;
            case 3:
                headerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_word));
                tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_word));
                getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.color_word));
                break;
            case 4:
                headerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ppt));
                tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ppt));
                getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.color_ppt));
                break;
            case 5:
                headerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_txt));
                tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_txt));
                getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.color_txt));
                break;
            case 6:
                headerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_html));
                tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_html));
                getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.color_html));
                break;
            case 7:
                headerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_rtf));
                tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_rtf));
                getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.color_rtf));
                break;
            case 8:
                headerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_favorite));
                tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_favorite));
                getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.color_favorite));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before initViews, because initViews looks up every view by id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        Intent intent = getIntent();
        // With no EXTRA_FILE_TYPE in the intent, the default 0 opens the "All" tab.
        if (intent != null) currentPage = intent.getIntExtra(AppConstants.EXTRA_FILE_TYPE, 0);

        // currentPage is read before this call, because initViews uses it for setCurrentItem.
        initViews();
        // Painted here as well as from the page listener, so the start tab has its colour even if
        // onPageSelected is not called for it.
        applyPageColor(currentPage);

        searchViewModel = new ViewModelProvider(this).get(QueryViewModel.class);
    }

    /**
     * Required by ViewPager.OnPageChangeListener. Colour changes happen only once a page is
     * selected, not while swiping.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Each case passes its own position through, so this behaves as applyPageColor(position)
        // for 0 to 8 and ignores any other value.
        switch (position) {
            case 0:
                applyPageColor(0);
                break;
            case 1:
                applyPageColor(1);
                break;
            case 2:
                applyPageColor(2);
                break;
            case 3:
                applyPageColor(3);
                break;
            case 4:
                applyPageColor(4);
                break;
            case 5:
                applyPageColor(5);
                break;
            case 6:
                applyPageColor(6);
                break;
            case 7:
                applyPageColor(7);
                break;
            case 8:
                applyPageColor(8);
                break;
        }
    }

    /**
     * Also required by the listener interface; scroll state is not used.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
