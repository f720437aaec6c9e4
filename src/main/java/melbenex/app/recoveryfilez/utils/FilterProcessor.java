/*
 * Turns a bitmap into a filtered bitmap in two stages. The main filter either goes through
 * DocsProcessor or through a GPU lookup filter run by a reused GPUImage. Then each adjustment
 * sample in the group's adjust map is applied with OpenCV to one matrix. The lookup filter and the
 * last sample persist across calls, so a filter is rebuilt only when its type or path changes and
 * otherwise just gets a new intensity; each call depends on the ones before it.
 */
package melbenex.app.recoveryfilez.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.dorvetor.gpufilter.filter.GPUImageFilterGroup;

import kotlin.jvm.internal.Intrinsics;

import com.dorvetor.gpufilter.GPUImage;
import com.dorvetor.gpufilter.model.FilterGroup;
import com.dorvetor.gpufilter.model.FilterSample;
import com.dorvetor.gpufilter.model.FilterType;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import com.dorvetor.gpufilter.filter.GPUImageLookupFilter;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;


import org.opencv.core.Size;

/**
 * Applies GPU filters and OpenCV adjustments (brightness, contrast, sharpen) to bitmaps.
 */
public final class FilterProcessor {
    private final Context context;
    private GPUImageLookupFilter lookupTable;
    /**
     * Sample from the previous GPU pass; DOCS passes leave it unchanged.
     */
    private FilterSample lastSample;
    private GPUImage gpuImage;

    @Inject
    public FilterProcessor(
            Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.gpuImage = new GPUImage(context);
    }

