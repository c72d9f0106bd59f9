/*
 * Holds four untyped fields whose meaning changes with the method called, so each caller must fill
 * them with the types that method casts to. As a fragment store, fragmentList is the
 * added-fragment ArrayList and activeFragments a HashMap from mWho to FragmentStateManager, with
 * extra2 as the FragmentManagerViewModel for retained fragments. Other methods read the same
 * fields as video track selection inputs, an HTTP request written as JSON, a grocery table's
 * database and adapters, locks and cached ad loaders, a click handler's collaborators, or the
 * parts of an AES-CTR-HMAC key. Calling a method whose casts don't match the stored objects throws
 * ClassCastException.
 */
package app.shoppinglist.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerViewModel;
import androidx.fragment.app.FragmentStateManager;

import com.ralsatec.shoppinglist8.database.AppDatabase_Impl;
import com.google.android.gms.internal.ads.AdInfo;
import com.google.android.gms.internal.ads.AdLoader;
import com.google.android.gms.internal.ads.AdLoaderSettings;
import com.google.android.gms.internal.ads.AdMetadataClickHandler;
import com.google.android.gms.internal.ads.AdWebView;
import com.google.android.gms.internal.ads.AesCtrHmacAeadKey;
import com.google.android.gms.internal.ads.AesCtrHmacAeadParameters;
import com.google.android.gms.internal.ads.ByteString;
import com.google.android.gms.internal.ads.CallbackListener;
import com.google.android.gms.internal.ads.ClickEvent;
import com.google.android.gms.internal.ads.ClickEventBuffer;
import com.google.android.gms.internal.ads.ClickForwarder;
import com.google.android.gms.internal.ads.ClickInfo;
import com.google.android.gms.internal.ads.ClickLookupCallback;
import com.google.android.gms.internal.ads.ClientConfig;
import com.google.android.gms.internal.ads.ClientSingleton;
import com.google.android.gms.internal.ads.CommonConfiguration;
import com.google.android.gms.internal.ads.ConfigFlag;
import com.google.android.gms.internal.ads.FlagTable;
import com.google.android.gms.internal.ads.Format;
import com.google.android.gms.internal.ads.FutureCallback;
import com.google.android.gms.internal.ads.Futures;
import com.google.android.gms.internal.ads.ImmutableCollection;
import com.google.android.gms.internal.ads.ImmutableCollectionBuilder;
import com.google.android.gms.internal.ads.ImmutableList;
import com.google.android.gms.internal.ads.JsonHelpers;
import com.google.android.gms.internal.ads.JsonWritable;
import com.google.android.gms.internal.ads.ListenableFuture;
import com.google.android.gms.internal.ads.ListeningExecutorService;
import com.google.android.gms.internal.ads.M8;
import com.google.android.gms.internal.ads.MultiPurposeTask;
import com.google.android.gms.internal.ads.OutputPrefixUtil;
import com.google.android.gms.internal.ads.Preconditions;
import com.google.android.gms.internal.ads.Qb;
import com.google.android.gms.internal.ads.SdkRuntime;
import com.google.android.gms.internal.ads.SecretBytes;
import com.google.android.gms.internal.ads.TrackGroup;
import com.google.android.gms.internal.ads.TrackInfoFactory;
import com.google.android.gms.internal.ads.TrackSelectionParameters;
import com.google.android.gms.internal.ads.Variant;
import com.google.android.gms.internal.ads.VersionInfo;
import com.google.android.gms.internal.ads.VideoTrackInfo;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import model.GroceryItem;
import cursors.CursorUtils;
import queries.QueryRunner;
import sql.SqlDatabase;
import sql.SqlQuery;
import support.InsertAdapter;
import support.ItemChangeAdapter;

public final class FragmentHost implements JsonWritable, FutureCallback, TrackInfoFactory {
    /**
     * Each field's type depends only on the role the instance was built for; the comment at each
     * method says what it expects in each field.
     */
    public Object fragmentList;
    public Object activeFragments;
    public Object extra1;
    public Object extra2;

    /**
     * Stores the four role objects as given; nothing checks them until a method casts them.
     */
    public FragmentHost(Object fragmentList, Object activeFragments, Object extra1, Object extra2) {
        this.fragmentList = fragmentList;
        this.activeFragments = activeFragments;
        this.extra1 = extra1;
        this.extra2 = extra2;
    }

    /**
     * A failed future is ignored here: nothing is logged, recorded or retried.
     */
    @Override
    public void onFailure(Throwable th) {
    }

