/*
 * Describes one typed setting: a non-empty string key, a default value, and an updater that writes
 * the key bytes and a chosen value into a cache digest. Options stores values keyed by Option
 * instances and reads the default when none is stored. Options also fills keyBytes lazily while
 * building a digest. Identity rests on the key string alone.
 */
package app.transform;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {
    /**
     * Adds nothing to the digest, so Options built with of never change a cache key.
     */
    public static final CacheKeyUpdater<Object> EMPTY_UPDATER = new CacheKeyUpdater<Object>() {
        @Override
        public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        }
    };
    public final CacheKeyUpdater<T> cacheKeyUpdater;
    /**
     * Filled on first use by Options.updateDiskCacheKey; volatile makes the stored array visible
     * to other threads, and racing threads simply compute the same bytes.
     */
    public volatile byte[] keyBytes;
    public final String key;
    public final T defaultValue;

    public interface CacheKeyUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    public Option(String key, T defaultValue, CacheKeyUpdater<T> cacheKeyUpdater) {
        // TextUtils.isEmpty is true for null and for an empty string, so both are rejected.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.defaultValue = defaultValue;
        this.cacheKeyUpdater = cacheKeyUpdater;
    }

    /**
     * The default value comes first, then the key.
     */
    public static Option of(Object defaultValue, String key) {
        return new Option<>(key, defaultValue, EMPTY_UPDATER);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the key counts, so two Options with the same key but different defaults or updaters
        // are equal and share one entry in an Options map.
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Option{key='").append(this.key).append("'}").toString();
    }
}
