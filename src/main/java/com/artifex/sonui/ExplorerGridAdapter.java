/*
 * Supplies the cells of a grid of file entries, each showing a thumbnail and a title drawn in the
 * given text color. The first time an entry is shown, its image is read from a secure path or from
 * the app assets, with a placeholder asset used when an asset does not decode. The image is scaled
 * down to the grid image height, outlined with a gray border and stamped with a file-type icon in
 * its top-right corner. The result is cached on the entry, so later getView calls for it skip the
 * loading work.
 */
package com.artifex.sonui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.artifex.solib.SecureInputStream;
import com.artifex.solib.FileUtils;
import com.artifex.sonui.editor.EditorDialogs;
import com.artifex.sonui.editor.SOTextView;
import resources.ResourceLookup;

import java.io.IOException;
import java.io.InputStream;

public class ExplorerGridAdapter extends BaseAdapter  {
    private final Context context;
    private final ExplorerFileEntry[] items;
    private int textColor;
    ExplorerGridAdapter(Context context, ExplorerFileEntry[] items, int textColor)
    {        this.items = items;
        this.context = context;
        this.textColor = textColor;
    }

    @Override
    public int getCount()
    {
        return items.length;
    }

    @Override
    public Object getItem(int position)
    {
        return items[position];
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ExplorerFileEntry entry = items[position];

        // Reuses a recycled cell when the grid passes one in; otherwise inflates a new entry
        // layout.
        if (convertView == null)
        {
            int layoutId = ResourceLookup.getLayoutId("sodk_editor_vis_explorer_entry");
            convertView = LayoutInflater.from(context).inflate(layoutId, null);
        }

        ImageView thumb = (ImageView)convertView.findViewById(ResourceLookup.getId("image"));
        // If opening the image throws an IOException it is only logged and entry.thumbnail stays
        // null, so the next getView for this entry tries again.
        if (entry.thumbnail == null)
        {
            try
            {
                Bitmap bitmap;
                // Secure paths are read through SecureInputStream and get no placeholder; any
                // other path is treated as an asset name.
                if (FileUtils.isSecurePath(entry.path)) {
                    InputStream is = new SecureInputStream(entry.path);
                    bitmap = BitmapFactory.decodeStream(is);
                }
                else
                {
                    InputStream is = context.getAssets().open(entry.path);
                    bitmap = BitmapFactory.decodeStream(is);

                    // use placeholder if thumbnail not provided
                    if (bitmap == null) {
                        is = context.getAssets().open("no-thumb.png");
                        bitmap = BitmapFactory.decodeStream(is);
                    }
                }

                // scale the image to fit our image height
                double desired= (double)context.getResources().getDimensionPixelSize(ResourceLookup.getDimenId("sodk_editor_explorer_grid_image_height"));
                double current = (double)bitmap.getHeight();
                // Scale factor is target height over image height; e.g. target 200 and an 800x600
                // image (height 800, width 600) give 0.25, so the thumbnail becomes 200 high and
                // 150 wide.
                double factor = desired/current;

                Bitmap scaled;
                // Only shrinks: a factor of 1 or more keeps the original size, taking a mutable
                // ARGB_8888 copy because the border and icon are drawn onto it through a Canvas.
                if (factor < 1)
                {
                    // smaller
                    current = (double)bitmap.getHeight();
                    int newHeight = (int)(current*factor);
                    current = (double)bitmap.getWidth();
                    int newWidth = (int)(current*factor);
                    scaled = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
                }
                else
                {
                    // already small enough, keep the size
                    scaled = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                }

                entry.thumbnail = scaled;


                ///////////// DRAW THE FILETYPE ICON

                // get the appropriate icon
                int res = EditorDialogs.getIconForType(entry.type);
                // The type icon is rasterised at its intrinsic size before being shrunk, since a
                // Drawable has no pixels to scale directly.
                Drawable d = ContextCompat.getDrawable(context, res);

                Bitmap icon;
                Canvas iconCanvas;

                // scale icon to smaller
                icon = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                iconCanvas = new Canvas(icon);
                d.setBounds(0, 0, iconCanvas.getWidth(), iconCanvas.getHeight());
                d.draw(iconCanvas);
                // Integer arithmetic shrinks the icon to three quarters; e.g. 48x48 becomes 36x36,
                // and a width of 50 becomes 37.
                icon = Bitmap.createScaledBitmap(icon, icon.getWidth()*3/4, icon.getHeight()*3/4, true);

                // Draw icon on the top right of the thumbnail
                Canvas thumbCanvas = new Canvas(entry.thumbnail);

                // add a border to the thumb
                Paint paint = new Paint();
                paint.setColor(Color.GRAY);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1.0f);
                // Inset by one pixel so the one-pixel stroke stays inside the bitmap on every
                // edge.
                thumbCanvas.drawRect(1, 1, entry.thumbnail.getWidth()-1, entry.thumbnail.getHeight()-1, paint);

                // A left edge of thumbnail width minus icon width and a top of 0 put the icon
                // flush with the top-right corner.
                thumbCanvas.drawBitmap(icon, (entry.thumbnail.getWidth())-icon.getWidth(), 0.0f, null);


            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        // A null thumbnail, left by a failed load, clears the image view instead of keeping a
        // recycled cell's old picture.
        thumb.setImageBitmap(entry.thumbnail);

        // The null check covers a layout with no title view; the found view is cast to SOTextView.
        TextView tv = (SOTextView)convertView.findViewById(ResourceLookup.getId("title"));
        if (tv != null)
        {
            tv.setText(entry.title);
            tv.setTextColor(textColor);
        }

        return convertView;
    }


}
