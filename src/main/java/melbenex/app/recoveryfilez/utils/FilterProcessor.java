package melbenex.app.recoveryfilez.utils;

import android.content.Context;
import android.graphics.Bitmap;

import ca.FilterLib;

import ce.Intrinsics;

import com.dorvetor.gpufilter.GPUImage;
import com.dorvetor.gpufilter.model.FilterGroup;
import com.dorvetor.gpufilter.model.FilterSample;
import com.dorvetor.gpufilter.model.FilterType;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import od.FilterChain;
import od.LookupTableFilter;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import vi.DocsProcessor;

import xi.Size;

/**
 * Applies GPU filters and OpenCV adjustments (brightness, contrast, sharpen) to bitmaps.
 */
public final class FilterProcessor {
    /**
     * Holds the GPU image, the current lookup table and the last sample, so one instance should
     * not be shared across threads.
     */
    private final Context context;
    /**
     * Cached and reused while the filter type and source stay the same; only the intensity is
     * updated.
     */
    private LookupTableFilter lookupTable;
    private FilterSample lastSample;
    private GPUImage gpuImage;

    @Inject
    public FilterProcessor(
            Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.gpuImage = new GPUImage(context);
    }

    /**
     * Runs the colour filter first (or document processing), then the OpenCV adjustments on that
     * result. A disabled group returns the input bitmap itself, not a copy.
     */
    public final Bitmap applyFilters(FilterGroup filterInputSource, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(filterInputSource, "filterInputSource");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");

        if (!filterInputSource.isEnabled()) {
            return bitmap;
        }

        FilterSample sample = filterInputSource.getFilter();
        Bitmap result;

        FilterChain chain = new FilterChain();

        // A DOCS filter bypasses the lookup table entirely and leaves the cached table and last
        // sample untouched.
        if ((sample == null ? null : sample.getType()) == FilterType.DOCS) {
            result = DocsProcessor.INSTANCE.process(bitmap);
        } else {
            // Rebuilding the table is costly, so it happens only when the type or source changes;
            // a null sample always counts as changed.
            if (isFilterChanged(sample)) {
                lookupTable = createLookupTable(sample);
            } else if (sample != null) {
                LookupTableFilter table = lookupTable;
                if (table != null) {
                    // Same filter as last time: only the intensity is pushed into the existing
                    // table.
                    new FilterLib.Updater(table, false, 2, null).setValue(sample.getIntensity());
                }
            }

            chain.addFilter(lookupTable);

            // Recorded even when null, so the next call with a null sample rebuilds as well.
            lastSample = sample;

            gpuImage.h(bitmap);
            gpuImage.g(chain);
            result = gpuImage.c();
            Intrinsics.checkNotNull(result);
        }

        if (!filterInputSource.getAdjustments().isEmpty()) {
            Mat matImage = new Mat();
            Utils.bitmapToMat(result, matImage);
            Mat matFilter = new Mat();
            // Conversion code 3 turns the four-channel bitmap Mat into three channels, and the
            // adjustments work on that.
            Imgproc.j(matImage, matFilter, 3);
            Iterator iterator = filterInputSource.getAdjustments().entrySet().iterator();

            // Adjustments are applied in the map's iteration order, and each one changes matFilter
            // in place.
            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                FilterSample value = (FilterSample)entry.getValue();
                if ((value) != null) {
                    FilterType type = value.getType();
                    if (type != null) {
                        switch (type) {
                            case CONTRAST:
                                applyContrast(matFilter, value.getIntensity());
                                break;
                            case BRIGHTNESS:
                                applyBrightness(matFilter, value.getIntensity());
                                break;
                            case SHARPEN:
                                applySharpen(matFilter, value.getIntensity());
                                break;
                            default:
                                break;
                        }
                    }
                }
            }

            // Width and height are taken from the adjusted Mat.
            Bitmap tmpBitmap = Bitmap.createBitmap(matFilter.d(), matFilter.x(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(tmpBitmap, "createBitmap(...)");
            Mat tmpMat = new Mat();
            // Code 2 converts back to four channels, which matToBitmap needs for ARGB_8888.
            Imgproc.j(matFilter, tmpMat, 2);
            Utils.matToBitmap(tmpMat, tmpBitmap);
            result = tmpBitmap;
        }

        return result;
    }

    private final boolean isFilterChanged(final FilterSample sample) {

        // A null on either side counts as changed.
        return lastSample == null || sample == null || lastSample.getType() != (sample.getType()) ||
                !Intrinsics.areEqual(lastSample.getSource(), sample.getSource());
    }

    private final LookupTableFilter createLookupTable(final FilterSample sample) {

        if (sample != null) {
            LookupTableFilter ret = FilterLib.INSTANCE.create(context, sample.getType(), sample.getSource());
            // The table is updated before its null check.
            new FilterLib.Updater(ret, false, 2, null).setValue(sample.getIntensity());
            if (ret != null) {
                return ret;
            }
        }

        // Fallback is an empty table, so the chain always has a non-null filter.
        return new LookupTableFilter();
    }

    private final Mat applyContrast(Mat mat, int progress) {
        // Progress 0..100 maps to a gain of 0.2..3.0; for example 50 gives 0.5*2.8+0.2=1.6.
        double alpha = (double)progress / 100.0;
        alpha = alpha * 2.8 + 0.2;
        Mat newImage = new Mat();
        Imgproc.j(mat, newImage, 6);
        double gray = Core.l(newImage).a[0];
        // The offset keeps the mean grey level fixed: out = alpha*x + (1-alpha)*mean.
        double beta = (double)(1 - alpha) * gray;
        mat.convertTo(mat, -1, alpha, beta);
        return mat;
    }

    private final Mat applyBrightness(Mat mat, int progress) {
        // Progress 50 is neutral; 0..100 shifts every channel by -100..+100.
        int beta = (progress - 50) * 2;
        mat.convertTo(mat, -1, 1.0, beta);
        return mat;
    }

    private final Mat applySharpen(Mat mat, int progress) {
        Mat grayMat = new Mat();
        Imgproc.j(mat, grayMat, 6);
        Mat blurred = new Mat();
        Imgproc.d(grayMat, blurred, 0);
        Mat sharpenedGray = new Mat();
        Imgproc.j(blurred, sharpenedGray, 8);
        // The edge map must match the input's size and type before addWeighted will accept it.
        if (!Intrinsics.areEqual(sharpenedGray.z(), mat.z()) || sharpenedGray.C() != mat.C()) {
            Imgproc.v(sharpenedGray, sharpenedGray, mat.z());
            sharpenedGray.e(sharpenedGray, mat.C());
        }

        // Progress 0 gives alpha 1 (full edge overlay), 50 gives 0 (no change), and 100 gives -1,
        // which subtracts a blurred edge map.
        double alpha = (double)(50 - progress) / 50.0;
        if (alpha > 0.0) {
            Core.addWeighted(mat, 1.0, sharpenedGray, alpha, 0.0, mat);
        } else if (alpha < 0.0) {
            Mat gaussian = new Mat();
            Imgproc.c(sharpenedGray, gaussian, new Size(3.0, 3.0), 0.0);
            Core.addWeighted(mat, 1.0, gaussian, alpha, 0.0, mat);
        }
        return mat;
    }
}
