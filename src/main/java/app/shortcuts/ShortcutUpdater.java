/*
 * Keeps the app's dynamic launcher shortcuts in step with two flags. updateShortcuts builds a
 * fixed list of shortcut items, turns each into a ShortcutInfo whose intent opens SplashActivity
 * with the target screen name as an extra, then replaces the dynamic shortcuts with that list;
 * when shortcuts are unsupported it only removes them. Shortcuts are built through the shared
 * instance, and any exception during the update is swallowed.
 */
package app.shortcuts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import app.model.ShortcutItem;

import com.example.document.utils.ShortcutBuilders;

import melbenex.app.recoveryfilez.features.splash.SplashActivity;
import melbenex.recoveryfilez.fragment.ScreenType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class ShortcutUpdater {
    /**
     * Shared instance; the constructor is private, and updateShortcuts builds each shortcut
     * through it.
     */
    public static final ShortcutUpdater instance = new ShortcutUpdater();

    private ShortcutUpdater() {
    }

    /**
     * shortcutId must be unique among the app's shortcuts, since the system keys shortcuts by id.
     */
    private ShortcutInfo createShortcut(
            Context context,
            String shortcutId,
            ScreenType screenType,
            int labelRes,
            int iconRes) {

        // Every shortcut launches SplashActivity; only the bundled screen name tells it which
        // screen to open.
        Intent intent = new Intent(Intent.ACTION_VIEW, null, context, SplashActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("KEY_SHORTCUT_TARGET_SCREEN", screenType.getScreenName());

        // NEW_TASK with CLEAR_TASK replaces any existing task of the app, so a shortcut opens from
        // a fresh start rather than over whatever was on screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtras(bundle);

        // Short and long labels both use the same string resource.
        return ShortcutBuilders.createShortcutBuilder(context, shortcutId)
                .setShortLabel(context.getString(labelRes))
                .setLongLabel(context.getString(labelRes))
                .setIcon(Icon.createWithResource(context, iconRes))
                .setIntent(intent)
                .build();
    }

    private List<ShortcutItem> buildShortcutItems(boolean includeUninstall) {
        // Scan, image-to-PDF and split shortcuts are always present, in that order, which is the
        // order passed to the system.
        List<ShortcutItem> shortcutItems = CollectionsKt.mutableListOf(
                new ShortcutItem(
                        "shortcut_scan",
                        ScreenType.ScanDocument,
                        R.string.tools_label_scan_pdf,
                        R.drawable.ic_shortcut_scan
                ),
                new ShortcutItem(
                        "shortcut_image_to_pdf",
                        ScreenType.ImageToPdf,
                        R.string.all_image_to_pdf,
                        R.drawable.ic_shortcut_image_to_pdf
                ),
                new ShortcutItem(
                        "shortcut_split",
                        ScreenType.Split,
                        R.string.tools_label_split_pdf,
                        R.drawable.ic_shortcut_split
                )
        );

        // With includeUninstall true the list grows to four items, with the uninstall shortcut
        // last.
        if (includeUninstall) {
            shortcutItems.add(new ShortcutItem(
                    "shortcut_uninstall",
                    ScreenType.Uninstall,
                    R.string.all_uninstall,
                    R.drawable.ic_shortcut_uninstall
            ));
        }

        return shortcutItems;
    }

    public void updateShortcuts(Context context, boolean supportShortcuts, boolean includeUninstall) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // ShortcutManager exists from API 25, so older devices skip all work.
            if (Build.VERSION.SDK_INT >= 25) {
                ShortcutManager shortcutManager = (ShortcutManager) ContextCompat.getSystemService(context, ShortcutManager.class);
                if (supportShortcuts) {
                    List<ShortcutItem> targets = buildShortcutItems(includeUninstall);
                    Iterable items = targets;
                    // collectionSizeOrDefault returns the list's size here, so the capacity is 3
                    // or 4.
                    Collection shortcuts = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        ShortcutItem item = (ShortcutItem) next;
                        shortcuts.add(instance.createShortcut(
                                context,
                                item.getId(),
                                item.getScreenType(),
                                item.getLabelRes(),
                                item.getIconRes()));
                    }
                    List dynamic = (List) shortcuts;
                    if (shortcutManager != null) {
                        // If setDynamicShortcuts then throws, the catch below leaves the app with
                        // no dynamic shortcuts, since they were already removed here.
                        shortcutManager.removeAllDynamicShortcuts();
                    }
                    if (shortcutManager != null) {
                        shortcutManager.setDynamicShortcuts(dynamic);
                    }
                } else if (shortcutManager != null) {
                    shortcutManager.removeAllDynamicShortcuts();
                }
            }
        } catch (Exception e) {
            // Shortcut update failures are ignored
        }
    }
}