    public final Bitmap applyFilters(FilterGroup filterInputSource, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(filterInputSource, "filterInputSource");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");

        // With no samples the input comes back as is, and adjustments are skipped as well.
        if (!filterInputSource.hasSamples()) {
            return bitmap;
        }

        FilterSample sample = filterInputSource.getFilter();
        Bitmap result;

        GPUImageFilterGroup chain = new GPUImageFilterGroup();

        if ((sample == null ? null : sample.getFilterType()) == FilterType.DOCS) {
            result = DocsProcessor.INSTANCE.process(bitmap);
        } else {
            // Example: the last call used the same type and path with progress 40 and this one has
            // 70, so the cached table is kept and just set to 70.
            if (isFilterChanged(sample)) {
                lookupTable = createLookupTable(sample);
            } else if (sample != null) {
                GPUImageLookupFilter table = lookupTable;
                if (table != null) {
                    new FilterLib.Updater(table).setValue(sample.getProgress());
                }
            }

            // Never null here, because a changed or null sample always gets a table from
            // createLookupTable and the unchanged path reuses one built earlier.
            chain.addFilter(lookupTable);

            lastSample = sample;

            gpuImage.setImage(bitmap);
            gpuImage.setFilter(chain);
            result = gpuImage.getBitmapWithFilterApplied();
            Intrinsics.checkNotNull(result);
        }

        // Each adjustment edits matFilter in place, in the map's iteration order, so later ones
        // act on earlier results.
        if (!filterInputSource.getAdjusts().isEmpty()) {
            Mat matImage = new Mat();
            Utils.bitmapToMat(result, matImage);
            Mat matFilter = new Mat();
            Imgproc.cvtColor(matImage, matFilter, 3);
            matImage.release();
            Iterator iterator = filterInputSource.getAdjusts().entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                FilterSample value = (FilterSample)entry.getValue();
                // Null samples, null types and types other than these three are skipped.
                if ((value) != null) {
                    FilterType type = value.getFilterType();
                    if (type != null) {
                        switch (type) {
                            case CONTRAST:
                                applyContrast(matFilter, value.getProgress());
                                break;
                            case BRIGHTNESS:
                                applyBrightness(matFilter, value.getProgress());
                                break;
                            case SHARPEN:
                                applySharpen(matFilter, value.getProgress());
                                break;
                            default:
                                break;
                        }
                    }
                }
            }

            // The output bitmap takes its size from the adjusted matrix, and the matrices are
            // released once copied into it.
            Bitmap tmpBitmap = Bitmap.createBitmap(matFilter.cols(), matFilter.rows(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(tmpBitmap, "createBitmap(...)");
            Mat tmpMat = new Mat();
            Imgproc.cvtColor(matFilter, tmpMat, 2);
            Utils.matToBitmap(tmpMat, tmpBitmap);
            matFilter.release();
            tmpMat.release();
            result = tmpBitmap;
        }

        return result;
    }

    /**
     * True when there is no previous sample, no current one, or the type or path differs.
     */
    private final boolean isFilterChanged(final FilterSample sample) {

        return lastSample == null || sample == null || lastSample.getFilterType() != (sample.getFilterType()) ||
                !Intrinsics.areEqual(lastSample.getPath(), sample.getPath());
    }

    /**
     * Falls back to an empty lookup filter when the sample is null or FilterLib.create gives null.
     */
    private final GPUImageLookupFilter createLookupTable(final FilterSample sample) {

        if (sample != null) {
            GPUImageLookupFilter ret = FilterLib.INSTANCE.create(context, sample.getFilterType(), sample.getPath());
            new FilterLib.Updater(ret).setValue(sample.getProgress());
            if (ret != null) {
                return ret;
            }
        }

        return new GPUImageLookupFilter();
    }

    /**
     * Maps progress 0 to 100 onto a gain of 0.2 to 3.0 and sets beta = (1 − alpha) × mean, where
     * mean is the first-channel mean of a converted copy, so pixels at that mean stay put.
     * Example: progress 50 gives alpha 1.6; with mean 100, beta is −60 and a value of 150 becomes
     * 180.
     */
    private final Mat applyContrast(Mat mat, int progress) {
        double alpha = (double)progress / 100.0;
        alpha = alpha * 2.8 + 0.2;
        Mat newImage = new Mat();
        Imgproc.cvtColor(mat, newImage, 6);
        double gray = Core.mean(newImage).val[0];
        newImage.release();
        double beta = (double)(1 - alpha) * gray;
        mat.convertTo(mat, -1, alpha, beta);
        return mat;
    }

    private final Mat applyBrightness(Mat mat, int progress) {
        // Progress 50 is neutral and each step shifts values by 2: 75 adds 50 and 0 subtracts 100,
        // with results clamped to the element range by convertTo.
        int beta = (progress - 50) * 2;
        mat.convertTo(mat, -1, 1.0, beta);
        return mat;
    }

    /**
     * Builds a Laplacian edge map from a converted copy, brings it to the image's size and type,
     * then weights it by alpha = (50 − progress) / 50. Progress 0 adds the full map, 25 adds half
     * and 50 changes nothing. Above 50, a 3×3 Gaussian-blurred map is subtracted.
     */
    private final Mat applySharpen(Mat mat, int progress) {
        Mat grayMat = new Mat();
        Imgproc.cvtColor(mat, grayMat, 6);
        Mat blurred = new Mat();
        Imgproc.Laplacian(grayMat, blurred, 0);
        grayMat.release();
        Mat sharpenedGray = new Mat();
        Imgproc.cvtColor(blurred, sharpenedGray, 8);
        blurred.release();
        // addWeighted needs both inputs to match in size and type.
        if (!Intrinsics.areEqual(sharpenedGray.size(), mat.size()) || sharpenedGray.type() != mat.type()) {
            Imgproc.resize(sharpenedGray, sharpenedGray, mat.size());
            sharpenedGray.convertTo(sharpenedGray, mat.type());
        }

        double alpha = (double)(50 - progress) / 50.0;
        if (alpha > 0.0) {
            Core.addWeighted(mat, 1.0, sharpenedGray, alpha, 0.0, mat);
        } else if (alpha < 0.0) {
            Mat gaussian = new Mat();
            Imgproc.GaussianBlur(sharpenedGray, gaussian, new Size(3.0, 3.0), 0.0);
            Core.addWeighted(mat, 1.0, gaussian, alpha, 0.0, mat);
            gaussian.release();
        }
        sharpenedGray.release();
        return mat;
    }
}
