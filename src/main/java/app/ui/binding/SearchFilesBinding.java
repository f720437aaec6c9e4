/*
 * Binds an already inflated view tree whose root is a LinearLayoutCompat and gives callers 13
 * typed descendants: an edit text, three image views, three linear layouts, two recycler views, a
 * constraint layout and three text views. Only bind creates instances. It looks every view up by
 * ID in a fixed order and either returns the complete binding or throws a NullPointerException
 * that names the first ID it could not find. Fields are final and public, so callers read the
 * views directly and nothing changes after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class SearchFilesBinding implements ViewBinding {
    /**
     * The same object bind received, cast to LinearLayoutCompat only after all 13 lookups succeed;
     * exposed through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Filled from the constructor parameter edtSearch; the field and parameter names differ, so a
     * search for one name will not find the other.
     */
    @NonNull
    public final AppCompatEditText edSearch;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivEmptyFile;

    @NonNull
    public final AppCompatImageView ivSearchClear;

    /**
     * Typed LinearLayout although the root is a LinearLayoutCompat. Each declared type must match
     * the class in the layout, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout layoutEmptyData;

    @NonNull
    public final LinearLayout layoutFiles;

    @NonNull
    public final LinearLayout layoutSearchHistory;

    /**
     * rvFiles and rvHistory share a type, so the constructor accepts them in either order without
     * a compile error; bind passes them in lookup order.
     */
    @NonNull
    public final RecyclerView rvFiles;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final MaterialTextView tvClearSearchHistory;

    @NonNull
    public final MaterialTextView tvEmptyFile;

    @NonNull
    public final MaterialTextView tvItemsCount;

    /**
     * Arguments must keep the same order as the call in bind. Several share a type (three
     * AppCompatImageView, three LinearLayout, two RecyclerView, three MaterialTextView), so a swap
     * compiles and silently binds the wrong view.
     */
    private SearchFilesBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatEditText edtSearch,
            @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivEmptyFile,
            @NonNull AppCompatImageView ivSearchClear,
            @NonNull LinearLayout layoutEmptyData,
            @NonNull LinearLayout layoutFiles,
            @NonNull LinearLayout layoutSearchHistory,
            @NonNull RecyclerView rvFiles,
            @NonNull RecyclerView rvHistory,
            @NonNull ConstraintLayout toolbarLayout,
            @NonNull MaterialTextView tvClearSearchHistory,
            @NonNull MaterialTextView tvEmptyFile,
            @NonNull MaterialTextView tvItemsCount
    ) {
        this.rootView = rootView;
        this.edSearch = edtSearch;
        this.ivBack = ivBack;
        this.ivEmptyFile = ivEmptyFile;
        this.ivSearchClear = ivSearchClear;
        this.layoutEmptyData = layoutEmptyData;
        this.layoutFiles = layoutFiles;
        this.layoutSearchHistory = layoutSearchHistory;
        this.rvFiles = rvFiles;
        this.rvHistory = rvHistory;
        this.toolbarLayout = toolbarLayout;
        this.tvClearSearchHistory = tvClearSearchHistory;
        this.tvEmptyFile = tvEmptyFile;
        this.tvItemsCount = tvItemsCount;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Each lookup runs only after every earlier one returned non-null, and id is reassigned just
     * before each, so on failure id holds the first missing ID. Example: if ed_search, iv_back and
     * iv_empty_file are found but iv_search_clear is not, the throw names iv_search_clear even
     * when later views are also absent.
     */
    @NonNull
    public static SearchFilesBinding bind(@NonNull View rootView) {
        // The lookup uses ed_search for the field edSearch. Renaming the ID in the
        // layout requires changing both this line and the next.
        int id = R.id.ed_search;
        AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, R.id.ed_search);
        if (edtSearch != null) {
            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (ivBack != null) {
                id = R.id.iv_empty_file;
                AppCompatImageView ivEmptyFile = ViewBindings.findChildViewById(rootView, R.id.iv_empty_file);
                if (ivEmptyFile != null) {
                    id = R.id.iv_search_clear;
                    AppCompatImageView ivSearchClear = ViewBindings.findChildViewById(rootView, R.id.iv_search_clear);
                    if (ivSearchClear != null) {
                        id = R.id.layout_empty_data;
                        LinearLayout layoutEmptyData = ViewBindings.findChildViewById(rootView, R.id.layout_empty_data);
                        if (layoutEmptyData != null) {
                            id = R.id.layout_files;
                            LinearLayout layoutFiles = ViewBindings.findChildViewById(rootView, R.id.layout_files);
                            if (layoutFiles != null) {
                                id = R.id.layout_search_history;
                                LinearLayout layoutSearchHistory = ViewBindings.findChildViewById(rootView, R.id.layout_search_history);
                                if (layoutSearchHistory != null) {
                                    id = R.id.rv_files;
                                    // If two descendants share this ID, findChildViewById returns
                                    // the one under the earliest direct child of the root.
                                    RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, R.id.rv_files);
                                    if (rvFiles != null) {
                                        id = R.id.rv_history;
                                        RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, R.id.rv_history);
                                        if (rvHistory != null) {
                                            id = R.id.toolbar_layout;
                                            ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
                                            if (toolbarLayout != null) {
                                                id = R.id.tv_clear_search_history;
                                                MaterialTextView tvClearSearchHistory = ViewBindings.findChildViewById(rootView, R.id.tv_clear_search_history);
                                                if (tvClearSearchHistory != null) {
                                                    id = R.id.tv_empty_file;
                                                    MaterialTextView tvEmptyFile = ViewBindings.findChildViewById(rootView, R.id.tv_empty_file);
                                                    if (tvEmptyFile != null) {
                                                        id = R.id.tv_items_count;
                                                        MaterialTextView tvItemsCount = ViewBindings.findChildViewById(rootView, R.id.tv_items_count);
                                                        if (tvItemsCount != null) {
                                                            // A root that is not a LinearLayoutCompat passes
                                                            // every lookup and then fails here with
                                                            // ClassCastException instead of the missing-view
                                                            // exception.
                                                            return new SearchFilesBinding((LinearLayoutCompat) rootView, edtSearch, ivBack, ivEmptyFile,
                                                                    ivSearchClear, layoutEmptyData, layoutFiles, layoutSearchHistory, rvFiles,
                                                                    rvHistory, toolbarLayout, tvClearSearchHistory, tvEmptyFile, tvItemsCount);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id always holds one of the R.id constants above, and getResourceName expands it to the
        // full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