    /**
     * Builds one VideoTrackInfo per format in the group. A format is flagged within the limit
     * when its pixel count is at most maxPixels, the smallest size that still covers the viewport.
     */
    @Override
    public ImmutableCollection create(int groupIndex, TrackGroup group, int[] supports) {
        // In this role fragmentList holds the selection parameters, activeFragments a String
        // passed unchanged to every VideoTrackInfo, extra1 an int array of group support values
        // indexed by groupIndex, and extra2 an optional viewport Point.
        TrackSelectionParameters parameters = (TrackSelectionParameters) fragmentList;
        int groupSupport = ((int[]) extra1)[groupIndex];
        Point viewport = (Point) extra2;
        int x;
        // With no viewport, the size falls back to parameters.viewportWidth and
        // parameters.viewportHeight.
        if (viewport != null) {
            x = viewport.x;
        } else {
            x = parameters.viewportWidth;
        }
        int y;
        if (viewport != null) {
            y = viewport.y;
        } else {
            y = parameters.viewportHeight;
        }
        boolean allowRotation = parameters.viewportOrientationMayChange;
        // Smallest pixel count among formats that still cover the viewport (98% tolerance).
        int maxPixels;
        // An unbounded viewport side (Integer.MAX_VALUE) skips the search, so maxPixels stays at
        // Integer.MAX_VALUE and every format is later marked within the limit.
        if (x != Integer.MAX_VALUE && y != Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
            for (int index = 0; index < group.length; index++) {
                Format format = group.formats[index];
                int width = format.width;
                // Formats with an unknown, zero or negative width or height are skipped here and
                // can never set the limit.
                if (width > 0) {
                    int height = format.height;
                    if (height > 0) {
                        int viewportWidth;
                        int viewportHeight;
                        // When rotation is allowed and the format's orientation differs from the
                        // viewport's, the viewport sides are swapped; for example a 720x1280
                        // viewport is treated as 1280x720 when checking a 1920x1080 format.
                        if (allowRotation && (width <= height ? 0 : 1) != (x <= y ? 0 : 1)) {
                            viewportWidth = y;
                            viewportHeight = x;
                        } else {
                            viewportHeight = y;
                            viewportWidth = x;
                        }
                        // The cross products compare aspect ratios without division: if
                        // width/height is at least viewportWidth/viewportHeight, the width binds
                        // and the point keeps viewportWidth, with the other side scaled from the
                        // format and rounded up by the add-then-divide step.
                        int scaledByHeight = width * viewportHeight;
                        int scaledByWidth = height * viewportWidth;
                        Point point;
                        if (scaledByHeight >= scaledByWidth) {
                            point = new Point(viewportWidth, (scaledByWidth + width - 1) / width);
                        } else {
                            point = new Point((scaledByHeight + height - 1) / height, viewportHeight);
                        }
                        int pixels = width * height;
                        // Example with a 1280x720 viewport: 1920x1080 gives point 1280x720 and
                        // passes the 1254x705 floor with 2073600 pixels; 1280x720 also passes with
                        // 921600, which becomes the limit; 854x480 fails because 854 is below
                        // 1254.
                        if (width >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                            maxPixels = pixels;
                        }
                    }
                }
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        Preconditions.checkNonnegative("initialCapacity", 4);
        Object[] objArr = new Object[4];
        int size = 0;
        for (int index = 0; index < group.length; index++) {
            Format format = group.formats[index];
            int width = format.width;
            int height;
            int pixelCount;
            // A width or height of -1 marks the size unknown, giving pixelCount -1, which counts
            // as within the limit only when no limit was found.
            if (width != -1 && (height = format.height) != -1) {
                pixelCount = width * height;
            } else {
                pixelCount = -1;
            }
            boolean withinLimit = maxPixels == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixels);
            String str3 = (String) activeFragments;
            VideoTrackInfo trackInfo = new VideoTrackInfo(groupIndex, group, index, parameters, supports[index], str3, withinLimit);
            int length = objArr.length;
            int newSize = size + 1;
            // ImmutableCollectionBuilder.expandedCapacity gives the capacity needed for newSize;
            // the array is copied only when that exceeds the current length.
            int capacity = ImmutableCollectionBuilder.expandedCapacity(length, newSize);
            if (capacity > length) {
                objArr = Arrays.copyOf(objArr, capacity);
            }
            objArr[size] = trackInfo;
            size = newSize;
        }
        // The list is built from the first size elements; the backing array may be longer than the
        // result.
        return ImmutableList.asImmutableList(size, objArr);
    }

    /**
     * Throws IllegalStateException if the fragment is already in the added list; the duplicate
     * check runs before the lock, while the add itself is synchronized on the list, and mAdded is
     * set only after the add.
     */
    public void addFragment(Fragment fragment) {
        if (((ArrayList) this.fragmentList).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized (((ArrayList) this.fragmentList)) {
            ((ArrayList) this.fragmentList).add(fragment);
        }
        fragment.mAdded = true;
    }

    /**
     * Returns null both when who was never active and when removeActive has cleared its entry to
     * null.
     */
    public Fragment findActiveFragment(String who) {
        FragmentStateManager manager = (FragmentStateManager) ((HashMap) this.activeFragments).get(who);
        if (manager != null) {
            return manager.mFragment;
        }
        return null;
    }

    /**
     * Depth-first search by fragment.mWho, descending into each fragment's child store through
     * mChildFragmentManager.
     * who must not be null. Cleared entries are skipped.
     */
    public Fragment findFragmentDeep(String who) {
        for (FragmentStateManager manager : (Collection<FragmentStateManager>) ((HashMap) this.activeFragments).values()) {
            if (manager != null) {
                Fragment fragment = manager.mFragment;
                if (who.equals(fragment.mWho)) {
                    return fragment;
                }
                // Each entry's children are searched before moving on to the next entry, so
                // entries are visited in HashMap iteration order, depth first.
                fragment = fragment.mChildFragmentManager.mFragmentStore.findFragmentDeep(who);
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    @Override
    public void writeJson(JsonWriter jsonWriter) throws IOException {
        // In this role the fields hold the request URI, the HTTP verb, a header map and an
        // optional body.
        String uri = (String) this.fragmentList;
        String verb = (String) this.activeFragments;
        Map<String, List<String>> headers = (Map) this.extra1;
        byte[] body = (byte[]) this.extra2;

        // Begins with name(), so the writer must already be inside an open object; the output is a
        // params object holding firstline with uri and verb, then whatever
        // JsonHelpers.writeHeaders writes, then body.
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("uri").value(uri);
        jsonWriter.name("verb").value(verb);
        jsonWriter.endObject();
        JsonHelpers.writeHeaders(jsonWriter, headers);
        if (body != null) {
            // The body bytes are Base64-encoded so binary data fits in a JSON string; with a null
            // body the field is left out entirely.
            jsonWriter.name("body").value(Base64.encodeToString(body, 0));
        }
        jsonWriter.endObject();
    }

    /**
     * Returns only the non-null managers, so entries cleared by removeActive are dropped, unlike
     * getActiveFragments.
     */
    public ArrayList getActiveStates() {
        ArrayList arrayList = new ArrayList();
        for (FragmentStateManager manager : (Collection<FragmentStateManager>) ((HashMap) this.activeFragments).values()) {
            if (manager != null) {
                arrayList.add(manager);
            }
        }
        return arrayList;
    }

    /**
     * Adds a null slot for every cleared entry, so the list size equals the map size and callers
     * must expect null elements.
     */
    public ArrayList getActiveFragments() {
        ArrayList arrayList = new ArrayList();
        for (FragmentStateManager manager : (Collection<FragmentStateManager>) ((HashMap) this.activeFragments).values()) {
            if (manager != null) {
                arrayList.add(manager.mFragment);
            } else {
                arrayList.add((Object) null);
            }
        }
        return arrayList;
    }

    /**
     * An empty store returns the shared Collections.EMPTY_LIST, which cannot be modified;
     * otherwise a new copy is made under the list's lock, so later adds to the store don't change
     * the returned list.
     */
    public List getAddedFragments() {
        if (((ArrayList) this.fragmentList).isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        synchronized (((ArrayList) this.fragmentList)) {
            return new ArrayList((ArrayList) this.fragmentList);
        }
    }

    /**
     * Stores the manager under its fragment's mWho only when the key is absent or maps to null; a
     * second manager for an mWho that is still active is ignored without any error.
     */
    public void addActive(FragmentStateManager manager) {
        Fragment fragment = manager.mFragment;
        if (((HashMap) this.activeFragments).get(fragment.mWho) == null) {
            ((HashMap) this.activeFragments).put(fragment.mWho, manager);
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "Added fragment to active set " + fragment);
            }
        }
    }

    public void removeActive(FragmentStateManager manager) {
        Fragment fragment = manager.mFragment;
        // When mRetainInstance is set, the fragment is passed to the FragmentManagerViewModel in
        // extra2 before its entry is cleared.
        if (fragment.mRetainInstance) {
            ((FragmentManagerViewModel) this.extra2).removeRetainedFragment(fragment);
        }
        // put with null keeps the key in the map, so the cleared slot still shows up in
        // getActiveFragments; the message is logged only if a manager was actually there before.
        if (((HashMap) this.activeFragments).put(fragment.mWho, (Object) null) != null && FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    /**
     * In this role fragmentList is the database, extra2 the insert adapter, extra1 the update
     * adapter and activeFragments the delete adapter; this method reads every GroceriesItem row
     * into a GroceryItem list.
     */
    public ArrayList getAllGroceries() {
        SqlQuery query = SqlQuery.acquire("SELECT * FROM GroceriesItem", 0);
        SqlDatabase database = (AppDatabase_Impl) this.fragmentList;
        database.checkThread();
        Cursor cursor = QueryRunner.query(database, query, false);
        ArrayList arrayList;
        try {
            int idIndex = CursorUtils.columnIndex(cursor, "id");
            int shoppingListIdIndex = CursorUtils.columnIndex(cursor, "shoppinglistid");
            int nameIndex = CursorUtils.columnIndex(cursor, "name");
            int iconIdIndex = CursorUtils.columnIndex(cursor, "iconid");
            int numberIndex = CursorUtils.columnIndex(cursor, "number");
            int isMarkIndex = CursorUtils.columnIndex(cursor, "ismark");
            int isSyncIndex = CursorUtils.columnIndex(cursor, "issync");
            int lastModifiedIndex = CursorUtils.columnIndex(cursor, "lastmodified");
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int shoppingListId = cursor.getInt(shoppingListIdIndex);
                // A NULL name stays null rather than becoming an empty string; the two flag
                // columns read true for any non-zero value, so a stored 2 also counts as set.
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                int iconId = cursor.getInt(iconIdIndex);
                int number = cursor.getInt(numberIndex);
                boolean isMark = cursor.getInt(isMarkIndex) != 0;
                boolean isSync = cursor.getInt(isSyncIndex) != 0;
                long lastModified = cursor.getLong(lastModifiedIndex);
                arrayList.add(new GroceryItem(id, shoppingListId, name, iconId, number, isMark, isSync, lastModified));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return arrayList;
    }

    /**
     * All items are inserted in one transaction. If insert throws, setTransactionSuccessful is skipped
     * and endTransaction rolls the whole batch back.
     */
    public void insertGroceries(GroceryItem... items) {
        SqlDatabase database = (AppDatabase_Impl) this.fragmentList;
        database.checkThread();
        database.beginTransaction();
        try {
            ((InsertAdapter) this.extra2).insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Writes the items back by id, with the update adapter in extra1.
     */
    public void update(GroceryItem... items) {
        change((ItemChangeAdapter) this.extra1, items);
    }

    /**
     * Removes the items by id, with the deletion adapter in activeFragments.
     */
    public void delete(GroceryItem... items) {
        change((ItemChangeAdapter) this.activeFragments, items);
    }

    /**
     * Shared by update and delete: the adapter runs inside one transaction, and an exception from
     * it skips setTransactionSuccessful, so endTransaction rolls back every item in that call.
     */
    private void change(ItemChangeAdapter adapter, GroceryItem[] items) {
        SqlDatabase database = (AppDatabase_Impl) this.fragmentList;
        database.checkThread();
        database.beginTransaction();
        try {
            adapter.handle(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Creates the banner AdLoader at most once per host, under the lock held in fragmentList. Later
     * calls return the cached instance and ignore their arguments.
     */
    public AdLoader getBannerAd(Context context, VersionInfo info, AdLoaderSettings settings) {
        AdLoader loader;
        synchronized (this.fragmentList) {
            if (((AdLoader) this.extra1) == null) {
                String str;
                // The M8.f flag chooses which config key, FlagTable.a or FlagTable.b, supplies the
                // string passed to AdLoader.
                if (((Boolean) M8.f.get()).booleanValue()) {
                    ConfigFlag flag = FlagTable.a;
                    str = (String) ClientConfig.instance.flags.read(flag);
                } else {
                    ConfigFlag flag = FlagTable.b;
                    str = (String) ClientConfig.instance.flags.read(flag);
                }
                // The cached loader is built with the application context when one exists, so it
                // does not keep the caller's context; a null application context falls back to the
                // context passed in.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                this.extra1 = new AdLoader(context, info, str, settings);
            }
            loader = (AdLoader) this.extra1;
        }
        return loader;
    }

    /**
     * Same pattern as getBannerAd, but locked on activeFragments and cached in extra2, with the
     * string taken from Qb.l; later calls return the first loader and ignore their arguments.
     */
    public AdLoader getInterstitialAd(Context context, VersionInfo info, AdLoaderSettings settings) {
        AdLoader loader;
        synchronized (this.activeFragments) {
            if (((AdLoader) this.extra2) == null) {
                String str = (String) Qb.l.get();
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                this.extra2 = new AdLoader(context, info, str, settings);
            }
            loader = (AdLoader) this.extra2;
        }
        return loader;
    }

    /**
     * With no ad info, or when i0 is set, the click is recorded as a ClickEvent instead of being
     * forwarded.
     */
    @Override
    public void onSuccess(Object obj) {
        // In this role fragmentList is the ad web view, activeFragments an optional metadata click
        // handler, extra1 the click forwarder and extra2 the click event buffer; obj is the click
        // URL string.
        String str = (String) obj;
        AdWebView adView = ((AdWebView) this.fragmentList);
        AdInfo adInfo = adView.getAdInfo();
        if (adInfo == null || adInfo.i0) {
            CommonConfiguration commonConfig = adView.getCommonConfiguration();
            if (commonConfig == null) {
                IllegalArgumentException exception = new IllegalArgumentException("Common configuration cannot be null");
                SdkRuntime.instance.state.recordError("BufferingGmsgHandlers.getBufferingClickGmsgHandler", exception);
                // Without a common configuration the error is recorded and the click is dropped:
                // no event is buffered and nothing is forwarded.
                return;
            }
            SdkRuntime runtime = SdkRuntime.instance;
            long currentTimeMillis = System.currentTimeMillis();
            boolean z = runtime.state.a(adView.getContext());
            ConfigFlag flag = FlagTable.o6;
            int i = ((Boolean) ClientConfig.instance.flags.read(flag)).booleanValue() && adInfo != null && adInfo.S ? 1 : 0;
            int i2 = adInfo != null && adInfo.d0 != null ? 1 : 0;
            // The click type is 1 only when the state.a check is false and neither the S flag
            // (gated by FlagTable.o6) nor d0 applies; otherwise it is 2.
            int clickType = !z && i == 0 && i2 == 0 ? 1 : 2;
            ClickEvent event = new ClickEvent(currentTimeMillis, commonConfig.adId, str, clickType);
            ClickEventBuffer buffer = (ClickEventBuffer) this.extra2;
            buffer.execute(new MultiPurposeTask(buffer, event, 14, false));
            return;
        }
        ClickInfo clickInfo = adInfo.clickInfo;
        ConfigFlag clickLookupEnabled = FlagTable.clickLookupEnabled;
        ClientConfig clientConfig = ClientConfig.instance;
        // With FlagTable.clickLookupEnabled on and a handler that accepts str, the forward waits
        // for the handler's lookup, bounded by FlagTable.clickLookupTimeoutMillis milliseconds.
        if ((Boolean) clientConfig.flags.read(clickLookupEnabled)) {
            AdMetadataClickHandler adMetadataGmsgHandler = (AdMetadataClickHandler) this.activeFragments;
            if (adMetadataGmsgHandler != null && AdMetadataClickHandler.accepts(str)) {
                ClickForwarder forwarder = (ClickForwarder) this.extra1;
                Random random = ClientSingleton.instance.random;
                // An empty URL ends here with no lookup and no forward, even though accepts had
                // returned true for it.
                if (TextUtils.isEmpty(str)) {
                    return;
                }
                ListenableFuture lookup = adMetadataGmsgHandler.lookUp(str, adMetadataGmsgHandler.adLoader.context, random);
                ConfigFlag clickLookupTimeoutMillis = FlagTable.clickLookupTimeoutMillis;
                long timeout = ((Integer) clientConfig.flags.read(clickLookupTimeoutMillis)).intValue();
                ScheduledExecutorService scheduler = adMetadataGmsgHandler.scheduler;
                ListenableFuture withTimeout = Futures.withTimeout(lookup, timeout, TimeUnit.MILLISECONDS, scheduler);
                ClickLookupCallback callback = new ClickLookupCallback(0);
                callback.forwarder = forwarder;
                callback.url = str;
                callback.clickInfo = clickInfo;
                callback.handler = adMetadataGmsgHandler;
                ListeningExecutorService executor = adMetadataGmsgHandler.executor;
                // The callback runs on the handler's executor once the lookup completes or the
                // timeout elapses; it receives the forwarder, URL, click info and handler, and
                // this method returns without forwarding.
                withTimeout.addListener(new CallbackListener(withTimeout, 0, callback), executor);
                return;
            }
        }
        ((ClickForwarder) this.extra1).forward(str, clickInfo, null, null);
    }

    /**
     * Checks that parameters and both keys exist, that key sizes match
     * parameters.aesKeySizeBytes and parameters.hmacKeySizeBytes, and that an ID is present exactly
     * when parameters.hasIdRequirement() is true.
     */
    public AesCtrHmacAeadKey buildKey() throws GeneralSecurityException {
        // In this role fragmentList holds the parameters, activeFragments the AES key bytes,
        // extra1 the HMAC key bytes and extra2 the optional Integer ID.
        AesCtrHmacAeadParameters parameters = (AesCtrHmacAeadParameters) this.fragmentList;
        if (parameters == null) {
            throw new GeneralSecurityException("Cannot build without parameters");
        }
        SecretBytes key = (SecretBytes) this.activeFragments;
        // A missing AES or HMAC key skips every check below and falls through to the final
        // key-material exception.
        if (key != null) {
            SecretBytes key2 = (SecretBytes) this.extra1;
            if (key2 != null) {
                if (parameters.aesKeySizeBytes != ((ByteString) key.bytes).bytes.length) {
                    throw new GeneralSecurityException("AES key size mismatch");
                }
                if (parameters.hmacKeySizeBytes != ((ByteString) key2.bytes).bytes.length) {
                    throw new GeneralSecurityException("HMAC key size mismatch");
                }
                // Example: parameters that require an ID with extra2 null fail here; parameters
                // without that requirement but with an ID of 7 fail at the next check.
                if (parameters.hasIdRequirement() && (Integer) this.extra2 == null) {
                    throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
                }
                if (!((AesCtrHmacAeadParameters) this.fragmentList).hasIdRequirement() && (Integer) this.extra2 != null) {
                    throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
                }
                Variant variant = ((AesCtrHmacAeadParameters) this.fragmentList).variant;
                ByteString outputPrefix;
                // Each variant picks its own output prefix; only Variant.TINK and Variant.CRUNCHY
                // use the ID.
                if (variant == Variant.NO_PREFIX) {
                    outputPrefix = OutputPrefixUtil.EMPTY_PREFIX;
                } else if (variant == Variant.TINK) {
                    outputPrefix = OutputPrefixUtil.getTinkOutputPrefix((Integer) this.extra2);
                } else {
                    // A variant other than the three handled ones throws IllegalStateException,
                    // not GeneralSecurityException, so callers catching only the latter will not
                    // see it.
                    if (variant != Variant.CRUNCHY) {
                        throw new IllegalStateException("Unknown AesCtrHmacAeadParameters.Variant: "
                                .concat(String.valueOf(((AesCtrHmacAeadParameters) this.fragmentList).variant)));
                    }
                    outputPrefix = OutputPrefixUtil.getLegacyOutputPrefix((Integer) this.extra2);
                }
                return new AesCtrHmacAeadKey((AesCtrHmacAeadParameters) this.fragmentList, (SecretBytes) this.activeFragments, (SecretBytes) this.extra1, outputPrefix, (Integer) this.extra2);
            }
        }
        throw new GeneralSecurityException("Cannot build without key material");
    }

    /**
     * kind 3 creates the two lock objects used by the ad loader getters, kind 7 leaves every field
     * null, and any other kind creates the empty added list and active map of the fragment store
     * plus a HashMap in extra1, leaving extra2 null.
     */
    public FragmentHost(int kind) {
        switch (kind) {
            case 3:
                this.fragmentList = new Object();
                this.activeFragments = new Object();
                return;
            case 7:
                this.fragmentList = null;
                this.activeFragments = null;
                this.extra1 = null;
                this.extra2 = null;
                return;
            default:
                this.fragmentList = new ArrayList();
                this.activeFragments = new HashMap();
                this.extra1 = new HashMap();
                return;
        }
    }

    /**
     * Leaves all four fields null until a caller assigns them.
     */
    public FragmentHost() {
    }
}
