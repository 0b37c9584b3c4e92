/*
 * Validates values and lists, and supplies extractor arrays and bundle readers, all through one
 * class. The int type, fixed at construction, decides which rule isValidValue, isValid and
 * fromBundle_2 apply. a_7 and createExtractors ignore type.
 */
package app.media;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.o0_2;
import com.applovin.exoplayer2.q0_2;
import com.applovin.exoplayer2.v_2;

import java.util.List;
import java.util.Map;

import model.AlphaDefaults;
import model.EntryModel;
import model.FlagDefaults;
import model.GridModel;
import model.ImageModel;
import model.IntervalDefaults;
import model.ItemDefaults;
import model.ItemType;
import model.LayoutModel;
import model.LongDefaults;
import model.NodeModel;
import model.OffsetDefaults;
import model.OverlayModel;
import model.PanelModel;
import model.RatioDefaults;
import model.ScaleDefaults;
import model.TextDefaults;
import model.TypeHelper;
import model.WidgetModel;
import model.ZoneModel;

import runtime.NullChecks;

import validation.ListValidator;
import validation.ValueValidator;

import values.ValueHolder;

public final class TypedExtractorFactory implements l_2, g_2.a_2, ListValidator, ValueValidator {
    /**
     * Any value without its own case falls to the default branch, and each method has its own set
     * of cases. For example, type 1 gets the Long non-negative check in isValidValue, while in
     * fromBundle_2 it picks the first reader.
     */
    public final int type;

    public TypedExtractorFactory(int type) {
        this.type = type;
    }

    @Override
    public final h_2[] a_7(Uri uri, Map map) {
        // Passes itself along with uri and map to b0_2.a, and returns whatever array that builds,
        // whatever type is.
        return b0_2.a(this, uri, map);
    }

    // The unused static reads below only trigger class initialization.
    @Override
    public final boolean isValidValue(Object obj) {
        // Each case casts obj to the class it expects, so an object of another class throws
        // ClassCastException. A null obj in a Long or Double case throws NullPointerException on
        // unboxing. Type 3 only needs obj to be non-null.
        switch (this.type) {
            case 3:
                NullChecks.requireParameter(obj, "it");
                return true;
            case 4: {
                // Zero passes every Long check: -1 fails, while 0 and 5 pass.
                long value = (Long) obj;
                ValueHolder<Long> defaultValue = LongDefaults.DEFAULT_VALUE;
                return value >= 0L;
            }
            case 6: {
                double value = (Double) obj;
                q0_2 defaultScale = ScaleDefaults.DEFAULT_SCALE;
                // The scale must be strictly positive: 0.0 fails and 0.5 passes. NaN also fails,
                // because every comparison with NaN is false.
                return value > 0.0;
            }
            case 9: {
                long value = (Long) obj;
                o0_2 defaultOffset = OffsetDefaults.DEFAULT_OFFSET;
                return value >= 0L;
            }
            case 12: {
                long value = (Long) obj;
                ValueHolder<Long> defaultInterval = IntervalDefaults.DEFAULT_INTERVAL;
                return value >= 0L;
            }
            case 13: {
                long value = (Long) obj;
                ValueHolder<Double> defaultRatio = RatioDefaults.DEFAULT_RATIO;
                return value >= 0L;
            }
            case 15: {
                String text = (String) obj;
                o0_2 defaultEntry = TextDefaults.Entry.DEFAULT_ENTRY;
                // The null check runs before length(), and then the text needs at least one
                // character, so "a" passes.
                NullChecks.requireParameter(text, "it");
                return text.length() >= 1;
            }
            case 19: {
                long value = (Long) obj;
                TypeHelper helper = GridModel.TYPE_HELPER;
                return value >= 0L;
            }
            case 21: {
                long value = (Long) obj;
                TypeHelper helper = ImageModel.TYPE_HELPER;
                return value >= 0L;
            }
            case 22: {
                double value = (Double) obj;
                ValueHolder<Double> defaultAlpha = AlphaDefaults.DEFAULT_ALPHA;
                // Alpha is inclusive at both ends: 0.0 and 1.0 pass, while -0.1, 1.01 and NaN
                // fail.
                return value >= 0.0 && value <= 1.0;
            }
            case 26: {
                long value = (Long) obj;
                TypeHelper helper = ZoneModel.TYPE_HELPER;
                return value >= 0L;
            }
            case 27: {
                long value = (Long) obj;
                TypeHelper helper = ZoneModel.TYPE_HELPER;
                return value >= 0L;
            }
            case 28: {
                String text = (String) obj;
                ValueHolder<Boolean> defaultFlag = FlagDefaults.DEFAULT_FLAG;
                NullChecks.requireParameter(text, "it");
                return text.length() >= 1;
            }
            default: {
                // Any type without its own case comes here, for example 0, 1, 2 or 5, and gets the
                // Long non-negative check.
                long value = (Long) obj;
                TypeHelper helper = WidgetModel.TYPE_HELPER;
                return value >= 0L;
            }
        }
    }

    @Override
    public final h_2[] createExtractors() {
        // Takes no uri or map, and the result does not depend on type.
        return com.applovin.exoplayer2.e.a.a_2.e();
    }

    @Override
    public final g_2 fromBundle_2(Bundle bundle) {
        // Only type 1 uses the first reader. Every other type, including 0, is read by v_2.b.
        switch (this.type) {
            case 1:
                return com.applovin.exoplayer2.i.a_2.b(bundle);
            default:
                return v_2.b(bundle);
        }
    }

    @Override
    public final boolean isValid(List list) {
        // Every case applies the same rule and differs only in which class it initializes. A
        // one-item list passes for any type, and an empty list fails for any type.
        switch (this.type) {
            case 7: {
                TypeHelper helper = OverlayModel.TYPE_HELPER;
                NullChecks.requireParameter(list, "it");
                return list.size() >= 1;
            }
            case 8: {
                TypeHelper helper = PanelModel.TYPE_HELPER;
                NullChecks.requireParameter(list, "it");
                return list.size() >= 1;
            }
            case 10: {
                TypeHelper helper = LayoutModel.TYPE_HELPER;
                NullChecks.requireParameter(list, "it");
                return list.size() >= 1;
            }
            case 11: {
                ValueHolder<ItemType> defaultItem = ItemDefaults.DEFAULT_ITEM;
                NullChecks.requireParameter(list, "it");
                return list.size() >= 1;
            }
            case 17: {
                TypeHelper helper = EntryModel.TYPE_HELPER;
                NullChecks.requireParameter(list, "it");
                return list.size() >= 1;
            }
            case 20: {
                TypeHelper helper = ImageModel.TYPE_HELPER;
                NullChecks.requireParameter(list, "it");
                return list.size() >= 1;
            }
            default: {
                TypeHelper helper = NodeModel.TYPE_HELPER;
                NullChecks.requireParameter(list, "it");
                return list.size() >= 1;
            }
        }
    }
}
