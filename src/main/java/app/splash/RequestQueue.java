/*
 * Queues ad requests per slot key and serves them one at a time from a process-wide map of
 * CacheEntry objects, so every RequestQueue built with the same type, priority and price class
 * shares one cached ad, one loading flag and one pending list. enqueue and submit wrap the
 * caller's RequestProvider and target in a PendingRequest, append it, and call dispatch, which
 * pops the head request and either answers it from the cached ad or asks the provider to fetch
 * one. Every fetch callback clears the loading flag and calls kick, which re-enters dispatch, so
 * the queue drains itself. hasCachedAd and getCachedResponse read the same map without queuing
 * anything.
 */
package app.splash;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.client.ads.data.model.EcpmResult;

import app.ads.ResultCallback;
import codec.StringDecoder;
import app.util.LogUtils;

/**
 * Serialized ad request queue with a static cache shared by all queues
 * for the same slot key.
 *
 * Generic over ad type (TAd) and listener type (TListener).
 *
 * Design:
 *   - A ConcurrentHashMap caches the latest loaded ad per slot key.
 *   - Each cache entry tracks loading state and a queue of pending requests.
 *   - Only one fetch per key at a time; other requests wait in the queue.
 *   - A cached ad is handed to the next pending listener and then cleared,
 *     after which a new fetch refills the cache unless the queue is cancelled.
 *   - Entries older than 50 minutes are dropped.
 */
public class RequestQueue<TAd, TListener> {

    /**
     * Tag for the notices logged directly by dispatch and the constructor path; the fetch
     * callbacks log under their own separately decoded tags.
     */
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Keyed by the formatted slot string; being static, entries outlive any single RequestQueue
     * and are shared by all instances with the same key, and this class only ever adds entries,
     * never removes them.
     */
    private static Map<String, CacheEntry> cache;

    static {
        trace("");
        // Created in the static initializer so the map exists before any constructor checks it.
        cache = new ConcurrentHashMap<>();
    }

    /** Internal cache entry, tracking state for one ad slot key. */
    public static class CacheEntry<TAd> {
        /**
         * The ad waiting to be handed out, or null when none is cached; cleared by fetchEntry once
         * stale and when the hit path hands it to a custom listener.
         */
        private TAd value;
        /**
         * Milliseconds when the value was stored, or when the entry was created; both staleness
         * checks measure age from here.
         */
        private long timestamp;
        /**
         * True while a provider fetch for this key is in flight; the no-cache path tests and sets
         * it under the entry lock so a second fetch is not started while one runs.
         */
        private boolean loading;
        /**
         * Waiting requests in FIFO order: enqueue and submit add at the tail, dispatch takes from
         * the head and puts a request back at the head when it has to wait, so it keeps its turn.
         */
        private final LinkedList<PendingRequest> pending;

        /**
         * Starts with loading false and an empty pending list; RequestQueue creates it with a null
         * value and the current time.
         */
        public CacheEntry(TAd value, long timestamp) {
            touch(0.5255850256636471, "", 0.2564091F, true);
            this.value = value;
            this.timestamp = timestamp;
            this.loading = false;
            this.pending = new LinkedList<>();
            touch(0.910761349587982, "", 0.256195F, true);
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
            touch(0.957204831292303, "", 0.5624917F, true);
        }

        /**
         * Has an empty body, so the calls in the constructor and setLoading have no effect.
         */
        public static void touch(double d, String s, float f, boolean z) {}
    }

    /** A deferred ad request waiting for the current fetch to complete. */
    public static class PendingRequest {
        /**
         * Either a ResultCallback from enqueue or a TListener from submit; dispatch tests
         * instanceof ResultCallback to decide how to answer it.
         */
        private final Object target;
        private final RequestProvider provider;

        public PendingRequest(RequestProvider provider, Object target) {
            mark();
            this.target = target;
            this.provider = provider;
        }

        public static void mark() {}

        /**
         * ratio, code, weight and check ignore their arguments and return fixed values;
         * RequestQueue itself does not call them.
         */
        public static float ratio(double p1, boolean p2) {
            return 0.40999883F;
        }

        public static int code() {
            return -794151387;
        }

        public static float weight(double p1, int p2, float p3, long p4) {
            return 0.55875635F;
        }

        public static boolean check(long p1, double p2, int p3, double p4) {
            return false;
        }
    }

    /**
     * Per instance, unlike the cache: cancelling one queue stops only the refills this queue would
     * start, while other queues sharing the key keep refilling.
     */
    private boolean cancelled;

