/*
 * Builds one selectable image filter entry. The constructor rejects a null title, filterType or
 * context, then picks a GPUImage filter by the FilterType's ordinal. It wraps that filter in a
 * FilterAdjustment.Holder and applies the starting intensity through the holder's adjuster when
 * one exists. Most choices construct a filter directly with fixed arguments. Ordinal 24 reads a
 * tone curve file and ordinal 51 decodes a lookup bitmap, both from app resources. Ordinals 27 to
 * 50 are created reflectively by FilterFactory.create from a class alone.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class FilterItem {
    public boolean dirty;
    /**
     * Chosen once in the constructor and final, so a different filter type needs a new FilterItem.
     */
    public final GPUImageFilter filter;
    /**
     * Wraps the same filter instance; the constructor treats a null adjuster as nothing to adjust.
     */
    public final FilterAdjustment.Holder filterHolder;
    /**
     * Starts at 50 and is passed to the adjuster once, at construction; later writes to this field
     * are not applied anywhere in this class.
     */
    public int intensity = 50;
    public final String title;

    /**
     * The title is checked first, then filterType, then context, and no field is assigned until
     * all three pass.
     */
    public FilterItem(String title, FilterFactory.FilterType filterType, Context context) {
        GPUImageFilter imageFilter;
        if (title == null) {
            Intrinsics.throwParameterIsNullNPE("title");
            // throw null itself raises NullPointerException, so this branch ends in that exception
            // even if the helper were to return.
            throw null;
        } else if (filterType == null) {
            Intrinsics.throwParameterIsNullNPE("filterType");
            throw null;
        } else if (context != null) {
            this.title = title;
            // The ordinal, not the constant's name, selects the filter, so reordering FilterType
            // constants changes which filter each one gets. Ordinals 0 to 78 are handled, and any
            // other throws NoWhenBranchMatchedException.
            switch (filterType.ordinal()) {
                case 0:
                    // Ordinal 0 uses the library's base GPUImageFilter itself rather than a
                    // subclass.
                    imageFilter = new GPUImageFilter();
                    break;
                case 1:
                    imageFilter = new ContrastFilter(2.0f);
                    break;
                case 2:
                    imageFilter = new InvertFilter();
                    break;
                case 3:
                    imageFilter = new PixelationFilter();
                    break;
                case 4:
                    imageFilter = new HueFilter();
                    break;
                case 5:
                    imageFilter = new GammaFilter();
                    break;
                case 6:
                    imageFilter = new BrightnessFilter();
                    break;
                case 7:
                    imageFilter = new SepiaFilter();
                    break;
                case 8:
                    // The group applies its filters in list order: contrast at 1.2, then
                    // monochrome, then invert.
                    imageFilter = new GPUImageFilterGroup(CollectionsKt.listOf(new GPUImageFilter[]{new ContrastFilter(1.2f), new MonochromeFilter(), new InvertFilter()}));
                    break;
                case 9:
                    imageFilter = new OpacityFilter();
                    break;
                case 10:
                    imageFilter = new SobelEdgeFilter();
                    break;
                case 11:
                    imageFilter = new SketchFilter(2.0f);
                    break;
                case 12:
                    imageFilter = new ToonFilter(1.5f);
                    break;
                case 13:
                    imageFilter = new SmoothToonFilter();
                    break;
                case 14:
                    imageFilter = new HalftoneFilter(90.0f);
                    break;
                case 15:
                    imageFilter = new EmbossFilter();
                    break;
                case 16:
                    imageFilter = new PosterizeFilter(1.0f);
                    break;
                case 17:
                    imageFilter = new GrayscaleFilter(0.0f);
                    break;
                case 18:
                    imageFilter = new SaturationFilter(0.0f, 1.0f);
                    break;
                case 19:
                    imageFilter = new ExposureFilter(1.0f, new float[]{0.6f, 0.45f, 0.3f, 1.0f});
                    break;
                case 20:
                    imageFilter = new HighlightShadowFilter(1.0f);
                    break;
                case 21:
                    imageFilter = new MonochromeRgbFilter(1.0f, 1.0f, 1.0f);
                    break;
                case 22:
                    imageFilter = new FalseColorFilter(5000.0f, 0.0f);
                    break;
                case 23:
                    imageFilter = new HazeFilter(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f);
                    break;
                case 24:
                    // The tone curve comes from a raw resource read as a sequence of shorts, not
                    // from constructor arguments.
                    ToneCurveFilter toneCurveFilter = new ToneCurveFilter();
                    InputStream stream = context.getResources().openRawResource(RawRes.tone_cuver_sample);
                    try {
                        // the leading value is not used
                        toneCurveFilter.readShort(stream);
                        // The second short gives the number of curves. Each curve is a point count
                        // followed by that many value pairs. A negative count makes the ArrayList
                        // or array constructor throw, and that exception is not caught here.
                        short curveCount = toneCurveFilter.readShort(stream);
                        ArrayList curves = new ArrayList(curveCount);
                        for (int curve = 0; curve < curveCount; curve++) {
                            short pointCount = toneCurveFilter.readShort(stream);
                            PointF[] points = new PointF[pointCount];
                            for (int point = 0; point < pointCount; point++) {
                                // The file stores y before x, so the two are swapped when the
                                // PointF is built.
                                short y = toneCurveFilter.readShort(stream);
                                short x = toneCurveFilter.readShort(stream);
                                // Multiplying by 0.003921569, which is about 1/255, maps stored
                                // values 0 to 255 onto 0.0 to 1.0; for example, 128 becomes about
                                // 0.502.
                                points[point] = new PointF(((float) x) * 0.003921569f, ((float) y) * 0.003921569f);
                            }
                            curves.add(points);
                        }
                        stream.close();
                        // The first four curves are taken as the combined RGB, red, green and blue
                        // curves in that order. A file with fewer than four makes get throw
                        // IndexOutOfBoundsException, which the catch below does not handle.
                        toneCurveFilter.rgbCurve = (PointF[]) curves.get(0);
                        toneCurveFilter.redCurve = (PointF[]) curves.get(1);
                        toneCurveFilter.greenCurve = (PointF[]) curves.get(2);
                        toneCurveFilter.blueCurve = (PointF[]) curves.get(3);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    imageFilter = toneCurveFilter;
                    break;
                case 25:
                    imageFilter = new ColorMatrixFilter();
                    break;
                case 26:
                    imageFilter = new BilateralBlurFilter(0.5f);
                    break;
                case 27:
                    // Ordinals 27 to 50 pass only a class to FilterFactory.create, so those
                    // filters get whatever setup that factory applies.
                    imageFilter = FilterFactory.create(LaplacianFilter.class);
                    break;
                case 28:
                    imageFilter = FilterFactory.create(OverlayBlendFilter.class);
                    break;
                case 29:
                    imageFilter = FilterFactory.create(MultiplyBlendFilter.class);
                    break;
                case 30:
                    imageFilter = FilterFactory.create(NormalBlendFilter.class);
                    break;
                case 31:
                    imageFilter = FilterFactory.create(ScreenBlendFilter.class);
                    break;
                case 32:
                    imageFilter = FilterFactory.create(RgbFilter.class);
                    break;
                case 33:
                    imageFilter = FilterFactory.create(CrossHatchFilter.class);
                    break;
                case 34:
                    imageFilter = FilterFactory.create(ColorBalanceFilter.class);
                    break;
                case 35:
                    imageFilter = FilterFactory.create(ColorInvertFilter.class);
                    break;
                case 36:
                    imageFilter = FilterFactory.create(WhiteBalanceFilter.class);
                    break;
                case 37:
                    imageFilter = FilterFactory.create(RgbColorBalanceFilter.class);
                    break;
                case 38:
                    imageFilter = FilterFactory.create(GaussianFilter.class);
                    break;
                case 39:
                    imageFilter = FilterFactory.create(PixelatedFilter.class);
                    break;
                case 40:
                    imageFilter = FilterFactory.create(VignetteFilter.class);
                    break;
                case 41:
                    imageFilter = FilterFactory.create(CgaColorSpaceFilter.class);
                    break;
                case 42:
                    imageFilter = FilterFactory.create(DissolveBlendFilter.class);
                    break;
                case 43:
                    imageFilter = FilterFactory.create(MaskBlendFilter.class);
                    break;
                case 44:
                    imageFilter = FilterFactory.create(SplitColorFilter.class);
                    break;
                case 45:
                    imageFilter = FilterFactory.create(MixBlendFilter.class);
                    break;
                case 46:
                    imageFilter = FilterFactory.create(ChromaticAberrationFilter.class);
                    break;
                case 47:
                    imageFilter = FilterFactory.create(BilateralFilter.class);
                    break;
                case 48:
                    imageFilter = FilterFactory.create(AverageLuminanceThresholdFilter.class);
                    break;
                case 49:
                    imageFilter = FilterFactory.create(AdaptiveThresholdFilter.class);
                    break;
                case 50:
                    imageFilter = FilterFactory.create(NonMaximumSuppressionFilter.class);
                    break;
                case 51:
                    GPUImageLookupFilter lookupFilter = new GPUImageLookupFilter();
                    // Decodes the lookup bitmap from drawable resources synchronously on the
                    // constructing thread before handing it to the filter.
                    lookupFilter.setBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes.lookup_amatorka));
                    imageFilter = lookupFilter;
                    break;
                case 52:
                    // Ordinals 52 to 78 use no-argument constructors.
                    imageFilter = new AlbertoLutFilter();
                    break;
                case 53:
                    imageFilter = new AntiqueLutFilter();
                    break;
                case 54:
                    imageFilter = new BourbonLutFilter();
                    break;
                case 55:
                    imageFilter = new ElginLutFilter();
                    break;
                case 56:
                    imageFilter = new HudsonLutFilter();
                    break;
                case 57:
                    imageFilter = new InkwellLutFilter();
                    break;
                case 58:
                    imageFilter = new IslaNublarLutFilter();
                    break;
                case 59:
                    imageFilter = new MarisLutFilter();
                    break;
                case 60:
                    imageFilter = new TruvilLutFilter();
                    break;
                case 61:
                    imageFilter = new SecondTruvilLutFilter();
                    break;
                case 62:
                    imageFilter = new RollLutFilter();
                    break;
                case 63:
                    imageFilter = new SepiaCircleFilter();
                    break;
                case 64:
                    imageFilter = new ExtractColorFilter();
                    break;
                case 65:
                    imageFilter = new PolarPixellateFilter();
                    break;
                case 66:
                    imageFilter = new MagnifyFilter();
                    break;
                case 67:
                    imageFilter = new TriangleDirectionFilter();
                    break;
                case 68:
                    imageFilter = new TiltShiftFilter();
                    break;
                case 69:
                    imageFilter = new TransMetaseqStartrekFilter();
                    break;
                case 70:
                    imageFilter = new NegativeFilter();
                    break;
                case 71:
                    imageFilter = new CgaPaletteFilter();
                    break;
                case 72:
                    imageFilter = new PolarCoordFilter();
                    break;
                case 73:
                    imageFilter = new CircleDirectionFilter();
                    break;
                case 74:
                    imageFilter = new BlackWhiteStripeFilter();
                    break;
                case 75:
                    imageFilter = new ColorNullFilter();
                    break;
                case 76:
                    imageFilter = new StitchingWallFilter();
                    break;
                case 77:
                    imageFilter = new ChainGrayToneFilter();
                    break;
                case 78:
                    imageFilter = new HalfWhiteBalanceFilter();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            this.filter = imageFilter;
            // The holder is built from the final filter, so its adjuster, when present, acts on
            // the same instance stored in filter.
            this.filterHolder = new FilterAdjustment.Holder(this.filter);
            int currentIntensity = this.intensity;
            FilterAdjustment.Holder.Adjuster adjuster = this.filterHolder.adjuster;
            if (adjuster != null) {
                // With the default of 50, the adjuster receives 50 here, once.
                adjuster.adjust(currentIntensity);
            }
        } else {
            // Reached only when title and filterType were non-null but context is null.
            Intrinsics.throwParameterIsNullNPE("context");
            throw null;
        }
    }
}
