/*
 * Keeps released bitmaps for reuse in three sorted sets, one per pixel format. The pool is limited
 * to a byte budget of one sixth of the VM's maximum heap, tracked in availableBytes. release()
 * files a bitmap into its format's set, evicting that set's first entries when room is short, or
 * disposes the bitmap if it still cannot fit. obtain() returns the first pooled bitmap with at
 * least s*s pixels; otherwise it asks the optional budget callback and allocates a new one. Public
 * work synchronizes on the instance, and counters record reuses, evictions, rejections and
 * discards per format.
 */
package com.artifex.sonui.editor;

import android.graphics.Bitmap;

import com.artifex.solib.SOBitmap;

import java.util.TreeSet;

public class BitmapCache
{
	private int reuses = 0;
	private int argbReuses = 0;
	private int rgbReuses = 0;
	private int alpha8Reuses = 0;

	private int evictions = 0;
	private int argbEvictions = 0;
	private int rgbEvictions = 0;
	private int otherEvictions = 0;

	private int rejections = 0;
	private int argbRejections = 0;
	private int rgbRejections = 0;
	private int alpha8Rejections = 0;

	private int discards = 0;
	private int argbDiscards = 0;
	private int rgbDiscards = 0;
    private int alpha8Discards = 0;

    private LongCallback budget = null;
	private TreeSet argb8888Bitmaps = new TreeSet();
	private TreeSet rgb565Bitmaps = new TreeSet();
	private TreeSet alpha8Bitmaps = new TreeSet();

	/**
	 * With a 256 MB maximum heap this gives about 42.7 MB. availableBytes falls when a bitmap
	 * enters a set and rises when one leaves.
	 */
	final long maxCacheBytes = Runtime.getRuntime().maxMemory()/6;
	long availableBytes = maxCacheBytes;

	/**
	 * Empties the set and disposes each entry. Bytes are returned only for bitmaps not already
	 * recycled, and no eviction counters change.
	 */
	private void evictSet(TreeSet set)
	{
		while (!set.isEmpty())
		{
			SOBitmap bm = (SOBitmap) set.first();
			set.remove(bm);
			if (!bm.getBitmap().isRecycled())
			{
				availableBytes +=  bm.getBitmap().getByteCount();
				bm.dispose();
			}
		}

	}


	/**
	 * Removes entries from the front of this set only, until bytesNeeded fits or the set is empty;
	 * other formats' sets are never touched. It asks for a collection once, only if something was
	 * freed, and reports whether bytesNeeded now fits.
	 */
	private boolean makeRoom(int bytesNeeded, TreeSet set)
	{
		boolean collected = false;

		while (!set.isEmpty() && bytesNeeded > availableBytes)
		{
			SOBitmap smallest = (SOBitmap) set.first();
			set.remove(smallest);
			availableBytes += smallest.getBitmap().getByteCount();
			smallest.dispose();
			evictions++;

			if (set == argb8888Bitmaps)
				argbEvictions++;
			else if (set == rgb565Bitmaps)
				rgbEvictions++;
			else
				otherEvictions++;

			collected = true;
		}

		if (collected)
		{
			Runtime.getRuntime().gc();
		}

		return bytesNeeded <= availableBytes;
	}

	public void release(SOBitmap bitmap)
	{
		synchronized(this)
		{

			if (bitmap == null)
				return;

			Bitmap view = bitmap.getBitmap();

			if (view == null || view.isRecycled())
				return;

			TreeSet set = null;

			// ARGB_8888 and any unlisted configuration share the ARGB set.
			switch (bitmap.getBitmap().getConfig())
			{
				case RGB_565:
				{
					set = rgb565Bitmaps;
					break;
				}

				case ALPHA_8:
				{
					set = alpha8Bitmaps;
					break;
				}

				case ARGB_8888:
				default:
				{
					set = argb8888Bitmaps;
					break;
				}
			}

			if (set == null)
				return;

			// If the bitmap cannot fit even after emptying its set, it is disposed rather than
			// pooled.
			if (!makeRoom(view.getByteCount(), set))
			{
				bitmap.dispose();
				Runtime.getRuntime().gc();
				discards++;

				if (set == argb8888Bitmaps)
					argbDiscards++;
				else if (set == rgb565Bitmaps)
					rgbDiscards++;
				else
					alpha8Discards++;

			}
			else
			{
				set.add(bitmap);
				// Bytes are charged only once the bitmap is actually in the pool.
				availableBytes -= view.getByteCount();
			}
		}
	}

