/*
 * Wraps an already inflated file list screen whose RelativeLayout root holds a swipe-to-refresh
 * RecyclerView, three panels (empty data, permission required, and a frame for no permission and
 * no file), a browse-files row and two buttons. bind() looks up fifteen children by ID in a fixed
 * order, casts the root and builds the binding. A missing child makes it throw with that child's
 * resource name. The root is exposed twice, through getRoot() and as contentLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class FileListBinding2 implements ViewBinding {
    public final AppCompatImageView browseFileIcon;
    public final LinearLayoutCompat browseFilesLayout;
    public final MaterialTextView browseFileText;
    /**
     * root and contentLayout reference the same RelativeLayout, since bind() passes the cast root
     * view for both arguments.
     */
    private final RelativeLayout root;
    public final RelativeLayout contentLayout;
    /**
     * layoutEmptyData and layoutPermissionRequired are both NestedScrollViews, bound from
     * layout_empty_data and layout_permission_required respectively.
     */
    public final NestedScrollView layoutEmptyData;
    public final AppCompatImageView emptyDataPermissionIcon;
    public final AppCompatImageView emptyFileIcon;
    public final MaterialTextView emptyFileText;
    /**
     * list is bound from R.id.rv_files.
     */
    public final RecyclerView list;
    public final PrimaryButtonLayout btnBrowse;
    /**
     * btnBrowse comes from tv_go_to_set, and btnGoToSettings from tv_go_to_setting. The
     * near-identical names map to different IDs.
     */
    public final PrimaryButtonLayout btnGoToSettings;
    public final FrameLayout layoutNoPermissionAndNoFile;
    public final NestedScrollView layoutPermissionRequired;
    public final AppCompatImageView permissionRequiredIcon;
    public final MaterialTextView permissionRequiredText;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Parameters follow bind()'s lookup order rather than field order: four icons, the browse row,
     * the three panels, the root as content layout, the refresh layout, the list, two texts, the
     * two buttons and the permission text. Several neighbouring parameters share a type, so
     * reordering them would compile yet wire the wrong views. For example, the fourth
     * AppCompatImageView becomes permissionRequiredIcon and the second becomes
     * emptyDataPermissionIcon.
     */
    private FileListBinding2(RelativeLayout root, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, LinearLayoutCompat linearLayoutCompat, NestedScrollView nestedScrollView, FrameLayout frameLayout, NestedScrollView nestedScrollView2, RelativeLayout relativeLayout, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, MaterialTextView materialTextView, MaterialTextView materialTextView2, PrimaryButtonLayout primaryButtonLayout, PrimaryButtonLayout primaryButtonLayout2, MaterialTextView materialTextView3) {
        this.root = root;
        this.browseFileIcon = appCompatImageView;
        this.emptyDataPermissionIcon = appCompatImageView2;
        this.emptyFileIcon = appCompatImageView3;
        this.permissionRequiredIcon = appCompatImageView4;
        this.browseFilesLayout = linearLayoutCompat;
        this.layoutEmptyData = nestedScrollView;
        this.layoutNoPermissionAndNoFile = frameLayout;
        this.layoutPermissionRequired = nestedScrollView2;
        this.contentLayout = relativeLayout;
        this.refreshLayout = swipeRefreshLayout;
        this.list = recyclerView;
        this.browseFileText = materialTextView;
        this.emptyFileText = materialTextView2;
        this.btnBrowse = primaryButtonLayout;
        this.btnGoToSettings = primaryButtonLayout2;
        this.permissionRequiredText = materialTextView3;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }

    /**
     * Lookups run in the order written, each nested under the previous null check, so only the
     * first missing child is reported. The cast to RelativeLayout sits between
     * layout_permission_required and refresh_layout. A root of another type therefore passes the
     * first eight lookups and then fails with ClassCastException instead of the missing-view
     * error.
     */
    public static FileListBinding2 bind(View rootView) {
        // i carries the ID of the latest lookup into the error path. If, say, rv_files is absent,
        // i equals R.id.rv_files when the nesting unwinds.
        int i = R.id.iv_browse_file;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
        if (appCompatImageView != null) {
            i = R.id.iv_empty_data_permission;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
            if (appCompatImageView2 != null) {
                i = R.id.iv_empty_file;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                if (appCompatImageView3 != null) {
                    i = R.id.iv_permission_required;
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                    if (appCompatImageView4 != null) {
                        i = R.id.layout_browse_files;
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, i);
                        if (linearLayoutCompat != null) {
                            i = R.id.layout_empty_data;
                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, i);
                            if (nestedScrollView != null) {
                                i = R.id.layout_no_permission_and_no_file;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                if (frameLayout != null) {
                                    i = R.id.layout_permission_required;
                                    NestedScrollView nestedScrollView2 = (NestedScrollView) ViewBindings.findChildViewById(rootView, i);
                                    if (nestedScrollView2 != null) {
                                        // Because the root is cast here rather than looked up, its
                                        // own ID is never searched for. This one RelativeLayout is
                                        // reused below as both root and contentLayout.
                                        RelativeLayout relativeLayout2 = (RelativeLayout) rootView;
                                        i = R.id.refresh_layout;
                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, i);
                                        if (swipeRefreshLayout != null) {
                                            i = R.id.rv_files;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                                            if (recyclerView != null) {
                                                i = R.id.tv_browse_file;
                                                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, i);
                                                if (materialTextView != null) {
                                                    i = R.id.tv_empty_file;
                                                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, i);
                                                    if (materialTextView2 != null) {
                                                        // tv_go_to_set binds to the first
                                                        // PrimaryButtonLayout parameter, which becomes
                                                        // btnBrowse.
                                                        i = R.id.tv_go_to_set;
                                                        PrimaryButtonLayout primaryButtonLayout = (PrimaryButtonLayout) ViewBindings.findChildViewById(rootView, i);
                                                        if (primaryButtonLayout != null) {
                                                            i = R.id.tv_go_to_setting;
                                                            PrimaryButtonLayout primaryButtonLayout2 = (PrimaryButtonLayout) ViewBindings.findChildViewById(rootView, i);
                                                            if (primaryButtonLayout2 != null) {
                                                                i = R.id.tv_permission_required;
                                                                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(rootView, i);
                                                                if (materialTextView3 != null) {
                                                                    return new FileListBinding2(relativeLayout2, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, linearLayoutCompat, nestedScrollView, frameLayout, nestedScrollView2, relativeLayout2, swipeRefreshLayout, recyclerView, materialTextView, materialTextView2, primaryButtonLayout, primaryButtonLayout2, materialTextView3);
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
            }
        }
        // This is reached only when a lookup returned null. getResourceName expands i to its full
        // package:id/entry name, so a missing tv_empty_file is reported by that entry name.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
