/*
 * Maps each Type to a freshly built GPUImage filter, usually a chain of two to four colour
 * adjustments run one after another. createFilter chooses the chain in a switch. group wraps the
 * parts in a GPUImageFilterGroup in argument order. vignette supplies the shared darkened-edge
 * step, in which only the start changes. Builder keeps two parallel lists for the editor's filter
 * list, and Adjuster only wraps a filter. Nothing is cached, so every call builds new filter
 * objects.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * The photo editor's filters: the list the editor offers and the GPUImage filter behind each type.
 */
public final class FilterTools {

    /**
     * Private so the class is never instantiated; it holds only static helpers and nested types.
     */
    private FilterTools() {
    }

    /** The looks the editor offers. */
    public enum Type {
        /**
         * values() and ordinal() report the types in declaration order. createFilter looks each
         * type up by its constant, so reordering them here changes no filter.
         */
        FILTER1977, AMARO, BRANNAN, EARLYBIRD, HEFE, HUDSON, INKWELL, LOMO, LORDKELVIN, NASHVILLE,
        NORMAL, RISE, SIERRA, SUTRO, TOASTER, VALENCIA, WALDEN, XPRO
    }

    /** The filters to list, in order, each with the name shown under its thumbnail. */
    public static final class Builder {
        /**
         * names and types are parallel: index i of each describes the same entry, so both lists
         * should only grow through add.
         */
        public final List<String> names = new ArrayList<>();
        public final List<Type> types = new ArrayList<>();

        /**
         * Appends to both lists together, which keeps their sizes equal. Nothing checks for
         * duplicates, so the same type can be added twice under different names.
         */
        public void add(String name, Type type) {
            names.add(name);
            types.add(type);
        }
    }

    /**
     * Holds the filter whose strength would be adjusted; the editor applies every filter at its
     * built-in strength.
     */
    public static final class Adjuster {
        public final GPUImageFilter filter;

        public Adjuster(GPUImageFilter filter) {
            this.filter = filter;
        }
    }

    /**
     * Builds a new filter for the type, made of GPUImage's colour filters.
     */
    public static GPUImageFilter createFilter(Type type) {
        // A null type throws NullPointerException at the switch, as Java does for any switch on an
        // enum. Within a group the filters run in the order written, so for INKWELL the contrast
        // boost of 1.2 works on the image after it has already turned grey.
        switch (type) {
            case FILTER1977:
                return group(new GPUImageContrastFilter(1.1f), new GPUImageRGBFilter(1.1f, 0.95f, 1.05f),
                        new GPUImageBrightnessFilter(0.05f));
            case AMARO:
                return group(new GPUImageBrightnessFilter(0.08f), new GPUImageSaturationFilter(1.2f),
                        vignette(0.4f));
            case BRANNAN:
                return group(new GPUImageContrastFilter(1.4f), new GPUImageSepiaToneFilter(0.3f),
                        new GPUImageSaturationFilter(0.8f));
            case EARLYBIRD:
                return group(new GPUImageSepiaToneFilter(0.4f), new GPUImageContrastFilter(1.1f),
                        vignette(0.3f));
            case HEFE:
                return group(new GPUImageContrastFilter(1.3f), new GPUImageSaturationFilter(1.3f),
                        vignette(0.35f));
            case HUDSON:
                return group(new GPUImageRGBFilter(0.95f, 1.0f, 1.15f), new GPUImageContrastFilter(1.1f),
                        vignette(0.4f));
            case INKWELL:
                return group(new GPUImageGrayscaleFilter(), new GPUImageContrastFilter(1.2f));
            case LOMO:
                return group(new GPUImageContrastFilter(1.5f), new GPUImageSaturationFilter(1.3f),
                        vignette(0.2f));
            case LORDKELVIN:
                return group(new GPUImageRGBFilter(1.2f, 1.0f, 0.8f), new GPUImageContrastFilter(1.15f));
            case NASHVILLE:
                return group(new GPUImageRGBFilter(1.1f, 0.95f, 0.85f), new GPUImageBrightnessFilter(0.05f),
                        new GPUImageContrastFilter(0.9f));
            case RISE:
                return group(new GPUImageBrightnessFilter(0.05f), new GPUImageRGBFilter(1.05f, 1.0f, 0.9f),
                        new GPUImageContrastFilter(0.9f), vignette(0.5f));
            case SIERRA:
                return group(new GPUImageContrastFilter(0.85f), new GPUImageSaturationFilter(0.85f),
                        vignette(0.4f));
            case SUTRO:
                return group(new GPUImageSaturationFilter(0.6f), new GPUImageRGBFilter(1.0f, 0.9f, 1.0f),
                        new GPUImageExposureFilter(-0.2f), vignette(0.25f));
            case TOASTER:
                return group(new GPUImageRGBFilter(1.2f, 1.0f, 0.8f), new GPUImageContrastFilter(1.2f),
                        vignette(0.3f));
            case VALENCIA:
                return group(new GPUImageSepiaToneFilter(0.2f), new GPUImageContrastFilter(0.9f),
                        new GPUImageBrightnessFilter(0.03f));
            case WALDEN:
                return group(new GPUImageRGBFilter(1.1f, 1.1f, 0.85f), new GPUImageBrightnessFilter(0.05f),
                        new GPUImageSaturationFilter(0.9f));
            case XPRO:
                // Red and green share an S-curve that lowers 0.25 to 0.15 and raises 0.75 to 0.85,
                // which deepens their contrast. Blue gets a straight line from 0.15 to 0.85, which
                // lifts its blacks and dims its whites.
                GPUImageToneCurveFilter crossProcess = new GPUImageToneCurveFilter();
                PointF[] sCurve = {new PointF(0f, 0f), new PointF(0.25f, 0.15f),
                        new PointF(0.75f, 0.85f), new PointF(1f, 1f)};
                crossProcess.setRedControlPoints(sCurve);
                crossProcess.setGreenControlPoints(sCurve);
                crossProcess.setBlueControlPoints(new PointF[]{new PointF(0f, 0.15f), new PointF(1f, 0.85f)});
                return group(crossProcess, vignette(0.3f));
            // NORMAL, and any type without a case of its own, gets a plain GPUImageFilter that
            // draws the image unchanged, so createFilter never returns null.
            case NORMAL:
            default:
                return new GPUImageFilter();
        }
    }

    /**
     * Centred at (0.5, 0.5) with black edges. The darkening begins at start and is full at 0.75,
     * so a smaller start such as LOMO's 0.2 darkens a wider rim than RISE's 0.5.
     */
    private static GPUImageVignetteFilter vignette(float start) {
        return new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0f, 0f, 0f}, start, 0.75f);
    }

    /**
     * Copies the varargs into a new list for GPUImageFilterGroup, which applies the filters in
     * list order.
     */
    private static GPUImageFilter group(GPUImageFilter... filters) {
        List<GPUImageFilter> list = new ArrayList<>();
        for (GPUImageFilter filter : filters) {
            list.add(filter);
        }
        return new GPUImageFilterGroup(list);
    }
}
