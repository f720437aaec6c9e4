/*
 * Defines the fragment-scoped dependency graph as one abstract class. It joins Hilt's standard
 * fragment component, the default view-model factory entry point for fragments, and an injector,
 * component or entry-point interface for each fragment, bottom sheet and dialog. These cover the
 * main, scanner, tools, merge, split, lock, unlock and image-to-PDF flows. A graph is built for
 * each fragment through the nested builder, which binds that Fragment so anything in the graph can
 * request it. The builder is reached from the activity graph, which implements the
 * fragment-builder entry point, so activity-scoped bindings are visible here as well.
 */
package com.artifex.sonui;

import androidx.fragment.app.Fragment;

import dagger.BindsInstance;
import melbenex.app.recoveryfilez.features.scanner.ScannerHostFragmentInjector;

import melbenex.app.recoveryfilez.features.commonwebview.CommonWebViewFragmentInjector;
import melbenex.app.recoveryfilez.features.inapp.extendedtrial.ExtendedBottomSheetFragmentInjector;
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostInjector;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.ActionCommonBottomSheetInjector;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.ConfirmExitFeedbackBottomSheetInjector;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.GoToExternalLinkBottomSheetInjector;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.InputCommonBottomSheetComponent;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.OfficeGoToPageBottomSheetInjector;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.OptionCommonBottomSheetInjector;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.PasswordRequiredBottomSheetComponent;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.PdfOptionsBottomSheetComponent;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.RatingAppBottomSheetComponent;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.RenamePdfBottomSheetComponent;
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.SortBottomSheetComponent;
import melbenex.app.recoveryfilez.features.main.mainflow.feedback.FeedbackFragmentInjector;
import melbenex.app.recoveryfilez.features.main.mainflow.files.FilesFragmentInjector;
import melbenex.app.recoveryfilez.features.main.mainflow.home.HomeFragmentComponent;
import melbenex.app.recoveryfilez.features.main.mainflow.mainpager.MainPagerComponent;
import melbenex.app.recoveryfilez.features.main.mainflow.search.SearchFragmentInjector;
import melbenex.app.recoveryfilez.features.main.mainflow.setting.ToolsSettingsFragmentInjector;
import melbenex.app.recoveryfilez.features.main.mainflow.storagepermission.RequestStorageFragmentInjector;
import melbenex.app.recoveryfilez.features.main.mainflow.tools.ToolsFragmentInjector;
import melbenex.app.recoveryfilez.features.scanner.camerascan.ScannerCameraFragmentInjector;
import melbenex.app.recoveryfilez.features.scanner.crop.ImageCropFragmentInjector;
import melbenex.app.recoveryfilez.features.scanner.crop.ScanCropFragmentInjector;
import melbenex.app.recoveryfilez.features.scanner.crop.ScanCropSwipeManualDialogInjector;
import melbenex.app.recoveryfilez.features.scanner.edit.ScanEditFragmentInjector;
import melbenex.app.recoveryfilez.features.scanner.edit.ScanFilterImageFragmentInjector;
import melbenex.app.recoveryfilez.features.scanner.preview.ScanPreviewFragmentInjector;
import melbenex.app.recoveryfilez.features.scanner.preview.export.ScanExportProgressDialogInjector;
import melbenex.app.recoveryfilez.features.scanner.preview.export.ScanExportSheetInjector;
import melbenex.app.recoveryfilez.features.scanner.preview.iap.ScanIAPBottomSheetInjector;
import melbenex.app.recoveryfilez.features.scanner.preview.sort.ScanSortFragmentInjector;
import melbenex.app.recoveryfilez.features.scanner.success.ScanSuccessInjector;
import melbenex.app.recoveryfilez.features.tools.basetoolsflow.PdfProgressListener;
import melbenex.app.recoveryfilez.features.tools.chooseimage.ChooseImageFragmentInjector;
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.imagetopdf.ConvertProgressDialogEntryPoint;
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.imagetopdf.ImageToPdfFragmentEntryPoint;
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.success.ImageToPdfSuccessEntryPoint;
import melbenex.app.recoveryfilez.features.tools.lockflow.lockselect.LockSelectFragmentInjector;
import melbenex.app.recoveryfilez.features.tools.lockflow.success.LockSuccessFragmentInjector;
import melbenex.app.recoveryfilez.features.tools.mergeflow.merge.MergeFragmentInjector;
import melbenex.app.recoveryfilez.features.tools.mergeflow.merge.MergePdfEnterFileNameDialogInjector;
import melbenex.app.recoveryfilez.features.tools.mergeflow.merge.MergeProgressDialogInjector;
import melbenex.app.recoveryfilez.features.tools.mergeflow.mergeselect.MergeSelectEntryPoint;
import melbenex.app.recoveryfilez.features.tools.mergeflow.success.MergeSuccessEntryPoint;
import melbenex.app.recoveryfilez.features.tools.splitflow.split.SplitFragmentInjector;
import melbenex.app.recoveryfilez.features.tools.splitflow.split.SplitProgressDialogInjector;
import melbenex.app.recoveryfilez.features.tools.splitflow.splitpage.SplitPageFragmentInjector;
import melbenex.app.recoveryfilez.features.tools.splitflow.splitselect.SplitSelectFragmentInjector;
import melbenex.app.recoveryfilez.features.tools.splitflow.splitsuccess.SplitSuccessInjector;
import melbenex.app.recoveryfilez.features.tools.unlockflow.success.UnlockSuccessFragmentInjector;
import melbenex.app.recoveryfilez.features.tools.unlockflow.unlockselect.UnlockSelectFragmentInjector;
import melbenex.recoveryfilez.DialogFragmentInjector;