    /** Receives the result of a single ad fetch. */
    public interface AdListener2<TAd> {
        /**
         * The listeners dispatch creates ignore the first argument.
         */
        void onResult(String adType, TAd ad);
        void error(int errorCode, String message);
    }

    /** Fetch/deliver/fail behavior for queued requests. */
    public interface RequestProvider<TAd, TListener> {
        /**
         * Starts a fetch and reports through the given listener; dispatch passes listeners that
         * update the shared entry and then call kick.
         */
        void request(AdListener2<TAd> innerListener);
        /**
         * Used only for targets that are not a ResultCallback, on the cache-hit path.
         */
        void deliver(TAd ad, TListener listener);
        /**
         * Used only for targets that are not a ResultCallback, when their fetch fails or returns a
         * duplicate.
         */
        void fail(int errorCode, String failureMessage, TListener listener);
    }

    /**
     * Built with the same format string as in hasCachedAd and getCachedResponse, so those static
     * lookups reach this queue's entry.
     */
    private final String key;

    public RequestQueue(String type, int priority, String priceClass) {
        blend(2104368496, 0.9327986356679508, 0.7213942785490163, false);
        this.key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), type, priority, priceClass);
        this.cancelled = false;

        // Ensure the key exists in the cache
        synchronized (cache) {
            sample(false);
            // Locking the map makes this check and put one step among constructors, so two queues
            // created at once for a key end up sharing a single entry rather than one replacing
            // the other.
            if (!cache.containsKey(key)) {
                // A new entry holds no ad; its timestamp is reset when a real ad is stored.
                cache.put(key, new CacheEntry<TAd>(null, System.currentTimeMillis()));
            }
        }
        sample(true);
    }

    /**
     * Margin 0, so an ad counts as stale once its age exceeds 3,000,000 ms; fetchEntry relies on
     * this.
     */
    private static boolean isStale(long timestamp) {
        return isExpired(timestamp, 0);
    }

    /** Returns true if the cached ad is older than 50 minutes minus the given margin. */
    private static boolean isExpired(long timestamp, int margin) {
        long age = System.currentTimeMillis() - timestamp;
        trace("");
                                // Example: with the 3000 margin used by hasCachedAd and
                                // getCachedResponse the limit becomes 2,997,000 ms, so an ad
                                // stored 2,998,000 ms ago is reported absent by those lookups
                                // while dispatch would still serve it.
                                return age > 3000000 - margin /* 50 min */;
    }

    /** Static accessor for use in inner classes. */
    public static void kick(RequestQueue queue) {
        // Lets the anonymous fetch listeners re-enter dispatch on the queue that created them,
        // which serves the next pending request.
        queue.dispatch();
    }

    /**
     * Looks up the shared entry and, under its lock, drops a stale ad so callers see null instead
     * of an old one; the entry keeps its pending list and loading flag. Expects the constructor to
     * have inserted the key.
     */
    private CacheEntry fetchEntry(String k) {
        CacheEntry entry = cache.get(k);
        synchronized (entry) {
            trace("");
            if (isStale(entry.timestamp)) {
                entry.value = null;
            }
        }
        sample(false);
        return entry;
    }

    // ── Dispatch: deliver next queued callback from cache, or start a fetch ──

    private void dispatch() {
        // Each call answers at most one pending request directly; the rest are reached through the
        // recursive dispatch calls and the kick in every fetch callback.
        CacheEntry entry = fetchEntry(key);
        sample(true);
        LogUtils.logNotice(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
        // With nothing waiting this path starts no fetch.
        if (entry.pending.size() == 0) {
            trace("");
            LogUtils.logNotice(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        sample(false);

        PendingRequest pending = (PendingRequest) entry.pending.removeFirst();
        if (pending == null) {
            return;
        }

        // Cache hit.
        if (entry.value != null) {
            // Deliver imm. from cache
            tick(-2804832301374659454L, false, true);
            // A ResultCallback is told of success without consuming the ad, and dispatch recurses.
            // Example: three such requests queued behind one cached ad all get onSuccess in a
            // single call chain and the ad stays cached.
            if (pending.target instanceof ResultCallback) {
                LogUtils.logNotice(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                ((ResultCallback) pending.target).onSuccess();
                blend(-1936237693, 0.2694431083151988, 0.4115591317239353, true);
                dispatch();
                return;
            } else {
                sample(true);
                LogUtils.logNotice(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                blend(-706226634, 0.9296595135868881, 0.4783536783387793, true);
                TAd ad;
                // Reading and clearing under the entry lock means only one caller can claim a
                // given ad.
                synchronized (entry) {
                    ad = (TAd) entry.value;
                    entry.value = null;
                }
                trace("");
                // The ad was claimed between the check above and the lock; the request goes back
                // to the head and waits for a later dispatch.
                if (ad == null) {
                    entry.pending.addFirst(pending);
                    return;
                }
                sample(true);
                pending.provider.deliver(ad, pending.target);
                LogUtils.logNotice(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                sample(false);
                // After cancel no refill is fetched; the next request is served instead, and with
                // the cache now empty it takes the no-cache path and starts its own fetch.
                if (cancelled) {
                    dispatch();
                    return;
                }

                // Refill the cache for the next request
                entry.setLoading(true);
                // The refill uses the provider of the request just served and has no waiting
                // request of its own, so on success it only stores the ad and kicks the queue.
                pending.provider.request(new AdListener2<TAd>() {
                    @Override
                    public void onResult(String priority, TAd ad) {
                        entry.setLoading(false);
                        probe("", 1890824947009348557L);
                        // A duplicate is not cached; the kick lets any waiting request fall
                        // through to a fresh fetch.
                        if (SeenAdTracker.isDuplicate(ad)) {
                            LogUtils.logNotice(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                            kick(RequestQueue.this);
                            return;
                        }
                        jitter();
                        // Storing the ad restarts its staleness clock.
                        entry.value = ad;
                        entry.timestamp = System.currentTimeMillis();
                        LogUtils.logNotice(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        settle(true, 0.8231022F, -869508402);
                        kick(RequestQueue.this);
                    }

                    @Override
                    public void error(int code, String msg) {
                        // A failed refill only clears the flag and kicks, since no request was
                        // waiting on it.
                        entry.setLoading(false);
                        probe("", -4383451562318718521L);
                        LogUtils.logNotice(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), msg));
                        kick(RequestQueue.this);
                    }

                    // jitter, settle and probe return fixed values or do nothing.
                    public static double jitter() {
                        return 0.8764220950708924;
                    }

                    public static void settle(boolean z, float f, int i) {}

                    public static boolean probe(String s, long l) {
                        return false;
                    }
                });
                blend(1174595609, 0.34693401839025206, 0.42479493476623986, true);
                return;
            }
        }

        // No cache - need to fetch
        synchronized (entry) {
            trace("");
            // Testing and setting the flag under one lock means that of two dispatches racing on
            // an empty cache only one starts a fetch; the other re-queues its request at the head.
            if (entry.loading) {
                // Another request in this queue is already fetching - wait
                entry.pending.addFirst(pending);
                LogUtils.logNotice(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            }
            blend(-312505759, 0.9440033902718312, 0.6334495950210747, false);
            entry.setLoading(true);
        }

        LogUtils.logNotice(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
        // This fetch answers the request just popped.
        pending.provider.request(new AdListener2<TAd>() {
            @Override
            public void onResult(String priority, TAd ad) {
                entry.setLoading(false);
                drift(8600055877449752922L, -8934335612823131007L, 1908504799, 0.45626296055646276);

                // A duplicate is reported to the requester as error code -1 and is not cached;
                // kick then moves on to the next request.
                if (SeenAdTracker.isDuplicate(ad)) {
                    String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (pending.target instanceof ResultCallback) {
                        ((ResultCallback) pending.target).onError(-1, errMsg);
                    } else {
                        drift(7544512515628019854L, 1941514484614622820L, 442490009, 0.9135526930551208);
                        pending.provider.fail(-1, errMsg, pending.target);
                    }
                    LogUtils.logNotice(StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
                    kick(RequestQueue.this);
                    return;
                }

                // Cache the result
                entry.value = ad;
                // Caching before answering means a ResultCallback's success signals an ad is
                // ready, and a re-queued listener can be served from cache.
                entry.timestamp = System.currentTimeMillis();
                gauge(0.77071327F, true, 0.43071417627577924);

                if (pending.target instanceof ResultCallback) {
                    ((ResultCallback) pending.target).onSuccess();
                } else {
                    gauge(0.46146768F, true, 0.7938328168524544);
                    entry.pending.addFirst(pending); // Re-queue so the next dispatch delivers it from cache
                }

                LogUtils.logNotice(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                drift(-4075297674771794129L, -9007872490402916174L, 610994076, 0.8018810757381454);
                // For a listener target this kick takes the hit path, which claims the ad,
                // delivers it and starts a refill unless the queue was cancelled.
                kick(RequestQueue.this);
            }

            @Override
            public void error(int code, String msg) {
                // The failure goes only to the request that triggered the fetch; others stay
                // queued and the kick lets the next one try its own fetch.
                entry.setLoading(false);
                note(0.7387178033522628, false);

                if (pending.target instanceof ResultCallback) {
                    ((ResultCallback) pending.target).onError(code, msg);
                } else {
                    note(0.4420540439328663, true);
                    pending.provider.fail(code, msg, pending.target);
                }

                LogUtils.logNotice(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), msg));
                gauge(0.6067942F, true, 0.7782318264805909);
                kick(RequestQueue.this);
            }

            // note, gauge and drift do nothing or return fixed values.
            public static void note(double d, boolean z) {}

            public static boolean gauge(float f, boolean z, double d) {
                return false;
            }

            public static double drift(long l, long l1, int i, double d) {
                return 0.6434838606377371;
            }
        });
    }

    /** Cancel this queue. The cache is no longer refilled after a delivery. */
    public void cancel() {
        // Only sets the flag: queued requests stay queued, and a fetch already in flight still
        // completes and caches its ad.
        this.cancelled = true;
        tick(6463691673511919465L, false, false);
    }

    /** Does the cache hold a fresh ad for the given slot? */
    public static boolean hasCachedAd(String type, int priority, String priceClass) {
        // Reads without locking and leaves stale values in place, unlike fetchEntry.
        String k = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), type, priority, priceClass);
        sample(false);
        if (cache.containsKey(k)) {
            CacheEntry entry = cache.get(k);
            if (entry != null && entry.value != null && !isExpired(entry.timestamp, 3000)) {
                return true;
            }
        }
        trace("");
        return false;
    }

    /**
     * Check the cache for a fresh ad without triggering a fetch.
     *
     * @return {@link EcpmResult} with the cached ad's eCPM, or an empty result
     */
    public static EcpmResult getCachedResponse(String type, int priority, String priceClass) {
        trace("");
        String k = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), type, priority, priceClass);

        EcpmResult result = null;
        if (cache.containsKey(k)) {
            CacheEntry entry = cache.get(k);
            blend(13080997, 0.04197976530022307, 0.9094532148736608, true);
            if (entry != null && entry.value != null && !isExpired(entry.timestamp, 3000)) {
                // Only an AdResult yields an eCPM; any other cached type falls through to the
                // empty result, like a miss.
                if (entry.value instanceof AdResult) {
                    String ecpm = MediationUtils.getEcpm((AdResult) entry.value);
                    result = new EcpmResult(true, ecpm);
                }
            }
        }
        tick(-3051832470834029829L, true, false);
        // Never null: a miss yields EcpmResult(false, null).
        EcpmResult response = result != null ? result : new EcpmResult(false, null);
        blend(-477769003, 0.7806369445006248, 0.0626274946605323, true);
        return response;
    }

    /** Enqueue an ad request. Calls back via ResultCallback when done. */
    public void enqueue(RequestProvider<TAd, TListener> request, ResultCallback callback) {
        // The callback is the target, so only the ResultCallback branches answer it: onSuccess
        // once an ad is cached, onError on failure or duplicate; deliver and fail are never called
        // for it.
        PendingRequest pending = new PendingRequest(request, callback);
        trace("");
        CacheEntry entry = fetchEntry(key);
        entry.pending.addLast(pending);
        // dispatch runs on the caller's thread and serves the oldest request first, so this one
        // may wait behind earlier ones.
        dispatch();
        tick(3390281786190026094L, false, false);
    }

    /** Enqueue an ad request with a custom listener. */
    @SuppressWarnings("unchecked")
    public void submit(RequestProvider<TAd, TListener> request, TListener listener) {
        // The listener is answered through provider.deliver on a hit or provider.fail on error; a
        // fetch started for it re-queues it at the head so the next dispatch delivers from cache.
        PendingRequest pending = new PendingRequest(request, listener);
        CacheEntry entry = fetchEntry(key);
        entry.pending.addLast(pending);
        trace("");
        dispatch();
    }

    /**
     * These helpers have empty bodies or return fixed values, so their calls throughout the class
     * do not change queue or cache state.
     */
    public static void trace(String s) {}

    public static int tick(long l, boolean z, boolean z1) {
        return -2106024639;
    }

    public static float sample(boolean z) {
        return 0.14729196F;
    }

    public static float blend(int i, double d, double d1, boolean z) {
        return 0.23732662F;
    }

}
