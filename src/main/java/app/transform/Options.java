/*
 * Holds chosen values for Option keys in a CachedHashCodeArrayMap and serves as a Glide cache Key.
 * get falls back to an Option's default when nothing is stored for it. updateDiskCacheKey walks
 * the map by index and hands each Option's cached key bytes and stored value to that Option's
 * updater. Entries therefore affect the digest only through their updaters.
 */
package app.transform;

import java.security.MessageDigest;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

public final class Options implements Key {
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap<>();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        int i = 0;
        while (true) {
            ArrayMap map = this.values;
            if (i >= map.size()) {
                return;
            }
            Option option = (Option) map.keyAt(i);
            Object value = this.values.valueAt(i);
            Option.CacheKeyUpdater cacheKeyUpdater = option.cacheKeyUpdater;
            if (option.keyBytes == null) {
                // Computed once per Option and stored on it, so later digests reuse the bytes.
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            cacheKeyUpdater.update(option.keyBytes, value, messageDigest);
            i++;
        }
    }

    public final <T> T get(Option<T> option) {
        Object value;
        ArrayMap map = this.values;
        // containsKey tells a stored null from an absent key: a stored null is returned as null,
        // and only an absent key yields option.defaultValue.
        if (map.containsKey(option)) {
            value = map.getOrDefault(option, null);
        } else {
            value = option.defaultValue;
        }
        return (T) value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            // Equal when both maps hold the same Option keys with equal values.
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