import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.ImageToPdfComponent;
import lockinject.LockHostFragmentEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import melbenex.app.recoveryfilez.features.tools.mergeflow.MergeHostFragmentComponent;
import app.scanner.inject.ChooseScanImageInjector;
import scaninjection.ScanHostEntryPoint;
import splitinjection.SplitHostEntryPoint;
import unlock.di.UnlockHostFragmentInjector;

/**
 * The interfaces come from several packages and follow mixed naming: Injector, Component and
 * EntryPoint, plus PdfProgressListener and DialogFragmentInjector. To this class, each one only
 * adds abstract methods, and Java's rules for inheriting from many interfaces apply. Two identical
 * method signatures merge into one, while the same name with incompatible return types cannot
 * coexist. Every dependency those methods request must come from this graph or from a graph above
 * it. Adding a new fragment, sheet or dialog means adding its interface to this list.
 */
public abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
                                                    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
                                                    GeneratedComponent,
                                                    CommonWebViewFragmentInjector,
                                                    ExtendedBottomSheetFragmentInjector,
                                                    MainHostInjector,
                                                    ActionCommonBottomSheetInjector,
                                                    ConfirmExitFeedbackBottomSheetInjector,
                                                    GoToExternalLinkBottomSheetInjector,
                                                    InputCommonBottomSheetComponent,
                                                    OfficeGoToPageBottomSheetInjector,
                                                    OptionCommonBottomSheetInjector,
                                                    PasswordRequiredBottomSheetComponent,
                                                    PdfOptionsBottomSheetComponent,
                                                    RatingAppBottomSheetComponent,
                                                    RenamePdfBottomSheetComponent,
                                                    SortBottomSheetComponent,
                                                    FeedbackFragmentInjector,
                                                    FilesFragmentInjector,
                                                    HomeFragmentComponent,
                                                    MainPagerComponent,
                                                    SearchFragmentInjector,
                                                    ToolsSettingsFragmentInjector,
                                                    RequestStorageFragmentInjector,
                                                    ToolsFragmentInjector,
                                                    ScannerHostFragmentInjector,
                                                    ScannerCameraFragmentInjector,
                                                    ChooseScanImageInjector,
                                                    ImageCropFragmentInjector,
                                                    ScanCropFragmentInjector,
                                                    ScanCropSwipeManualDialogInjector,
                                                    ScanEditFragmentInjector,
                                                    ScanFilterImageFragmentInjector,
                                                    ScanPreviewFragmentInjector,
                                                    ScanExportProgressDialogInjector,
                                                    ScanExportSheetInjector,
                                                    ScanIAPBottomSheetInjector,
                                                    ScanSortFragmentInjector,
                                                    ScanSuccessInjector,
                                                    PdfProgressListener,
                                                    ChooseImageFragmentInjector,
                                                    ImageToPdfComponent,
                                                    ConvertProgressDialogEntryPoint,
                                                    ImageToPdfFragmentEntryPoint,
                                                    ImageToPdfSuccessEntryPoint,
                                                    LockHostFragmentEntryPoint,
                                                    LockSelectFragmentInjector,
                                                    LockSuccessFragmentInjector,
                                                    MergeHostFragmentComponent,
                                                    MergeFragmentInjector,
                                                    MergePdfEnterFileNameDialogInjector,
                                                    MergeProgressDialogInjector,
                                                    MergeSelectEntryPoint,
                                                    MergeSuccessEntryPoint,
                                                    ScanHostEntryPoint,
                                                    SplitHostEntryPoint,
                                                    SplitFragmentInjector,
                                                    SplitProgressDialogInjector,
                                                    SplitPageFragmentInjector,
                                                    SplitSelectFragmentInjector,
                                                    SplitSuccessInjector,
                                                    UnlockHostFragmentInjector,
                                                    UnlockSuccessFragmentInjector,
                                                    UnlockSelectFragmentInjector,
                                                    DialogFragmentInjector {
  // Builder for one fragment graph. Hilt's fragment component manager obtains it through the
  // activity graph, passes in the fragment being injected, then builds. It extends Hilt's generic
  // fragment builder so that manager can use it without knowing this concrete type.
  interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    @Override
    FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
  }
}