	/**
	 * Disposes every pooled bitmap and zeroes all the counters, leaving the sets empty but usable.
	 */
	public void clear()
	{
		synchronized(this) {

			if (argb8888Bitmaps != null)
				evictSet(argb8888Bitmaps);

			if (rgb565Bitmaps != null)
				evictSet(rgb565Bitmaps);

			if (rgb565Bitmaps != null)
				evictSet(alpha8Bitmaps);

			Runtime.getRuntime().gc();

			// reset stats

			reuses = 0;
			evictions = 0;
			rejections = 0;
			discards = 0;

			rgbRejections = 0;
			rgbReuses = 0;
			rgbDiscards = 0;
			rgbEvictions = 0;

			alpha8Rejections = 0;
			alpha8Reuses = 0;
			alpha8Discards = 0;
			otherEvictions = 0;

			argbRejections = 0;
			argbReuses = 0;
			argbDiscards = 0;
			argbEvictions = 0;
		}
	}

	/**
	 * Once the sets are null, obtain() returns null and release() returns without keeping or
	 * disposing the bitmap.
	 */
	public void destroy()
	{
		synchronized(this)
		{
			clear();

			argb8888Bitmaps = null;
			rgb565Bitmaps = null;
			alpha8Bitmaps = null;
			budget = null;
		}
	}

	/**
	 * s is the side length of a square request. For example, s = 256 needs 65536 pixels, so a
	 * pooled 300x300 bitmap (90000 pixels) qualifies and is returned as a 256x256 region of it.
	 */
	public SOBitmap obtain(int s, SOBitmap.Type format)
	{
		synchronized(this)
		{
			final int required = s * s;

			TreeSet set = null;
			switch (format)
			{
				case RGB565:
				{
					set = rgb565Bitmaps;
					break;
				}

				case A8:
				{
					set = alpha8Bitmaps;
					break;
				}

				case RGBA8888:
				default:
				{
					set = argb8888Bitmaps;
					break;
				}
			}

			if (set == null)
				return null;

			// look for an existing bitmap we can reuse

			SOBitmap bm = null;

			// takes the first bitmap with enough pixels

			if (!set.isEmpty())
				bm = (SOBitmap) set.first();

			while (bm != null)
			{
				Bitmap view = bm.getBitmap();
				int space = view.getWidth() * view.getHeight();

				if (required <= space)
				{
					set.remove(bm);
					// The reused bitmap leaves the pool, so its bytes become available again.
					availableBytes +=  view.getByteCount();
					reuses++;
					if (set == argb8888Bitmaps)
						argbReuses++;
					else if (set == rgb565Bitmaps)
						rgbReuses++;
					else
						alpha8Reuses++;

					SOBitmap reused = new SOBitmap(bm, 0, 0, s, s);
					return reused;
				}

				// Walks the set in order from the first entry, stopping at the first one that is
				// large enough.
				bm = (SOBitmap) set.higher(bm);
			}

			// none was large enough, so evict small ones to make room

			makeRoom(required, set);

			// The callback receives the estimated byte size and may refuse it, in which case null
			// is returned and nothing is allocated. For example, s = 256 in RGBA8888 asks for
			// 262144 bytes.
			if (budget != null)
			{
				if (!budget.accept(estimateBytes(s, format)))
				{
					rejections++;

					if (set == argb8888Bitmaps)
						argbRejections++;
					else if (set == rgb565Bitmaps)
						rgbRejections++;
					else
						alpha8Rejections++;

					return null;
				}
			}

			SOBitmap newBitmap = new SOBitmap(s, s, format);
			return newBitmap;
		}
	}

	public void setBudget(LongCallback callback)
	{
		budget = callback;
	}

	/**
	 * Multiplies the pixel count by the bytes per pixel: 4 for RGBA8888, 2 for RGB565 and 1 for
	 * A8.
	 */
	private long estimateBytes(int s, SOBitmap.Type format)
	{

		int required = s * s;

		int elementSize = 1;

		switch (format)
		{
			case RGB565:
			{
				elementSize = 2;
				break;
			}

			case RGBA8888:
			{
				elementSize = 4;
				break;
			}

			case A8:
			{
				break;
			}
		}

		required *= elementSize;

		return required;
	}
}
